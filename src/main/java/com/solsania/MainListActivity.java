/*
 * Shows the operator's home dashboard. On creation it reads the operator id, office name and
 * stored credentials from the default shared preferences. Dashboard_Status then fetches the job
 * counts and the new and accepted job lists. When online, the screen also fetches the
 * auto-dispatch state and sets up GCM push registration. Most buttons just start another screen,
 * passing the office name and credentials as intent extras. The auto-dispatch toggle takes two
 * steps: autoDispatchCurrent stores the value to send in mchangestatus, and
 * autoDispatchChangeStatus sends it and then restarts this screen so it reloads.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gcm.GCMRegistrar;
import com.solsania.activity.BookShiftActivity;
import com.solsania.activity.IncidentListActivity;
import com.solsania.adepter.AcceptedJoblistAdapter;
import com.solsania.adepter.NewJobListAdapter;
import com.solsania.bean.JobDetails;
import com.solsania.extra.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the click listener of both job adapters, so a tap on a card in either list
 * arrives in onItemClick with that adapter's type string.
 */
public class MainListActivity extends Activity implements NewJobListAdapter.OnItemClickListener, AcceptedJoblistAdapter.OnItemClickListener {
    Button cancelledordeletedjobs, logout,
            mapdrivers, completedjobs, makebooking, mdriverstatus,messagelist, reportsorinvoice, autodispatch, livebooking,btnBids, btnSendMessage, cli;
    ImageView currentstatus;
    /**
     * mcurrent holds the auto-dispatch value last read from the server, and mchangestatus holds
     * the opposite value the toggle button will send; both stay null until autoDispatchCurrent
     * finishes with a "yes" or "no".
     */
    String mofficename, musername, mpassword, msg, mmessage, mcurrent, mchangestatus;
    String oprId, operator_name;
    ConnectionDetector cd;
    /**
     * w and ws are two separate WebService instances; every call shown goes through w.
     */
    WebService w, ws;

