/*
 * Lists drivers on the map screen by name. On a tap, it reports that driver's id and name to the
 * host MapView through getDriverIds. No selection is kept here, and each tap sends exactly one
 * driver. The context passed in must be a MapView, because the click handler casts to it.
 */
package com.solsania.adepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.MapView;
import com.solsania.R;
import com.solsania.bean.DriverStatusBean;

import java.util.ArrayList;
import java.util.List;

public class DriversForMapsAdapter extends RecyclerView.Adapter<DriversForMapsAdapter.MenuHolder> {

    private Activity _context;
    List<DriverStatusBean> driverlist;
    List<String> driverIds;

    public class MenuHolder extends RecyclerView.ViewHolder {
        public TextView txtDriverName;

        public MenuHolder(View view) {
            super(view);

            txtDriverName = view.findViewById(R.id.txtDriverName);
        }
    }

    public DriversForMapsAdapter(Activity context, ArrayList<DriverStatusBean> driverlist) {
        this._context = context;
        this.driverlist = driverlist;
        driverIds = new ArrayList<>();
    }


    @Override
    public DriversForMapsAdapter.MenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_item_driver_for_map, parent, false);
        return new DriversForMapsAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final DriversForMapsAdapter.MenuHolder holder, final int position) {
        holder.txtDriverName.setText(driverlist.get(position).getDriverName());
        // The driver is read from the position captured at bind time, so the tap reports the
        // driver that was shown when the row was bound.
        holder.txtDriverName.setOnClickListener(view -> {
            MapView mapView = (MapView) _context;
            mapView.getDriverIds(driverlist.get(position).getDriverId(), driverlist.get(position).getDriverName());
        });
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is only recycled for the row it was built
     * for.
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
