/*
 * Backs a list of live taxi bookings: one row per booking, where each optional field is shown only
 * when it has a value, plus buttons that act on that booking. The caller's list is shown directly,
 * and filter() clears and refills that same list from a snapshot taken in the constructor. Some
 * row actions run a web call on a background task and report the reply with a toast. Others open
 * another screen or an outside app through an Intent. The cancel and complete tasks then ask the
 * hosting LiveBookings screen to reload, and the edit flow may recover the job on the server
 * before opening the editor. Several tasks share the progress-dialog and reply fields of the
 * adapter rather than holding their own.
 */
package com.solsania.adepter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.EditBooking;
import com.solsania.LiveBookings;
import com.solsania.LocalHelpers;
import com.solsania.R;
import com.solsania.SendMessageMakeBooking;
import com.solsania.bean.LiveBookingsBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RALiveBookingAdapter extends BaseAdapter {

	/**
	 * Each adapter instance keeps its own list. It is
	 * the same list object the caller passed in, not a copy, so filter() clears and refills the
	 * caller's list too.
	 */
	private ArrayList<LiveBookingsBean> livebookingArrayList;

	/**
	 * Built once from ctx in the constructor and used in getView to inflate a new row only when no
	 * recycled row is offered.
	 */
	private LayoutInflater mInflater;

	/**
	 * Used for inflating rows, building dialogs and toasts, and starting activities. Several
	 * callbacks cast it to LiveBookings, so the adapter expects to be created with that activity
	 * as its context.
	 */
	Context ctx;
	/**
	 * Performs the server calls (EditBooking, JobRecover, Jobcancel, Jobcompleted). Each call is
	 * made only from a task's doInBackground, so it runs off the main thread.
	 */
	WebService w;

	/**
	 * nProgress is shared by RecoverJob and JobCancelled, and mProgress belongs to JobCompleted.
	 * Each task's onPreExecute replaces the field with a new dialog, and its onPostExecute
	 * dismisses whatever dialog the field holds at that moment.
	 */
	ProgressDialog mProgress, nProgress;

	/**
	 * Holds the last JSON reply of the job tasks. RecoverJob writes its reply into jobcancelled as
	 * well, so the two tasks overwrite each other's value. Neither field is read again after the
	 * message string has been taken out of it.
	 */
	JSONObject jobcompleted, jobcancelled;
	/**
	 * Office name read once from the default shared preferences under "offlineofficename", with ""
	 * when unset. Every server call and the editor Intent pass it along unchanged.
	 */
	private String mofficename;
	/**
	 * Snapshot of all bookings taken in the constructor. filter() only reads it and rebuilds the
	 * shown list from it. Bookings added to the caller's list after construction are not in it, so
	 * the next filter() drops them.
	 */
	private ArrayList<LiveBookingsBean> arraylist;

	/**
	 * The order matters: livebookingArrayList must be set before the snapshot copies it on the
	 * last lines. Changes made later to the caller's list do not reach the snapshot.
	 */
	public RALiveBookingAdapter(Context context, ArrayList<LiveBookingsBean> users) {
		ctx = context;
		livebookingArrayList = users;

		mInflater = LayoutInflater.from(ctx);

		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);

		w = new WebService(ctx);

		mofficename = mSharedPreferences.getString("offlineofficename", "");

		this.arraylist = new ArrayList<LiveBookingsBean>();
		arraylist.addAll(livebookingArrayList);
	}

	/**
	 * Holds the views of one inflated row so that a recycled row does not search its layout again.
	 * Most fields are filled once when the row is created. The four action views are looked up
	 * again on every getView call.
	 */
	static class ViewHolder {
		TextView lcaller, lcarpark, lwttime, lmobileno;
		TextView lextras, lextras_cust, lcarpark_cust;
		TextView lluggage, lnumofpeople, lpaymenttype;
		TextView lname, ldriverName, lvehicaltype;
		TextView ljobdate, ljobtime;
		TextView lpickup, ldestination;
		TextView lviaaddress;
		TextView lgratuity;
		TextView lfare, lfareCustomer;
		TextView lnote;
		TextView ljobstatus;
		TextView ljobid, ldriverid, loperatorid;

		public RelativeLayout r220;
		RelativeLayout r12, r12c;
		RelativeLayout r14c, r14, r7, r7c, r13, r11, r8, r10, r17, r16, r15, r6, r5, r4, r3, r2, r1, r18;
		RelativeLayout r9;
		RelativeLayout r330;
		TextView lflightno, custSms;
		LinearLayout ad;
		TextView stop1, stop2, stop3,stop4,stop5,stop6,stop7;
		RelativeLayout relative_stop1, relative_stop2, relative_stop3,relative_stop4,relative_stop5,relative_stop6,relative_stop7;

		ImageView ivDisptach, tvEdit;
		TextView tvDispatch, tvCancel, tvComplete, tvSmsDriver;
		RelativeLayout otherRefLayout, incentiveLayout, percentageLayout, handLuggageLayout;
		TextView otherRef, incentive, percentage, handLuggage;
	}
	/**
	 * Binds one booking to a row, reusing convertView when the list offers one. Every optional
	 * field sets both the shown and the hidden state. A recycled row keeps the visibility of the
	 * booking it showed before, so a booking with no fare would otherwise still show the fare row
	 * of an earlier booking. Every listener is replaced on each bind, so a tap always acts on the
	 * position bound most recently.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {
			// attachToRoot is false because the ListView adds the row itself; attaching here as
			// well would fail when the ListView tries to add it.
			convertView = mInflater.inflate(R.layout.activity_livebookingslayout, parent, false);
			holder = new ViewHolder();

			holder.otherRefLayout = (RelativeLayout) convertView.findViewById(R.id.other_ref_layout);
			holder.incentiveLayout = (RelativeLayout) convertView.findViewById(R.id.driver_incentive_layout);
			holder.percentageLayout = (RelativeLayout) convertView.findViewById(R.id.driver_percentage_layout);
			holder.otherRef = (TextView) convertView.findViewById(R.id.other_ref);
			holder.incentive = (TextView) convertView.findViewById(R.id.driver_incentive);
			holder.percentage = (TextView) convertView.findViewById(R.id.driver_percentage);
			holder.handLuggageLayout = (RelativeLayout) convertView.findViewById(R.id.hand_luggage_layout);
			holder.handLuggage = (TextView) convertView.findViewById(R.id.hand_luggage);


			holder.r220 = (RelativeLayout) convertView.findViewById(R.id.r220);
			holder.r330 = (RelativeLayout) convertView.findViewById(R.id.r330);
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
			holder.ldriverName = (TextView) convertView.findViewById(R.id.lbkdrivertxt18);
			holder.stop1 = (TextView) convertView.findViewById(R.id.stop1);
			holder.stop2 = (TextView) convertView.findViewById(R.id.stop2);
			holder.stop3 = (TextView) convertView.findViewById(R.id.stop3);
			holder.custSms = (TextView) convertView.findViewById(R.id.custSms);
			holder.r1 = (RelativeLayout) convertView.findViewById(R.id.lbklr1);
			holder.r2 = (RelativeLayout) convertView.findViewById(R.id.lbklr2);
			holder.r3 = (RelativeLayout) convertView.findViewById(R.id.lbklr3);
			holder.r4 = (RelativeLayout) convertView.findViewById(R.id.lbklr4);
			holder.r5 = (RelativeLayout) convertView.findViewById(R.id.lbklr5);
			holder.r6 = (RelativeLayout) convertView.findViewById(R.id.lbklr6);
			holder.r7 = (RelativeLayout) convertView.findViewById(R.id.lbklr7);
			holder.r8 = (RelativeLayout) convertView.findViewById(R.id.lbklr8);
			holder.r9 = (RelativeLayout) convertView.findViewById(R.id.lbklr9);
			holder.r10 = (RelativeLayout) convertView.findViewById(R.id.lbklr10);
			holder.r11 = (RelativeLayout) convertView.findViewById(R.id.lbklr11);
			holder.r12 = (RelativeLayout) convertView.findViewById(R.id.lbklr12);
			holder.r13 = (RelativeLayout) convertView.findViewById(R.id.lbklr13);
			holder.r14 = (RelativeLayout) convertView.findViewById(R.id.lbklr14);
			holder.r15 = (RelativeLayout) convertView.findViewById(R.id.lbklr15);
			holder.r16 = (RelativeLayout) convertView.findViewById(R.id.lbklr16);
			holder.r17 = (RelativeLayout) convertView.findViewById(R.id.lbklr17);
			holder.r18 = (RelativeLayout) convertView.findViewById(R.id.lbklr18);
			holder.relative_stop1 = (RelativeLayout) convertView.findViewById(R.id.relative_stop1);
			holder.relative_stop2 = (RelativeLayout) convertView.findViewById(R.id.relative_stop2);
			holder.relative_stop3 = (RelativeLayout) convertView.findViewById(R.id.relative_stop3);
			holder.stop4 = (TextView) convertView.findViewById(R.id.stop4);
			holder.stop5 = (TextView) convertView.findViewById(R.id.stop5);
			holder.stop6 = (TextView) convertView.findViewById(R.id.stop6);
			holder.stop7 = (TextView) convertView.findViewById(R.id.stop7);
			holder.relative_stop4 = (RelativeLayout) convertView.findViewById(R.id.relative_stop4);
			holder.relative_stop5 = (RelativeLayout) convertView.findViewById(R.id.relative_stop5);
			holder.relative_stop6 = (RelativeLayout) convertView.findViewById(R.id.relative_stop6);
			holder.relative_stop7 = (RelativeLayout) convertView.findViewById(R.id.relative_stop7);
			// The holder is stored as the tag, and the else branch reads it back from the tag, so
			// a recycled row must come from this same adapter.
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		// Final copy that the flight and phone listeners read at tap time. They take the number
		// from the TextView, not from the bean, so they use whatever text the row shows when
		// tapped.
		final ViewHolder holder1 = holder;

		// Other reference, incentive, percentage and hand luggage are tested with isEmpty(). Each
		// one shows its container row with the value when non-empty, and hides the whole row
		// otherwise.
		if(!livebookingArrayList.get(position).getOtherref().isEmpty()){
			holder.otherRefLayout.setVisibility(View.VISIBLE);
			holder.otherRef.setText(livebookingArrayList.get(position).getOtherref());
		}else{
			holder.otherRefLayout.setVisibility(View.GONE);
		}
		if(!livebookingArrayList.get(position).getIncentive().isEmpty()){
			holder.incentiveLayout.setVisibility(View.VISIBLE);
			holder.incentive.setText(livebookingArrayList.get(position).getIncentive());
		}else{
			holder.incentiveLayout.setVisibility(View.GONE);
		}
		if(!livebookingArrayList.get(position).getPercentage().isEmpty()){
			holder.percentageLayout.setVisibility(View.VISIBLE);
			holder.percentage.setText(livebookingArrayList.get(position).getPercentage());
		}else{
			holder.percentageLayout.setVisibility(View.GONE);
		}

		if(!livebookingArrayList.get(position).getHandLuggage().isEmpty()){
			holder.handLuggageLayout.setVisibility(View.VISIBLE);
			holder.handLuggage.setText(livebookingArrayList.get(position).getHandLuggage());
		}else{
			holder.handLuggageLayout.setVisibility(View.GONE);
		}

		// Asks the server, through editbooking with type "cust_sms_msg", for the confirmation text
		// of this booking. The message composer opens only in that task's onPostExecute, after the
		// reply arrives.
		holder.custSms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				new editbooking("cust_sms_msg", livebookingArrayList.get(position)).execute();
			}
		});

		// From here on, each field is compared with "" and toggles its numbered container row,
		// from r1 for pickup to r18 for driver name. r9 and r330 also add a tap action.
		if (!livebookingArrayList.get(position).getPickup().equals("")) {
			holder.r1.setVisibility(View.VISIBLE);
			holder.lpickup.setText(livebookingArrayList.get(position).getPickup());
		} else {
			holder.r1.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getViaAddress().equals("")) {
			holder.r2.setVisibility(View.VISIBLE);
			holder.lviaaddress.setText(livebookingArrayList.get(position).getViaAddress());
		} else {
			holder.r2.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getDestination().equals("")) {
			holder.r3.setVisibility(View.VISIBLE);
			holder.ldestination.setText(livebookingArrayList.get(position).getDestination());
		} else {
			holder.r3.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getJobdate().equals("")) {
			holder.r4.setVisibility(View.VISIBLE);
			holder.ljobdate.setText(livebookingArrayList.get(position).getJobdate());
		} else {
			holder.r4.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getJobtime().equals("")) {
			holder.r5.setVisibility(View.VISIBLE);
			holder.ljobtime.setText(livebookingArrayList.get(position).getJobtime());
		} else {
			holder.r5.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getPaymentType().equals("")) {
			holder.r6.setVisibility(View.VISIBLE);
			holder.lpaymenttype.setText(livebookingArrayList.get(position).getPaymentType());
		} else {
			holder.r6.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getFare().equals("")) {
			holder.r7.setVisibility(View.VISIBLE);
			holder.lfare.setText(livebookingArrayList.get(position).getFare());
		} else {
			holder.r7.setVisibility(View.GONE);

		}

		if (!livebookingArrayList.get(position).getNote().equals("")) {
			holder.r8.setVisibility(View.VISIBLE);
			holder.lnote.setText(livebookingArrayList.get(position).getNote());
		} else {
			holder.r8.setVisibility(View.GONE);
		}

		// A flight number is underlined and made tappable. The underline flag is ORed into the
		// existing paint flags, so other flags stay set, and setting it again on a recycled row
		// changes nothing.
		if (!livebookingArrayList.get(position).getFlightno().equals("")) {
			holder.r9.setVisibility(View.VISIBLE);
			holder.lflightno.setText(livebookingArrayList.get(position).getFlightno());
			holder.lflightno.setPaintFlags(holder.lflightno.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			holder.lflightno.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The chooser has exactly two entries. pos 1 is the second entry; every other
					// value, including 0, takes the search URL in the else branch.
					final String[] items = { "Google", "FlightAware" };

					AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
					builder.setTitle("Choose an item");
					// A checked item of -1 means no entry starts selected. Picking an entry opens
					// the URL and dismisses the dialog, so there is no OK button.
					builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface di, int pos) {
							String url;
							if (pos == 1) {
								// The flight number is read from the TextView at tap time, not
								// from the bean, and is encoded before being appended to the URL.
								url = "https://uk.flightaware.com/live/flight/"
										+ Uri.encode(holder1.lflightno.getText().toString());
							} else {
								url = "https://www.google.co.uk/search?q=" + Uri.encode(holder1.lflightno.getText().toString());
							}
							LocalHelpers.openURL(ctx, url, "Path");

							di.dismiss();
						}
					});

					AlertDialog alert = builder.create();
					alert.show();

				}
			});
		} else {
			holder.r9.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getCaller().equals("")) {
			holder.r10.setVisibility(View.VISIBLE);
			holder.lcaller.setText(livebookingArrayList.get(position).getCaller());
		} else {
			holder.r10.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getGratuity().equals("")) {
			holder.r11.setVisibility(View.VISIBLE);
			holder.lgratuity.setText(livebookingArrayList.get(position).getGratuity());
		} else {
			holder.r11.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getCarPark().equals("")) {
			holder.r12.setVisibility(View.VISIBLE);
			holder.lcarpark.setText(livebookingArrayList.get(position).getCarPark());
		} else {
			holder.r12.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getWttime().equals("")) {
			holder.r13.setVisibility(View.VISIBLE);
			holder.lwttime.setText(livebookingArrayList.get(position).getWttime());
		} else {
			holder.r13.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getExtras().equals("")) {
			holder.r14.setVisibility(View.VISIBLE);
			holder.lextras.setText(livebookingArrayList.get(position).getExtras());
		} else {
			holder.r14.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getLuggage().equals("")) {
			holder.r15.setVisibility(View.VISIBLE);
			holder.lluggage.setText(livebookingArrayList.get(position).getLuggage());
		} else {
			holder.r15.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getNumofPeople().equals("")) {
			holder.r16.setVisibility(View.VISIBLE);
			holder.lnumofpeople.setText(livebookingArrayList.get(position).getNumofPeople());
		} else {
			holder.r16.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getName().equals("")) {
			holder.r17.setVisibility(View.VISIBLE);
			holder.lname.setText(livebookingArrayList.get(position).getName());
		} else {
			holder.r17.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getDriverName().equals("")) {
			holder.r18.setVisibility(View.VISIBLE);
			holder.ldriverName.setText(livebookingArrayList.get(position).getDriverName());
		} else {
			holder.r18.setVisibility(View.GONE);
		}

		// Job status, job id, driver id and operator id have no container row; the TextView itself
		// is shown or hidden.
		if (!livebookingArrayList.get(position).getJobStatus().equals("")) {
			holder.ljobstatus.setVisibility(View.VISIBLE);
			holder.ljobstatus.setText(livebookingArrayList.get(position).getJobStatus());
		} else {
			holder.ljobstatus.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getVehicaltype().equals("")) {
			holder.r220.setVisibility(View.VISIBLE);
			holder.lvehicaltype.setText(livebookingArrayList.get(position).getVehicaltype());
		} else {
			holder.r220.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getJobid().equals("")) {
			holder.ljobid.setVisibility(View.VISIBLE);
			holder.ljobid.setText(livebookingArrayList.get(position).getJobid());
		} else {

			holder.ljobid.setVisibility(View.GONE);

		}

		if (!livebookingArrayList.get(position).getDriverid().equals("")) {
			holder.ldriverid.setVisibility(View.VISIBLE);
			holder.ldriverid.setText(livebookingArrayList.get(position).getDriverid());
		} else {

			holder.ldriverid.setVisibility(View.GONE);

		}

		if (!livebookingArrayList.get(position).getOperatorid().equals("")) {
			holder.loperatorid.setVisibility(View.VISIBLE);
			holder.loperatorid.setText(livebookingArrayList.get(position).getOperatorid());

		} else {

			holder.loperatorid.setVisibility(View.GONE);

		}

		// The mobile number is underlined and tappable. r330 and the TextView are both toggled, so
		// both must be set again in each branch.
		if (!livebookingArrayList.get(position).getMobileno().equals("")) {
			holder.r330.setVisibility(View.VISIBLE);
			holder.lmobileno.setVisibility(View.VISIBLE);
			holder.lmobileno.setText(livebookingArrayList.get(position).getMobileno());
			holder.lmobileno.setPaintFlags(holder.lmobileno.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			holder.lmobileno.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// ACTION_DIAL only opens the dialer with the number filled in; it does not
					// place the call, so no call permission is needed.
					Uri uri = Uri.parse("tel:" + holder1.lmobileno.getText().toString());
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);
					ctx.startActivity(intent);
				}
			});
		} else {
			holder.r330.setVisibility(View.GONE);
			holder.lmobileno.setVisibility(View.GONE);
		}

		// Stops use an extra test: a stop is shown only when it is neither "" nor the literal text
		// "null" in any letter case. For example, "NULL" hides relative_stop1 just like an empty
		// stop does. All seven stops follow the same pattern.
		if (!livebookingArrayList.get(position).getStop1().equals("") && !livebookingArrayList.get(position).getStop1().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop1()!=null) {
			holder.relative_stop1.setVisibility(View.VISIBLE);
			holder.stop1.setText(livebookingArrayList.get(position).getStop1());
		} else {
			holder.relative_stop1.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop2().equals("") && !livebookingArrayList.get(position).getStop2().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop2()!=null) {
			holder.relative_stop2.setVisibility(View.VISIBLE);
			holder.stop2.setText(livebookingArrayList.get(position).getStop2());
		} else {
			holder.relative_stop2.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop3().equals("") && !livebookingArrayList.get(position).getStop3().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop3()!=null) {
			holder.relative_stop3.setVisibility(View.VISIBLE);
			holder.stop3.setText(livebookingArrayList.get(position).getStop3());
		} else {
			holder.relative_stop3.setVisibility(View.GONE);
		}



		if (!livebookingArrayList.get(position).getStop4().equals("") && !livebookingArrayList.get(position).getStop4().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop4()!=null) {
			holder.relative_stop4.setVisibility(View.VISIBLE);
			holder.stop4.setText(livebookingArrayList.get(position).getStop4());
		} else {
			holder.relative_stop4.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop5().equals("") && !livebookingArrayList.get(position).getStop5().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop5()!=null) {
			holder.relative_stop5.setVisibility(View.VISIBLE);
			holder.stop5.setText(livebookingArrayList.get(position).getStop5());
		} else {
			holder.relative_stop5.setVisibility(View.GONE);
		}


		if (!livebookingArrayList.get(position).getStop6().equals("") && !livebookingArrayList.get(position).getStop6().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop6()!=null) {
			holder.relative_stop6.setVisibility(View.VISIBLE);
			holder.stop6.setText(livebookingArrayList.get(position).getStop6());
		} else {
			holder.relative_stop6.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop7().equals("") && !livebookingArrayList.get(position).getStop7().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop7()!=null) {
			holder.relative_stop7.setVisibility(View.VISIBLE);
			holder.stop7.setText(livebookingArrayList.get(position).getStop7());
		} else {
			holder.relative_stop7.setVisibility(View.GONE);
		}
		// These four action views are looked up on every bind instead of being stored when the row
		// is created. They are reassigned each time, so the holder always points at this row's own
		// buttons.
		holder.tvEdit = (ImageView) convertView.findViewById(R.id.tvEdit);
		holder.tvCancel = (TextView) convertView.findViewById(R.id.tvCancel);
		holder.tvComplete = (TextView) convertView.findViewById(R.id.tvComplete);
		holder.tvSmsDriver = (TextView) convertView.findViewById(R.id.tvSmsDriver);

		// Edit asks first whether to recover the job. YES runs RecoverJob, which opens the editor
		// only if the server replies "Recovered". NO dismisses the dialog and opens the editor at
		// once with the booking as it stands.
		holder.tvEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
				builder.setTitle("Confirm");
				builder.setMessage("Do you wish to recover job before edit ?");
				builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new RecoverJob(livebookingArrayList.get(position).getJobid(), mofficename, position).execute();
						dialog.dismiss();
					}
				});
				builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						editJob(position);
					}
				});

				AlertDialog alert = builder.create();
				alert.show();
			}
		});

		// Cancel runs without any confirmation dialog. The JobCancelled task sends the job and
		// driver ids with the office name, then reloads the list through the host activity.
		holder.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new JobCancelled(livebookingArrayList.get(position).getJobid(),
						livebookingArrayList.get(position).getDriverid(), mofficename).execute();
			}
		});

		// Complete also runs without confirmation. It sends the same three values as cancel, but
		// uses its own task and its own progress field, mProgress.
		holder.tvComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new JobCompleted(livebookingArrayList.get(position).getJobid(),
						livebookingArrayList.get(position).getDriverid(), mofficename).execute();
			}
		});

		// Copies the fields of the booking into extras for SendMessageMakeBooking. The extra names
		// are the only link to that screen, so renaming a key here changes what the screen
		// receives under that name. The customer mobile number is sent twice, under "Mobile" and
		// under "TelePhone".
		holder.tvSmsDriver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ctx, SendMessageMakeBooking.class);
				intent.putExtra("CusT", livebookingArrayList.get(position).getName());
				intent.putExtra("Mobile", livebookingArrayList.get(position).getMobileno());
				intent.putExtra("Pick", livebookingArrayList.get(position).getPickup());
				intent.putExtra("Via", livebookingArrayList.get(position).getViaAddress());
				intent.putExtra("Drop", livebookingArrayList.get(position).getDestination());
				intent.putExtra("Fare", livebookingArrayList.get(position).getFare());
				intent.putExtra("Date", livebookingArrayList.get(position).getJobdate());
				intent.putExtra("Time", livebookingArrayList.get(position).getJobtime());
				intent.putExtra("Type", livebookingArrayList.get(position).getPaymentType());
				intent.putExtra("Vehical", livebookingArrayList.get(position).getVehicaltype());
				intent.putExtra("Note", livebookingArrayList.get(position).getNote());
				intent.putExtra("Flight", livebookingArrayList.get(position).getFlightno());
				intent.putExtra("Caller", livebookingArrayList.get(position).getCaller());
				intent.putExtra("Gratutity", livebookingArrayList.get(position).getGratuity());
				intent.putExtra("Carp", livebookingArrayList.get(position).getCarPark());
				intent.putExtra("Wttime", livebookingArrayList.get(position).getWttime());
				intent.putExtra("Extra", livebookingArrayList.get(position).getExtras());
				intent.putExtra("Luggage", livebookingArrayList.get(position).getLuggage());
				intent.putExtra("Numof", livebookingArrayList.get(position).getNumofPeople());
				intent.putExtra("BookingFees", livebookingArrayList.get(position).getBookingfees());
				intent.putExtra("ssStop1", livebookingArrayList.get(position).getStop1());
				intent.putExtra("ssStop2", livebookingArrayList.get(position).getStop2());
				intent.putExtra("ssStop3", livebookingArrayList.get(position).getStop3());
				intent.putExtra("ssStop4", livebookingArrayList.get(position).getStop4());
				intent.putExtra("ssStop5", livebookingArrayList.get(position).getStop5());
				intent.putExtra("ssStop6", livebookingArrayList.get(position).getStop6());
				intent.putExtra("ssStop7", livebookingArrayList.get(position).getStop7());


				intent.putExtra("TelePhone", livebookingArrayList.get(position).getMobileno());

				intent.putExtra("driver_phone", livebookingArrayList.get(position).getDriverNumber());

				ctx.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Builds a seven-line text of account, date, time, pickup, drop-off and driver details, one
	 * "Label: value" per line. It opens the SMS app addressed to the booking's mobile number. The
	 * smsto: scheme with ACTION_SENDTO limits the choice to messaging apps, and "sms_body"
	 * pre-fills the text.
	 */
	private void customerSms(LiveBookingsBean bean) {
		String msg = "AccountName: " + bean.getName() + "\n" +
				"Job Date: " + bean.getJobdate() + "\n" +
				"Job Time: " + bean.getJobtime() + "\n" +
				"PickUp: " + bean.getPickup() + "\n" +
				"DropOff: "+ bean.getDestination() +"\n" +
				"DriverName: " + bean.getDriverName() + "\n" +
				"DriverNumber: " + bean.getDriverNumber();

		Uri uri = Uri.parse("smsto:" + bean.getMobileno());
		Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
		smsIntent.putExtra("sms_body", msg);
		ctx.startActivity(smsIntent);
	}

	/**
	 * Sends the whole booking back to the server through WebService.EditBooking, with the action
	 * named by type. The only result it acts on is that of "cust_sms_msg", whose reply supplies
	 * both the SMS text and the recipient number.
	 */
	class editbooking extends AsyncTask<String, String, String> {

		JSONObject jmakebooking;
		String msg, type = "";
		/**
		 * Fixed values sent with every request from this task: "no", "0" and "no", whatever the
		 * bean holds. editJob, in contrast, passes the bean's own vehicle_chair, propose and
		 * payment_r to the editor screen.
		 */
		String payment_r = "no", propose = "0", vehicle_chair = "no";
		LiveBookingsBean bean;

		/**
		 * type decides both which server action is sent and whether onPostExecute opens the SMS
		 * app. bean is read in the background, so it should not be changed while the task runs.
		 */
		public editbooking(String type, LiveBookingsBean bean) {
			this.type = type;
			this.bean=bean;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... arg0) {
			// The argument order must match the WebService.EditBooking signature position by
			// position. Four empty strings sit between hand luggage and stops 4 to 7. Any
			// Throwable is swallowed, which leaves jmakebooking null after a failed request.
			try {
				jmakebooking = w.EditBooking(type, bean.getName(), bean.getMobileno(),
						bean.getPickup(), bean.getDestination(), bean.getJobdate(), bean.getJobtime(),
						bean.getVehicaltype(), bean.getPaymentType(), bean.getNote(), bean.getFare(),
						bean.getExtras(), bean.getOperatorid(), bean.getFlightno(),
						bean.getDriverid(), bean.getJobid(), mofficename, bean.getCaller(), bean.getGratuity(),
						bean.getWttime(), bean.getCarPark(), bean.getNumofPeople(), bean.getLuggage(),
						bean.getViaAddress(), bean.getStop1(), bean.getStop2(), bean.getStop3(), bean.getBookingfees(),
						payment_r, propose, vehicle_chair,bean.getMeter(), bean.getCfare(), bean.getCextra(),
						bean.getCparking(), bean.getPercentage(), bean.getIncentive(), bean.getOtherref(),
						bean.getHandLuggage(), "", "", "","",bean.getStop4(),bean.getStop5(),bean.getStop6(),bean.getStop7());

				msg = jmakebooking.getString("msg");

				Log.v("zero",msg);

			} catch (Throwable e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			try {
				// Runs on the main thread. After a failed request jmakebooking is null, so the
				// first getString throws, the catch shows the toast, and no SMS app opens.
				if (type.equals("cust_sms_msg")) {
					msg = jmakebooking.getString("job_confirm_sms");

					// The recipient number is the one in the server reply, not the bean's mobile
					// number, although the bean's number was sent in the request.
					Uri uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
					smsIntent.putExtra("sms_body", msg);
					// The SMS app is started before the hosting activity is finished. If ctx is
					// not a LiveBookings, the cast throws after the SMS app has already opened,
					// and the catch still shows the error toast.
					ctx.startActivity(smsIntent);

					((LiveBookings) ctx).finish();

				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(ctx, "Unable to get SMS text!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Opens EditBooking with every field of the booking at this index as extras, plus the office
	 * name. The index is read when the method runs, so a filter() between the tap and this call
	 * would pick whatever booking now sits at that position.
	 */
	private void editJob(int position) {

		Intent mEditBookingActivityIntent = new Intent(ctx, EditBooking.class);

		mEditBookingActivityIntent.putExtra("luser", livebookingArrayList.get(position).getName());
		mEditBookingActivityIntent.putExtra("lpickup", livebookingArrayList.get(position).getPickup());
		mEditBookingActivityIntent.putExtra("lviaaddress", livebookingArrayList.get(position).getViaAddress());
		mEditBookingActivityIntent.putExtra("ldropoff", livebookingArrayList.get(position).getDestination());
		mEditBookingActivityIntent.putExtra("ldate", livebookingArrayList.get(position).getJobdate());
		mEditBookingActivityIntent.putExtra("ltime", livebookingArrayList.get(position).getJobtime());
		mEditBookingActivityIntent.putExtra("lpayment", livebookingArrayList.get(position).getPaymentType());
		mEditBookingActivityIntent.putExtra("lfare", livebookingArrayList.get(position).getFare());
		mEditBookingActivityIntent.putExtra("lvehical", livebookingArrayList.get(position).getVehicaltype());
		mEditBookingActivityIntent.putExtra("lplane", livebookingArrayList.get(position).getFlightno());
		mEditBookingActivityIntent.putExtra("lnote", livebookingArrayList.get(position).getNote());
		mEditBookingActivityIntent.putExtra("lcaller", livebookingArrayList.get(position).getCaller());
		mEditBookingActivityIntent.putExtra("lgratuity", livebookingArrayList.get(position).getGratuity());
		mEditBookingActivityIntent.putExtra("lcarpark", livebookingArrayList.get(position).getCarPark());
		mEditBookingActivityIntent.putExtra("lwtime", livebookingArrayList.get(position).getWttime());
		mEditBookingActivityIntent.putExtra("lextra", livebookingArrayList.get(position).getExtras());
		mEditBookingActivityIntent.putExtra("lluggage", livebookingArrayList.get(position).getLuggage());
		mEditBookingActivityIntent.putExtra("lpeople", livebookingArrayList.get(position).getNumofPeople());
		mEditBookingActivityIntent.putExtra("ljobid", livebookingArrayList.get(position).getJobid());
		mEditBookingActivityIntent.putExtra("lmobileno", livebookingArrayList.get(position).getMobileno());
		mEditBookingActivityIntent.putExtra("loperaterid", livebookingArrayList.get(position).getOperatorid());
		mEditBookingActivityIntent.putExtra("ldriverid", livebookingArrayList.get(position).getDriverid());
		mEditBookingActivityIntent.putExtra("lofficename", mofficename);
		mEditBookingActivityIntent.putExtra("driver_phone", livebookingArrayList.get(position).getDriverNumber());
		mEditBookingActivityIntent.putExtra("ssStop1", livebookingArrayList.get(position).getStop1());
		mEditBookingActivityIntent.putExtra("ssStop2", livebookingArrayList.get(position).getStop2());
		mEditBookingActivityIntent.putExtra("ssStop3", livebookingArrayList.get(position).getStop3());
		mEditBookingActivityIntent.putExtra("ssStop4", livebookingArrayList.get(position).getStop4());
		mEditBookingActivityIntent.putExtra("ssStop5", livebookingArrayList.get(position).getStop5());
		mEditBookingActivityIntent.putExtra("ssStop6", livebookingArrayList.get(position).getStop6());
		mEditBookingActivityIntent.putExtra("ssStop7", livebookingArrayList.get(position).getStop7());


		mEditBookingActivityIntent.putExtra("bookingfees", livebookingArrayList.get(position).getBookingfees());

		mEditBookingActivityIntent.putExtra("vehicle_chair", livebookingArrayList.get(position).getVehicle_chair());
		mEditBookingActivityIntent.putExtra("propose", livebookingArrayList.get(position).getPropose());
		mEditBookingActivityIntent.putExtra("payment_r", livebookingArrayList.get(position).getPayment_r());
		mEditBookingActivityIntent.putExtra("meter",livebookingArrayList.get(position).getMeter());
		mEditBookingActivityIntent.putExtra("otherref",livebookingArrayList.get(position).getOtherref());
		mEditBookingActivityIntent.putExtra("incentive",livebookingArrayList.get(position).getIncentive());
		mEditBookingActivityIntent.putExtra("percentage",livebookingArrayList.get(position).getPercentage());
		mEditBookingActivityIntent.putExtra("hand_luggage",livebookingArrayList.get(position).getHandLuggage());
		// The extra name "dispathValue" is spelled as shown, and the editor screen gets the
		// booking's dispatch value under that exact key.
		mEditBookingActivityIntent.putExtra("dispathValue",livebookingArrayList.get(position).getDispatch());

		ctx.startActivity(mEditBookingActivityIntent);

	}

	/**
	 * Asks the server to recover one job and opens the editor only after the exact reply
	 * "Recovered". It stores the position and not the bean, so editJob looks the booking up again
	 * when the reply arrives.
	 */
	class RecoverJob extends AsyncTask<String, String, String> {

		String jobId, officename, nmsg;
		int position;

		public RecoverJob(String jobId, String officename, int position) {
			super();
			this.jobId = jobId;
			this.officename = officename;
			this.position = position;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog is not cancelable, so the user cannot leave it with the back button while
			// the request runs. It is assigned to the shared nProgress field, which JobCancelled
			// also uses.
			nProgress = new ProgressDialog(ctx);
			nProgress.setMessage("Please wait...");
			nProgress.setIndeterminate(false);
			nProgress.setCancelable(false);
			nProgress.show();
		}

		@Override
		protected String doInBackground(String... arg0) {

			try {
				// The reply goes into the shared jobcancelled field. Only its "msg" string is kept
				// in nmsg, and a missing key or a failed request leaves nmsg null.
				jobcancelled = w.JobRecover(jobId, officename);
				nmsg = jobcancelled.getString("msg");

			} catch (Throwable e) {

			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// The dialog is dismissed before the reply is checked, so it closes on success and on
			// failure alike.
			nProgress.dismiss();
			try {
				// nmsg stays null if the request failed; the "Unable to recover job!" toast then
				// shows.
				if ("Recovered".equals(nmsg)) {
					Toast.makeText(ctx, "Job Recovered", Toast.LENGTH_LONG).show();
					editJob(position);
				} else {
					Toast.makeText(ctx, "Unable to recover job!", Toast.LENGTH_LONG).show();
				}
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Sends a cancel request for one job and driver under the office name. When the reply arrives,
	 * the list is always reloaded through the host activity, whatever the outcome.
	 */
	class JobCancelled extends AsyncTask<String, String, String> {

		String jobId, officename, driverId, nmsg;

		public JobCancelled(String jobId, String driverId, String officename) {
			super();
			this.jobId = jobId;
			this.officename = officename;
			this.driverId = driverId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			nProgress = new ProgressDialog(ctx);
			nProgress.setMessage("Please wait...");
			nProgress.setIndeterminate(false);
			nProgress.setCancelable(false);
			nProgress.show();
		}

		@Override
		protected String doInBackground(String... arg0) {

			try {
				// An exception from the call or from reading "msg" is swallowed, so onPostExecute
				// still runs with nmsg left null.
				jobcancelled = w.Jobcancel(jobId, driverId, officename);
				nmsg = jobcancelled.getString("msg");

			} catch (Throwable e) {

			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// The list is reloaded before the toast and outside the try block, so ctx must be a
			// LiveBookings. Any other context makes the cast throw here rather than being caught.
			nProgress.dismiss();
			((LiveBookings) ctx).updateList();
			try {
				// Only the exact reply "Job Cancelled" produces the success toast; any other reply,
				// or a failure, shows an error toast.
				if ("Job Cancelled".equals(nmsg)) {
					Toast.makeText(ctx, "Job Cancelled", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(ctx, "Unable to cancel job!", Toast.LENGTH_LONG).show();
				}
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Mirrors JobCancelled for the complete action, but uses mProgress and its own jobcompleted
	 * field. A cancel and a complete running together therefore do not replace each other's
	 * dialog.
	 */
	class JobCompleted extends AsyncTask<String, String, String> {

		String jobId, officename, driverId, msg;

		public JobCompleted(String jobId, String driverId, String officename) {
			super();
			this.jobId = jobId;
			this.officename = officename;
			this.driverId = driverId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgress = new ProgressDialog(ctx);
			mProgress.setMessage("Please wait...");
			mProgress.setIndeterminate(false);
			mProgress.setCancelable(false);
			mProgress.show();
		}

		@Override
		protected String doInBackground(String... arg0) {

			try {

				// The same three values as the cancel request are sent, in the order job id,
				// driver id, office name. The reply's "msg" is logged under the tag "zero" before
				// onPostExecute checks it.
				jobcompleted = w.Jobcompleted(jobId, driverId, officename);
				msg = jobcompleted.getString("msg");
				Log.v("zero",msg);

			} catch (Throwable e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {

			// As in JobCancelled, the host activity reloads the list on success and on failure,
			// before the result toast appears.
			mProgress.dismiss();
			((LiveBookings) ctx).updateList();
			try {
				// Only the exact reply "Job Completed" produces the success toast. msg is null
				// after a failure, and an error toast shows instead.
				if ("Job Completed".equals(msg)) {
					Toast.makeText(ctx, "Job Completed", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(ctx, "Unable to complete job!", Toast.LENGTH_LONG).show();
				}
			} catch (Throwable e) {
			}
		}
	}

	@Override
	public int getCount() {

		// Reports the size of the list as it is now, so after filter() only the matching bookings
		// are counted.
		return livebookingArrayList.size();

	}

	@Override
	public Object getItem(int position) {

		// Returns the bean itself and not a copy, so changes made by a caller show up in the row
		// the next time it is bound.
		return livebookingArrayList.get(position);

	}

	@Override
	public long getItemId(int position) {

		// The id is just the index, so it refers to a different booking after filter() reorders or
		// shrinks the list.
		return position;

	}

	// Filter Class
	public List<LiveBookingsBean> filter(String charText) {
		// The query and each name and mobile number are lower-cased with the default locale, which
		// makes the match case-insensitive. For example, "SMI" becomes "smi" and matches the name
		// "Smith", lower-cased to "smith". Clearing happens before the refill, so the shown list
		// never keeps stale items. An empty query restores every booking from the snapshot, in its
		// original order. notifyDataSetChanged redraws the rows, and the method returns the same
		// list object that the adapter displays.
		charText = charText.toLowerCase(Locale.getDefault());
		livebookingArrayList.clear();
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
		notifyDataSetChanged();
		return livebookingArrayList;
	}
}
