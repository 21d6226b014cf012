/*
 * Shows drivers as rows of name and driver id from a SelectDriverBean list, reusing rows through a
 * ViewHolder kept in each view's tag.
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

public class DriverStatementAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	public DriverStatementAdapter(Context context,
			ArrayList<SelectDriverBean> searchDriversList2) {

		this.searchDriversList = searchDriversList2;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Each instance keeps the list its constructor was given.
	 */
	private ArrayList<SelectDriverBean> searchDriversList = null;

	static class ViewHolder {
		TextView drivername, driverid;
	}

	@Override
	public int getCount() {
		return searchDriversList.size();
	}

	@Override
	public Object getItem(int pos) {
		return searchDriversList.get(pos);

	}

	@Override
	public long getItemId(int pos) {
		// Ids are positions, so they stay stable only while the list does not change.
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// Views are looked up only when a new row is inflated; reused rows take them from the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_driverstatement,
					null);
			holder = new ViewHolder();

			holder.drivername = (TextView) convertView
					.findViewById(R.id.ldsdrivername);
			holder.driverid = (TextView) convertView
					.findViewById(R.id.ldsdriverid);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both fields are set on every call, so a recycled row never shows the previous driver.
		holder.drivername.setText(searchDriversList.get(position)
				.getDriverName());
		holder.driverid.setText(searchDriversList.get(position).getDriverid());

		return convertView;

	}

}
