/*
 * Shows accounts as name and mobile-number rows and narrows them to names beginning with typed
 * text. getCount, getItem and getView all read searchArrayList, which at first is the
 * constructor's list itself. The Filter builds a new list from listarray, and publishResults swaps
 * it in and redraws.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.SelectAccountBean;

import java.util.ArrayList;

/**
 * Lists accounts by name and mobile number and filters them by name prefix.
 */
public class SelecAccountAdapter extends BaseAdapter implements Filterable {
	private LayoutInflater mInflater;
	/**
	 * Replaced by every filter result, so it holds only what is currently displayed.
	 * The full list stays in listarray.
	 */
	private ArrayList<SelectAccountBean> searchArrayList;

	/**
	 * Never reassigned after the constructor, which lets a shorter search after a longer one widen
	 * the results again.
	 */
	ArrayList<SelectAccountBean> listarray = null;

	public SelecAccountAdapter(Context context, 
			ArrayList<SelectAccountBean> results) {

		searchArrayList = results;
		listarray = searchArrayList;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return searchArrayList.size();
	}

	public Object getItem(int position) {
		return searchArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listlayout, null);
			holder = new ViewHolder();
			holder.aname = (TextView) convertView.findViewById(R.id.txt1);
			holder.amobileno = (TextView) convertView.findViewById(R.id.txt2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.aname.setText(searchArrayList.get(position).getName());
		holder.amobileno.setText(searchArrayList.get(position).getMobileno());

		return convertView;
	}

	static class ViewHolder {
		TextView aname;
		TextView amobileno;
	}

	/**
	 * A new Filter is built on every call; it keeps no state of its own and works only on the
	 * adapter's two list fields.
	 */
	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				// Replaces the displayed list with the result built in performFiltering, then asks
				// the list view to redraw from it.
				searchArrayList = (ArrayList<SelectAccountBean>) results.values;
				notifyDataSetChanged();

			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				ArrayList<SelectAccountBean> FilteredArrList = new ArrayList<SelectAccountBean>();

				// performing filtering data from listarray
				String mysearch = constraint.toString().toLowerCase();
				// The constraint must not be null, since toString is called on it. Matching
				// lowercases both sides and tests the prefix: for names Alice, alan and Bob,
				// typing AL keeps Alice and alan; an empty constraint keeps every account, in a
				// new list.
				for (int i = 0; i < listarray.size(); i++) {
					if (listarray.get(i).getName().toLowerCase()
							.startsWith(mysearch.toString())) {
						FilteredArrList.add(listarray.get(i));
					}
				}
				results.count = FilteredArrList.size();
				results.values = FilteredArrList;

				// returning the filtered data
				return results;
			}
		};
		return filter;
	}

}
