/*
 * Shows each driver of a StartBidding screen as a checkable row and keeps the ids of the drivers
 * the user has ticked. Each tap on a row toggles that row's check mark and adds or removes the
 * driver's id. It then hands the whole current id list to the host's getDriverIds, so the host
 * sees the full selection after every change. The context passed in must be a StartBidding,
 * because the click handler casts to it.
 */
package com.solsania.adepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.StartBidding;
import com.solsania.bean.SelectDriverBean;

import java.util.ArrayList;
import java.util.List;

public class DriversForBidsAdapter extends RecyclerView.Adapter<DriversForBidsAdapter.MenuHolder> {

    private Activity _context;
    List<SelectDriverBean> driverlist;
    /**
     * Ids of the ticked drivers in tap order. An id is added only when it is absent, so the list
     * holds no duplicates.
     */
    List<String> driverIds = new ArrayList<>();

    public class MenuHolder extends RecyclerView.ViewHolder {
        public CheckedTextView txtDriverName;

        public MenuHolder(View view) {
            super(view);

            txtDriverName = view.findViewById(R.id.txtDriverName);
        }
    }

    public DriversForBidsAdapter(Activity context, ArrayList<SelectDriverBean> driverlist) {
        this._context = context;
        this.driverlist = driverlist;
        driverIds = new ArrayList<>();
    }


    @Override
    public DriversForBidsAdapter.MenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_item_driver_for_bid, parent, false);
        return new DriversForBidsAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final DriversForBidsAdapter.MenuHolder holder, final int position) {
        holder.txtDriverName.setText(driverlist.get(position).getDriverName());
        // The listener reads the driver from the position captured at bind time. For example,
        // tapping A and then B gives [A, B], and tapping A again unchecks it and leaves [B].
        holder.txtDriverName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartBidding startBidding = (StartBidding) _context;
                if (!driverIds.contains(driverlist.get(position).getDriverid())) {
                    holder.txtDriverName.setChecked(true);
                    driverIds.add(driverlist.get(position).getDriverid());
                } else{
                    holder.txtDriverName.setChecked(false);
                    driverIds.remove(driverlist.get(position).getDriverid());
                }
                // The same list object is passed on every tap, so the host receives the live
                // selection.
                startBidding.getDriverIds(driverIds);
            }
        });
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return driverlist.size();
    }
}
