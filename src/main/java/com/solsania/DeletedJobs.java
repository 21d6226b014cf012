/*
 * Lists the jobs the server reports as deleted for the office name stored under offlineofficename
 * in the default SharedPreferences. onCreate sets up a vertical RecyclerView and, if
 * ConnectionDetector reports a connection, runs completedJobs; when offline it only shows a toast.
 * The task fetches a list of string maps from WebService.getDeletedList and copies each map into a
 * DeletedModel. It hands the resulting list to DeletedGuardAdapter and shows the count in tresult.
 * The mProgress dialog is shown in onPreExecute and dismissed in onPostExecute or, if the screen
 * is destroyed first, in onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsania.adapter.DeletedGuardAdapter;
import com.solsania.bean.CompletedJobsBean;
import com.solsania.extra.WebService;
import com.solsania.models.DeletedModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DeletedJobs extends Activity
{
    WebService w;
    ImageView mainmenu;
    /**
     * Scratch reference: each loop pass assigns a fresh DeletedModel to it, so the list entries
     * are distinct objects.
     */
    DeletedModel completjobsresult;
    String mofficename;
    ConnectionDetector cd;
    TextView tresult;
    TextView tv_no_found;
    /**
     * Raw rows as returned by the service; this field is replaced by the fetch result.
     */
    ArrayList<HashMap<String, String>> completjobs = new ArrayList<>();
    /**
     * Mapped models; the task only appends to this list, and the same list object is returned and
     * given to the adapter.
     */
    ArrayList<DeletedModel> completjobslist = new ArrayList<>();
    SharedPreferences sharedpreferences;
    LinearLayout djlinear;
    ProgressDialog mProgress;
    RecyclerView completedlist ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deletedjobs);
        cd = new ConnectionDetector(DeletedJobs.this);
        w = new WebService(this);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields the empty string, which is then passed as the office name to the
        // service.
        mofficename = sharedpreferences.getString("offlineofficename","");
        Log.v("officename",mofficename);


        djlinear = (LinearLayout) findViewById(R.id.djlinear);
        tv_no_found = (TextView) findViewById(R.id.tv_no_found);

        tresult = (TextView) findViewById(R.id.djresult_count);

        completedlist  = (RecyclerView) findViewById(R.id.djlistview);
        // The list scrolls vertically with the first item at the top (reverseLayout is false).
        completedlist .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mainmenu = (ImageView) findViewById(R.id.djmaimimg);
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();

            }
        });

        // Connectivity is checked once. When offline, nothing is fetched, and the list, header and
        // tv_no_found keep the visibility set in the layout.
        if (cd.isConnectingToInternet()) {
            new completedJobs().execute();

        }
        else
        {
            Toast.makeText(DeletedJobs.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
    }

    //=======================deleted jobs list==========================//
    class completedJobs extends AsyncTask<Void,Integer,ArrayList<DeletedModel>>
    {
        @Override
        protected ArrayList<DeletedModel> doInBackground(Void... voids)
        {
            try {
                completjobs = w.getDeletedList(mofficename);
                // Row i becomes one model. For example, 3 rows yield 3 models in the same order. A
                // key missing from a row's map gives null from HashMap.get, so that model field is
                // null and the loop does not fail.
                for (int i = 0; i < completjobs.size(); i++) {
                    completjobsresult = new DeletedModel();
                    completjobsresult.setPickup(completjobs.get(i).get("pickup"));
                    completjobsresult.setJobDate(completjobs.get(i).get("job_date"));
                    completjobsresult.setJobTime(completjobs.get(i).get("job_time"));
                    completjobsresult.setPaymentType(completjobs.get(i).get("payment_type"));
                    completjobsresult.setFare(completjobs.get(i).get("fare"));
                    completjobsresult.setNote(completjobs.get(i).get("note"));
                    completjobsresult.setJobId(completjobs.get(i).get("job_id"));
                    completjobsresult.setName(completjobs.get(i).get("name"));
                    completjobsresult.setNoOfHours(completjobs.get(i).get("no_of_hours"));
                    completjobsresult.setSites(completjobs.get(i).get("sites"));
                    completjobsresult.setCheckPoints(completjobs.get(i).get("check_points"));
                    completjobsresult.setMobile(completjobs.get(i).get("mobile"));
                    completjobsresult.setCaller(completjobs.get(i).get("caller"));
                    completjobsresult.setWttime(completjobs.get(i).get("wttime"));
                    completjobsresult.setMwaiting(completjobs.get(i).get("mwaiting"));
                    completjobsresult.setOtherref(completjobs.get(i).get("otherref"));
                    completjobsresult.setMeter(completjobs.get(i).get("meter"));

                    // The guard id, name and phone are copied alongside the job fields for the
                    // adapter to use.
                    completjobsresult.setGuardId(completjobs.get(i).get("guard_id"));
                    completjobsresult.setGuardName(completjobs.get(i).get("guard_name"));
                    completjobsresult.setGuardPhone(completjobs.get(i).get("guard_phone"));

                    completjobslist.add(completjobsresult);

                }
            }
            catch (Exception e)
            {
                // A failure mid-loop, or a null from getDeletedList (size() throws), returns null
                // so that no partial or empty list is shown.
                e.printStackTrace();
                return null;
            }
            // Returns the shared field itself, so the adapter ends up holding the same list object
            // that the task filled.
            return completjobslist;
        }

        @Override
        protected void onPreExecute()
        {
            // The spinner is indeterminate and cannot be cancelled, so the user waits until
            // onPostExecute or onDestroy dismisses it.
            mProgress = new ProgressDialog(DeletedJobs.this);
            mProgress.setMessage("Loading...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }
        @Override
        protected void onPostExecute(ArrayList<DeletedModel> completjobslist)
        {
            mProgress.dismiss();
            // The failure path returns before any visibility change, so the views keep the state
            // they had in the layout.
            if (completjobslist == null)
            {
                Toast.makeText(DeletedJobs.this, "Unable to load deleted jobs", Toast.LENGTH_SHORT).show();
                return;
            }
            try
            {
                // An empty list hides the list and its header and shows tv_no_found instead.
                if(completjobslist != null && completjobslist.size() > 0)
                {


                    completedlist.setVisibility(View.VISIBLE);
                    djlinear.setVisibility(View.VISIBLE);
                    tv_no_found.setVisibility(View.GONE);

                    completedlist.setAdapter(new DeletedGuardAdapter(DeletedJobs.this, completjobslist));
                    // The count is the list size; for example, 4 models show "4". The "" + makes
                    // the value a String, so setText does not treat the int as a string resource
                    // id.
                    tresult.setText("" + completjobslist.size());
                }
                else
                {

                    completedlist.setVisibility(View.GONE);
                    djlinear.setVisibility(View.GONE);
                    tv_no_found.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //=======================Choose Item for handle===========================//

    AdapterView.OnItemClickListener nextlist = (adapterView, view, i, l) ->
    {

       // The item at the clicked position must be a CompletedJobsBean, or the cast throws
       // ClassCastException. Its fields are then copied one by one into Intent extras.
       CompletedJobsBean obj = (CompletedJobsBean) adapterView.getItemAtPosition(i);
        Intent n = new Intent(DeletedJobs.this, CompletedJobsSublist.class);
        n.putExtra("PickuP", obj.getPickup());
        n.putExtra("ViaaddresS", obj.getViaAddress());
        n.putExtra("Destination", obj.getDestination());
        n.putExtra("JobdatE", obj.getJobdate());
        n.putExtra("JobtimE", obj.getJobtime());
        n.putExtra("VehicletypE", obj.getVehicletype());
        n.putExtra("PaymenttypE", obj.getPaymentType());
        n.putExtra("FarE", obj.getFare());
        n.putExtra("NotE", obj.getNote());
        n.putExtra("FlightnO", obj.getFlightno());
        n.putExtra("CalleR", obj.getCaller());
        n.putExtra("GratuitY", obj.getGratuity());
        n.putExtra("CarparK", obj.getCarPark());
        n.putExtra("WttimE", obj.getWttime());
        n.putExtra("LuggagE", obj.getLuggage());
        n.putExtra("NumofpeoplE", obj.getNumofPeople());
        // Opens CompletedJobsSublist on top of this screen. This screen is not finished, so Back
        // returns to the list.
        startActivity(n);

    };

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
