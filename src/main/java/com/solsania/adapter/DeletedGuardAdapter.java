/*
 * Binds a list of deleted jobs to item_cancel_delete rows. Each row shows the job reference,
 * customer name, date, start time, hours and sites. The adapter sets no click handling, so the
 * rows are display-only, and the list is the caller's own instance, read directly on every bind
 * and count.
 */
package com.solsania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.models.DeletedModel;

import java.util.ArrayList;

public class DeletedGuardAdapter extends RecyclerView.Adapter<DeletedGuardAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, so the caller adds or removes items in this same list and then notifies
     * the adapter.
     */
    private ArrayList<DeletedModel> mList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_ref, tv_customer_name, tv_date, tv_shift_time, tv_hour, tv_site;
        TextView iv_re_open;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_ref = itemView.findViewById(R.id.tv_ref);
            tv_customer_name = itemView.findViewById(R.id.tv_customer_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_shift_time = itemView.findViewById(R.id.tv_shift_time);
            tv_hour = itemView.findViewById(R.id.tv_hour);
            tv_site = itemView.findViewById(R.id.tv_site);
            iv_re_open = itemView.findViewById(R.id.iv_re_open);

        }
    }

    public DeletedGuardAdapter(Context context, ArrayList<DeletedModel> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public DeletedGuardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_delete, parent, false);
        // Return a new holder instance
        return new DeletedGuardAdapter.ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(DeletedGuardAdapter.ViewHolder holder, int position) {
        // The job id is placed into the R.string.ref format through getString's format arguments,
        // so the prefix wording lives in the resources rather than in code.
        holder.tv_ref.setText(mContext.getString(R.string.ref, mList.get(position).getJobId()));
        holder.tv_customer_name.setText(mList.get(position).getName());
        holder.tv_date.setText(mList.get(position).getJobDate());
        holder.tv_shift_time.setText(mList.get(position).getJobTime());
        // The hour count goes through the R.string.total_hour format in the same way, so the unit
        // text comes from the resource.
        holder.tv_hour.setText(mContext.getString(R.string.total_hour, mList.get(position).getNoOfHours()));
        holder.tv_site.setText(mList.get(position).getSites());

    }

    @Override
    public int getItemCount() {
        // The count always follows the live size of the shared list; it becomes stale on screen
        // only until a notify call is made.
        return mList.size();
    }
}
