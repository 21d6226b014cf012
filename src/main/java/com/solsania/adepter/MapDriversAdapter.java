/*
 * Shows each SelectDriverBean as a list row with the driver's name and id. Rows follow the holder
 * pattern: the first time a row is built, its two text views are looked up once and stored in the
 * view's tag. Later calls with the same recycled view read the holder back from the tag.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.SelectDriverBean;

import java.util.ArrayList;

public class MapDriversAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<SelectDriverBean> searchDriversList;

    public MapDriversAdapter(Context context, ArrayList<SelectDriverBean> results) {
        searchDriversList = results;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated with a null root
        // and its holder attached.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_mapdrivers, null);
            holder = new ViewHolder();
            holder.drivername = (TextView) convertView.findViewById(R.id.mddrivername);
            holder.driverid = (TextView) convertView.findViewById(R.id.mddriverstatus);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.drivername.setText(searchDriversList.get(i).getDriverName());
        // The view found by mddriverstatus is given the driver id.
        holder.driverid.setText(searchDriversList.get(i).getDriverid());
        return convertView;
    }

    @Override
    public int getCount() {
        return searchDriversList.size();
    }

    @Override
    public Object getItem(int position) {
        return searchDriversList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Item ids are simply row indexes.
        return position;
    }

    static class ViewHolder {
        TextView drivername;
        TextView driverid;

    }
}
