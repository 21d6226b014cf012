/*
 * Binds a list of past bookings to list rows and turns a tap on a row into a new booking screen
 * prefilled with that booking's values. The constructor keeps the list and context and reads an
 * office name from default shared preferences. getView fills a new or recycled row through a
 * ViewHolder and hides each labelled row whose value is the empty string. Because rows are
 * recycled, each bind first resets every element it may hide to VISIBLE. The click handler starts
 * MakePreviousBooking with the item's values as extras and then closes the hosting
 * PreviousBookings screen.
 */
package com.solsania.adepter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsania.MakePreviousBooking;
import com.solsania.PreviousBookings;
import com.solsania.R;
import com.solsania.bean.LiveBookingsBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;

/**
 * Rows follow the list's index order, and getItemId returns the position itself, so an id names a
 * slot in the list, not a booking.
 */
public class PreviousBookingAdapter extends BaseAdapter {
	/**
	 * Created once from the constructor's context and reused for every row inflation.
	 */
	private LayoutInflater mInflater;
	/**
	 * Each instance reads the list passed to its own constructor.
	 */
	private ArrayList<LiveBookingsBean> livebookingArrayList;
	/**
	 * Must be a PreviousBookings instance, because the click handler casts it to that type after
	 * starting the next screen.
	 */
	Context ctx;
	WebService webService;
	/**
	 * Read once in the constructor under the key "offlineofficename", defaulting to the empty
	 * string, so a later change to that preference is not seen by an existing adapter.
	 */
	private String mofficename;

	/**
	 * Stores the caller's list by reference; it must not be null, since getCount calls size on it
	 * directly.
	 */
	public PreviousBookingAdapter(Context context,
			ArrayList<LiveBookingsBean> results) {
		ctx = context;
		livebookingArrayList = results;
		mInflater = LayoutInflater.from(context);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
		webService = new WebService(ctx);
	    mofficename = pref.getString("offlineofficename", "");
	}

	public int getCount() {
		return livebookingArrayList.size();
	}

