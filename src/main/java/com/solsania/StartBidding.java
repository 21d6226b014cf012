/*
 * Lets the user pick drivers to bid on a job and send that bid to the booking web service. On
 * start it reads the job id from the intent and the office name from default preferences. If
 * online, it runs SelectDriver to fetch that office's drivers in the background and shows them
 * through DriversForBidsAdapter. The chosen driver ids reach this screen only through
 * getDriverIds. Save sends the job id, the joined driver ids, the typed minimum bid and the office
 * name. A reply whose RESULT is OK opens LiveBookings and closes this task's stack.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solsania.adepter.DriversForBidsAdapter;
import com.solsania.bean.SelectDriverBean;
import com.solsania.extra.WebService;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartBidding extends Activity{

    CheckBox checkBoxBidding;
    EditText editJobAllocated;
    WebService w;
    /**
     * Raw rows from getDriverList; each map is read for the keys driver_name, driver_id and label.
     * The field is replaced on every load.
     */
    ArrayList<HashMap<String, String>> selectdriver = new ArrayList<>();
    /**
     * Cleared on the UI thread in onPreExecute and filled in doInBackground. The same list object
     * is then returned and passed to the adapter.
     */
    ArrayList<SelectDriverBean> selectdrivertlist = new ArrayList<SelectDriverBean>();
    /**
     * Read before SelectDriver starts, because doInBackground passes it to getDriverList. It stays
     * "" when the preference is unset, and that empty value is still sent.
     */
    String mofficename = "";
    RecyclerView rvDrivers;
    ProgressDialog oProgress;
    ProgressBar pb;
    TextView txtSave,txtCancel;
    /**
     * Stays "" when the intent carries no job_id extra, and is then sent as an empty job_id.
     */
    String job_id = "";
    /**
     * Starts empty, so Save shows "Select driver first" until getDriverIds supplies a non-empty
     * list.
     */
    List<String> driverIds =  new ArrayList<>();
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_details);

        w = new WebService(StartBidding.this);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("job_id")) {
                job_id = b.getString("job_id");
            }
        }

        mofficename = sharedpreferences.getString("offlineofficename", "");
        init();

        // When offline, no load starts and no message is shown, so the list stays blank.
        if(new ConnectionDetector(StartBidding.this).isConnectingToInternet()){
            new SelectDriver().execute();
        }

    }


    /**
     * Must run before SelectDriver, because onPostExecute sets the adapter on rvDrivers.
     */
    void init(){
        pb =(ProgressBar)findViewById(R.id.pb);
        checkBoxBidding  = (CheckBox)findViewById(R.id.checkBoxBidding);
        editJobAllocated  = (EditText)findViewById(R.id.editJobAllocated);
        rvDrivers  = (RecyclerView)findViewById(R.id.rvDrivers);
        rvDrivers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        txtSave = (TextView)findViewById(R.id.txtSave);
        txtCancel = (TextView)findViewById(R.id.txtCancel);

        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(driverIds.isEmpty()){
                    Toast.makeText(StartBidding.this,"Select driver first",Toast.LENGTH_SHORT).show();
                }else{
                    // A Save press while offline does nothing at all; there is no toast.
                    if(new ConnectionDetector(StartBidding.this).isConnectingToInternet()){
                        bidAllocatedToDriver();
                    }
                }


            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The background task runs in three steps: onPreExecute on the UI thread shows a modal dialog
     * and empties the list; doInBackground makes the network call and maps rows to beans;
     * onPostExecute dismisses the dialog and binds the result.
     */
    class SelectDriver extends AsyncTask<Void, Integer, ArrayList<SelectDriverBean>> {
        protected ArrayList<SelectDriverBean> doInBackground(Void... param) {

            try {
                selectdriver = w.getDriverList(mofficename);
                for(int i=0;i<selectdriver.size();i++){
                    SelectDriverBean selectdatabean = new SelectDriverBean();
                    selectdatabean.setDriverName(selectdriver.get(i).get("driver_name"));
                    selectdatabean.setDriverid(selectdriver.get(i).get("driver_id"));
                    selectdatabean.setLabel(selectdriver.get(i).get("label"));
                    selectdrivertlist.add(selectdatabean);
                }
            } catch (Exception e) {
                // A Toast must be shown from the UI thread, hence runOnUiThread. Rows mapped
                // before the exception stay in the list. For example, if it fails after three
                // rows, those three are still returned and shown.
                runOnUiThread(() -> Toast.makeText(StartBidding.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
            return selectdrivertlist;
        }

        protected void onPreExecute() {
            oProgress = new ProgressDialog(StartBidding.this);
            oProgress.setMessage("Loading ...");
            oProgress.setCancelable(false);
            oProgress.setIndeterminate(true);
            oProgress.show();
            // Emptied before the background step, so a repeated load does not append to the old
            // rows.
            selectdrivertlist.clear();

        }


        @Override
        protected void onPostExecute(final ArrayList<SelectDriverBean> result) {
            oProgress.dismiss();
            try {
                // A null or empty result shows "No Data is Available" instead of an adapter.
                if (result != null && result.size() > 0) {
                    DriversForBidsAdapter mAdapter = new DriversForBidsAdapter(StartBidding.this, result);
                    rvDrivers.setAdapter(mAdapter);
                } else {
                    Toast.makeText(StartBidding.this, "No Data is Available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list are
     * what Save sends.
     */
    public void getDriverIds(List<String> ids){
        driverIds = ids;
        Log.v("asdasdasdasd",""+ids.size());
    }

    /**
     * Builds a GET request for the driver_bid_save type. The driver ids are joined with commas;
     * for example, ids 12 and 40 become "12,40".
     */
    void bidAllocatedToDriver(){
        // Makes the window ignore touches until one of the callbacks below calls hideProgress.
        showProgress();
        AsyncHttpClient client = new AsyncHttpClient();
        // 30000 ms, a 30-second timeout.
        client.setTimeout(30000);
        RequestParams params = new RequestParams();
        params.put("type","driver_bid_save");
        params.put("job_id", job_id);
        params.put("driver_id", TextUtils.join(",", driverIds));
        // Sent as typed after trimming; it is not checked, so an empty value is sent too.
        params.put("min_bid_value", editJobAllocated.getText().toString().trim()); // bid price
        // Re-read from preferences here rather than taken from mofficename.
        params.put("office_name", sharedpreferences.getString("offlineofficename","").trim());
        Log.v("asdasdadada", "https://ws.bookings.example/taxi_app/WebServices/wsopv5.php?" + params.toString());
        client.get("https://ws.bookings.example/taxi_app/WebServices/wsopv5.php?", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("rererere", response.toString());

                hideProgress();
                if (response == null) {
                    return;
                }
               if(response.optString("RESULT").equalsIgnoreCase("OK")){
                   Intent intent = new Intent(StartBidding.this,LiveBookings.class);
                   // CLEAR_TOP with NEW_TASK, plus finishAffinity, ends this screen and the ones
                   // beneath it in the task, so Back from LiveBookings cannot return here.
                   intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                   startActivity(intent);
                   finishAffinity();
               }

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                hideProgress();
                Log.v("rererere", response.toString());

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                hideProgress();
                Log.v("rererere", String.valueOf(errorResponse));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                hideProgress();
                Log.v("rererere", errorResponse.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                super.onFailure(statusCode, headers, res, throwable);
                hideProgress();
                Log.v("rererere", res);

                // A plain-text body of a 2xx reply also moves on to LiveBookings, just like a
                // success. An error page (any other status) keeps the screen open, bid unsaved.
                if (statusCode >= 200 && statusCode < 300) {
                    Intent intent = new Intent(StartBidding.this,LiveBookings.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finishAffinity();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                super.onSuccess(statusCode, headers, res);
                hideProgress();
                Log.v("rererere", res);

            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks repeated Save presses while the request runs. Every callback path
     * has to reach hideProgress, or the screen stays frozen.
     */
    void showProgress(){
        pb.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    void hideProgress(){
        pb.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        // oProgress is still null when no load started, for example when offline at start, hence
        // the null check.
        if (oProgress != null && oProgress.isShowing()) {
            oProgress.dismiss();
        }
        super.onDestroy();
    }
}
