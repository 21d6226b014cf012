/*
 * Shows each SelectDriverBean as a row of the message driver picker, with the driver's name and
 * id. Row views are found once on inflation, kept in a holder in the row's tag, and read back from
 * the tag when a recycled row is passed in. Both texts are then overwritten for the current
 * driver.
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

public class MessageSelecDriverAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<SelectDriverBean> searchArrayList;

    public MessageSelecDriverAdapter(Context context, ArrayList<SelectDriverBean> results) {
        searchArrayList = results;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a fresh row is inflated and given a holder. A recycled row already has one in its
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.messageselectdriverlayout, null);
            holder = new ViewHolder();
            holder.drivername = (TextView) convertView.findViewById(R.id.selectdrivermsg);
            holder.driverid = (TextView) convertView.findViewById(R.id.selectdriverid);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.drivername.setText(searchArrayList.get(i).getDriverName());
        // The driver id is placed in the row as text, alongside the name.
        holder.driverid.setText(searchArrayList.get(i).getDriverid());
        return convertView;
    }

    @Override
    public int getCount() {
        return searchArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return searchArrayList.get(position);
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
