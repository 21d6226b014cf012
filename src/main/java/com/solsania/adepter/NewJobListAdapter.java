/*
 * Binds job cards in a bidding list. Each JobDetails fills day, time, pickup, destination and fare
 * text views. A tap on the card's bidding area is passed to a listener set from outside, together
 * with the job and the type string "new". setOnItemClick must be called before any card is tapped,
 * because the click handler calls the listener without a null check.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.bean.JobDetails;

import java.util.List;

public class NewJobListAdapter extends RecyclerView.Adapter<NewJobListAdapter.ViewHolder> {
    private List<JobDetails> mDataset;
    private Context context;

    /**
     * Set through setOnItemClick. It stays null until that call.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_day;
        TextView tv_time;
        TextView tv_pickup;
        TextView tv_destination;
        TextView tv_price;
        LinearLayout ll_bidding;

        public ViewHolder(View v) {
            super(v);
            tv_day = v.findViewById(R.id.tv_day);
            tv_destination = v.findViewById(R.id.tv_destination);
            tv_pickup = v.findViewById(R.id.tv_pickup);
            tv_price = v.findViewById(R.id.tv_price);
            tv_time = v.findViewById(R.id.tv_time);
            ll_bidding = v.findViewById(R.id.ll_bidding);
        }
    }

    public NewJobListAdapter(Context context, List<JobDetails> myDataset) {
        mDataset = myDataset;
        this.context = context;
    }


    @Override
    public NewJobListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_biddingjobs, parent, false);
        NewJobListAdapter.ViewHolder vh = new NewJobListAdapter.ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The job is captured here so that the click reports this bound job, not a later lookup by
        // position.
        JobDetails job = mDataset.get(position);
        holder.tv_day.setText(job.getJob_date());
        holder.tv_destination.setText(job.getDestination());
        // Pickup is shown with a "From " prefix. For example, a pickup of "Station" reads "From
        // Station".
        holder.tv_pickup.setText("From "+ job.getPickup());
        holder.tv_price.setText(job.getFare());
        holder.tv_time.setText(job.getJob_time());
        // Only the ll_bidding area reacts to taps, and it always passes the type "new".
        holder.ll_bidding.setOnClickListener(v -> onItemClickListener.onItemClick(job,"new"));

    }


    @Override
    public int getItemCount() {
        // The card count is the dataset size.
        return Math.max(mDataset.size(), 0);
    }

    /**
     * Callback for a tapped card, receiving the job and a type string.
     */
    public interface OnItemClickListener {
        void onItemClick(JobDetails jobDetails, String type);
    }
}