	public Object getItem(int position) {
		return livebookingArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Every bean getter read here must return a non-null value, because each one is tested with
	 * equals("") on the returned string, which throws NullPointerException on null.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		

		// Only a fresh inflation looks up the child views; the holder stored as the view's tag
		// lets a recycled row skip all of these findViewById calls.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_previous_booking,
					null);
			holder = new ViewHolder();
			holder.lpickup = (TextView) convertView
					.findViewById(R.id.lbkpickuptxt1);
			holder.lviaaddress = (TextView) convertView
					.findViewById(R.id.lbkviaaddresstxt2);
			holder.ldestination = (TextView) convertView
					.findViewById(R.id.lbkdestinationtxt3);
			holder.ljobdate = (TextView) convertView
					.findViewById(R.id.lbkjobdatetxt4);
			holder.ljobtime = (TextView) convertView
					.findViewById(R.id.lbkjobtimetxt5);
			holder.lpaymenttype = (TextView) convertView
					.findViewById(R.id.lbkpaymenttypetxt6);
			holder.lfare = (TextView) convertView.findViewById(R.id.lbkfaretxt7);
			holder.lnote = (TextView) convertView.findViewById(R.id.lbknotetxt8);
			holder.lflightno = (TextView) convertView
					.findViewById(R.id.lbkflightnotxt9);
			holder.lcaller = (TextView) convertView
					.findViewById(R.id.lbkcallertxt10);
			holder.lgratuity = (TextView) convertView
					.findViewById(R.id.lbkgratuitytxt11);
			holder.lcarpark = (TextView) convertView
					.findViewById(R.id.lbkcarparktxt12);
			holder.lwttime = (TextView) convertView
					.findViewById(R.id.lbkwttimetxt13);
			holder.lextras = (TextView) convertView
					.findViewById(R.id.lbkextrastxt14);
			holder.lluggage = (TextView) convertView
					.findViewById(R.id.lbkluggagetxt15);
			holder.lnumofpeople = (TextView) convertView
					.findViewById(R.id.lbknumofpeopletxt16);
			holder.lname = (TextView) convertView.findViewById(R.id.lbknametxt17);
			holder.ljobstatus = (TextView) convertView.findViewById(R.id.lbktxt);
			holder.lvehicaltype = (TextView) convertView
					.findViewById(R.id.lbkvehicaltxt18);
			holder.ljobid = (TextView) convertView.findViewById(R.id.lbkjobid);
			holder.ldriverid = (TextView) convertView.findViewById(R.id.lbkdriverid);
			holder.loperatorid = (TextView) convertView.findViewById(R.id.lbkoperatorid);
			holder.lmobileno = (TextView) convertView.findViewById(R.id.lbkmobileno);			
			holder.ldriverName = (TextView) convertView.findViewById(R.id.lbkdrivertxt18);
			holder.stop1 =(TextView)convertView.findViewById(R.id.stop1);
			holder.stop2 =(TextView)convertView.findViewById(R.id.stop2);
			holder.stop3 =(TextView)convertView.findViewById(R.id.stop3);
			holder.ad = (LinearLayout) convertView.findViewById(R.id.livebookingad);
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
			convertView.setTag(holder);
		} else {
			// A recycled row still carries the text and visibility left by whatever item it showed
			// last, which is why the resets below are needed.
			holder = (ViewHolder) convertView.getTag();
		}
		
		 // Without this reset a row hidden for an earlier item would stay hidden for this one: a
		 // row reused after a booking with an empty note has r8 GONE, and if this booking has a
		 // note the loop shows r8 again before the note check fills it. r18 is left out because
		 // both of its branches below set its visibility.
		 for (View row : new View[] { holder.r1, holder.r2, holder.r3, holder.r4, holder.r5, holder.r6,
				 holder.r7, holder.r8, holder.r9, holder.r10, holder.r11, holder.r12, holder.r13,
				 holder.r14, holder.r15, holder.r16, holder.r17 }) {
			 row.setVisibility(View.VISIBLE);
		 }
		 // Each check pairs one getter with one text view and one container row: non-empty text is
		 // shown, an empty string hides the whole row, label included. A booking with an empty via
		 // address and an empty flight number shows every row from r1 to r17 except r2 and r9. A
		 // hidden row's text view keeps the previous item's text, which stays out of sight only
		 // while the row is GONE.
		 if (!livebookingArrayList.get(position).getPickup().equals("")) {
		holder.lpickup.setText(livebookingArrayList.get(position).getPickup());
			} else {
				holder.r1.setVisibility(View.GONE);
			}
		  if (!livebookingArrayList.get(position).getViaAddress().equals("")) {
			holder.lviaaddress.setText(livebookingArrayList
					.get(position).getViaAddress());
		} else {
			holder.r2.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getDestination()
				.equals("")) {
			holder.ldestination.setText(livebookingArrayList
					.get(position).getDestination());
		} else {
			holder.r3.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getJobdate().equals("")) {
			holder.ljobdate.setText(livebookingArrayList
					.get(position).getJobdate());
		} else {
			holder.r4.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getJobtime().equals("")) {
			holder.ljobtime.setText(livebookingArrayList
					.get(position).getJobtime());
		} else {
			holder.r5.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getPaymentType().equals("")) {
			holder.lpaymenttype.setText(livebookingArrayList
					.get(position).getPaymentType());
		} else {
			holder.r6.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getFare().equals("")) {
			holder.lfare.setText(livebookingArrayList.get(position)
					.getFare());
		} else {
			holder.r7.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getNote().equals("")) {
			holder.lnote.setText(livebookingArrayList.get(position)
					.getNote());
		} else {
			holder.r8.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getFlightno()
				.equals("")) {
			holder.lflightno.setText(livebookingArrayList
					.get(position).getFlightno());
		} else {
			holder.r9.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getCaller()
				.equals("")) {
			holder.lcaller.setText(livebookingArrayList
					.get(position).getCaller());
		} else {
			holder.r10.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getGratuity()
				.equals("")) {
			holder.lgratuity.setText(livebookingArrayList
					.get(position).getGratuity());
		} else {
			holder.r11.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getCarPark()
				.equals("")) {
			holder.lcarpark.setText(livebookingArrayList
					.get(position).getCarPark());
		} else {
			holder.r12.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getWttime()
				.equals("")) {
			holder.lwttime.setText(livebookingArrayList
					.get(position).getWttime());
		} else {
			holder.r13.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getExtras()
				.equals("")) {
			holder.lextras.setText(livebookingArrayList
					.get(position).getExtras());
		} else {
			holder.r14.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getLuggage()
				.equals("")) {
			holder.lluggage.setText(livebookingArrayList
					.get(position).getLuggage());
		} else {
			holder.r15.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position)
				.getNumofPeople().equals("")) {
			holder.lnumofpeople.setText(livebookingArrayList
					.get(position).getNumofPeople());
		} else {
			holder.r16.setVisibility(View.GONE);
		}
		  if (!livebookingArrayList.get(position).getName().equals(""))

		{
			holder.lname.setText(livebookingArrayList.get(position)
					.getName());
		} else {
			holder.r17.setVisibility(View.GONE);
		}
		 
		 Log.v("DriverName", livebookingArrayList.get(position).getDriverName());
		 // The driver row is switched back to VISIBLE when the driver name is
		 // non-empty.
		 if (!livebookingArrayList.get(position).getDriverName().equals("")) {
		 holder.ldriverName.setText(livebookingArrayList.get(position).getDriverName());
			 holder.r18.setVisibility(View.VISIBLE);
		 } else {
		 holder.r18.setVisibility(View.GONE);
		 }
		 // These six fields have no container row, so the text view itself is shown or hidden; the
		 // reset is needed for the same recycling reason as the row loop above.
		 for (View field : new View[] { holder.ljobstatus, holder.lvehicaltype, holder.ljobid,
				 holder.ldriverid, holder.loperatorid, holder.lmobileno }) {
			 field.setVisibility(View.VISIBLE);
		 }
		 // An empty job status hides only its own text view; the rest of the row stays as set
		 // above.
		 if (!livebookingArrayList.get(position).getJobStatus().equals("")) {
			holder.ljobstatus.setText(livebookingArrayList.get(position)
					.getJobStatus());
		} else {
			holder.ljobstatus.setVisibility(View.GONE);
		}
		
		  if (!livebookingArrayList.get(position).getVehicaltype().equals(""))
		  {
			holder.lvehicaltype.setText(livebookingArrayList
					.get(position).getVehicaltype());
		} else {
			holder.lvehicaltype.setVisibility(View.GONE);
		}
          if (!livebookingArrayList.get(position).getJobid().equals(""))
			{
				holder.ljobid.setText(livebookingArrayList
						.get(position).getJobid());
			} else {
				holder.ljobid.setVisibility(View.GONE);
			}
          if (!livebookingArrayList.get(position).getDriverid()
					.equals("")) {
				holder.ldriverid.setText(livebookingArrayList.get(position)
						.getDriverid());
			} else {
				holder.ldriverid.setVisibility(View.GONE);
			}
          if (!livebookingArrayList.get(position).getOperatorid()
					.equals("")) {
				holder.loperatorid.setText(livebookingArrayList.get(position)
						.getOperatorid());
			} else {
				holder.loperatorid.setVisibility(View.GONE);
			}	
          if (!livebookingArrayList.get(position)	.getMobileno()
					.equals("")) {
				holder.lmobileno.setText(livebookingArrayList.get(position).getMobileno    ());
			} else {
				holder.lmobileno.setVisibility(View.GONE);
			}
          
          // Only three stop rows are displayed, though the click handler passes seven stops on, so
          // stops 4 to 7 never appear in this row.
          for (View stopRow : new View[] { holder.relative_stop1, holder.relative_stop2, holder.relative_stop3 }) {
        	  stopRow.setVisibility(View.VISIBLE);
          }
          if (!livebookingArrayList.get(position).getStop1().equals("")) {
  			holder.stop1.setText(livebookingArrayList.get(position).getStop1());
			} else {
				holder.relative_stop1.setVisibility(View.GONE);
			}
          
			if (!livebookingArrayList.get(position).getStop2().equals("")) {
				holder.stop2.setText(livebookingArrayList.get(position).getStop2());
			} else {
			holder.relative_stop2.setVisibility(View.GONE);
			}
			
           if (!livebookingArrayList.get(position).getStop3().equals("")) {
        	holder.stop3.setText(livebookingArrayList.get(position).getStop3());
			} else {
			holder.relative_stop3.setVisibility(View.GONE);
			}
           
           
           // A new listener is attached on every bind, replacing the one left by the previous
           // item, so the captured position always matches the item this row currently shows.
           holder.ad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View clickedView) {
				// Extras are read from the bean at click time, empty values included, under keys
				// that MakePreviousBooking must read with the same spelling, for example
				// "loperaterid" and "lwtime". Job status and driver name are shown in the row but
				// not passed; driver phone, stops 4 to 7 and meter are passed but not shown.
				Intent intent = new Intent(ctx, MakePreviousBooking.class);
				intent.putExtra("luser", livebookingArrayList.get(position).getName());
				intent.putExtra("lpickup", livebookingArrayList
						.get(position).getPickup());
				intent.putExtra("lviaaddress", livebookingArrayList
						.get(position).getViaAddress());
				intent.putExtra("ldropoff", livebookingArrayList
						.get(position).getDestination());
				intent.putExtra("ldate", livebookingArrayList
						.get(position).getJobdate());
				intent.putExtra("ltime", livebookingArrayList
						.get(position).getJobtime());
				intent.putExtra("lpayment", livebookingArrayList
						.get(position).getPaymentType());
				intent.putExtra("lfare", livebookingArrayList.get(position)
						.getFare());
				intent.putExtra("lvehical", livebookingArrayList
						.get(position).getVehicaltype());
				intent.putExtra("lplane", livebookingArrayList
						.get(position).getFlightno());
				intent.putExtra("lnote", livebookingArrayList.get(position)
						.getNote());
				intent.putExtra("lcaller", livebookingArrayList	.get(position).getCaller());
				intent.putExtra("lgratuity", livebookingArrayList
						.get(position).getGratuity());
				intent.putExtra("lcarpark", livebookingArrayList
						.get(position).getCarPark());
				intent.putExtra("lwtime", livebookingArrayList
						.get(position).getWttime());
				intent.putExtra("lextra", livebookingArrayList
						.get(position).getExtras());
				intent.putExtra("lluggage", livebookingArrayList
						.get(position).getLuggage());
				intent.putExtra("lpeople", livebookingArrayList
						.get(position).getNumofPeople());
				intent.putExtra("ljobid", livebookingArrayList
						.get(position).getJobid());
				intent.putExtra("lmobileno", livebookingArrayList
						.get(position).getMobileno());
				intent.putExtra("loperaterid", livebookingArrayList
						.get(position).getOperatorid());
				intent.putExtra("ldriverid", livebookingArrayList
						.get(position).getDriverid());
				// Comes from the constructor's one-time preference read, not from the item, so
				// every booking passes the same office name.
				intent.putExtra("lofficename", mofficename);
				intent.putExtra("driver_phone", livebookingArrayList.get(position).getDriverNumber());
                intent.putExtra("ssStop1", livebookingArrayList.get(position).getStop1());
                intent.putExtra("ssStop2", livebookingArrayList.get(position).getStop2());
                intent.putExtra("ssStop3", livebookingArrayList.get(position).getStop3());
                intent.putExtra("ssStop4", livebookingArrayList.get(position).getStop4());
                intent.putExtra("ssStop5", livebookingArrayList.get(position).getStop5());
                intent.putExtra("ssStop6", livebookingArrayList.get(position).getStop6());
                intent.putExtra("ssStop7", livebookingArrayList.get(position).getStop7());
                intent.putExtra("meter", livebookingArrayList.get(position).getMeter());
				
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The activity is started before the cast, so a context of another type would
				// still launch the booking screen and then throw ClassCastException before close
				// runs.
				ctx.startActivity(intent);
				((PreviousBookings) ctx).close();
			}
		});
			
		// Returns the recycled view when one was passed in, otherwise the newly inflated one.
		return convertView;
	}

	/**
	 * Holds every looked-up child of one row: r1 to r17 are the containers toggled by the field
	 * checks, r18 holds the driver name, relative_stop1 to 3 hold the stops, and ad is the
	 * clickable area.
	 */
	static class ViewHolder {
		TextView lpickup, lviaaddress, ldestination, ljobdate, ljobtime,
		lpaymenttype, lfare, lnote, lflightno, lcaller, lgratuity,
		lcarpark, lwttime, lextras,
	lluggage, lnumofpeople, lname, ljobstatus,lvehicaltype,ljobid,ldriverid,loperatorid,lmobileno,ldriverName,
		stop1,stop2,stop3;
		LinearLayout ad;
		RelativeLayout r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13,
		r14, r15, r16, r17,r18,relative_stop1,relative_stop2,relative_stop3;
	}

}
