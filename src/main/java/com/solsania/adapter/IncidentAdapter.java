/*
 * Lists incidents in a RecyclerView using item_insidents rows, which show the name, vehicle
 * registration, incident type and who logged it. A tick icon appears on entries whose isSelected
 * flag is set. The caller keeps ownership of the list, and row taps go back to it through
 * clickListener as positions.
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
import com.solsania.models.IncidentModel;

import java.util.List;

public class IncidentAdapter extends RecyclerView.Adapter<IncidentAdapter.ViewHolder> {

    private final Context mContext;
    private clickListener clickListener;
    /**
     * The caller's list instance, so selection flags changed on its items show up on the next bind
     * after a notify call.
     */
    private List<IncidentModel.DATAItem> mList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_in_name, tv_vehicle, tv_incident, tv_logged;
        ImageView ic_selected;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_in_name = itemView.findViewById(R.id.tv_in_name);
            tv_vehicle = itemView.findViewById(R.id.tv_vehicle);
            tv_incident = itemView.findViewById(R.id.tv_incident);
            tv_logged = itemView.findViewById(R.id.tv_logged);
            ic_selected = itemView.findViewById(R.id.ic_selected);

        }
    }

    public IncidentAdapter(Context context, List<IncidentModel.DATAItem> mList, IncidentAdapter.clickListener clickListener) {
        this.mContext = context;
        this.mList = mList;
        this.clickListener = clickListener;
    }

    @Override
    public IncidentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_insidents, parent, false);
        // Return a new holder instance
        return new IncidentAdapter.ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(IncidentAdapter.ViewHolder holder, int position) {
        holder.tv_in_name.setText(mList.get(position).getName());
        holder.tv_vehicle.setText(mList.get(position).getVehicleReg());
        holder.tv_incident.setText(mList.get(position).getIncidentType());
        holder.tv_logged.setText(mList.get(position).getLoggedBy());

        // Visibility is set in both branches because a recycled holder still carries the tick
        // state of whatever item it showed last.
        if (mList.get(position).isSelected()){
            holder.ic_selected.setVisibility(View.VISIBLE);
        }else{
            holder.ic_selected.setVisibility(View.GONE);
        }

        // Only the bind-time position is passed back; deciding what a tap means, and flipping
        // isSelected, is left to the listener's implementation.
        holder.itemView.setOnClickListener(v -> {
            clickListener.setPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Supplied through the constructor; rows report taps to it through setPosition.
     */
    public interface clickListener{
        void setPosition(int position);
        void setClick(int position, boolean selected);
    }
}
