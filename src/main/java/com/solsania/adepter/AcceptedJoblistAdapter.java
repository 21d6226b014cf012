/*
 * Lists JobDetails records as item_accepted_jobs rows and forwards a tap on a row's ll_bidding
 * area to a listener. The caller passes the context and list, then registers the listener with
 * setOnItemClick. Each bind fills the day, destination, pickup, fare and time text and attaches a
 * click handler that hands the row's JobDetails and the fixed status "accepted" to that listener.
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

public class AcceptedJoblistAdapter extends RecyclerView.Adapter<AcceptedJoblistAdapter.ViewHolder> {
    private List<JobDetails> mDataset;
    private Context context;

    public AcceptedJoblistAdapter(Context context, List<JobDetails> myDataset) {
        mDataset = myDataset;
        this.context = context;
    }

    /**
     * Null until setOnItemClick is called; a tap before then throws NullPointerException in the
     * click handler.
     */
    AcceptedJoblistAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClick(AcceptedJoblistAdapter.OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    @Override
    public AcceptedJoblistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accepted_jobs, parent, false);
        AcceptedJoblistAdapter.ViewHolder vh = new AcceptedJoblistAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The click lambda below is replaced on every bind, so it reports the job this holder
        // currently shows.
        final JobDetails jobDetails = mDataset.get(position);

        holder.tv_day.setText(jobDetails.getJob_date());
        holder.tv_destination.setText(jobDetails.getDestination());
        // Only the pickup gets a literal prefix; a pickup of Airport shows as "From Airport".
        holder.tv_pickup.setText("From " + jobDetails.getPickup());
        holder.tv_price.setText(jobDetails.getFare());
        holder.tv_time.setText(jobDetails.getJob_time());

        holder.ll_bidding.setOnClickListener(view -> {
            onItemClickListener.onItemClick(jobDetails, "accepted");
        });

    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this equals the list size, and an empty list shows no rows.
        return Math.max(mDataset.size(), 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_day, tv_destination, tv_pickup, tv_price, tv_time;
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

    /**
     * Implemented by the screen; status tells it which list the tap came from, here always
     * "accepted".
     */
    public interface OnItemClickListener {
        void onItemClick(JobDetails jobDetails, String status);
    }
}
