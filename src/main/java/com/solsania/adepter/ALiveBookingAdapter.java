/*
 * Binds a list of live booking beans to rows in a list view and handles the actions on each row.
 * getView fills a cached ViewHolder from the bean at a position and hides any row whose field is
 * empty. It also attaches click handlers: edit and driver SMS start other activities with the
 * booking as string extras, while cancel, complete and customer SMS run AsyncTasks that call the
 * shared WebService off the UI thread. After cancel or complete, the tasks call back into the
 * LiveBookings activity to refresh it. filter rebuilds the displayed list from a snapshot taken in
 * the constructor, matching name or mobile number. The adapter and its inner tasks share the
 * context, the WebService, the office name from preferences, the progress dialogs and the response
 * objects.
 */
package com.solsania.adepter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

/**
 * Extends BaseAdapter, so the list view calls getCount, getItem and getView against
 * livebookingArrayList. Each of these reads the list as it stands after the latest filter call.
 */
public class ALiveBookingAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, start activities, build dialogs and show toasts. The task callbacks
     * also cast it to LiveBookings, so in practice it must be that activity.
     */
    Context ctx;
    /**
     * One WebService instance, built in the constructor and reused by every background task this
     * adapter starts.
     */
    WebService w;
    /**
     * Each field is assigned in its task's onPreExecute and dismissed in the same task's
     * onPostExecute: mProgress for completing a job, nProgress for cancelling one. Each holds the
     * dialog of the most recent task of that kind.
     */
    ProgressDialog mProgress, nProgress;
    /**
     * Written on the background thread by JobCancelled and JobCompleted. Their msg strings are
     * read from these objects before onPostExecute runs on the UI thread.
     */
    JSONObject jobcancelled, jobcompleted;
    /**
     * Snapshot of every booking given to the constructor. filter only reads it, so an empty query
     * restores the full set.
     */
    private ArrayList<LiveBookingsBean> arraylist;
    private LayoutInflater mInflater;
    /**
     * Office name read from the "offlineofficename" preference, or "" when unset. It is sent with
     * every web call and handed to EditBooking.
     */
    private String mofficename;

    public ALiveBookingAdapter(Context ctx, ArrayList<LiveBookingsBean> results) {
        this.ctx = ctx;
        livebookingArrayList = results;
        mInflater = LayoutInflater.from(ctx);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.ctx);
        w = new WebService(this.ctx);
        mofficename = settings.getString("offlineofficename", "");
        // Taken after livebookingArrayList is assigned, so the snapshot holds the same bean
        // objects in the same order. Beans added to the caller's list later are not in it, so the
        // next filter call drops them.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(livebookingArrayList);
    }
     /**
      * Each adapter instance keeps the list passed to its constructor. The list object is kept, not copied, so when filter() clears
      * and refills it, the caller's list changes too.
      */
     private ArrayList<LiveBookingsBean> livebookingArrayList;


    /**
     * Counts the displayed list, so after filter("ab") it is the number of matches, not the number
     * of all bookings.
     */
    public int getCount() {

        return livebookingArrayList.size();
    }

    public Object getItem(int i) {

        return livebookingArrayList.get(i);
    }

    /**
     * The position is used as the id, so ids change whenever filtering reorders or shrinks the
     * list.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows are recycled, so each bind must set every view's text and visibility again. Otherwise a
     * row could keep the state of the booking it last showed. Click listeners are also set again
     * here, so each one reads the bean at this position when it is clicked.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A view is inflated and its children looked up only when there is nothing to recycle. The
        // holder is then stored as the view's tag for later binds.
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_livebookingslayout, null);
            holder = new ViewHolder();
            holder.otherRefLayout = (RelativeLayout) view.findViewById(R.id.other_ref_layout);
            holder.incentiveLayout = (RelativeLayout) view.findViewById(R.id.driver_incentive_layout);
            holder.percentageLayout = (RelativeLayout) view.findViewById(R.id.driver_percentage_layout);
            holder.handLuggageLayout = (RelativeLayout) view.findViewById(R.id.hand_luggage_layout);

            holder.handLuggage = (TextView) view.findViewById(R.id.hand_luggage);
            holder.otherRef = (TextView) view.findViewById(R.id.other_ref);
            holder.incentive = (TextView) view.findViewById(R.id.driver_incentive);
            holder.percentage = (TextView) view.findViewById(R.id.driver_percentage);
            holder.custSms = (TextView) view.findViewById(R.id.custSms);

            holder.r220 = (RelativeLayout) view.findViewById(R.id.r220);
            holder.r330 = (RelativeLayout) view.findViewById(R.id.r330);
            holder.lpickup = (TextView) view.findViewById(R.id.lbkpickuptxt1);
            holder.lviaaddress = (TextView) view.findViewById(R.id.lbkviaaddresstxt2);
            holder.ldestination = (TextView) view.findViewById(R.id.lbkdestinationtxt3);
            holder.ljobdate = (TextView) view.findViewById(R.id.lbkjobdatetxt4);
            holder.ljobtime = (TextView) view.findViewById(R.id.lbkjobtimetxt5);
            holder.lpaymenttype = (TextView) view.findViewById(R.id.lbkpaymenttypetxt6);
            holder.lfare = (TextView) view.findViewById(R.id.lbkfaretxt7);
            holder.lfareCustomer = (TextView) view.findViewById(R.id.lbkfaretxt7_cust);
            holder.lnote = (TextView) view.findViewById(R.id.lbknotetxt8);
            holder.lflightno = (TextView) view.findViewById(R.id.lbkflightnotxt9);
            holder.lcaller = (TextView) view.findViewById(R.id.lbkcallertxt10);
            holder.lgratuity = (TextView) view.findViewById(R.id.lbkgratuitytxt11);
            holder.lcarpark = (TextView) view.findViewById(R.id.lbkcarparktxt12);
            holder.lcarpark_cust= (TextView) view.findViewById(R.id.lbkcarparktxt12_cust);
            holder.lwttime = (TextView) view.findViewById(R.id.lbkwttimetxt13);
            holder.lextras = (TextView) view.findViewById(R.id.lbkextrastxt14);
            holder.lextras_cust= (TextView) view.findViewById(R.id.lbkextrastxt14_cust);
            holder.lluggage = (TextView) view.findViewById(R.id.lbkluggagetxt15);
            holder.lnumofpeople = (TextView) view.findViewById(R.id.lbknumofpeopletxt16);
            holder.lname = (TextView) view.findViewById(R.id.lbknametxt17);
            holder.ljobstatus = (TextView) view.findViewById(R.id.lbktxt);
            holder.ivDisptach = (ImageView) view.findViewById(R.id.ivDisptach);
            holder.tvDispatch = (TextView) view.findViewById(R.id.tvDispatch);
            holder.lvehicaltype = (TextView) view.findViewById(R.id.lbkvehicaltxt18);
            holder.ljobid = (TextView) view.findViewById(R.id.lbkjobid);
            holder.ldriverid = (TextView) view.findViewById(R.id.lbkdriverid);
            holder.loperatorid = (TextView) view.findViewById(R.id.lbkoperatorid);
            holder.lmobileno = (TextView) view.findViewById(R.id.lbkmobileno);
            holder.ad = (LinearLayout) view.findViewById(R.id.livebookingad);
            holder.ldriverName = (TextView) view.findViewById(R.id.lbkdrivertxt18);

            // ************************ STOP **********************//

            holder.stop1 = (TextView) view.findViewById(R.id.stop1);
            holder.stop2 = (TextView) view.findViewById(R.id.stop2);
            holder.stop3 = (TextView) view.findViewById(R.id.stop3);
            holder.r1 = (RelativeLayout) view.findViewById(R.id.lbklr1);
            holder.r2 = (RelativeLayout) view.findViewById(R.id.lbklr2);
            holder.r3= (RelativeLayout) view.findViewById(R.id.lbklr3);
            holder.r4= (RelativeLayout) view.findViewById(R.id.lbklr4);
            holder.r5 = (RelativeLayout) view.findViewById(R.id.lbklr5);
            holder.r6= (RelativeLayout) view.findViewById(R.id.lbklr6);
            holder.r7= (RelativeLayout) view.findViewById(R.id.lbklr7);
            holder.r7c= (RelativeLayout) view.findViewById(R.id.lbklr7_cust);
            holder.r8= (RelativeLayout) view.findViewById(R.id.lbklr8);
            holder.r9= (RelativeLayout) view.findViewById(R.id.lbklr9);
            holder.r10= (RelativeLayout) view.findViewById(R.id.lbklr10);
            holder.r11= (RelativeLayout) view.findViewById(R.id.lbklr11);
            holder.r12= (RelativeLayout) view.findViewById(R.id.lbklr12);
            holder.r12c= (RelativeLayout) view.findViewById(R.id.lbklr12_cust);
            holder.r13= (RelativeLayout) view.findViewById(R.id.lbklr13);
            holder.r14= (RelativeLayout) view.findViewById(R.id.lbklr14);
            holder.r14c= (RelativeLayout) view.findViewById(R.id.lbklr14_cust);
            holder.r15= (RelativeLayout) view.findViewById(R.id.lbklr15);
            holder.r16= (RelativeLayout) view.findViewById(R.id.lbklr16);
            holder.stop4 = (TextView) view.findViewById(R.id.stop4);
            holder.stop5 = (TextView) view.findViewById(R.id.stop5);
            holder.stop6 = (TextView) view.findViewById(R.id.stop6);
            holder.stop7 = (TextView) view.findViewById(R.id.stop7);
           holder.r17= (RelativeLayout) view.findViewById(R.id.lbklr17);
            holder.r18= (RelativeLayout) view.findViewById(R.id.lbklr18);
            holder.relative_stop1 = (RelativeLayout) view.findViewById(R.id.relative_stop1);
            holder.relative_stop2 = (RelativeLayout) view.findViewById(R.id.relative_stop2);
            holder.relative_stop3 = (RelativeLayout) view.findViewById(R.id.relative_stop3);
            holder.relative_stop4 = (RelativeLayout) view.findViewById(R.id.relative_stop4);
            holder.relative_stop5 = (RelativeLayout) view.findViewById(R.id.relative_stop5);
            holder.relative_stop6 = (RelativeLayout) view.findViewById(R.id.relative_stop6);
            holder.relative_stop7 = (RelativeLayout) view.findViewById(R.id.relative_stop7);
            view.setTag(holder);
        } else {
            // A recycled row already has its holder from the earlier inflate, so the findViewById
            // lookups above are skipped.
            holder = (ViewHolder) view.getTag();
        }

        // Starts a new editbooking task tagged "cust_sms_msg" for this row's bean. A new task is
        // needed on every click, because an AsyncTask instance may only be executed once.
        holder.custSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editbooking sendmakebooking = new editbooking("cust_sms_msg", livebookingArrayList.get(position));
                sendmakebooking.execute();
            }
        });

        // Every bean getter read in getView is dereferenced with isEmpty or equals, so each must
        // return a non-null string. Each of these four optional rows is set in both branches, so
        // recycling cannot leave it in the wrong state.
        if (!livebookingArrayList.get(position).getOtherref().isEmpty()) {
            holder.otherRefLayout.setVisibility(View.VISIBLE);
            holder.otherRef.setText(livebookingArrayList.get(position).getOtherref());

        } else
            holder.otherRefLayout.setVisibility(View.GONE);
        if (!livebookingArrayList.get(position).getIncentive().isEmpty()) {
            holder.incentiveLayout.setVisibility(View.VISIBLE);
            holder.incentive.setText(livebookingArrayList.get(position).getIncentive());

        } else
            holder.incentiveLayout.setVisibility(View.GONE);
        if (!livebookingArrayList.get(position).getPercentage().isEmpty()) {
            holder.percentageLayout.setVisibility(View.VISIBLE);
            holder.percentage.setText(livebookingArrayList.get(position).getPercentage());

        } else
            holder.percentageLayout.setVisibility(View.GONE);
        if (!livebookingArrayList.get(position).getHandLuggage().isEmpty()) {
            holder.handLuggageLayout.setVisibility(View.VISIBLE);
            holder.handLuggage.setText(livebookingArrayList.get(position).getHandLuggage());

        } else
            holder.handLuggageLayout.setVisibility(View.GONE);


        // Resets the rows that the checks below may hide back to visible before they run. Without
        // this, a row recycled from a booking with, say, no caller would keep r10 hidden even when
        // this booking has a caller.
        holder.r1.setVisibility(View.VISIBLE);
        holder.r2.setVisibility(View.VISIBLE);
        holder.r3.setVisibility(View.VISIBLE);
        holder.r4.setVisibility(View.VISIBLE);
        holder.r5.setVisibility(View.VISIBLE);
        holder.r6.setVisibility(View.VISIBLE);
        holder.r7.setVisibility(View.VISIBLE);
        holder.r8.setVisibility(View.VISIBLE);
        holder.r10.setVisibility(View.VISIBLE);
        holder.r11.setVisibility(View.VISIBLE);
        holder.r12.setVisibility(View.VISIBLE);
        holder.r13.setVisibility(View.VISIBLE);
        holder.r14.setVisibility(View.VISIBLE);
        holder.r15.setVisibility(View.VISIBLE);
        holder.r16.setVisibility(View.VISIBLE);
        holder.r17.setVisibility(View.VISIBLE);
        holder.r18.setVisibility(View.VISIBLE);
        holder.ljobstatus.setVisibility(View.VISIBLE);
        holder.ljobid.setVisibility(View.VISIBLE);
        holder.ldriverid.setVisibility(View.VISIBLE);
        holder.loperatorid.setVisibility(View.VISIBLE);
        holder.lmobileno.setVisibility(View.VISIBLE);
        holder.ivDisptach.setVisibility(View.VISIBLE);
        // Each check below shows the value when it is non-empty, or hides its whole row. When the
        // row is hidden, the old text is left in place but cannot be seen.
        if (!livebookingArrayList.get(position).getPickup().equals("")) {
            holder.lpickup.setText(livebookingArrayList.get(position).getPickup());
        } else {
            holder.r1.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getViaAddress().equals("")) {
            holder.lviaaddress.setText(livebookingArrayList.get(position).getViaAddress());
        } else {
            holder.r2.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getDestination().equals("")) {
            holder.ldestination.setText(livebookingArrayList.get(position).getDestination());
        } else {
            holder.r3.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getJobdate().equals("")) {
            holder.ljobdate.setText(livebookingArrayList.get(position).getJobdate());
        } else {
            holder.r4.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getJobtime().equals("")) {
            holder.ljobtime.setText(livebookingArrayList.get(position).getJobtime());
        } else {
            holder.r5.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getPaymentType().equals("")) {
            holder.lpaymenttype.setText(livebookingArrayList.get(position).getPaymentType());
        } else {
            holder.r6.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getFare().equals("")) {
            holder.lfare.setText(livebookingArrayList.get(position).getFare());
        } else {
            holder.r7.setVisibility(View.GONE);
        }
        // The customer fare row is not part of the reset above, so both branches set its
        // visibility explicitly.
        if (!livebookingArrayList.get(position).getCfare().isEmpty()) {
            holder.lfareCustomer.setText(livebookingArrayList.get(position).getCfare());
            holder.r7c.setVisibility(View.VISIBLE);
        } else {
            holder.r7c.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getNote().equals("")) {
            holder.lnote.setText(livebookingArrayList.get(position).getNote());
        } else {
            holder.r8.setVisibility(View.GONE);
        }
        // The flight row is likewise set visible here rather than in the reset. The number is
        // underlined to mark it as tappable.
        if (!livebookingArrayList.get(position).getFlightno().equals("")) {
            holder.r9.setVisibility(View.VISIBLE);
            holder.lflightno.setText(livebookingArrayList.get(position).getFlightno());
            holder.lflightno.setPaintFlags(holder.lflightno.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.lflightno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final String[] items = new String[]{"Google", "FlightAware"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setTitle("Choose an item");
                    // Passing -1 means no item starts checked. Tapping an item acts at once, with
                    // no confirm button, so which is 0 for Google or 1 for FlightAware.
                    builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String url = "";
                            switch (which) {
                                case 0:
                                    // The flight number is read from the view at click time and
                                    // encoded before being appended to the URL.
                                    url = "https://www.google.co.uk/search?q=" + Uri.encode(holder.lflightno.getText().toString());
                                    break;

                                case 1:
                                    url = "https://uk.flightaware.com/live/flight/" + Uri.encode(holder.lflightno.getText().toString());
                                    break;
                            }
                            // The URL is built from the text in the row, not the bean, and the
                            // dialog is dismissed once the URL has been handed on.
                            LocalHelpers.openURL(ctx, url, "Path");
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
            holder.lcaller.setText(livebookingArrayList.get(position).getCaller());
        } else {
            holder.r10.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getGratuity().equals("")) {
            holder.lgratuity.setText(livebookingArrayList.get(position).getGratuity());
        } else {
            holder.r11.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getCarPark().equals("")) {
            holder.lcarpark.setText(livebookingArrayList.get(position).getCarPark());
        } else {
            holder.r12.setVisibility(View.GONE);
        }
        // The customer parking and customer extras rows sit outside the reset, so each sets its
        // visibility in both branches, like the customer fare row.
        if (!livebookingArrayList.get(position).getCparking().equals("")) {
            holder.lcarpark_cust.setText(livebookingArrayList.get(position).getCparking());
            holder.r12c.setVisibility(View.VISIBLE);
        } else {
            holder.r12c.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getWttime().equals("")) {
            holder.lwttime.setText(livebookingArrayList.get(position).getWttime());
        } else {
            holder.r13.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getExtras().equals("")) {
            holder.lextras.setText(livebookingArrayList.get(position).getExtras());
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
            holder.lluggage.setText(livebookingArrayList.get(position).getLuggage());
        } else {
            holder.r15.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getNumofPeople().equals("")) {
            holder.lnumofpeople.setText(livebookingArrayList.get(position).getNumofPeople());
        } else {
            holder.r16.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getName().equals("")) {
            holder.lname.setText(livebookingArrayList.get(position).getName());
        } else {
            holder.r17.setVisibility(View.GONE);
        }
        if(!livebookingArrayList.get(position).getDriverName().equals("")){
            holder.ldriverName.setText(livebookingArrayList.get(position).getDriverName());
        }else {
            holder.r18.setVisibility(View.GONE);
        }
        // For job status, job id, driver id and operator id, the TextView itself is hidden instead
        // of a row. The reset above makes each visible again.
        if (!livebookingArrayList.get(position).getJobStatus().equals("")) {
            holder.ljobstatus.setText(livebookingArrayList.get(position).getJobStatus());
        } else {
            holder.ljobstatus.setVisibility(View.GONE);
        }
        Log.e("Errorss",livebookingArrayList.get(position).getVehicaltype());
        // The vehicle row r220 is set in both branches and needs no reset.
        if (!livebookingArrayList.get(position).getVehicaltype().equals("")) {
            holder.r220.setVisibility(View.VISIBLE);
            holder.lvehicaltype.setText(livebookingArrayList.get(position).getVehicaltype());
        } else {

            holder.r220.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getJobid().equals("")) {
            holder.ljobid.setText(livebookingArrayList.get(position).getJobid());
        } else {
            holder.ljobid.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getDriverid().equals("")) {
            holder.ldriverid.setText(livebookingArrayList.get(position).getDriverid());
        } else {
            holder.ldriverid.setVisibility(View.GONE);
        }

        if (!livebookingArrayList.get(position).getOperatorid().equals("")) {
            holder.loperatorid.setText(livebookingArrayList.get(position).getOperatorid());
        } else {
            holder.loperatorid.setVisibility(View.GONE);
        }
        // r330 holds the mobile number. When the number is missing, both it and the TextView are
        // hidden; the TextView is made visible again by the reset on the next bind.
        if (!livebookingArrayList.get(position).getMobileno().equals("")) {
            holder.r330.setVisibility(View.VISIBLE);
            holder.lmobileno.setText(livebookingArrayList.get(position).getMobileno());
            holder.lmobileno.setPaintFlags(holder.lmobileno.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
            // call permission is needed. The number is read from the row's text at click time.
            holder.lmobileno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri number = Uri.parse("tel:" + holder.lmobileno.getText().toString());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    ctx.startActivity(callIntent);
                }
            });

        } else {
            holder.r330.setVisibility(View.GONE);
            holder.lmobileno.setVisibility(View.GONE);
        }

        //************* STOPS *******************/


        if (!livebookingArrayList.get(position).getStop1().equals("") && !livebookingArrayList.get(position).getStop1().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop1() != null) {
            holder.relative_stop1.setVisibility(View.VISIBLE);
            holder.stop1.setText(livebookingArrayList.get(position).getStop1());
        } else {
            holder.relative_stop1.setVisibility(View.GONE);
        }
        // Each stop row is shown only when the value is neither empty nor the word null in any
        // letter case. For example, "NULL" hides relative_stop2. The stop rows are set in both
        // branches, so no reset is needed.
        if (!livebookingArrayList.get(position).getStop2().equals("") && !livebookingArrayList.get(position).getStop2().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop2() != null) {
            holder.relative_stop2.setVisibility(View.VISIBLE);
            holder.stop2.setText(livebookingArrayList.get(position).getStop2());
        } else {
            holder.relative_stop2.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getStop3().equals("") && !livebookingArrayList.get(position).getStop3().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop3() != null) {
            holder.relative_stop3.setVisibility(View.VISIBLE);
            holder.stop3.setText(livebookingArrayList.get(position).getStop3());
        } else {
            holder.relative_stop3.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getStop4().equals("") && !livebookingArrayList.get(position).getStop4().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop4() != null) {
            holder.relative_stop4.setVisibility(View.VISIBLE);
            holder.stop4.setText(livebookingArrayList.get(position).getStop4());
        } else {
            holder.relative_stop4.setVisibility(View.GONE);

        }
        if (!livebookingArrayList.get(position).getStop5().equals("") && !livebookingArrayList.get(position).getStop5().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop5() != null) {
            holder.relative_stop5.setVisibility(View.VISIBLE);
            holder.stop5.setText(livebookingArrayList.get(position).getStop5());
        } else {

            holder.relative_stop5.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getStop6().equals("") && !livebookingArrayList.get(position).getStop6().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop6() != null) {
            holder.relative_stop6.setVisibility(View.VISIBLE);
            holder.stop6.setText(livebookingArrayList.get(position).getStop6());
        } else {

            holder.relative_stop6.setVisibility(View.GONE);
        }
        if (!livebookingArrayList.get(position).getStop7().equals("") && !livebookingArrayList.get(position).getStop7().equalsIgnoreCase("null") && livebookingArrayList.get(position).getStop7() != null) {
            holder.relative_stop7.setVisibility(View.VISIBLE);
            holder.stop7.setText(livebookingArrayList.get(position).getStop7());
        } else {

            holder.relative_stop7.setVisibility(View.GONE);
        }


        // Exact, case-sensitive matches pick the label and colour: "onroute" gives orange On
        // Route, "arrived" gives blue Arrived, and "pick" gives red Picked Up. Any other value,
        // including "", clears the label, hides the icon and sets black text. The icon comes back
        // on the next bind through the reset.
        if (livebookingArrayList.get(position).getDisptach().equals("onroute")) {
            holder.tvDispatch.setText("On Route");
            holder.tvDispatch.setTextColor(Color.parseColor("#FFA500"));
        } else if (livebookingArrayList.get(position).getDisptach().equals("arrived")) {
            holder.tvDispatch.setText("Arrived");
            holder.tvDispatch.setTextColor(Color.parseColor("#0000FF"));


        } else if (livebookingArrayList.get(position).getDisptach().equals("pick")) {
            holder.tvDispatch.setText("Picked Up");
            holder.tvDispatch.setTextColor(Color.parseColor("#FF0000"));

        } else {
            holder.tvDispatch.setText("");
            holder.ivDisptach.setVisibility(View.GONE);
            holder.tvDispatch.setTextColor(Color.parseColor("#000000"));
        }

        // These four action views are looked up on each bind, not only when the row is inflated.
        // The lookup returns the same child views of this row each time.
        holder.tvEdit = (ImageView) view.findViewById(R.id.tvEdit);
        holder.tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        holder.tvComplete = (TextView) view.findViewById(R.id.tvComplete);
        holder.tvSmsDriver = (TextView) view.findViewById(R.id.tvSmsDriver);

        // Opens EditBooking with every bean field as a string extra, plus the office name from
        // preferences. Renaming a key here means changing it wherever that extra is read.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(ctx, EditBooking.class);
                main.putExtra("luser", livebookingArrayList.get(position).getName());
                main.putExtra("lpickup", livebookingArrayList.get(position).getPickup());
                main.putExtra("lviaaddress", livebookingArrayList.get(position).getViaAddress());
                main.putExtra("ldropoff", livebookingArrayList.get(position).getDestination());
                main.putExtra("ldate", livebookingArrayList.get(position).getJobdate());
                main.putExtra("ltime", livebookingArrayList.get(position).getJobtime());
                main.putExtra("lpayment", livebookingArrayList.get(position).getPaymentType());
                main.putExtra("lvehical", livebookingArrayList.get(position).getVehicaltype());
                main.putExtra("lplane", livebookingArrayList.get(position).getFlightno());
                main.putExtra("lnote", livebookingArrayList.get(position).getNote());
                main.putExtra("lcaller", livebookingArrayList.get(position).getCaller());
                main.putExtra("lgratuity", livebookingArrayList.get(position).getGratuity());
                main.putExtra("lwtime", livebookingArrayList.get(position).getWttime());
                main.putExtra("lluggage", livebookingArrayList.get(position).getLuggage());
                main.putExtra("lpeople", livebookingArrayList.get(position).getNumofPeople());
                main.putExtra("ljobid", livebookingArrayList.get(position).getJobid());
                main.putExtra("lmobileno", livebookingArrayList.get(position).getMobileno());
                main.putExtra("loperaterid", livebookingArrayList.get(position).getOperatorid());
                main.putExtra("ldriverid", livebookingArrayList.get(position).getDriverid());
                main.putExtra("lofficename", mofficename);
                main.putExtra("driver_phone",livebookingArrayList.get(position).getDriverNumber());
                main.putExtra("ssStop1",livebookingArrayList.get(position).getStop1());
                main.putExtra("ssStop2",livebookingArrayList.get(position).getStop2());
                main.putExtra("ssStop3",livebookingArrayList.get(position).getStop3());
                main.putExtra("ssStop4",livebookingArrayList.get(position).getStop4());
                main.putExtra("ssStop5",livebookingArrayList.get(position).getStop5());
                main.putExtra("ssStop6",livebookingArrayList.get(position).getStop6());
                main.putExtra("ssStop7",livebookingArrayList.get(position).getStop7());
                main.putExtra("bookingfees",livebookingArrayList.get(position).getBookingfees());
                main.putExtra("vehicle_chair",livebookingArrayList.get(position).getVehicle_chair());
                main.putExtra("propose",livebookingArrayList.get(position).getPropose());
                main.putExtra("payment_r",livebookingArrayList.get(position).getPayment_r());
                main.putExtra("meter",livebookingArrayList.get(position).getMeter());
                main.putExtra("dfare",livebookingArrayList.get(position).getFare());
                main.putExtra("cfare",livebookingArrayList.get(position).getCfare());
                main.putExtra("dcarpark",livebookingArrayList.get(position).getCarPark());
                main.putExtra("ccarpark",livebookingArrayList.get(position).getCparking());
                main.putExtra("dextra",livebookingArrayList.get(position).getExtras());
                main.putExtra("cextra",livebookingArrayList.get(position).getCextra());
                main.putExtra("otherref", livebookingArrayList.get(position).getOtherref());
                main.putExtra("incentive", livebookingArrayList.get(position).getIncentive());
                main.putExtra("percentage", livebookingArrayList.get(position).getPercentage());
                main.putExtra("hand_luggage", livebookingArrayList.get(position).getHandLuggage());
                main.putExtra("dispathValue",livebookingArrayList.get(position).getDispatch());

                ctx.startActivity(main);
            }
        });

        // Cancels the job using its job id, driver id and the office name. A new task is built per
        // click, because an AsyncTask can run only once.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobCancelled jobCancelled = new JobCancelled(livebookingArrayList.get(position).getJobid(),
                        livebookingArrayList.get(position).getDriverid(), mofficename);
                jobCancelled.execute();
            }
        });

        // Same pattern as cancel, but it runs JobCompleted, which uses its own progress dialog
        // field.
        holder.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobCompleted jobCompleted = new JobCompleted(livebookingArrayList.get(position).getJobid(),
                        livebookingArrayList.get(position).getDriverid(), mofficename);
                jobCompleted.execute();
            }
        });

        // Opens SendMessageMakeBooking with the booking fields. The customer mobile number is sent
        // twice, under "Mobile" and under "TelePhone".
        holder.tvSmsDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(ctx, SendMessageMakeBooking.class);
                main.putExtra("CusT", livebookingArrayList.get(position).getName());
                main.putExtra("Mobile", livebookingArrayList.get(position).getMobileno());
                main.putExtra("Pick", livebookingArrayList.get(position).getPickup());
                main.putExtra("Via", livebookingArrayList.get(position).getViaAddress());
                main.putExtra("Drop", livebookingArrayList.get(position).getDestination());
                main.putExtra("Fare", livebookingArrayList.get(position).getFare());
                main.putExtra("Date", livebookingArrayList.get(position).getJobdate());
                main.putExtra("Time", livebookingArrayList.get(position).getJobtime());
                main.putExtra("Type", livebookingArrayList.get(position).getPaymentType());
                main.putExtra("Vehical", livebookingArrayList.get(position).getVehicaltype());
                main.putExtra("Note", livebookingArrayList.get(position).getNote());
                main.putExtra("Flight", livebookingArrayList.get(position).getFlightno());
                main.putExtra("Caller", livebookingArrayList.get(position).getCaller());
                main.putExtra("Gratutity", livebookingArrayList.get(position).getGratuity());
                main.putExtra("Carp", livebookingArrayList.get(position).getCarPark());
                main.putExtra("Wttime", livebookingArrayList.get(position).getWttime());
                main.putExtra("Extra", livebookingArrayList.get(position).getExtras());
                main.putExtra("Luggage", livebookingArrayList.get(position).getLuggage());
                main.putExtra("Numof", livebookingArrayList.get(position).getNumofPeople());
                main.putExtra("BookingFees",livebookingArrayList.get(position).getBookingfees());

                main.putExtra("ssStop1",livebookingArrayList.get(position).getStop1());
                main.putExtra("ssStop2",livebookingArrayList.get(position).getStop2());
                main.putExtra("ssStop3",livebookingArrayList.get(position).getStop3());
                main.putExtra("ssStop4",livebookingArrayList.get(position).getStop4());
                main.putExtra("ssStop5",livebookingArrayList.get(position).getStop5());
                main.putExtra("ssStop6",livebookingArrayList.get(position).getStop6());
                main.putExtra("ssStop7",livebookingArrayList.get(position).getStop7());
                main.putExtra("TelePhone",livebookingArrayList.get(position).getMobileno());
                main.putExtra("driver_phone",livebookingArrayList.get(position).getDriverNumber());
                ctx.startActivity(main);

            }
        });
        return view;
    }
    /**
     * Builds a seven-line text of labelled fields, one per line. With name "Smith", the first line
     * reads "AccountName: Smith". It then opens an SMS app for the bean's mobile number, using an
     * smsto: URI with the text in the sms_body extra.
     */
    private void customerSms(LiveBookingsBean bean) {

        String text = "AccountName: " + bean.getName() + "\n" +
                "Job Date: " + bean.getJobdate() + "\n" +
                "Job Time: " + bean.getJobtime() + "\n" +
                "PickUp: " + bean.getPickup() + "\n" +
                "DropOff: " + bean.getDestination() + "\n" +
                "DriverName: " + bean.getDriverName() + "\n" +
                "DriverNumber: " +bean.getDriverNumber();

        Uri uri = Uri.parse("smsto:" + bean.getMobileno());
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", text);
        ctx.startActivity(it);
    }


    /**
     * Holds the child views of one inflated row, found once and kept in the row's tag, so recycled
     * rows reuse them without searching the layout again.
     */
    static class ViewHolder {
        TextView otherRef, incentive, percentage, handLuggage, custSms;
        RelativeLayout otherRefLayout, incentiveLayout, percentageLayout, handLuggageLayout;
        TextView lpickup, lviaaddress, ldestination, ljobdate, ljobtime, lpaymenttype, lfare, lwttime, lcaller, lgratuity, lluggage, lnumofpeople, lfareCustomer,
                lcarpark, lcarpark_cust, lextras, lextras_cust, ljobstatus, lname, lnote, lflightno, lvehicaltype, ljobid, ldriverid, loperatorid, lmobileno, ldriverName;
        ImageView ivDisptach;
        TextView tvDispatch;
        LinearLayout ad;
        ImageView tvEdit;
        TextView tvCancel, tvSmsDriver, tvComplete,stop1,stop2,stop3,stop4,stop5,stop6,stop7;
        public RelativeLayout r220;
        RelativeLayout r330,r1,r2,r3,r4,r5,r6,r7,r7c,r8,r9,r10,r11,r12,r12c,r13,r14,r14c,r15,r16,r17,r18,relative_stop1,relative_stop2,relative_stop3,relative_stop4,relative_stop5,relative_stop6,relative_stop7;
    }

    /**
     * Lower-cases the query with the default locale, empties the displayed list and refills it
     * from the snapshot. An empty query brings back every booking. Otherwise a bean is kept when
     * its lower-cased name or mobile number contains the query. For example, "Ab" becomes "ab",
     * which matches the name "Gabby". A null query throws at toLowerCase.
     */
    public List<LiveBookingsBean> filter(String CharText) {

        CharText = CharText.toLowerCase(Locale.getDefault());
        livebookingArrayList.clear();
        if (CharText.length() == 0) {
            livebookingArrayList.addAll(arraylist);
        } else {
            for (LiveBookingsBean wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(CharText) || wp.getMobileno().toLowerCase(Locale.getDefault()).contains(CharText)) {
                    livebookingArrayList.add(wp);
                }
            }
        }
        // Tells the list view to call getCount and getView again, so the rows match the rebuilt
        // list. The returned list is the same object the caller passed to the constructor.
        notifyDataSetChanged();
        return livebookingArrayList;
    }

    /**
     * Sends the whole booking to WebService.EditBooking, tagged with a type string. Only the
     * "cust_sms_msg" tag gets any follow-up in onPostExecute.
     */
    class editbooking extends AsyncTask<String, String, String> {
        String msg,type="";
        JSONObject jmakebooking;
        LiveBookingsBean bean;
        /**
         * These three values are sent as fixed strings, not read from the bean, whenever this task
         * runs.
         */
        String payment_r="no";
        String propose="0";
        String vehicle_chair="no";
        public editbooking(String type,LiveBookingsBean bean) {
            this.type=type;
            this.bean=bean;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Argument order must match WebService.EditBooking. The four empty strings and the
                // stop 4 to 7 values sit at fixed positions near the end of the call.
                jmakebooking = w.EditBooking(type, bean.getName(), bean.getMobileno(),
                        bean.getPickup(), bean.getDestination(), bean.getJobdate(), bean.getJobtime(), bean.getVehicaltype(),
                        bean.getPaymentType(), bean.getNote(), bean.getFare(), bean.getExtras(), bean.getOperatorid(), bean.getFlightno(),
                        bean.getDriverid(), bean.getJobid(), mofficename, bean.getCaller(), bean.getGratuity(), bean.getWttime(),
                        bean.getCarPark(), bean.getNumofPeople(), bean.getLuggage(), bean.getViaAddress(),
                        bean.getStop1(), bean.getStop2(), bean.getStop3(), bean.getBookingfees(), payment_r, propose, vehicle_chair,
                        bean.getMeter(), bean.getCfare(), bean.getCextra(), bean.getCparking(), bean.getPercentage(), bean.getIncentive(),
                        bean.getOtherref(), bean.getHandLuggage(), "", "", "", "",bean.getStop4(),bean.getStop5(), bean.getStop6(),bean.getStop7());

                // A missing "msg" key or a failed request is caught below and only logged.
                // jmakebooking and msg can therefore still be null when onPostExecute runs.
                msg = jmakebooking.getString("msg");
                Log.v("zero", msg);

            } catch (Throwable t) {
                Log.e("zero", "EditBooking request failed", t);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // For the customer SMS tag, the server response supplies both the message body
                // ("job_confirm_sms") and the recipient ("mobile_no"). The SMS app is opened, then
                // the LiveBookings activity is finished.
                if (type.equals("cust_sms_msg")){
                    msg = jmakebooking.getString("job_confirm_sms");
                    Uri uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    it.putExtra("sms_body", msg);
                    ctx.startActivity(it);
                    ((LiveBookings) ctx).finish();
                }
            } catch (Exception e) {
                // The catch covers a null response from a failed request, a missing key and a
                // context that is not LiveBookings. In each case a failure toast is shown instead
                // of the SMS app.
                e.printStackTrace();
                Toast.makeText(ctx, "Unable to send SMS", Toast.LENGTH_LONG).show();
            }
        }

    }
    /**
     * Runs the cancel call for one job. A non-cancelable progress dialog blocks the screen from
     * onPreExecute until onPostExecute.
     */
    class JobCancelled extends AsyncTask<String, String, String> {
        String  nmsg, jobId, driverId, officename;

        public JobCancelled(String jobid, String driverid, String offname) {
            jobId = jobid;
            officename = offname;
            driverId = driverid;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is built for each task on the UI thread and stored in the adapter's
            // nProgress field, so onPostExecute dismisses this same dialog.
            nProgress = new ProgressDialog(ctx);
            nProgress.setMessage("Please wait...");
            nProgress.setIndeterminate(false);
            nProgress.setCancelable(false);
            nProgress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Any failure, including a missing "msg" key, is swallowed here, which leaves nmsg
                // null.
                jobcancelled = w.Jobcancel(jobId, driverId, officename);
                nmsg = jobcancelled.getString("msg");
            } catch (Throwable t) {
            }
            return null;
        }

        /**
         * The dialog is dismissed and the list refreshed whether or not the call succeeded. The
         * cast to LiveBookings sits outside any try, so ctx must be that activity here. If the
         * call failed, nmsg is null and the toast check throws inside the try, where a failure
         * toast is shown.
         */
        @Override
        protected void onPostExecute(String result) {
            nProgress.dismiss();
            ((LiveBookings) ctx).updateList();
            try {
                // Only the exact text "Job Cancelled" produces a success toast. Any other non-null
                // server message shows no toast at all.
                if (nmsg.equals("Job Cancelled")) {
                    Toast.makeText(ctx, "Job Cancelled", Toast.LENGTH_LONG).show();

                }
            } catch (Throwable t) {
                Toast.makeText(ctx, "Unable to cancel job", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Mirrors JobCancelled for marking a job complete, using mProgress and jobcompleted in place
     * of nProgress and jobcancelled.
     */
    class JobCompleted extends AsyncTask<String, String, String> {
        String msg, jobId, driverId, officename;

        public JobCompleted(String jobid, String driverid, String offname) {
            jobId = jobid;
            officename = offname;
            driverId = driverid;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // This dialog is stored in mProgress, so it cannot clash with a cancel dialog held in
            // nProgress.
            mProgress = new ProgressDialog(ctx);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Any failure, including a missing "msg" key, is swallowed here, which leaves msg
                // null.
                jobcompleted = w.Jobcompleted(jobId, driverId, officename);
                msg = jobcompleted.getString("msg");
                Log.v("zero", msg);
            } catch (Throwable t) {
            }
            return null;
        }

        /**
         * As with cancelling, dismissing and refreshing always happen, and ctx must be a
         * LiveBookings activity. If the call failed, msg is null and the comparison below throws
         * inside the try, so a failure toast is shown.
         */
        @Override
        protected void onPostExecute(String result) {
            mProgress.dismiss();
            ((LiveBookings) ctx).updateList();
            try {
                // Only the exact text "Job Completed" produces a success toast. Any other non-null
                // message shows nothing.
                if (msg.equals("Job Completed")) {
                    Toast.makeText(ctx, "Job Completed", Toast.LENGTH_LONG).show();

                }
            } catch (Throwable t) {
                Toast.makeText(ctx, "Unable to complete job", Toast.LENGTH_LONG).show();
            }

        }
    }
}
