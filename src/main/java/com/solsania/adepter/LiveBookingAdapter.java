/*
 * Binds a list of live booking records to list rows, shows each optional field only when it has a
 * value, and turns row taps into actions. Each row can open the edit screen or the SMS screen with
 * the booking's fields as extras, dial the mobile number, or look up the flight number on the web.
 * Cancel and complete go through background tasks that call WebService and then ask the
 * LiveBookings activity to reload its list. The customer SMS button asks the server for a
 * confirmation text and opens the SMS app with it. filter() narrows the shown list by name or
 * mobile, using a snapshot copied when the adapter is built.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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

/**
 * Rows are counted and fetched from livebookingArrayList, and arraylist is the unfiltered source
 * for filter(). Both task classes and the customer SMS task cast ctx to LiveBookings when they
 * finish. The context passed in must therefore be that activity for those steps to run.
 */
public class LiveBookingAdapter extends BaseAdapter {
	/**
	 * One WebService is built in the constructor and shared by all three background tasks.
	 */
	WebService w;
	/**
	 * Holds the dialog of the current cancel task. Each JobCancelled creates it in onPreExecute
	 * and dismisses it in onPostExecute.
	 */
	ProgressDialog nProgress;
	/**
	 * Holds the dialog of the current complete task, set and dismissed by JobCompleted in the same
	 * way as nProgress.
	 */
	ProgressDialog mProgress;
	/**
	 * Used to inflate rows and to build dialogs, toasts and the intents that start other screens.
	 */
	Context ctx;
	private LayoutInflater mInflater;
	/**
	 * Each instance of the adapter keeps its own list. It holds the caller's list
	 * object itself, not a copy, which means filter() clears and refills the caller's list too.
	 */
	private ArrayList<LiveBookingsBean> livebookingArrayList;
	/**
	 * Copied once in the constructor, so it holds the bookings as they were then. filter() always
	 * rebuilds the shown list from this copy, so bookings added to the caller's list later
	 * disappear at the next filter call.
	 */
	private ArrayList<LiveBookingsBean> arraylist;
	/**
	 * Read once from the "offlineofficename" preference, with "" as the default. It is sent with
	 * every server call and put on the edit intent.
	 */
	private String mofficename;
	/**
	 * Hold the last cancel and complete replies. The tasks write them on background threads.
	 */
	JSONObject jobcompleted, jobcancelled;

	/**
	 * The order matters: the shown list is stored first, then copied into arraylist, so the
	 * snapshot starts equal to the caller's list.
	 */
	public LiveBookingAdapter(Context context,ArrayList<LiveBookingsBean> results) {
		ctx = context;
		livebookingArrayList = results;
		arraylist = new ArrayList<>();
		arraylist.addAll(livebookingArrayList);
		mInflater = LayoutInflater.from(context);
		// The preference is read here only, so a change to the office name later is not seen by an
		// existing adapter.
		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(ctx);
		w = new WebService(ctx);
		mofficename=prefs.getString("offlineofficename","");
	}

	@Override
	public int getCount() {


		// Reflects the current filtered contents, not the snapshot.
		return livebookingArrayList.size();
		
	}

