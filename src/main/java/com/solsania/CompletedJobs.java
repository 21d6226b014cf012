/*
 * Shows the completed jobs for the office name saved in the default shared preferences. When a
 * network is connected, an AsyncTask fetches rows from WebService on a worker thread, copies each
 * row map into a CompletedJobsBean, and then gives the list to a CompletedJobsAdapter along with a
 * count label. Four arrow images move one shared row index, n, through the list. Tapping a row
 * passes sixteen of that bean's fields as intent extras to CompletedJobsSublist. The loading
 * dialog opens in onPreExecute and is dismissed in onPostExecute or onDestroy.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.adepter.CompletedJobsAdapter;
import com.solsania.bean.CompletedJobsBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

public class CompletedJobs extends Activity {
    TextView tresult;
    ListView completedlist;
    ImageView mainmenu, top, bottom, prview, next;

    WebService w;

    /**
     * Row index shared by all four arrow handlers. The top and bottom arrows reset it, and the
     * next and previous arrows step it by one. With an empty list the bottom arrow sets it to -1,
     * and neither step handler then changes it.
     */
    int n = 0;

    ProgressDialog mProgress;
    SharedPreferences sharedpreferences;

    String mofficename;
    ConnectionDetector cd;

    /**
     * Raw rows from WebService.getCompletedList. Each map is keyed by the service's field names.
     */
    ArrayList<HashMap<String, String>> completjobs = new ArrayList<HashMap<String, String>>();
    /**
     * Beans built from the raw rows. The same instance is returned to onPostExecute and handed to
     * the adapter.
     */
    ArrayList<CompletedJobsBean> completjobslist = new ArrayList<CompletedJobsBean>();
    CompletedJobsBean completjobsresult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completedjobs);
        cd = new ConnectionDetector(CompletedJobs.this);
        w = new WebService(CompletedJobs.this);
        sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(CompletedJobs.this);
        // Falls back to an empty string when the key is absent. That value is still sent to the
        // web service below.
        mofficename = sharedpreferences.getString("offlineofficename", "");
        Log.v("officename", mofficename);
        tresult = (TextView) findViewById(R.id.cjresult_count);
        completedlist = (ListView) findViewById(R.id.cjlistview);
        top = (ImageView) findViewById(R.id.cjfirstarrow);
        bottom = (ImageView) findViewById(R.id.cjsecondarrow);
        prview = (ImageView) findViewById(R.id.cjfirst);
        next = (ImageView) findViewById(R.id.cjsecond);
        mainmenu = (ImageView) findViewById(R.id.cjmaimimg);
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        bottom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Posting the change runs it on the UI thread after any work already queued for
                // the list, so getCount and setSelection see the list's current state.
                completedlist.post(new Runnable() {
                    @Override
                    public void run() {
                        // Select the last row so it will scroll into view...
                        n = completedlist.getCount() - 1;
                        completedlist.setSelection(n);
                    }
                });

            }
        });
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                completedlist.post(new Runnable() {
                    @Override
                    public void run() {
                        n = 0;
                        completedlist.setSelection(n);
                    }
                });
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                completedlist.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stops at the last row: with 5 rows and n at 4, the test 4 < 4 fails and
                        // row 4 is selected again.
                        if (n < completedlist.getCount() - 1) n++;
                        completedlist.setSelection(n);
                    }
                });

            }
        });
        prview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                completedlist.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stops at the first row: with n at 0, nothing changes and row 0 is
                        // reselected.
                        if (n > 0) n--;
                        completedlist.setSelection(n);
                    }
                });

            }
        });
        // The fetch runs only when a network is connected. Offline, the list keeps no adapter, so
        // the arrows and row clicks have nothing to act on.
        if (cd.isConnectingToInternet()) {
            new completedjobs().execute();
        } else {
            Toast.makeText(CompletedJobs.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
        // nextlist is a field initialiser, so it is already set when onCreate runs. Clicks can
        // only reach it once onPostExecute has attached an adapter.
        completedlist.setOnItemClickListener(nextlist);
    }

    /**
     * Three steps: onPreExecute runs on the UI thread before the work, doInBackground runs on a
     * worker thread, and its returned list is delivered to onPostExecute back on the UI thread.
     */
    class completedjobs extends AsyncTask<Void, Integer, ArrayList<CompletedJobsBean>> {

        @Override
        protected void onPreExecute() {
            mProgress = new ProgressDialog(CompletedJobs.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected ArrayList<CompletedJobsBean> doInBackground(Void... arg0) {
            try {
                // A failure here, or in the loop below, jumps to the catch. Any beans already
                // added stay in the list.
                completjobs = w.getCompletedList(mofficename);
                for (int i = 0; i < completjobs.size(); i++) {
                    // Each row gets a fresh bean. A key missing from the row map sets that field
                    // to null, because HashMap.get returns null for absent keys.
                    completjobsresult = new CompletedJobsBean();
                    completjobsresult.setPickup(completjobs.get(i).get("pickup"));
                    completjobsresult.setDriver_name(completjobs.get(i).get("driver_name"));
                    completjobsresult.setViaAddress(completjobs.get(i).get("via_address"));
                    completjobsresult.setDestination(completjobs.get(i).get("destination"));
                    completjobsresult.setJobdate(completjobs.get(i).get("job_date"));
                    completjobsresult.setJobtime(completjobs.get(i).get("job_time"));
                    completjobsresult.setVehicletype(completjobs.get(i).get("vehicle_type"));
                    completjobsresult.setPaymentType(completjobs.get(i).get("payment_type"));
                    completjobsresult.setFare(completjobs.get(i).get("dfare"));
                    completjobsresult.setCfare(completjobs.get(i).get("cfare"));
                    completjobsresult.setNote(completjobs.get(i).get("note"));
                    completjobsresult.setFlightno(completjobs.get(i).get("flight_no"));
                    completjobsresult.setJobId(completjobs.get(i).get("job_id"));
                    completjobsresult.setCaller(completjobs.get(i).get("caller"));
                    completjobsresult.setGratuity(completjobs.get(i).get("gratuity"));
                    completjobsresult.setCarPark(completjobs.get(i).get("dcar_park"));
                    completjobsresult.setCcarpak(completjobs.get(i).get("ccar_park"));
                    completjobsresult.setWttime(completjobs.get(i).get("wttime"));
                    completjobsresult.setLuggage(completjobs.get(i).get("luggage"));
                    completjobsresult.setExtras(completjobs.get(i).get("dextras"));
                    completjobsresult.setCextras(completjobs.get(i).get("cextras"));
                    completjobsresult.setNumofPeople(completjobs.get(i).get("num_of_people"));
                    completjobsresult.setName(completjobs.get(i).get("name"));
                    completjobsresult.setOtherref(completjobs.get(i).get("otherref"));
                    completjobsresult.setPercentage(completjobs.get(i).get("calc_value"));
                    completjobsresult.setIncentive(completjobs.get(i).get("incentive_val"));
                    completjobslist.add(completjobsresult);
                }

            } catch (Exception e) {
                // Toasts must be shown from the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CompletedJobs.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
            }

            // The list is returned even after an exception. A failed fetch with no rows therefore
            // shows the connection toast and then the "No Data" toast.
            return completjobslist;
        }

        @Override
        protected void onPostExecute(ArrayList<CompletedJobsBean> result) {
            mProgress.dismiss();
            try {
                // An empty list takes the toast branch, so the previous adapter and count, if any,
                // are left unchanged.
                if (result != null && result.size() > 0) {
                    completedlist.setAdapter(new CompletedJobsAdapter(CompletedJobs.this, result));
                    // The count is concatenated into a String because TextView.setText(int) would
                    // treat a bare int as a resource id.
                    tresult.setText("" + result.size());
                } else {
                    Toast.makeText(CompletedJobs.this, "No Data is Available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the detail screen for the tapped row. The cast requires the adapter to return
     * CompletedJobsBean items. Only sixteen of the bean's fields are sent, under mixed-case keys
     * that must match the ones CompletedJobsSublist reads exactly.
     */
    AdapterView.OnItemClickListener nextlist = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            CompletedJobsBean cjbean = (CompletedJobsBean) parent
                    .getItemAtPosition(position);

            Intent in_next = new Intent(CompletedJobs.this,
                    CompletedJobsSublist.class);

            in_next.putExtra("PickuP", cjbean.getPickup());
            in_next.putExtra("ViaaddresS", cjbean.getViaAddress());
            in_next.putExtra("Destination", cjbean.getDestination());
            in_next.putExtra("JobdatE", cjbean.getJobdate());
            in_next.putExtra("JobtimE", cjbean.getJobtime());
            in_next.putExtra("VehicletypE", cjbean.getVehicletype());
            in_next.putExtra("PaymenttypE", cjbean.getPaymentType());
            in_next.putExtra("FarE", cjbean.getFare());
            in_next.putExtra("NotE", cjbean.getNote());
            in_next.putExtra("FlightnO", cjbean.getFlightno());
            in_next.putExtra("CalleR", cjbean.getCaller());
            in_next.putExtra("GratuitY", cjbean.getGratuity());
            in_next.putExtra("CarparK", cjbean.getCarPark());
            in_next.putExtra("WttimE", cjbean.getWttime());
            in_next.putExtra("LuggagE", cjbean.getLuggage());
            in_next.putExtra("NumofpeoplE", cjbean.getNumofPeople());

            CompletedJobs.this.startActivity(in_next);

        }
    };

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        // The isShowing check skips the dismiss when the dialog was never created or is already
        // closed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
