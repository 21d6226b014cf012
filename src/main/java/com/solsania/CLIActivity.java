/*
 * Lists entries fetched from the web service for the stored office and opens the booking screen
 * for a chosen number. onCreate reads the operator id and office name from preferences, then
 * starts the clalist task. That task shows a non-cancelable dialog, calls WebService.claList off
 * the main thread and, on completion, attaches a ClaListAdapter with this activity as its click
 * listener. onItemClick forwards the number together with the office and operator id to
 * MakeBooking.
 */
package com.solsania;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsania.adepter.ClaListAdapter;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

public class CLIActivity extends AppCompatActivity implements ClaListAdapter.OnItemClickListener {

    WebService webService;
    /**
     * Holds the last list the task fetched; if the call throws, it keeps its previous value, which
     * starts as an empty list.
     */
    ArrayList<HashMap<String, String>> clalist = new ArrayList<>();

    private String oprId;
    private ProgressDialog mProgress;

    private String mofficename = "";

    private SharedPreferences sharedpreferences;
    private ClaListAdapter clalistAdapter;

    ImageView mainMenuButton;
    RecyclerView rv_clilist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newlayout_activitycli);

        webService = new WebService(this);
        rv_clilist = (RecyclerView) findViewById(R.id.rv_clilist);
        mainMenuButton = (ImageView) findViewById(R.id.mkbkmainmenu);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(CLIActivity.this);
        oprId = sharedpreferences.getString("OperaterId", "");
        mofficename = sharedpreferences.getString("offlineofficename", "");

        mainMenuButton.setOnClickListener(v -> finish());

        new clalist().execute();

    }

    @Override
    public void onItemClick(String number, int position) {
        // Starts MakeBooking with the office name, the operator id and the picked number as
        // extras.
        Intent i = new Intent(CLIActivity.this, MakeBooking.class);
        i.putExtra("OfficeName", mofficename);
        i.putExtra("OperateriD", oprId);
        i.putExtra("number", number);
        startActivity(i);
    }


    class clalist extends AsyncTask<Void, Integer, ArrayList<HashMap<String, String>>> {

        /**
         * Set in doInBackground when the service call throws, and read on the main thread in
         * onPostExecute to decide whether to show the retry toast.
         */
        private boolean loadFailed = false;

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {

            try {
                clalist = webService.claList(mofficename);

            } catch (Exception e) {
                e.printStackTrace();
                loadFailed = true;
            }


            return clalist;
        }

        @Override
        protected void onPreExecute() {
            mProgress = new ProgressDialog(CLIActivity.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            mProgress.dismiss();
            LinearLayoutManager manager = new LinearLayoutManager(CLIActivity.this, LinearLayoutManager.VERTICAL, false);
            // Reverse layout draws the first adapter item at the bottom, so the entries appear
            // from the top in last-to-first order.
            manager.setReverseLayout(true);
            rv_clilist.setLayoutManager(manager);
            // The adapter is built even after a failure, so the screen shows the earlier or empty
            // list alongside the toast.
            clalistAdapter = new ClaListAdapter(CLIActivity.this, result);
            rv_clilist.setAdapter(clalistAdapter);
            clalistAdapter.setOnItemClick(CLIActivity.this);
            if (loadFailed) {
                Toast.makeText(CLIActivity.this, "Unable to load list. Please try again.", Toast.LENGTH_LONG).show();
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
