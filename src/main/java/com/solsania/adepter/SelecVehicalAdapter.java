/*
 * Feeds a list view from a list of vehicle type beans, one row per bean showing its type text.
 * Rows come from the vehicallistlayout layout and are reused through a view holder kept in each
 * row's tag, so a recycled row skips the findViewById lookup.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.SelectVehicleBean;

import java.util.ArrayList;

/**
 * Lists vehicle types, one row each.
 */
public class SelecVehicalAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * The caller's list itself, not a copy: its current size and order are what the view shows.
	 */
	private ArrayList<SelectVehicleBean> vehicleList;

	public SelecVehicalAdapter(Context context,
			ArrayList<SelectVehicleBean> results) {
		vehicleList = results;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return vehicleList.size();
	}

	public Object getItem(int position) {
		return vehicleList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.vehicallistlayout, null);
			holder = new ViewHolder();
			holder.vtype = (TextView) convertView.findViewById(R.id.vehicaltxt1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.vtype.setText(vehicleList.get(position).getType());

		return convertView;
	}

	static class ViewHolder {
		TextView vtype;
	}
}
