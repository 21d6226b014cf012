/*
 * Shows a list of ShiftModel records in a RecyclerView, one item_staff_shift row per record.
 * onCreateViewHolder inflates a row, ViewHolder looks up its views once, and onBindViewHolder
 * copies the record at each position into those views. The context is used both for inflating and
 * for filling formatted string resources, and getItemCount reports the size of the list passed to
 * the constructor.
 */
package com.solsania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.models.ShiftModel;

import java.util.ArrayList;

public class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so adding or removing items there changes what
     * getItemCount and onBindViewHolder see.
     */
    private ArrayList<ShiftModel> mList;
    private String mStatus;
    public ShiftAdapter(Context mContext, ArrayList<ShiftModel> historyList, String status) {
        this.mContext = mContext;
        this.mList = historyList;
        this.mStatus = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row itself; attaching here would make that later add fail.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_staff_shift, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Resource strings with format arguments: the job id fills ref, the start and end times
        // fill job_time, and the hour count fills total_hour.
        holder.tv_ref.setText(mContext.getString(R.string.ref, mList.get(position).getJobId()));
        holder.tv_customer_name.setText(mList.get(position).getName());
        holder.tv_date.setText(mList.get(position).getJobDate());
        holder.tv_shift_time.setText(mContext.getString(R.string.job_time, mList.get(position).getJobTime(), mList.get(position).getJobEndTime()));
        holder.tv_hour.setText(mContext.getString(R.string.total_hour, mList.get(position).getNoOfHours()));
        holder.tv_site.setText(mList.get(position).getSites());
        holder.tv_dispatch.setText(mList.get(position).getDispatch());
        // Every bind overwrites each text it sets, since a recycled holder still shows the
        // previous row's values.
        holder.tv_status.setText(mList.get(position).getJobStatus());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row so binding avoids repeated findViewById;
         * onBindViewHolder writes only tv_ref through tv_status.
         */
        TextView tv_ref, tv_customer_name, tv_date, tv_shift_time, tv_hour, tv_site, tv_dispatch, tv_status, tv_c_sms, tv_s_sms, tv_complete, tv_check1, tv_check2, tv_check3, tv_check4;
        ImageView iv_notification;

        public ViewHolder(View view) {
            super(view);
            tv_ref = view.findViewById(R.id.tv_ref);
            tv_customer_name = view.findViewById(R.id.tv_customer_name);
            tv_date = view.findViewById(R.id.tv_date);
            tv_shift_time = view.findViewById(R.id.tv_shift_time);
            tv_hour = view.findViewById(R.id.tv_hour);
            tv_site = view.findViewById(R.id.tv_site);
            iv_notification = view.findViewById(R.id.iv_notification);
            tv_dispatch = view.findViewById(R.id.tv_dispatch);
            tv_status = view.findViewById(R.id.tv_status);
            tv_c_sms = view.findViewById(R.id.tv_c_sms);
            tv_s_sms = view.findViewById(R.id.tv_s_sms);
            tv_complete = view.findViewById(R.id.tv_complete);
            tv_check1 = view.findViewById(R.id.tv_check1);
            tv_check2 = view.findViewById(R.id.tv_check2);
            tv_check3 = view.findViewById(R.id.tv_check3);
            tv_check4 = view.findViewById(R.id.tv_check4);
        }
    }
}
