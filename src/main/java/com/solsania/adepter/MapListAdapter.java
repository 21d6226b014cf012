/*
 * Shows each MapViewBean as a list row with its address and date-time text. It uses the holder
 * pattern: the text views are found once when a row is inflated and stored in the row's tag. They
 * are read back from the tag when the list passes that row in again for reuse.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.MapViewBean;

import java.util.ArrayList;

public class MapListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<MapViewBean> mapArrayList;

    public MapListAdapter(Context context, ArrayList<MapViewBean> results) {
        mapArrayList = results;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflate and attach a holder only for a fresh row. A recycled row already carries one in
        // its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_mapview, null);
            holder = new ViewHolder();
            holder.maddress = (TextView) convertView.findViewById(R.id.maplayouttxt1);
            holder.mdate = (TextView) convertView.findViewById(R.id.maplayouttxt2);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Both fields are rewritten on every call because a recycled row still shows the previous
        // item's text.
        holder.maddress.setText(mapArrayList.get(i).getAddress());
        holder.mdate.setText(mapArrayList.get(i).getDatetime());
        return convertView;
    }

    @Override
    public int getCount() {
        return mapArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mapArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Item ids are simply row indexes.
        return position;
    }

    static class ViewHolder {
        TextView maddress;
        TextView mdate;

    }
}
