/*
 * Shows the job statuses for the booking screens as a list with one highlighted row. pass_position
 * holds the highlighted index. Binding paints that row in the hint-text colour with white text,
 * and every other row white with black text. A tap stores the new index and tells a MakeBooking or
 * EditBooking host the chosen position along with the status's dispatch and status values. It then
 * redraws the whole list so the highlight moves.
 */
package com.solsania.adepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solsania.EditBooking;
import com.solsania.MakeBooking;
import com.solsania.R;
import com.solsania.bean.AllJobStatus;

import java.util.List;

public class JobStatusAdapter extends RecyclerView.Adapter<JobStatusAdapter.MenuHolder> {

    private Activity _context;
    List<AllJobStatus> allJobStatuses;
    /**
     * Index of the highlighted row. The default of -1 matches no position, so no row is
     * highlighted until an index is passed in or a row is tapped.
     */
    int pass_position = -1;

    public class MenuHolder extends RecyclerView.ViewHolder {
        public CheckedTextView txtJobStatus;

        public MenuHolder(View view) {
            super(view);

            txtJobStatus = view.findViewById(R.id.txtJobStatus);

        }
    }

    public JobStatusAdapter(Activity context, List<AllJobStatus> allJobStatuses, int pass_position) {
        this._context = context;
        this.allJobStatuses = allJobStatuses;
        this.pass_position = pass_position;
    }


    @Override
    public JobStatusAdapter.MenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_item_country_code, parent, false);
        return new JobStatusAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final JobStatusAdapter.MenuHolder holder, final int position) {
        // With pass_position 2, only row 2 gets the highlight colours. Both branches set both
        // colours because a recycled row may still carry the other look.
        if (pass_position == position) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(_context, R.color.material_drawer_hint_text));
            holder.txtJobStatus.setTextColor(ContextCompat.getColor(_context, R.color.White));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(_context, R.color.White));
            holder.txtJobStatus.setTextColor(ContextCompat.getColor(_context, R.color.Black));
        }
        // Only the displayed text is upper-cased. The callbacks receive the dispatch value as
        // stored.
        holder.txtJobStatus.setText(allJobStatuses.get(position).getDispatch_value().toUpperCase());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored first so that both host branches read the same value.
                pass_position = position;
                if (_context instanceof MakeBooking) {
                    MakeBooking mBooking = (MakeBooking) _context;
                    mBooking.setSelectedPosition(pass_position);
                    mBooking.getValues(allJobStatuses.get(pass_position).getDispatch_value(), allJobStatuses.get(pass_position).getStaus_value());
                    // notifyDataSetChanged rebinds every row, which clears the old highlight and
                    // paints the new one.
                    notifyDataSetChanged();
                }
                if (_context instanceof EditBooking) {
                    EditBooking mBooking = (EditBooking) _context;
                    mBooking.setSelectedPosition(pass_position);
                    mBooking.getValues(allJobStatuses.get(pass_position).getDispatch_value(), allJobStatuses.get(pass_position).getStaus_value());
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return allJobStatuses.size();
    }
}