	@Override
	public Object getItem(int position) {


		return livebookingArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {


		// The id is just the position, so after filter() the same id can refer to a different
		// booking.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Views are looked up only when a row is first inflated. Recycled rows take them from the
		// tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.activity_livebookingslayout,
					null);
			holder = new ViewHolder();

			holder.custSms = convertView.findViewById(R.id.custSms);

			holder.r220 = convertView.findViewById(R.id.r220);
			holder.r330 = convertView.findViewById(R.id.r330);
			holder.linearBG = convertView.findViewById(R.id.linearBG);
			holder.txtMinBidPrice = convertView.findViewById(R.id.txtMinBidPrice);
			holder.otherRefLayout = convertView.findViewById(R.id.other_ref_layout);
			holder.incentiveLayout = convertView.findViewById(R.id.driver_incentive_layout);
			holder.percentageLayout = convertView.findViewById(R.id.driver_percentage_layout);
			holder.otherRef = convertView.findViewById(R.id.other_ref);
			holder.incentive = convertView.findViewById(R.id.driver_incentive);
			holder.percentage = convertView.findViewById(R.id.driver_percentage);
			holder.handLuggageLayout = convertView.findViewById(R.id.hand_luggage_layout);
			holder.handLuggage = convertView.findViewById(R.id.hand_luggage);

			holder.lpickup = convertView.findViewById(R.id.lbkpickuptxt1);
			holder.lviaaddress = convertView.findViewById(R.id.lbkviaaddresstxt2);
			holder.ldestination = convertView.findViewById(R.id.lbkdestinationtxt3);
			holder.ljobdate = convertView.findViewById(R.id.lbkjobdatetxt4);
			holder.ljobtime = convertView.findViewById(R.id.lbkjobtimetxt5);

			holder.lpaymenttype = convertView.findViewById(R.id.lbkpaymenttypetxt6);
			holder.lfare = convertView.findViewById(R.id.lbkfaretxt7);
			holder.lfareCustomer = convertView.findViewById(R.id.lbkfaretxt7_cust);
			holder.lnote = convertView.findViewById(R.id.lbknotetxt8);
			holder.lflightno = convertView.findViewById(R.id.lbkflightnotxt9);

			holder.lcaller = convertView.findViewById(R.id.lbkcallertxt10);
			holder.lgratuity = convertView.findViewById(R.id.lbkgratuitytxt11);
			holder.lcarpark = convertView.findViewById(R.id.lbkcarparktxt12);
			holder.lcarpark_cust = convertView.findViewById(R.id.lbkcarparktxt12_cust);

			holder.lwttime = convertView.findViewById(R.id.lbkwttimetxt13);
			holder.lextras = convertView.findViewById(R.id.lbkextrastxt14);
			holder.lextras_cust = convertView.findViewById(R.id.lbkextrastxt14_cust);

			holder.lluggage = convertView.findViewById(R.id.lbkluggagetxt15);
			holder.lnumofpeople = convertView.findViewById(R.id.lbknumofpeopletxt16);
			holder.lname = convertView.findViewById(R.id.lbknametxt17);
			holder.ljobstatus = convertView.findViewById(R.id.lbktxt);
			holder.lvehicaltype = convertView.findViewById(R.id.lbkvehicaltxt18);
			holder.ljobid = convertView.findViewById(R.id.lbkjobid);
			holder.ldriverid = convertView.findViewById(R.id.lbkdriverid);
			holder.loperatorid = convertView.findViewById(R.id.lbkoperatorid);
			holder.lmobileno = convertView.findViewById(R.id.lbkmobileno);
			holder.ldriverName = convertView.findViewById(R.id.lbkdrivertxt18);

			holder.stop1 = convertView.findViewById(R.id.stop1);
			holder.stop2 =  convertView.findViewById(R.id.stop2);
			holder.stop3 =  convertView.findViewById(R.id.stop3);

			holder.ad =  convertView.findViewById(R.id.livebookingad);
			holder.r1 =  convertView.findViewById(R.id.lbklr1);
			holder.r2 =  convertView.findViewById(R.id.lbklr2);
			holder.r3 =  convertView.findViewById(R.id.lbklr3);
			holder.r4 =  convertView.findViewById(R.id.lbklr4);
			holder.r5 =  convertView.findViewById(R.id.lbklr5);
			holder.r6 =  convertView.findViewById(R.id.lbklr6);
			holder.r7 =  convertView.findViewById(R.id.lbklr7);
			holder.r7c =  convertView.findViewById(R.id.lbklr7_cust);
			holder.r8 =  convertView.findViewById(R.id.lbklr8);


			holder.r9 =  convertView.findViewById(R.id.lbklr9);
			holder.r10 =  convertView.findViewById(R.id.lbklr10);
			holder.r11 =  convertView.findViewById(R.id.lbklr11);
			holder.r12 =  convertView.findViewById(R.id.lbklr12);
			holder.r12c = convertView.findViewById(R.id.lbklr12_cust);


			holder.r13 =  convertView.findViewById(R.id.lbklr13);
			holder.r14 =  convertView.findViewById(R.id.lbklr14);
			holder.r14c =  convertView.findViewById(R.id.lbklr14_cust);

			holder.r15 =  convertView.findViewById(R.id.lbklr15);
			holder.r16 =  convertView.findViewById(R.id.lbklr16);
			holder.r17 =  convertView.findViewById(R.id.lbklr17);
			holder.r18 =  convertView.findViewById(R.id.lbklr18);


			holder.relative_stop1 =  convertView.findViewById(R.id.relative_stop1);
			holder.relative_stop2 =  convertView.findViewById(R.id.relative_stop2);
			holder.relative_stop3 =  convertView.findViewById(R.id.relative_stop3);

			holder.stop4 =  convertView.findViewById(R.id.stop4);
			holder.stop5 =  convertView.findViewById(R.id.stop5);
			holder.stop6 =  convertView.findViewById(R.id.stop6);
			holder.stop7 =  convertView.findViewById(R.id.stop7);


			holder.relative_stop4 =  convertView.findViewById(R.id.relative_stop4);
			holder.relative_stop5 =  convertView.findViewById(R.id.relative_stop5);
			holder.relative_stop6 =  convertView.findViewById(R.id.relative_stop6);
			holder.relative_Stop7 =  convertView.findViewById(R.id.relative_stop7);

			// The holder is stored on the row so the else branch can reuse it without further
			// lookups.
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		// The listener is set again on every bind, so it always refers to the booking at this
		// call's position.
		holder.custSms.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The task type "cust_sms_msg" is the only one whose reply onPostExecute acts on.
				new editbooking("cust_sms_msg", livebookingArrayList.get(position)).execute();
			}
		});
		// Each optional block below shows its row and text for a non-empty value and hides the row
		// otherwise.
		if (!livebookingArrayList.get(position).getOtherref().isEmpty()) {
			holder.otherRefLayout.setVisibility(View.VISIBLE);
			holder.otherRef.setText(livebookingArrayList.get(position).getOtherref());
		} else {
			holder.otherRefLayout.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getIncentive().isEmpty()) {
			holder.incentiveLayout.setVisibility(View.VISIBLE);
			holder.incentive.setText(livebookingArrayList.get(position).getIncentive());
		} else {
			holder.incentiveLayout.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getPercentage().isEmpty()) {
			holder.percentageLayout.setVisibility(View.VISIBLE);
			holder.percentage.setText(livebookingArrayList.get(position).getPercentage());
		} else {
			holder.percentageLayout.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getHandLuggage().isEmpty()) {
			holder.handLuggageLayout.setVisibility(View.VISIBLE);
			holder.handLuggage.setText(livebookingArrayList.get(position).getHandLuggage());
		} else {
			holder.handLuggageLayout.setVisibility(View.GONE);
		}
		// The address and date fields hide their whole RelativeLayout rows, not just the text.
		if (!livebookingArrayList.get(position).getPickup().equals("")) {
			holder.lpickup.setText(livebookingArrayList.get(position).getPickup());
			holder.r1.setVisibility(View.VISIBLE);
		} else {
			holder.r1.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getViaAddress().equals("")) {
			holder.lviaaddress.setText(livebookingArrayList.get(position).getViaAddress());
			holder.r2.setVisibility(View.VISIBLE);

		} else {
			holder.r2.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getDestination().equals("")) {
			holder.ldestination.setText(livebookingArrayList.get(position).getDestination());
			holder.r3.setVisibility(View.VISIBLE);
		} else {
			holder.r3.setVisibility(View.GONE);

		}

		if (!livebookingArrayList.get(position).getJobdate().equals("")) {
			holder.ljobdate.setText(livebookingArrayList.get(position).getJobdate());
			holder.r4.setVisibility(View.VISIBLE);
		} else {
			holder.r4.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getJobtime().equals("")) {
			holder.ljobtime.setText(livebookingArrayList.get(position).getJobtime());
			holder.r5.setVisibility(View.VISIBLE);
		} else {
			holder.r5.setVisibility(View.GONE);

		}
		Log.v("Asdadadadasd", livebookingArrayList.get(position).getDisptach());
		// Only the dispatch value decides the colour, in any letter case. For example, "BIDDING"
		// gives the CornflowerBlue background and, if the minimum bid fare is "25", the label "Min
		// bid fare : 25". Any other value hides that label and uses popup_save_color.
		if (livebookingArrayList.get(position).getDisptach().equalsIgnoreCase("Bidding")) {
			holder.linearBG.setBackgroundColor(ContextCompat.getColor(ctx, R.color.CornflowerBlue));
			// TextUtils.isEmpty also treats null as empty, so a bidding booking without a minimum
			// bid simply hides the label.
			if (!TextUtils.isEmpty(livebookingArrayList.get(position).getMin_bid_fare())) {
				holder.txtMinBidPrice.setVisibility(View.VISIBLE);
				holder.txtMinBidPrice.setText("Min bid fare : " + livebookingArrayList.get(position).getMin_bid_fare());
			} else {
				holder.txtMinBidPrice.setVisibility(View.GONE);
			}
		} else {
			holder.txtMinBidPrice.setVisibility(View.GONE);
			holder.linearBG.setBackgroundColor(ContextCompat.getColor(ctx, R.color.popup_save_color));
		}


		if (!livebookingArrayList.get(position).getPaymentType().equals("")) {
			holder.lpaymenttype
					.setText(livebookingArrayList.get(position).getPaymentType());
			holder.r6.setVisibility(View.VISIBLE);
		} else {
			holder.r6.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getFare().equals("")) {
			holder.lfare.setText(livebookingArrayList.get(position).getFare());
			holder.r7.setVisibility(View.VISIBLE);
		} else {
			holder.r7.setVisibility(View.GONE);
		}

		// This second fare row r7c uses getCfare, separate from the getFare row r7 above.
		if (!livebookingArrayList.get(position).getCfare().isEmpty()) {
			holder.lfareCustomer.setText(livebookingArrayList.get(position).getCfare());
			holder.r7c.setVisibility(View.VISIBLE);
		} else {
			holder.r7c.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getNote().equals("")) {
			holder.lnote.setText(livebookingArrayList.get(position).getNote());
			holder.r8.setVisibility(View.VISIBLE);
		} else {
			holder.r8.setVisibility(View.GONE);

		}

		if (!livebookingArrayList.get(position).getFlightno().equals("")) {
			holder.r9.setVisibility(View.VISIBLE);
			holder.lflightno
					.setText(livebookingArrayList.get(position).getFlightno());
			// OR-ing in the underline flag keeps the existing paint flags and marks the number as
			// tappable.
			holder.lflightno.setPaintFlags(holder.lflightno.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			// This listener is attached only while the flight row is visible. A recycled row hides
			// r9 in the else branch instead.
			holder.lflightno.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {

					// The index of each item is what the dialog listener checks: 0 is Google and 1
					// is FlightAware.
					final CharSequence[] items = {"Google", "FlightAware" };

					AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
					builder.setTitle("Choose an item");
					// Passing -1 means no item starts checked, so a single tap both chooses and
					// triggers the search.
					builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int item) {
							String url = "";
							// Any index other than 1 falls to the Google search.
							if (item == 1) {
								// The flight number is read from the TextView at tap time and
								// escaped with Uri.encode. For example, "BA 123" becomes
								// "BA%20123" in the path.
								url = "https://uk.flightaware.com/live/flight/" + Uri.encode(holder.lflightno.getText().toString());
							} else {
								url = "https://www.google.co.uk/search?q=" + Uri.encode(holder.lflightno.getText().toString());

							}
							LocalHelpers.openURL(ctx, url, "Path");
							// The dialog is dismissed after the URL is opened, so each choice
							// closes it.
							dialog.dismiss();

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
			holder.lcaller
					.setText(livebookingArrayList.get(position).getCaller());
			holder.r10.setVisibility(View.VISIBLE);
		} else {
			holder.r10.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getGratuity().equals("")) {
			holder.lgratuity.setText(livebookingArrayList.get(position)
					.getGratuity());
			holder.r11.setVisibility(View.VISIBLE);
		} else {
			holder.r11.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getCarPark().equals("")) {
			holder.lcarpark
					.setText(livebookingArrayList.get(position).getCarPark());
			holder.r12.setVisibility(View.VISIBLE);
		} else {
			holder.r12.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getCparking().equals("")) {
			holder.lcarpark_cust.setText(livebookingArrayList.get(position).getCparking());
			holder.r12c.setVisibility(View.VISIBLE);
		} else {
			holder.r12c.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getWttime().equals("")) {
			holder.lwttime
					.setText(livebookingArrayList.get(position).getWttime());
			holder.r13.setVisibility(View.VISIBLE);

		} else {
			holder.r13.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getExtras().equals("")) {
			holder.lextras
					.setText(livebookingArrayList.get(position).getExtras());
			holder.r14.setVisibility(View.VISIBLE);
		} else {
			holder.r14.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getCextra().equals("")) {
			holder.lextras_cust.setText(livebookingArrayList.get(position).getCextra());
			holder.r14c.setVisibility(View.VISIBLE);
		} else {
			holder.r14c.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getLuggage().equals("")) {
			holder.lluggage.setText(livebookingArrayList.get(position)
					.getLuggage());
			holder.r15.setVisibility(View.VISIBLE);
		} else {
			holder.r15.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getNumofPeople().equals("")) {
			holder.lnumofpeople.setText(livebookingArrayList.get(position)
					.getNumofPeople());
			holder.r16.setVisibility(View.VISIBLE);
		} else {
			holder.r16.setVisibility(View.GONE);
		}


		if (!livebookingArrayList.get(position).getName().equals("")) {
			holder.lname.setText(livebookingArrayList.get(position).getName());
			holder.r17.setVisibility(View.VISIBLE);
		} else {
			holder.r17.setVisibility(View.GONE);
		}

		// This value is logged before the check below decides whether the driver row shows.
		Log.v("DriverName", livebookingArrayList.get(position).getDriverName());

		if (!livebookingArrayList.get(position).getDriverName().equals("")) {
			holder.ldriverName.setText(livebookingArrayList.get(position).getDriverName());
			holder.r18.setVisibility(View.VISIBLE);
		} else {
			holder.r18.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getJobStatus().equals("")) {
			holder.ljobstatus.setText(livebookingArrayList.get(position)
					.getJobStatus());
			holder.ljobstatus.setVisibility(View.VISIBLE);
		} else {
			holder.ljobstatus.setVisibility(View.GONE);
		}

		Log.v("pp", livebookingArrayList.get(position).getVehicaltype());

		// The vehicle type controls both its container r220 and the text view, so both must change
		// together.
		if (!livebookingArrayList.get(position).getVehicaltype().equals("")) {
			holder.r220.setVisibility(View.VISIBLE);
			holder.lvehicaltype.setVisibility(View.VISIBLE);

			holder.lvehicaltype.setText(livebookingArrayList.get(position).getVehicaltype());
		} else {
			holder.r220.setVisibility(View.GONE);
			holder.lvehicaltype.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getJobid().equals("")) {
			holder.ljobid.setText(livebookingArrayList.get(position)
					.getJobid());
			holder.ljobid.setVisibility(View.VISIBLE);
		} else {
			holder.ljobid.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getDriverid().equals("")) {
			holder.ldriverid.setText(livebookingArrayList.get(position)
					.getDriverid());
			holder.ldriverid.setVisibility(View.VISIBLE);
		} else {
			holder.ldriverid.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getOperatorid().equals("")) {
			holder.loperatorid.setText(livebookingArrayList.get(position)
					.getOperatorid());
			holder.loperatorid.setVisibility(View.VISIBLE);
		} else {
			holder.loperatorid.setVisibility(View.GONE);
		}

		// The mobile number row r330 and its text are shown and hidden together, as with the
		// vehicle type.
		if (!livebookingArrayList.get(position).getMobileno().equals("")) {
			holder.r330.setVisibility(View.VISIBLE);
			holder.lmobileno.setVisibility(View.VISIBLE);
			holder.lmobileno.setText(livebookingArrayList.get(position).getMobileno());
			holder.lmobileno.setPaintFlags(holder.lmobileno.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			holder.lmobileno.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {

					// ACTION_DIAL opens the dialler with the number filled in and places no call
					// by itself. The number is taken from the row's text at tap time.
					Uri uri = Uri.parse("tel:" + holder.lmobileno.getText().toString());
					Intent intent = new Intent(Intent.ACTION_DIAL,uri);
					ctx.startActivity(intent);

				}
			});
		} else {
			holder.r330.setVisibility(View.GONE);
			holder.lmobileno.setVisibility(View.GONE);
		}
		// A stop row shows only when the value is neither empty nor the text "null" in any letter
		// case. For example, "NULL" hides relative_stop1 just like "".
		if (!livebookingArrayList.get(position).getStop1().equals("") && !livebookingArrayList.get(position).getStop1().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop1()!=null) {
			holder.relative_stop1.setVisibility(View.VISIBLE);
			holder.stop1.setText(livebookingArrayList.get(position).getStop1());
		} else {
			holder.relative_stop1.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getStop2().equals("") && !livebookingArrayList.get(position).getStop2().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop2()!=null){
			holder.relative_stop2.setVisibility(View.VISIBLE);
			holder.stop2.setText(livebookingArrayList.get(position).getStop2());
		} else {
			holder.relative_stop2.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getStop3().equals("") && !livebookingArrayList.get(position).getStop3().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop3()!=null){
			holder.relative_stop3.setVisibility(View.VISIBLE);
			holder.stop3.setText(livebookingArrayList.get(position).getStop3());
		} else {
			holder.relative_stop3.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop4().equals("") && !livebookingArrayList.get(position).getStop4().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop4()!=null){
			holder.relative_stop4.setVisibility(View.VISIBLE);
			holder.stop4.setText(livebookingArrayList.get(position).getStop4());
		} else {
			holder.relative_stop4.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop5().equals("") && !livebookingArrayList.get(position).getStop5().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop5()!=null){
			holder.relative_stop5.setVisibility(View.VISIBLE);
			holder.stop5.setText(livebookingArrayList.get(position).getStop5());
		} else {
			holder.relative_stop5.setVisibility(View.GONE);
		}

		if (!livebookingArrayList.get(position).getStop6().equals("") && !livebookingArrayList.get(position).getStop6().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop6()!=null){
			holder.relative_stop6.setVisibility(View.VISIBLE);
			holder.stop6.setText(livebookingArrayList.get(position).getStop6());
		} else {
			holder.relative_stop6.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getStop6().equals("") && !livebookingArrayList.get(position).getStop6().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop6()!=null){
			holder.relative_stop6.setVisibility(View.VISIBLE);
			holder.stop6.setText(livebookingArrayList.get(position).getStop6());
		} else {
			holder.relative_stop6.setVisibility(View.GONE);
		}
		if (!livebookingArrayList.get(position).getStop7().equals("") && !livebookingArrayList.get(position).getStop7().equalsIgnoreCase("null")&& livebookingArrayList.get(position).getStop7()!=null){
			holder.relative_Stop7.setVisibility(View.VISIBLE);
			holder.stop7.setText(livebookingArrayList.get(position).getStop7());
		} else {
			holder.relative_Stop7.setVisibility(View.GONE);
		}

		// These four controls are looked up on every bind rather than stored when the holder is
		// created. Their listeners are then replaced so they point at this position.
		holder.tvEdit = convertView.findViewById(R.id.tvEdit);
		holder.tvCancel =  convertView.findViewById(R.id.tvCancel);
		holder.tvComplete =  convertView.findViewById(R.id.tvComplete);
		holder.tvSmsDriver =  convertView.findViewById(R.id.tvSmsDriver);


		holder.tvEdit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Every extra below is stored under its own key string, and the edit screen can
				// only read a value under that exact key.
				Intent b2 = new Intent(ctx, EditBooking.class);

				b2.putExtra("luser", livebookingArrayList.get(position).getName());
				b2.putExtra("lpickup", livebookingArrayList.get(position).getPickup());
				b2.putExtra("lviaaddress", livebookingArrayList.get(position).getViaAddress());
				b2.putExtra("ldropoff", livebookingArrayList.get(position).getDestination());
				b2.putExtra("ldate", livebookingArrayList.get(position).getJobdate());
				b2.putExtra("ltime", livebookingArrayList.get(position).getJobtime());
				b2.putExtra("lpayment", livebookingArrayList.get(position).getPaymentType());
				b2.putExtra("dfare", livebookingArrayList.get(position).getFare());
				b2.putExtra("cfare", livebookingArrayList.get(position).getCfare());
				b2.putExtra("dcarpark", livebookingArrayList.get(position).getCarPark());
				b2.putExtra("ccarpark", livebookingArrayList.get(position).getCparking());
				b2.putExtra("dextra", livebookingArrayList.get(position).getExtras());
				b2.putExtra("cextra", livebookingArrayList.get(position).getCextra());
				b2.putExtra("driver_toll_charges", livebookingArrayList.get(position).getDriver_toll_charges());
				b2.putExtra("customer_toll_charges",livebookingArrayList.get(position).getCustomer_toll_charges());
				b2.putExtra("lvehical", livebookingArrayList.get(position).getVehicaltype());
				b2.putExtra("lplane", livebookingArrayList.get(position).getFlightno());
				b2.putExtra("lnote", livebookingArrayList.get(position).getNote());
				b2.putExtra("lcaller", livebookingArrayList.get(position).getCaller());
				b2.putExtra("lgratuity", livebookingArrayList.get(position).getGratuity());
				b2.putExtra("lwtime", livebookingArrayList.get(position).getWttime());
				b2.putExtra("lluggage", livebookingArrayList.get(position).getLuggage());
				b2.putExtra("lpeople", livebookingArrayList.get(position).getNumofPeople());
				b2.putExtra("ljobid", livebookingArrayList.get(position).getJobid());
				b2.putExtra("lmobileno", livebookingArrayList.get(position).getMobileno());
				b2.putExtra("loperaterid", livebookingArrayList.get(position).getOperatorid());
				b2.putExtra("ldriverid", livebookingArrayList.get(position).getDriverid());
				// The office name comes from the adapter's preference value, not from the booking.
				b2.putExtra("lofficename", mofficename);
				b2.putExtra("driver_phone", livebookingArrayList.get(position).getDriverNumber());

				b2.putExtra("ssStop1",livebookingArrayList.get(position).getStop1());
				b2.putExtra("ssStop2",livebookingArrayList.get(position).getStop2());
				b2.putExtra("ssStop3",livebookingArrayList.get(position).getStop3());
				b2.putExtra("ssStop4",livebookingArrayList.get(position).getStop4());
				b2.putExtra("ssStop5",livebookingArrayList.get(position).getStop5());
				b2.putExtra("ssStop6",livebookingArrayList.get(position).getStop6());
				b2.putExtra("ssStop7",livebookingArrayList.get(position).getStop7());
				b2.putExtra("bookingfees",livebookingArrayList.get(position).getBookingfees());
				// FLAG_ACTIVITY_NEW_TASK lets startActivity work even when ctx is not an Activity.
				// Setting it before the remaining extras makes no difference, because flags and
				// extras are independent.
				b2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				b2.putExtra("vehicle_chair", livebookingArrayList.get(position).getVehicle_chair());
				b2.putExtra("propose", livebookingArrayList.get(position).getPropose());
				b2.putExtra("payment_r", livebookingArrayList.get(position).getPayment_r());
				b2.putExtra("meter", livebookingArrayList.get(position).getMeter());
				b2.putExtra("otherref", livebookingArrayList.get(position).getOtherref());
				b2.putExtra("incentive", livebookingArrayList.get(position).getIncentive());
				b2.putExtra("percentage", livebookingArrayList.get(position).getPercentage());
				b2.putExtra("hand_luggage", livebookingArrayList.get(position).getHandLuggage());
				// The dispatch value is passed under the key "dispathValue", spelled as it stands.
				b2.putExtra("dispathValue", livebookingArrayList.get(position).getDisptach());
				ctx.startActivity(b2);
			}
		});

		holder.tvCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The job id, driver id and office name identify the job to cancel. The task
				// reloads the list when it finishes.
				new JobCancelled(livebookingArrayList.get(position).getJobid(),livebookingArrayList.get(position).getDriverid(),mofficename).execute();
			}
		});

		holder.tvComplete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The same three values identify the job to complete.
				new JobCompleted(livebookingArrayList.get(position).getJobid(),livebookingArrayList.get(position).getDriverid(),mofficename).execute();
			}
		});
		holder.tvSmsDriver.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The SMS screen gets a separate set of keys from the edit screen. The mobile
				// number is sent twice, under "Mobile" and "TelePhone".
				Intent b2 = new Intent(ctx, SendMessageMakeBooking.class);
				b2.putExtra("CusT",livebookingArrayList.get(position).getName());
				b2.putExtra("Mobile",livebookingArrayList.get(position).getMobileno());
				b2.putExtra("Pick",livebookingArrayList.get(position).getPickup());
				b2.putExtra("Via",livebookingArrayList.get(position).getViaAddress());
				b2.putExtra("Drop",livebookingArrayList.get(position).getDestination());
				b2.putExtra("Fare",livebookingArrayList.get(position).getFare());
				b2.putExtra("Date",livebookingArrayList.get(position).getJobdate());
				b2.putExtra("Time",livebookingArrayList.get(position).getJobtime());
				b2.putExtra("Type",livebookingArrayList.get(position).getPaymentType());
				b2.putExtra("Vehical",livebookingArrayList.get(position).getVehicaltype());
				b2.putExtra("Note",livebookingArrayList.get(position).getNote());
				b2.putExtra("Flight",livebookingArrayList.get(position).getFlightno());
				b2.putExtra("Caller",livebookingArrayList.get(position).getCaller());
				b2.putExtra("Gratutity",livebookingArrayList.get(position).getGratuity());
				b2.putExtra("Carp",livebookingArrayList.get(position).getCarPark());
				b2.putExtra("Wttime",livebookingArrayList.get(position).getWttime());
				b2.putExtra("Extra",livebookingArrayList.get(position).getExtras());
				b2.putExtra("Luggage",livebookingArrayList.get(position).getLuggage());
				b2.putExtra("Numof",livebookingArrayList.get(position).getNumofPeople());

				b2.putExtra("BookingFees",livebookingArrayList.get(position).getBookingfees());
				b2.putExtra("ssStop1",livebookingArrayList.get(position).getStop1());
				b2.putExtra("ssStop2",livebookingArrayList.get(position).getStop2());
				b2.putExtra("ssStop3",livebookingArrayList.get(position).getStop3());
				b2.putExtra("ssStop4",livebookingArrayList.get(position).getStop4());
				b2.putExtra("ssStop5",livebookingArrayList.get(position).getStop5());
				b2.putExtra("ssStop6",livebookingArrayList.get(position).getStop6());
				b2.putExtra("ssStop7",livebookingArrayList.get(position).getStop7());
				b2.putExtra("driver_toll_charges",livebookingArrayList.get(position).getDriver_toll_charges());
				b2.putExtra("customer_toll_charges",livebookingArrayList.get(position).getCustomer_toll_charges());
				b2.putExtra("TelePhone",livebookingArrayList.get(position).getMobileno());
				b2.putExtra("driver_phone", livebookingArrayList.get(position).getDriverNumber());
				b2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(b2);
			}
		});

		return convertView;
	}

	/**
	 * Background task that sends one booking to WebService.EditBooking with an action type. When
	 * the type is "cust_sms_msg", it uses the reply to open the SMS app. No dialog is shown, so
	 * the row stays usable while it runs.
	 */
	class editbooking extends AsyncTask<String, String, String> {
		String type = "";
		/**
		 * These three fixed values, "no", "0" and "no", are sent in place of the booking's own
		 * payment_r, propose and vehicle_chair values.
		 */
		String payment_r = "no";
		String propose= "0";
		String vehicle_chair = "no";

		JSONObject jmakebooking;
		LiveBookingsBean bean;
		String msg;

		/**
		 * The bean is held by reference and read on the background thread when doInBackground
		 * runs.
		 */
		public editbooking(String type, LiveBookingsBean bean) {
			this.type = type;

			this.bean = bean;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... str) {
			try {
				// The arguments are positional, so their order alone decides which server field
				// each value fills. Most are String getters, so swapping two would still compile.
				// The four empty strings come just before stops 4 to 7.
				jmakebooking = w.EditBooking(type, bean.getName(),
						bean.getMobileno(), bean
								.getPickup(), bean.getDestination(),
						bean
								.getJobdate(), bean.getJobtime(), bean
								.getVehicaltype(), bean
								.getPaymentType(), bean.getNote(),
						bean.getFare(), bean.getExtras(), bean
								.getOperatorid(), bean.getFlightno(),
						bean.getDriverid(),
						bean.getJobid(),

						mofficename, bean.getCaller(), bean
								.getGratuity(), bean.getWttime(), bean
								.getCarPark(), bean.getNumofPeople(), bean
								.getLuggage(),
						bean.getViaAddress(), bean
								.getStop1(), bean.getStop2(), bean.getStop3(),bean
								.getBookingfees(),payment_r,propose,vehicle_chair,
						bean.getMeter(), bean.getCfare(), bean.getCextra(), bean.getCparking(), bean
								.getPercentage(), bean
								.getIncentive(), bean.getOtherref(), bean.getHandLuggage(), "", "", "", "", bean.getStop4(), bean.getStop5(), bean.getStop6(), bean.getStop7());

				// If the call or this lookup throws, the catch below logs it. jmakebooking may
				// then be null or lack the fields, and onPostExecute's own catch prevents the SMS
				// from opening and shows an error toast.
				msg = jmakebooking.getString("msg");
				Log.v("zero", msg);


				return null;
			} catch (Throwable t) {
				Log.e("editbooking", "EditBooking call failed", t);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String str) {
			try {
				if (type.equals("cust_sms_msg")) {
					msg = jmakebooking.getString("job_confirm_sms");
					Uri uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
					Intent i = new Intent(Intent.ACTION_SENDTO, uri);
					// "sms_body" is the extra that common SMS apps read as the prefilled message
					// text.
					i.putExtra("sms_body", msg);
					ctx.startActivity(i);
					((LiveBookings)ctx).finish();
				}
			} catch (Exception e) {
				// A missing key, a null reply or a context that is not LiveBookings all end up
				// here and show the toast.
				e.printStackTrace();
				Toast.makeText(ctx, "Unable to prepare the SMS, please try again",
						Toast.LENGTH_LONG).show();
			}

		}
	}

	private void customerSms(LiveBookingsBean bean1) {
		String text = "AccountName: " + bean1.getName();
		text = text + "\n" + "Job Date: " + bean1.getJobdate();
		text = text + "\n" + "Job Time: " + bean1.getJobtime();
		text = text + "\n" + "PickUp: " + bean1.getPickup();
		text = text + "\n" + "DropOff: " + bean1.getDestination();
		text = text + "\n" + "DriverName: " + bean1.getDriverName();
		text = text + "\n" + "DriverNumber: " + bean1.getDriverNumber();

		Uri uri = Uri.parse("smsto:" + bean1.getMobileno());
		Intent i = new Intent(android.content.Intent.ACTION_SENDTO, uri);
		i.putExtra("sms_body", text);
		ctx.startActivity(i);
	}

	/**
	 * Caches the views of one row so a recycled row can be rebound without lookups. It is static,
	 * so it holds no reference to the adapter.
	 */
	static class ViewHolder {
		RelativeLayout r6;
		RelativeLayout r5;
		RelativeLayout r4;
		RelativeLayout r3;
		RelativeLayout r2;
		RelativeLayout r1;
		RelativeLayout r330,r220;
		RelativeLayout r14c,r14,r13,r12c,r12,r11,r10,r9,r8,r7c,r7,r16, r18,r17,r15;
		RelativeLayout relative_Stop7,relative_stop6,relative_stop5,relative_stop4,relative_stop1,relative_stop2,relative_stop3;

		LinearLayout ad;
		LinearLayout linearBG;
		TextView txtMinBidPrice;
		RelativeLayout otherRefLayout;
		RelativeLayout incentiveLayout;
		RelativeLayout percentageLayout;
		TextView otherRef;
		TextView incentive;
		TextView percentage;
		RelativeLayout handLuggageLayout;
		TextView handLuggage;

		TextView stop1, stop2, stop3, stop4,stop5,stop6,stop7, lfare,lfareCustomer, lflightno, lgratuity, ljobid, ldriverid,loperatorid,
                lmobileno, lvehicaltype;
		TextView lcarpark_cust, lcarpark;
		TextView lviaaddress, lcaller, lwttime, lnumofpeople, lnote, ljobstatus;
		TextView lname, ldestination, lpickup, ljobdate, ljobtime,lextras_cust,lextras, lpaymenttype,lluggage;
		/**
		 * tvEdit is an ImageView while the other action controls are TextViews. The layout's view
		 * types must match these fields, or the assignment in getView throws a ClassCastException.
		 */
		ImageView tvEdit;
		TextView ldriverName, tvCancel, tvComplete,tvSmsDriver,custSms;
	}


	/**
	 * Cancels a job on the server while a blocking dialog is shown. The list reloads whatever the
	 * outcome, the confirmation toast appears only on a matching reply, and a failed call shows an
	 * error toast.
	 */
	class JobCancelled extends AsyncTask<String, String, String> {
		/**
		 * These values are captured when the task is built, so later changes to the row or the
		 * list do not affect the call.
		 */
		String jobId, officename,driverId;
		String nmsg;


		public JobCancelled(String jobId,String driverId, String officename) {
			this.jobId = jobId;
			this.officename = officename;
			this.driverId = driverId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is not cancellable, so the screen stays blocked until onPostExecute
			// dismisses it.
			nProgress = new ProgressDialog(ctx);
			nProgress.setMessage("Please wait...");
			nProgress.setIndeterminate(false);
			nProgress.setCancelable(false);
			nProgress.show();
		}

		@Override
		protected String doInBackground(String... str) {
			try {

				// The reply is kept in the adapter field jobcancelled, and only its "msg" value is
				// used afterwards.
				jobcancelled = w.Jobcancel(jobId,driverId, officename);
				nmsg = jobcancelled.getString("msg");

			} catch (Throwable t) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(String str) {
			// The dialog is closed and the list reloaded outside the try. The cast to LiveBookings
			// must therefore succeed for the toasts to be reached.
			nProgress.dismiss();
			((LiveBookings) ctx).updateList();
			try {
				// The match is exact and case-sensitive. If the call failed, nmsg is null and an
				// error toast appears instead.
				if (nmsg == null) {
					Toast.makeText(ctx, "Unable to cancel the job, please try again",
							Toast.LENGTH_LONG).show();
				} else if (nmsg.equals("Job Cancelled")) {
					Toast.makeText(ctx, "Job Cancelled",
							Toast.LENGTH_LONG).show();
				}
			} catch (Throwable t) {

			}

		}
	}
	/**
	 * Marks a job as completed on the server, using mProgress and jobcompleted the same way
	 * JobCancelled uses nProgress and jobcancelled. It always reloads the list afterwards. It
	 * shows a confirmation toast only when the reply's message matches, and an error toast when no
	 * message came back.
	 */
	class JobCompleted extends AsyncTask<String, String, String> {
		String jobId, officename,driverId;
		String msg;


		public JobCompleted(String jobId,String driverId, String officename) {
			this.jobId = jobId;
			this.officename = officename;
			this.driverId = driverId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A new dialog replaces any earlier one in mProgress and blocks input until the reply
			// is handled.
			mProgress = new ProgressDialog(ctx);
			mProgress.setMessage("Please wait...");
			mProgress.setIndeterminate(false);
			mProgress.setCancelable(false);
			mProgress.show();
		}

		@Override
		protected String doInBackground(String... str) {
			try {

				// Runs off the UI thread. If the call or the "msg" lookup throws, msg stays null
				// for onPostExecute.
				jobcompleted = w.Jobcompleted(jobId,driverId, officename);
				msg = jobcompleted.getString("msg");
				Log.v("zero", msg);

			} catch (Throwable t) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(String str) {
			// Closing the dialog first makes sure it goes away even if a toast step fails.
			mProgress.dismiss();
			((LiveBookings) ctx).updateList();
			try {
				// The match is exact and case-sensitive. A null msg after a failed call shows an
				// error toast instead.
				if (msg == null) {
					Toast.makeText(ctx, "Unable to complete the job, please try again",
							Toast.LENGTH_LONG).show();
				} else if (msg.equals("Job Completed")) {
					Toast.makeText(ctx, "Job Completed",
							Toast.LENGTH_LONG).show();
				}
			} catch (Throwable t) {

			}

		}
	}

	/**
	 * Rebuilds the shown list from the snapshot. An empty query restores every booking, and any
	 * other query keeps those whose name or mobile contains it. For example, "077" keeps a booking
	 * with mobile "07700900123", and "smi" keeps one named "John Smith". The result is the same
	 * list object the adapter displays, which is also the caller's list.
	 */
	public List<LiveBookingsBean> filter(String charText) {
		// The query and the compared fields are lowercased with the same default locale, so the
		// match ignores letter case consistently.
		charText = charText.toLowerCase(Locale.getDefault());
		// Clearing and refilling in place keeps the adapter's list reference unchanged, so the
		// ListView sees the new contents after the notify call below.
		livebookingArrayList.clear();
		if (charText.length() == 0) {
			livebookingArrayList.addAll(arraylist);
		} else {
			for (LiveBookingsBean wp : arraylist) {
				if (wp.getName().toLowerCase(Locale.getDefault())
						.contains(charText)
						|| wp.getMobileno().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					livebookingArrayList.add(wp);
				}
			}
		}
		// Without this call the ListView would keep drawing the old rows and counts.
		notifyDataSetChanged();
		return livebookingArrayList;
	}

}
