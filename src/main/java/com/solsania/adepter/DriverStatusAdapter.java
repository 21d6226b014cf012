/*
 * Shows each driver's name and status text from a DriverStatusBean list in rows inflated from
 * layout_driverstatus, reusing rows through a ViewHolder kept in each view's tag.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.DriverStatusBean;

import java.util.ArrayList;

public class DriverStatusAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	public DriverStatusAdapter(Context context,
			ArrayList<DriverStatusBean> searchDriverStatusList2) {

		this.searchDriverStatusList = searchDriverStatusList2;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Each instance keeps its own list, so constructing a new adapter does not change what the
	 * existing ones show.
	 */
	private ArrayList<DriverStatusBean> searchDriverStatusList = null;

	/**
	 * Holds the row's views so findViewById runs once per inflated row rather than once per bind.
	 */
	static class ViewHolder {
		TextView drivername, driverstatus;
		ImageView driverimg;
	}

	@Override
	public int getCount() {
		return searchDriverStatusList.size();
	}

	@Override
	public Object getItem(int pos) {
		return searchDriverStatusList.get(pos);

	}

	@Override
	public long getItemId(int pos) {
		// Positions serve as ids, so an id points to a different driver if the list is reordered.
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			convertView = mInflater
					.inflate(R.layout.layout_driverstatus, null);
			holder = new ViewHolder();

			holder.drivername = (TextView) convertView
					.findViewById(R.id.dsdrivername);
			holder.driverstatus = (TextView) convertView
					.findViewById(R.id.dsdriverstatus);
			holder.driverimg = (ImageView) convertView
					.findViewById(R.id.dsdriverstatusimg);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Name and status are written on every bind, overwriting what a recycled row showed for an
		// earlier driver.
		holder.drivername.setText(searchDriverStatusList.get(position)
				.getDriverName());
		holder.driverstatus.setText(searchDriverStatusList.get(position)
				.getDriverStatus());

		return convertView;

	}
}
