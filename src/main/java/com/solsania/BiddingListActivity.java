/*
 * Shows the office's bids in a vertical list and lets a bid be allocated to a job. onCreate wires
 * the views and, when a connection is reported, calls getBids, which queries the web service with
 * the office name stored in preferences and fills the shared biddingData list. allocateBidJob
 * sends a driver, a job and an amount for the same office and, after a JSON object reply, reloads
 * the bids. Both requests wrap their work in showProgress and hideProgress, and getBids ends its
 * replies with showEmptyData to switch between the list and the no-jobs text.
 */
package com.solsania;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solsania.adepter.BiddingsAdapter;
import com.solsania.bean.BiddingData;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BiddingListActivity extends Activity {
    SharedPreferences sharedpreferences;
    ProgressBar progressBar;
    ImageView backButton;
    TextView txtNoJobs;
    RecyclerView rvBidding;

    /**
     * Shared by getBids, which clears and refills it, by the adapter built over it, and by
     * showEmptyData, which reads its size to pick the visible view.
     */
    List<BiddingData> biddingData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_list);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(BiddingListActivity.this);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        backButton = (ImageView) findViewById(R.id.cjmaimimg);
        txtNoJobs = (TextView) findViewById(R.id.txtNoJobs);
        rvBidding = (RecyclerView) findViewById(R.id.rvBidding);
        rvBidding.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Bids load only when a connection is reported; otherwise no request is made and the views
        // keep the visibility set by the layout.
        ConnectionDetector cd = new ConnectionDetector(this);
        if (cd.isConnectingToInternet()) {
            getBids();
        }


    }


    /**
     * Fetches the bid list for the office saved under the offlineofficename preference, an empty
     * string if unset, and rebuilds the adapter on an OK reply. Every response callback calls
     * hideProgress, undoing the touch block set by showProgress.
     */
    void getBids() {
        showProgress();

        AsyncHttpClient client = new AsyncHttpClient();
        // Only the connect timeout is set, 30000 ms; other timeouts keep the client's defaults.
        client.setConnectTimeout(30000);
        final RequestParams requestParams = new RequestParams();
        requestParams.put("type", "bidlist");
        requestParams.put("office_name", sharedpreferences.getString("offlineofficename", ""));

        Log.v("requeststtss", requestParams.toString());

        client.get("http://api.taxibooking.example/taxi_app/WebServices/wsopv5.php?", requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                hideProgress();

                Log.v("rererere", String.valueOf(response));

                // A null body returns before showEmptyData, leaving the list and the no-jobs text
                // as they were.
                if (response == null) {
                    return;
                }

                // optString gives an empty string when RESULT is absent, so such replies take the
                // non-OK path.
                String result = response.optString("RESULT");

                if (result.equalsIgnoreCase("OK")) {
                    JSONArray bids = response.optJSONArray("DATA");
                    if (bids == null) {
                        showEmptyData();
                        return;
                    }
                    // Cleared only after DATA proves to be an array, so a reply without one keeps
                    // the earlier bids.
                    biddingData.clear();
                    for (int i = 0; i < bids.length(); i++) {
                        JSONObject object = bids.optJSONObject(i);
                        // Keys absent from an element become empty strings through optString.
                        String jobRef = object.optString("job_ref");
                        String job_time = object.optString("job_time");
                        String job_date = object.optString("job_date");
                        String bid_price = object.optString("bid_price");
                        String bid_by = object.optString("bid_by");
                        String driver_id = object.optString("driver_id");
                        biddingData.add(new BiddingData(jobRef, job_time, job_date, bid_price, bid_by, driver_id));
                    }

                    // A new adapter is made on each load, over the same list object.
                    BiddingsAdapter adapter = new BiddingsAdapter(BiddingListActivity.this, biddingData);
                    rvBidding.setAdapter(adapter);
                }
                // Runs for OK and non-OK replies alike; for example three parsed bids hide the
                // no-jobs text, while zero bids, or a non-OK reply while the list is still empty,
                // show it.
                showEmptyData();
            }

            // Replies that parse as a JSON array or plain text, and all failures, leave
            // biddingData untouched and only refresh the empty state from whatever it already
            // holds.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("rererere", response.toString());
                hideProgress();
                showEmptyData();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
                Log.v("rererere", String.valueOf(response));
                hideProgress();
                showEmptyData();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray response) {
                super.onFailure(statusCode, headers, throwable, response);
                Log.v("rererere", response.toString());
                hideProgress();
                showEmptyData();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.v("rererere", responseString);
                hideProgress();
                showEmptyData();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                hideProgress();
                Log.v("rererere", responseString);
                showEmptyData();
            }
        });
    }

    /**
     * Asks the service to allocate job jobId to driverId at bidAmount for the stored office; the
     * argument order is amount, driver, job.
     */
    public void allocateBidJob(String bidAmount, String driverId, String jobId) {
        showProgress();

        AsyncHttpClient client = new AsyncHttpClient();
        client.setConnectTimeout(30000);
        final RequestParams requestParams = new RequestParams();
        requestParams.put("type", "allocate_bid_job");
        requestParams.put("driver_id", driverId);
        requestParams.put("job_id", jobId);
        requestParams.put("bid_amount", bidAmount);
        requestParams.put("office_name", sharedpreferences.getString("offlineofficename", ""));

        Log.v("requeststtss", requestParams.toString());

        client.get("http://api.taxibooking.example/taxi_app/WebServices/wsopv5.php?", requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                hideProgress();

                Log.v("rererere", String.valueOf(response));

                if (response == null) {
                    return;
                }

                String result = response.optString("RESULT");

                if (result.equalsIgnoreCase("OK")) {
                    // On OK the DATA field is shown as the toast text; any other RESULT shows
                    // nothing.
                    Toast.makeText(BiddingListActivity.this, response.optString("DATA"), Toast.LENGTH_SHORT).show();
                }

                // Reloads the bids after any non-null JSON object reply, OK or not, so the list
                // reflects the allocation; getBids shows the progress bar again while it runs.
                ConnectionDetector cd = new ConnectionDetector(BiddingListActivity.this);
                if (cd.isConnectingToInternet()) {
                    getBids();
                }
            }

            // Other reply shapes and failures only clear the progress state and log, without
            // reloading the list.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                hideProgress();
                Log.v("rererere", response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
                hideProgress();
                Log.v("rererere", String.valueOf(response));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray response) {
                super.onFailure(statusCode, headers, throwable, response);
                hideProgress();
                Log.v("rererere", response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                hideProgress();
                Log.v("rererere", responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                hideProgress();
                Log.v("rererere", responseString);
            }
        });
    }

    /**
     * Besides showing the bar, FLAG_NOT_TOUCHABLE makes the window ignore touches, so no further
     * taps reach the list until hideProgress clears the flag.
     */
    void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * The list is visible only when biddingData has at least one entry; otherwise the no-jobs text
     * takes its place.
     */
    void showEmptyData() {
        if (biddingData != null && biddingData.size() > 0) {
            txtNoJobs.setVisibility(View.GONE);
            rvBidding.setVisibility(View.VISIBLE);
        } else {
            txtNoJobs.setVisibility(View.VISIBLE);
            rvBidding.setVisibility(View.GONE);
        }
    }


}
