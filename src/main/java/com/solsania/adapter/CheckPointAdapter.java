/*
 * Shows check points in a RecyclerView, one item_check_point row per entry with its name, status
 * and time, plus a tick icon when the entry is marked selected. The list is held by reference, so
 * whoever owns it makes the changes and notifies the adapter. A tap on a row is reported back
 * through clickListener with that row's position.
 */
package com.solsania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.models.CheckPointModel;

import java.util.List;

public class CheckPointAdapter extends RecyclerView.Adapter<CheckPointAdapter.ViewHolder> {

    private final Context mContext;
    private CheckPointAdapter.clickListener clickListener;
    /**
     * This is the caller's list, not a copy, so edits to it show only after the caller sends a
     * notify call; getItemCount reads its size directly.
     */
    private List<CheckPointModel.DATAItem> mList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_check_name, tv_check_status, tv_check_time;
        ImageView ic_selected;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_check_name = itemView.findViewById(R.id.tv_check_name);
            tv_check_status = itemView.findViewById(R.id.tv_check_status);
            tv_check_time = itemView.findViewById(R.id.tv_check_time);
            ic_selected = itemView.findViewById(R.id.ic_selected);

        }
    }

    public CheckPointAdapter(Context context, List<CheckPointModel.DATAItem> mList, CheckPointAdapter.clickListener clickListener) {
        this.mContext = context;
        this.mList = mList;
        this.clickListener = clickListener;
    }

    @Override
    public CheckPointAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_check_point, parent, false);
        // Return a new holder instance
        return new CheckPointAdapter.ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(CheckPointAdapter.ViewHolder holder, int position) {
        holder.tv_check_name.setText(mList.get(position).getName());
        holder.tv_check_status.setText(mList.get(position).getStatus());
        holder.tv_check_time.setText(mList.get(position).getTime());

        // Both branches are needed because holders are recycled, and a reused row would otherwise
        // keep the tick from an earlier item.
        if (mList.get(position).isSelected()){
            holder.ic_selected.setVisibility(View.VISIBLE);
        }else{
            holder.ic_selected.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time. The adapter changes no selection itself,
        // so the tick moves only when the caller updates isSelected and rebinds.
        holder.itemView.setOnClickListener(v -> {
            clickListener.setPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The caller supplies this callback at construction; rows report taps to it through
     * setPosition.
     */
    public interface clickListener{
        void setPosition(int position);
        void setClick(int position, boolean selected);
    }
}
