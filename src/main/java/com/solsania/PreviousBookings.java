/*
 * Shows past bookings for a caller name and customer name taken from the launching intent,
 * reloading each time the screen resumes. When the connection detector reports a connection, it
 * empties the stored live-jobs table and runs the livebk background task. That task fetches rows
 * from the web service for those names and the saved office name, turns each row into a
 * LiveBookingsBean, and adds it to both the in-memory list and the database. It then binds
 * PreviousBookingAdapter and shows the count. Offline, the jobs saved by the last online load are
 * read back from the database and shown through DBLiveBookingAdapter.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.adepter.DBLiveBookingAdapter;
import com.solsania.adepter.PreviousBookingAdapter;
import com.solsania.bean.LiveBookingsBean;
import com.solsania.extra.DatabaseHandler;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Previous Bookings is a Page Class to retrieve Data with corresponds to Caller_Name and Customer_Name.
 */

public class PreviousBookings extends Activity {
    /**
     * Local store of live jobs; the online path rewrites it, and the offline path reads it back.
     */
    DatabaseHandler db;
    ConnectionDetector connectionDetector;
    ListView list;
    /**
     * Raw rows from the web service, one map per booking, keyed by the field names read in
     * doInBackground.
     */
    ArrayList<HashMap<String, String>> nlivebooking = new ArrayList<>();
    /**
     * Beans built from the current fetch; the task returns this same list object, so the adapter
     * and this field share it.
     */
    ArrayList<LiveBookingsBean> nlivebookinglist=new ArrayList<>();
    /**
     * Points at the bean being filled in the current loop pass; a fresh bean is made for each row.
     */
    LiveBookingsBean nlivebookingresult;
    WebService webService;
    ProgressDialog nProgress;
    SharedPreferences sharedpreferences;
    /**
     * Read from shared preferences in onCreate; only the office name is sent with the bookings
     * request here.
     */
    String musername,mpassword,mofficename;
    TextView tresult;
    ImageView mainmenu;
    //for offline Purpose
    List<LiveBookingsBean> mLivebookinglist=new ArrayList<LiveBookingsBean>();
    /**
     * Loading dialog for livebk; stays null until the first online load starts.
     */
    ProgressDialog mProgress;
    private String caller_name="";
    private String customer_name="";
    /**
     * jobIdCount is the number of stored jobs shown offline, and bookingCount the number of
     * fetched rows; the other two are only added into the displayed total.
     */
    int jobIdCount,bookingCount,
            secondaryCount,tertiaryCount;
    String count;
    /**
     * Parallel lists for the offline path: index a in each list refers to the same stored job.
     */
    ArrayList<String> job_id_1 = new ArrayList<String>();
    ArrayList<String> name_1 = new ArrayList<String>();
    ArrayList<String> mobile_1 = new ArrayList<String>();
    ArrayList<String> job_date_1 = new ArrayList<String>();
    ArrayList<String> job_time_1 = new ArrayList<String>();
    ArrayList<String> pickup_1 = new ArrayList<String>();
    ArrayList<String> via_1 = new ArrayList<String>();
    ArrayList<String> destination_1 = new ArrayList<String>();
    ArrayList<String> vehicle_type_1 = new ArrayList<String>();
    ArrayList<String> payment_type_1 = new ArrayList<String>();
    ArrayList<String> fare_1 = new ArrayList<String>();
    ArrayList<String> note_1 = new ArrayList<String>();
    ArrayList<String> flight_no_1 = new ArrayList<String>();
    ArrayList<String> driver_id_1 = new ArrayList<String>();
    ArrayList<String> status_1 = new ArrayList<String>();
    ArrayList<String> job_status_1 = new ArrayList<String>();
    ArrayList<String> caller_1 = new ArrayList<String>();
    ArrayList<String> gratuity_1 = new ArrayList<String>();
    ArrayList<String> carpark_1 = new ArrayList<String>();
    ArrayList<String> wttime_1 = new ArrayList<String>();
    ArrayList<String> extras_1 = new ArrayList<String>();
    ArrayList<String> luggage_1 = new ArrayList<String>();
    ArrayList<String> numpeople_1 = new ArrayList<String>();
    ArrayList<String> driver_no = new ArrayList<String>();
    ArrayList<String> driverName1 = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_bookings);

        db=new DatabaseHandler(this);
        webService=new WebService(this);
        connectionDetector=new ConnectionDetector(this);

        mainmenu = (ImageView) findViewById(R.id.lbkmainlogo);
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(PreviousBookings.this);

        // Saved values default to an empty string when the keys are absent.
        musername=sharedpreferences.getString("offlineusername","");
        mpassword=sharedpreferences.getString("offlinepassword","");
        mofficename=sharedpreferences.getString("offlineofficename","");

        list = (ListView) findViewById(R.id.lbklist);
        tresult=(TextView) findViewById(R.id.result_count);

        // The launching intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        caller_name = getIntent().getExtras().getString("caller_name");
        customer_name = getIntent().getExtras().getString("customer_name");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list whenever the screen returns to
        // the foreground.
        updateList();
    }

    public void updateList()
    {
        boolean checkinternet=connectionDetector.isConnectingToInternet();

        if (checkinternet==true)
        {
            // The table is emptied before the fetch so it ends up holding only this response's
            // rows; if the fetch fails part way, it keeps only the rows saved so far.
            db.deleteAllLivejobs();        //delete existing data
            // Without clearing, each resume would append the same bookings again to the shared
            // list.
            nlivebookinglist.clear();
            if(nlivebookinglist!=null)
            {
                // An AsyncTask instance can run only once, so each reload creates a new one.
                new livebk().execute();
            }
        }
        else
        {
            Toast.makeText(PreviousBookings.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
            // Reads whatever the last online load saved, which may be empty.
            mLivebookinglist= db.getAllLiveJobs();

            // Cleared before refilling so repeated offline resumes do not append duplicates to the
            // parallel lists.
            job_id_1.clear(); name_1.clear(); mobile_1.clear(); job_date_1.clear(); job_time_1.clear();
            pickup_1.clear(); via_1.clear(); destination_1.clear(); vehicle_type_1.clear(); payment_type_1.clear();
            fare_1.clear(); note_1.clear(); flight_no_1.clear(); driver_id_1.clear(); status_1.clear();
            job_status_1.clear(); caller_1.clear(); gratuity_1.clear(); carpark_1.clear(); wttime_1.clear();
            extras_1.clear(); luggage_1.clear(); numpeople_1.clear(); driver_no.clear(); driverName1.clear();

            for(int a=0;a < mLivebookinglist.size();a++) {
                job_id_1.add(mLivebookinglist.get(a).getJobid());
                name_1.add(mLivebookinglist.get(a).getName());
                mobile_1.add(mLivebookinglist.get(a).getMobileno());

                job_date_1.add(mLivebookinglist.get(a).getJobdate());
                job_time_1.add(mLivebookinglist.get(a).getJobtime());
                pickup_1.add(mLivebookinglist.get(a).getPickup());

                via_1.add(mLivebookinglist.get(a).getViaAddress());
                destination_1.add(mLivebookinglist.get(a).getDestination());
                vehicle_type_1.add(mLivebookinglist.get(a).getVehicaltype());

                payment_type_1.add(mLivebookinglist.get(a).getPaymentType());
                fare_1.add(mLivebookinglist.get(a).getFare());
                note_1.add(mLivebookinglist.get(a).getNote());

                flight_no_1.add(mLivebookinglist.get(a).getFlightno());
                driver_id_1.add(mLivebookinglist.get(a).getDriverid());
                // status_1 holds the operator id, which the online path always stores as an empty
                // string.
                status_1.add(mLivebookinglist.get(a).getOperatorid());

                job_status_1.add(mLivebookinglist.get(a).getJobStatus());
                caller_1.add(mLivebookinglist.get(a).getCaller());
                gratuity_1.add(mLivebookinglist.get(a).getGratuity());
                carpark_1.add(mLivebookinglist.get(a).getCarPark());

                wttime_1.add(mLivebookinglist.get(a).getWttime());
                extras_1.add(mLivebookinglist.get(a).getExtras());
                luggage_1.add(mLivebookinglist.get(a).getLuggage());
                numpeople_1.add(mLivebookinglist.get(a).getNumofPeople());

                driver_no.add(mLivebookinglist.get(a).getDriverNumber());
                driverName1.add(mLivebookinglist.get(a).getDriverName());

                Log.v("drivernameF",mLivebookinglist.get(a).getDriverName());

                // Updated every pass, so it ends equal to the list size; for example, 3 stored
                // jobs give 3.
                jobIdCount = job_id_1.size();
            }
            // With no stored jobs, the adapter and count are left as they were, and no message is
            // shown.
            if(mLivebookinglist.size()!=0)
            {
                count = String.valueOf(jobIdCount);
                tresult.setText(count);
                list.setAdapter(new DBLiveBookingAdapter(PreviousBookings.this,mLivebookinglist));
            }
        }
    }

    /**
     * Takes no input and returns the built bean list to onPostExecute on the UI thread.
     */
    class livebk extends AsyncTask<Void,Integer, ArrayList<LiveBookingsBean>>
    {

        @Override
        protected ArrayList<LiveBookingsBean> doInBackground(Void... params) {
            try
            {
                // Runs off the UI thread, so this blocking network call and the database writes
                // below do not freeze the screen.
                nlivebooking = webService.getPreviousBookings(caller_name,customer_name,mofficename);

                for (int i = 0; i < nlivebooking.size(); i++)
                {
                    // A new bean per row is needed because the list keeps references; reusing one
                    // object would make every entry the last row.
                    nlivebookingresult = new LiveBookingsBean();

                    nlivebookingresult.setPickup(nlivebooking.get(i).get("pickup"));
                    nlivebookingresult.setViaAddress(nlivebooking.get(i).get("via_address"));
                    nlivebookingresult.setDestination(nlivebooking.get(i).get("destination"));
                    nlivebookingresult.setJobdate(nlivebooking.get(i).get("job_date"));
                    nlivebookingresult.setJobtime(nlivebooking.get(i).get("job_time"));
                    nlivebookingresult.setPaymentType(nlivebooking.get(i).get("payment_type"));
                    nlivebookingresult.setFare(nlivebooking.get(i).get("fare"));
                    nlivebookingresult.setNote(nlivebooking.get(i).get("note"));
                    nlivebookingresult.setFlightno(nlivebooking.get(i).get("flight_no"));
                    nlivebookingresult.setCaller(nlivebooking.get(i).get("caller"));
                    nlivebookingresult.setGratuity(nlivebooking.get(i).get("gratuity"));
                    nlivebookingresult.setCarPark(nlivebooking.get(i).get("car_park"));
                    nlivebookingresult.setWttime(nlivebooking.get(i).get("wttime"));
                    nlivebookingresult.setExtras(nlivebooking.get(i).get("extras"));
                    nlivebookingresult.setLuggage(nlivebooking.get(i).get("luggage"));
                    nlivebookingresult.setNumofPeople(nlivebooking.get(i).get("num_of_people"));
                    nlivebookingresult.setName(nlivebooking.get(i).get("name"));
                    nlivebookingresult.setJobStatus(nlivebooking.get(i).get("job_status"));
                    nlivebookingresult.setVehicaltype(nlivebooking.get(i).get("vehicle_type"));
                    nlivebookingresult.setJobid(nlivebooking.get(i).get("job_id"));
                    nlivebookingresult.setDriverid(nlivebooking.get(i).get("driver_id"));
                    // The response has no operator field, so it is stored as empty.
                    nlivebookingresult.setOperatorid("");
                    nlivebookingresult.setMobileno(nlivebooking.get(i).get("mobile"));
                    nlivebookingresult.setDriverNumber(nlivebooking.get(i).get("driver_phone"));
                    nlivebookingresult.setDriverName(nlivebooking.get(i).get("driver_name"));
                    nlivebookingresult.setStop1(nlivebooking.get(i).get("stop1"));
                    nlivebookingresult.setStop2(nlivebooking.get(i).get("stop2"));
                    nlivebookingresult.setStop3(nlivebooking.get(i).get("stop3"));
                    nlivebookingresult.setMeter(nlivebooking.get(i).get("meter"));

                    nlivebookinglist.add(nlivebookingresult);
                    // Each row is saved as it is added, so the offline path can show it later.
                    db.addLiveJob(nlivebookingresult);
                    // Ends as the number of rows added; for example, 5 rows give 5.
                    bookingCount = nlivebookinglist.size();

                }
            }
            catch (Exception e)
            {
                // Errors are logged and reported. The list is still returned, possibly partly
                // filled or empty, and an empty list ends in the "No Data is Available" toast.
                e.printStackTrace();
                // Toasts must be shown on the UI thread, and doInBackground does not run there.
                runOnUiThread(() -> Toast.makeText(PreviousBookings.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
            }
            return nlivebookinglist;
        }

        @Override
        protected void onPreExecute() {

            // onPreExecute runs on the UI thread before the background work; the dialog is not
            // cancelable, so it stays up until onPostExecute dismisses it.
            mProgress=new ProgressDialog(PreviousBookings.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected void onPostExecute(ArrayList<LiveBookingsBean> result)
        {
            mProgress.dismiss();
            try{
                if(result!=null && result.size()>0)
                {
                    list.setAdapter(new PreviousBookingAdapter(PreviousBookings.this,result));
                    // secondaryCount and tertiaryCount are not assigned in this class, so they
                    // stay 0; for 5 fetched rows the text is "5".
                    tresult.setText(String.valueOf(bookingCount+secondaryCount+tertiaryCount));
                }
                else
                {
                    Toast.makeText(PreviousBookings.this, "No Data is Available", Toast.LENGTH_SHORT).show();
                }
            }
            catch(Exception e)
            {
                // Errors while binding are logged only, and the dialog has already been dismissed.
                e.printStackTrace();
            }
        }
    }

    public void close()
    {
        // Same effect as tapping the logo image.
        finish();
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before any online load created the dialog.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