    ArrayList<HashMap<String, String>> nsendsuccess;
    JSONObject dashboard_stats;
    /**
     * Set only while the server registration runs; its onPostExecute sets it back to null.
     */
    AsyncTask<Void, Void, Void> nRegisterTask;
    /**
     * Shared by both auto-dispatch tasks: each onPreExecute replaces it with a new dialog, so only
     * the most recent one can still be dismissed through this field.
     */
    private ProgressDialog mProgress;
    ArrayList<HashMap<String, String>> jchangestatus,jautodispatch;
    SharedPreferences sharedpreferences, preferences;
    // Broadcast receiver for receiving push notification messages
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("Message is", intent.getExtras().getString("message"));
        }
    };
    TextView tv_totaljobs, tv_newjobs, tv_acceptedjobs, tv_currentdate;
    /**
     * The three counters start at "0", so the dashboard shows zeros when the stats request fails
     * or returns null; Dashboard_Status overwrites them from the response.
     */
    String total_jobs = "0";
    String new_jobs = "0";
    String accepted_jobs = "0";
    RadioButton activate_RD;
    Boolean isActivated;

    RecyclerView rv_newjobs, rv_acceptedjobs;
    /**
     * Replaced by fresh lists on Dashboard_Status's background thread and handed to new adapters
     * only in its onPostExecute, so no adapter holds a list while it is being filled.
     */
    private List<JobDetails> newjobDetailsList = new ArrayList<>();
    private NewJobListAdapter newbiddinglistadapter;
    AcceptedJoblistAdapter acceptedbiddinglistadapter;
    private List<JobDetails> acceptedjobDetailsList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlist_activity);
        cd = new ConnectionDetector(this);
        ws = new WebService(this);

        w = new WebService(MainListActivity.this);
        tv_totaljobs = (TextView) findViewById(R.id.tv_totaljobs);
        tv_acceptedjobs = (TextView) findViewById(R.id.tv_acceptedjobs);
        tv_newjobs = (TextView) findViewById(R.id.tv_newjobs);
        tv_currentdate = (TextView) findViewById(R.id.tv_currentdate);
        rv_newjobs = findViewById(R.id.rr_newbookings);
        rv_acceptedjobs = findViewById(R.id.rr_acceptedbookings);
        cli = findViewById(R.id.cli);
        // Uses currentDate with "dd MMM yyyy", giving a two-digit day, an English three-letter
        // month and a four-digit year.
        tv_currentdate.setText(currentDate("dd MMM yyyy", new Date()));
        btnBids = (Button)findViewById(R.id.btnBids);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Every preference read falls back to an empty string, so a missing login leaves oprId and
        // mofficename empty rather than null, and the requests below still run with those values.
        oprId = sharedpreferences.getString("OperaterId", "");
        operator_name = sharedpreferences.getString("operator_name", "");
        musername = sharedpreferences.getString("offlineusername", "");
        Log.v("USERNAME", musername);
        mpassword = sharedpreferences.getString("offlinepassword", "");
        mofficename = sharedpreferences.getString("offlineofficename", "");
        Log.v("OFFICENAME", mofficename);
        oprId = sharedpreferences.getString("OperaterId", "");
        Log.v("OperaterId", oprId);
        mmessage = sharedpreferences.getString("msgReg", "");
        Log.v("MESSAGE", mmessage);
        currentstatus = (ImageView) findViewById(R.id.mainliststatus);
        activate_RD = (RadioButton) findViewById(R.id.radioButton1);
        // Starts the dashboard fetch whatever the connectivity; unlike the auto-dispatch fetch and
        // the GCM steps, it is not gated on cd.isConnectingToInternet().
        new Dashboard_Status(oprId, mofficename).execute();
        btnSendMessage = (Button)findViewById(R.id.btnSendMessage);

        makebooking = (Button) findViewById(R.id.mainlistmakebooking);
        // Opens the booking form in "new" mode. The receiving screen looks values up by these
        // exact keys, including the "OperateriD" spelling.
        makebooking.setOnClickListener(v -> {
            Intent i7 = new Intent(MainListActivity.this, BookShiftActivity.class);
            i7.putExtra("type", "new");
            i7.putExtra("operator_name", operator_name);
            i7.putExtra("OfficeName", mofficename);
            i7.putExtra("OperateriD", oprId);
            startActivity(i7);
        });

        livebooking = (Button) findViewById(R.id.mainlistlivebooking);
        // Sends the stored office name, user name and password, the same three extras that
        // onItemClick sends along with a type.
        livebooking.setOnClickListener(v -> {
            Intent i7 = new Intent(MainListActivity.this, LiveBookings.class);
            i7.putExtra("OfficeName", mofficename);
            i7.putExtra("UserName", musername);
            i7.putExtra("PassWord", mpassword);

            startActivity(i7);
        });

        completedjobs = (Button) findViewById(R.id.mainlistcompletedjobs);
        completedjobs.setOnClickListener(v -> {
            Intent i7 = new Intent(MainListActivity.this, CompletedJobs.class);
            startActivity(i7);
        });

        cancelledordeletedjobs = (Button) findViewById(R.id.mainlistcancelleddeletedjobs);
        cancelledordeletedjobs.setOnClickListener(v -> {
            Intent i7 = new Intent(MainListActivity.this, DeletedJobs.class);
            startActivity(i7);
        });

        mapdrivers = (Button) findViewById(R.id.mainlistmapdrivers);
        mapdrivers.setOnClickListener(v -> {
            Intent i7 = new Intent(MainListActivity.this, MapView.class);
            startActivity(i7);
        });

        mdriverstatus = (Button) findViewById(R.id.mainlistdriverstatus);
        mdriverstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i7 = new Intent(MainListActivity.this, DriverStatus.class);
                i7.putExtra("OfficeName", mofficename);
                startActivity(i7);
            }
        });

        messagelist = (Button) findViewById(R.id.mainlistmessagelist);
        messagelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i7 = new Intent(MainListActivity.this, MessageList.class);
                i7.putExtra("OfficeName", mofficename);
                startActivity(i7);
            }
        });

        reportsorinvoice = (Button) findViewById(R.id.mainlistreportsinvoice);
        reportsorinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i7 = new Intent(MainListActivity.this, ReportsandInvoice.class);
                startActivity(i7);
            }
        });

        autodispatch = (Button) findViewById(R.id.mainlistautodispatch);
        autodispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs only online. It sends mchangestatus, which autoDispatchCurrent
                // set when this screen was created.
                if (cd.isConnectingToInternet()) {
                    new autoDispatchChangeStatus().execute();
                } else {
                    Toast.makeText(MainListActivity.this,
                            "You are in Offline Mode", Toast.LENGTH_SHORT).show();
                }
            }
        });

        logout = (Button) findViewById(R.id.mainlistlogout);
        logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //delete operator id from sharedPreference
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainListActivity.this);
                // Removes only the operator id and the selected dispatch name and value; the
                // offline user name, password and office name stay stored.
                SharedPreferences.Editor edit = settings.edit();
                edit.remove("OperaterId");
                edit.remove(Constants.SharedPreference_selectedDispatchNAme);
                edit.remove(Constants.SharedPreference_selectedDispatchValue);
                edit.apply();
                Intent i3 = new Intent(MainListActivity.this, LoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP does not finish this screen by itself. If LoginActivity
                // is not already in the task, it is started on top and this screen stays
                // underneath.
                i3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i3);
            }
        });

        // The "from" extra tells the incident list it was opened from the home screen.
        btnBids.setOnClickListener(view -> {
            Intent i3 = new Intent(MainListActivity.this,IncidentListActivity.class);
            i3.putExtra("from","home");
            startActivity(i3);
        });

        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainListActivity.this,DisplayMessageCount.class);
                startActivity(i);
            }
        });

        cli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainListActivity.this,CLIActivity.class);
                startActivity(i);
            }
        });
        // Only the auto-dispatch state fetch and push registration depend on this check; offline,
        // the screen still shows whatever the dashboard task produced.
        if (cd.isConnectingToInternet()) {
            new autoDispatchCurrent().execute();
            try {
                // Check that the device supports GCM and the manifest contains the proper settings to be
                // able to register for GCM Push Notifications, through GCMRegistrar Class of the GCM library
                GCMRegistrar.checkDevice(this);
                // checkDevice and checkManifest throw when GCM is unsupported or the manifest
                // lacks its settings; the outer catch then skips the receiver registration and
                // everything after it.
                GCMRegistrar.checkManifest(this);
                registerReceiver(mHandleMessageReceiver, new IntentFilter("com.tbms_operator.DISPLAY_MESSAGE"));
                final String regId = GCMRegistrar.getRegistrationId(this);
                // Registers with GCM when no id is stored. GCMRegistrar.register returns before an
                // id is issued, so nothing in this branch uses one.
                if (regId.equals("")) { // Check if the registration id is already registered or not
                    GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
                } else // If the registration id already created but not registered on the server
                {
                    // With an id already issued, sends it to the server only if GCMRegistrar has
                    // not recorded a server registration, using a background task because it is a
                    // network call.
                    if (!GCMRegistrar.isRegisteredOnServer(this)) {
                        nRegisterTask = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                // Register on our server
                                nsendsuccess = w.sendRegistrationId(oprId, regId, mofficename);
                                try {
                                    // Saves the id under "registrationId" only when the stored
                                    // "msgReg" value equals this exact success text; any other
                                    // value leaves the preference unchanged.
                                    if (sharedpreferences.getString("msgReg", "").equals("Device Token Added Successfully")) {
                                        // If Registered successfully then save the registration id in the shared preference 'registrationId'.
                                        SharedPreferences.Editor e = sharedpreferences.edit();
                                        e.putString("registrationId", regId);
                                        e.commit();
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                nRegisterTask = null;
                            }
                        };
                        // execute AsyncTask
                        nRegisterTask.execute(null, null, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Locale.ENGLISH keeps month names from following the device language; a new SimpleDateFormat
     * per call avoids sharing an instance of that class across threads.
     */
    public static String currentDate(String format, Date date) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    @Override
    public void onItemClick(JobDetails job, String type) {
        Intent i7 = new Intent(MainListActivity.this, LiveBookings.class);
        i7.putExtra("OfficeName", mofficename);
        i7.putExtra("UserName", musername);
        i7.putExtra("PassWord", mpassword);
        i7.putExtra("type",type);
        startActivity(i7);
    }

    /**
     * Fetches the dashboard stats for officename on a background thread, then binds the counts and
     * both horizontal job lists on the UI thread.
     */
    class Dashboard_Status extends AsyncTask<String, String, String> {
        String guard_id, officename;
        String nmsg;
        public Dashboard_Status(String guard_id, String officename) {
            this.guard_id = guard_id;
            this.officename = officename;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                dashboard_stats = w.dashboardStats(officename);
                // A null response keeps the previous counters and lists. A missing key throws
                // JSONException, caught below; counters read before it stay updated, while the
                // lists keep only the jobs parsed so far.
                if (dashboard_stats != null) {
                    total_jobs = dashboard_stats.getString("total_jobs");
                    new_jobs = dashboard_stats.getString("total_jobs_new");
                    accepted_jobs = dashboard_stats.getString("total_accepted_jobs");
                    JSONArray jsonArray = dashboard_stats.getJSONArray("new_jobs");
                    JSONArray jsonArray2 = dashboard_stats.getJSONArray("accepted_jobs");
                    newjobDetailsList = new ArrayList<>();
                    acceptedjobDetailsList = new ArrayList<>();
                    // Each job copies six string fields in response order; for example, two
                    // objects in "new_jobs" yield two JobDetails in the same order.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JobDetails details = new JobDetails();
                        details.setDestination(jsonArray.getJSONObject(i).getString("destination"));
                        details.setPickup(jsonArray.getJSONObject(i).getString("pickup"));
                        details.setJob_id(jsonArray.getJSONObject(i).getString("job_id"));
                        details.setFare(jsonArray.getJSONObject(i).getString("fare"));
                        details.setJob_date(jsonArray.getJSONObject(i).getString("job_date"));
                        details.setJob_time(jsonArray.getJSONObject(i).getString("job_time"));
                        newjobDetailsList.add(details);
                    }
                    // Same conversion for "accepted_jobs", into the separate accepted list.
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JobDetails details = new JobDetails();
                        details.setDestination(jsonArray2.getJSONObject(i).getString("destination"));
                        details.setPickup(jsonArray2.getJSONObject(i).getString("pickup"));
                        details.setJob_id(jsonArray2.getJSONObject(i).getString("job_id"));
                        details.setFare(jsonArray2.getJSONObject(i).getString("fare"));
                        details.setJob_date(jsonArray2.getJSONObject(i).getString("job_date"));
                        details.setJob_time(jsonArray2.getJSONObject(i).getString("job_time"));
                        acceptedjobDetailsList.add(details);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            // Views are touched only here, on the UI thread; each run builds new layout managers
            // and adapters instead of notifying the existing ones.
            tv_totaljobs.setText(total_jobs);
            tv_newjobs.setText(new_jobs);
            tv_acceptedjobs.setText(accepted_jobs);

            LinearLayoutManager newlayoutManager
                    = new LinearLayoutManager(MainListActivity.this, LinearLayoutManager.HORIZONTAL, false);
            rv_newjobs.setLayoutManager(newlayoutManager);
            newbiddinglistadapter = new NewJobListAdapter(MainListActivity.this, newjobDetailsList);
            rv_newjobs.setAdapter(newbiddinglistadapter);
            newbiddinglistadapter.setOnItemClick(MainListActivity.this);

            LinearLayoutManager acceptedlayoutManager
                    = new LinearLayoutManager(MainListActivity.this, LinearLayoutManager.HORIZONTAL, false);
            rv_acceptedjobs.setLayoutManager(acceptedlayoutManager);
            acceptedbiddinglistadapter = new AcceptedJoblistAdapter(MainListActivity.this, acceptedjobDetailsList);
            rv_acceptedjobs.setAdapter(acceptedbiddinglistadapter);
            acceptedbiddinglistadapter.setOnItemClick(MainListActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedprefs = MainListActivity.this.getSharedPreferences("Activate",
                MODE_PRIVATE);
        // Reads a separate preference file named "Activate", not the default preferences used
        // elsewhere; a missing flag counts as not activated.
        isActivated = sharedprefs.getBoolean("isActivated", false);
        Log.v("Enable",""+isActivated);
        if(isActivated){
            Log.v("Enable1",""+isActivated);
            // The radio button is checked and enabled only when activated; otherwise it is both
            // unchecked and disabled.
            activate_RD.setChecked(true);
            activate_RD.setEnabled(true);
        }else {
            Log.v("Enable2",""+isActivated);
            activate_RD.setChecked(false);
            activate_RD.setEnabled(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Reads the current auto-dispatch setting behind a non-cancelable dialog, then shows the
     * status icon and stores the opposite value for the toggle.
     */
    class autoDispatchCurrent extends AsyncTask<String, String, ArrayList<HashMap<String, String>>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MainListActivity.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... params) {
            try {
                jautodispatch = w.getAutoDispatchCurrent(oprId, mofficename);
                // With several rows, mcurrent ends up with the last row's value; for rows "yes"
                // then "no" it becomes "no".
                for (int i = 0; i < jautodispatch.size(); i++) {
                    mcurrent = jautodispatch.get(i).get("auto_dispatch");
                    Log.v("Current", mcurrent);
                }
            } catch (Exception e) {
            }
            // Any failure is swallowed silently, so the returned list may be null and mcurrent may
            // keep its previous value or stay null.
            return jautodispatch;

        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            mProgress.dismiss();
            try {
                // "no" shows the offline icon and makes "yes" the value to send; "yes" does the
                // reverse. If mcurrent is null, the exception is caught, and the icon and
                // mchangestatus stay unchanged.
                if(mcurrent.equals("no")){
                    currentstatus.setImageResource(R.drawable.offline_status);
                    mchangestatus = "yes";
                }else if (mcurrent.equals("yes")){
                    currentstatus.setImageResource(R.drawable.online_status);
                    mchangestatus = "no";
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends mchangestatus to the server to flip the auto-dispatch setting, so it depends on
     * autoDispatchCurrent having already set that value.
     */
    class autoDispatchChangeStatus extends AsyncTask<String, String, ArrayList<HashMap<String, String>>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MainListActivity.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... params) {
            try {
                jchangestatus = w.getAutoDispatchChangestatus(oprId,mchangestatus, mofficename);

            } catch (Exception e) {
            }
            return jchangestatus;

        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            // The returned list is not inspected: the screen restarts whether or not the change
            // succeeded.
            mProgress.dismiss();
            try {
                // Restart this screen so it reloads with the new status
                MainListActivity.this.finish();
                // finish() only marks this instance to close, so the start below still runs; the
                // new instance repeats onCreate and refetches the status and dashboard.
                Intent i7 = new Intent(MainListActivity.this, MainListActivity.class);
                startActivity(i7);
            } catch (Throwable e) {
            }
        }
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
