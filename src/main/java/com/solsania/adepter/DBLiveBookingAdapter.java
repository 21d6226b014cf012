/*
 * Shows live bookings in a list, one inflated row per LiveBookingsBean, and narrows that list by a
 * search text. The adapter reads from the caller's own list object and keeps a snapshot copy taken
 * at construction. filter() empties the live list, refills it from the snapshot and notifies the
 * view, so getCount, getItem and getView all see the filtered rows. Rows are recycled through a
 * ViewHolder stored in each view's tag.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.LiveBookingsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DBLiveBookingAdapter extends BaseAdapter {

	private final LayoutInflater mInflater;

	/**
	 * Each instance keeps its own list, so constructing another adapter does not change the list
	 * existing ones read from. It holds the caller's list object itself, not a copy.
	 */
	private ArrayList<LiveBookingsBean> livebookingArrayList = null;

	/**
	 * Snapshot of the rows passed to the constructor. filter() only reads it, so rows added to the
	 * caller's list later are not in it and are dropped by the next filter call.
	 */
	private final ArrayList<LiveBookingsBean> arraylist;

	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated, not on every
	 * scroll.
	 */
	static class ViewHolder {
		LinearLayout ad;
		TextView lpickup, lviaaddress, ldestination, ljobdate, ljobtime,
				lpaymenttype, lfare, lnote, lflightno, lcaller, lgratuity,
				lcarpark, lwttime, lextras, lluggage, lnumofpeople, lname,
				ljobstatus, lvehicaltype, ljobid, ldriverid, loperatorid,
				lmobileno, ldriverName;
		RelativeLayout r18;

	}

	public DBLiveBookingAdapter(Context contex,
			List<LiveBookingsBean> mlivebookingArrayList) {
		super();

		// The caller must pass an ArrayList; any other List type makes this cast throw
		// ClassCastException.
		this.livebookingArrayList = (ArrayList<LiveBookingsBean>) mlivebookingArrayList;

		mInflater = LayoutInflater.from(contex);

		// full copy kept so filter() can restore the unfiltered list
		arraylist = new ArrayList<LiveBookingsBean>();
		arraylist.addAll(this.livebookingArrayList);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// A null convertView means no row can be reused, so a new one is inflated and its views
		// are looked up once. Otherwise the holder saved in the tag is reused.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.activity_livebookingslayout, null);
			holder = new ViewHolder();

			holder.lpickup = (TextView) convertView.findViewById(R.id.lbkpickuptxt1);
			holder.lviaaddress = (TextView) convertView.findViewById(R.id.lbkviaaddresstxt2);
			holder.ldestination = (TextView) convertView.findViewById(R.id.lbkdestinationtxt3);
			holder.ljobdate = (TextView) convertView.findViewById(R.id.lbkjobdatetxt4);
			holder.ljobtime = (TextView) convertView.findViewById(R.id.lbkjobtimetxt5);
			holder.lpaymenttype = (TextView) convertView.findViewById(R.id.lbkpaymenttypetxt6);
			holder.lfare = (TextView) convertView.findViewById(R.id.lbkfaretxt7);
			holder.lnote = (TextView) convertView.findViewById(R.id.lbknotetxt8);
			holder.lflightno = (TextView) convertView.findViewById(R.id.lbkflightnotxt9);
			holder.lcaller = (TextView) convertView.findViewById(R.id.lbkcallertxt10);
			holder.lgratuity = (TextView) convertView.findViewById(R.id.lbkgratuitytxt11);
			holder.lcarpark = (TextView) convertView.findViewById(R.id.lbkcarparktxt12);
			holder.lwttime = (TextView) convertView.findViewById(R.id.lbkwttimetxt13);
			holder.lextras = (TextView) convertView.findViewById(R.id.lbkextrastxt14);
			holder.lluggage = (TextView) convertView.findViewById(R.id.lbkluggagetxt15);
			holder.lnumofpeople = (TextView) convertView.findViewById(R.id.lbknumofpeopletxt16);
			holder.lname = (TextView) convertView.findViewById(R.id.lbknametxt17);
			holder.ljobstatus = (TextView) convertView.findViewById(R.id.lbktxt);
			holder.lvehicaltype = (TextView) convertView.findViewById(R.id.lbkvehicaltxt18);

			holder.ljobid = (TextView) convertView.findViewById(R.id.lbkjobid);
			holder.ldriverid = (TextView) convertView.findViewById(R.id.lbkdriverid);
			holder.loperatorid = (TextView) convertView.findViewById(R.id.lbkoperatorid);
			holder.lmobileno = (TextView) convertView.findViewById(R.id.lbkmobileno);

			holder.ad = (LinearLayout) convertView.findViewById(R.id.livebookingad);
			holder.r18 = (RelativeLayout) convertView.findViewById(R.id.lbklr18);
			holder.ldriverName = (TextView) convertView.findViewById(R.id.lbkdrivertxt18);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.lpickup.setText(livebookingArrayList.get(position).getPickup());
		holder.lviaaddress.setText(livebookingArrayList.get(position).getViaAddress());
		holder.ldestination.setText(livebookingArrayList.get(position).getDestination());
		holder.ljobdate.setText(livebookingArrayList.get(position).getJobdate());
		holder.ljobtime.setText(livebookingArrayList.get(position).getJobtime());
		holder.lpaymenttype.setText(livebookingArrayList.get(position).getPaymentType());
		holder.lfare.setText(livebookingArrayList.get(position).getFare());
		holder.lnote.setText(livebookingArrayList.get(position).getNote());
		holder.lflightno.setText(livebookingArrayList.get(position).getFlightno());
		holder.lcaller.setText(livebookingArrayList.get(position).getCaller());
		holder.lgratuity.setText(livebookingArrayList.get(position).getGratuity());
		holder.lcarpark.setText(livebookingArrayList.get(position).getCarPark());
		holder.lwttime.setText(livebookingArrayList.get(position).getWttime());
		holder.lextras.setText(livebookingArrayList.get(position).getExtras());
		holder.lluggage.setText(livebookingArrayList.get(position).getLuggage());
		holder.lnumofpeople.setText(livebookingArrayList.get(position).getNumofPeople());
		holder.lname.setText(livebookingArrayList.get(position).getName());
		holder.ljobstatus.setText(livebookingArrayList.get(position).getJobStatus());
		holder.lvehicaltype.setText(livebookingArrayList.get(position).getVehicaltype());

		holder.ljobid.setText(livebookingArrayList.get(position).getJobid());
		holder.ldriverid.setText(livebookingArrayList.get(position).getDriverid());
		holder.loperatorid.setText(livebookingArrayList.get(position).getOperatorid());
		holder.lmobileno.setText(livebookingArrayList.get(position).getMobileno());

		// The driver name must not be null. An empty name hides the driver row r18. Both branches
		// set its visibility, so a recycled row never keeps the state of the booking it showed
		// before.
		if (!livebookingArrayList.get(position).getDriverName().equals("")) {
			holder.ldriverName.setText(livebookingArrayList.get(position).getDriverName());
			holder.r18.setVisibility(View.VISIBLE);
		} else {
			holder.r18.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getCount() {
		return livebookingArrayList.size();
	}

	@Override
	public Object getItem(int pos) {
		return livebookingArrayList.get(pos);

	}

	@Override
	public long getItemId(int pos) {
		// The id is just the position, so after filter() the same id can refer to a different
		// booking.
		return pos;
	}

	/**
	 * The query is lower-cased with the default locale, as are the name and mobile number it is
	 * matched against, so the match ignores case. Example: "JO" becomes "jo" and keeps a booking
	 * named "John"; "0771" keeps one whose mobile is "07712345678". Name and mobile must be
	 * non-null.
	 */
	public List<LiveBookingsBean> filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());

		// Clearing the live list also clears the caller's list, since it is the same object; the
		// unfiltered rows survive only in the snapshot.
		livebookingArrayList.clear();

		// An empty query restores every snapshot row in its original order.
		if (charText.length() == 0) {

			livebookingArrayList.addAll(arraylist);

		} else {

			for (LiveBookingsBean wp : arraylist) {
				if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)
						|| wp.getMobileno().toLowerCase(Locale.getDefault()).contains(charText)) {

					livebookingArrayList.add(wp);
				}
			}

		}
		// Tells the attached list view to redraw from the changed list. The returned list is the
		// adapter's live list, not a copy.
		notifyDataSetChanged();
		return livebookingArrayList;
	}

}
