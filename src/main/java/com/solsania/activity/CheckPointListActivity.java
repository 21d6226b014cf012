/*
 * Lists the checkpoints of the customer named in the intent. getCheckPointList fetches them for
 * the current office, and setAdapter either shows the rows or the empty state, and rebuilds a
 * comma-joined id string. Both add buttons and a row tap open AddCheckPointActivity with request
 * code 123; an RESULT_OK result from it triggers a reload. Back returns the id string and the id
 * count to the caller.
 */
package com.solsania.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsania.ApplicationClass;
import com.solsania.R;
import com.solsania.adapter.CheckPointAdapter;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityCheckPointListBinding;
import com.solsania.models.CheckPointModel;
import com.solsania.utils.ProgressDialogHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPointListActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityCheckPointListBinding mBinding;
    String customerId = "", jobId = "";
    /**
     * Ids of the most recently loaded list, in list order.
     */
    ArrayList<String> totalId = new ArrayList<>();
    int totalCount = 0;
    /**
     * The ids joined with commas, for example "4,9,15".
     */
    String finalString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCheckPointListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        customerId = getIntent().getStringExtra("customerId");
        jobId = getIntent().getStringExtra("jobId");

        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivTopAdd.setOnClickListener(this);
        getCheckPointList();
    }

    /**
     * Shows progress and fetches the list for the office and customer. A failed call, or a reply
     * with no body, leaves the previous rows on screen.
     */
    private void getCheckPointList() {
        ProgressDialogHandler.showProgress(this);
        Call<CheckPointModel> call = ServiceGenerator.getService().getCheckPoints("check_points_list",
                ApplicationClass.mInstance.getOfficeName(), customerId);
        call.enqueue(new Callback<CheckPointModel>() {
            @Override
            public void onResponse(Call<CheckPointModel> call, Response<CheckPointModel> response) {
                ProgressDialogHandler.hideProgress();
                CheckPointModel checkPointModel = response.body();
                if (checkPointModel != null) {
                    setAdapter(checkPointModel.getDATA());
                }
            }

            @Override
            public void onFailure(Call<CheckPointModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    /**
     * Starts the same add flow as the two add buttons; it takes a View so it can serve as a click
     * handler.
     */
    public void addIncident(View view) {
        Intent checkPointActivity = new Intent(CheckPointListActivity.this, AddCheckPointActivity.class);
        checkPointActivity.putExtra("type", "add");
        checkPointActivity.putExtra("jobId", jobId);
        checkPointActivity.putExtra("customerId", customerId);
        startActivityForResult(checkPointActivity, 123);
    }

    /**
     * data must be non-null. A non-empty list hides the add button and the "none found" text.
     */
    private void setAdapter(List<CheckPointModel.DATAItem> data) {
        if (data.size() > 0) {
            mBinding.ivAdd.setVisibility(View.GONE);
            mBinding.tvNoFound.setVisibility(View.GONE);
            mBinding.rlChecks.setVisibility(View.VISIBLE);
            // The layout manager and adapter are set again on each reload.
            mBinding.rlChecks.setLayoutManager(new LinearLayoutManager(CheckPointListActivity.this, LinearLayoutManager.VERTICAL, false));
            mBinding.rlChecks.setHasFixedSize(true);

            if (data.size() > 0) {
                // the list is reloaded after each change, so rebuild the ids from scratch
                totalId.clear();
                for (int i = 0; i <= data.size() - 1; i++) {
                    totalId.add(data.get(i).getId());
                }
                StringBuilder builder = new StringBuilder();
                if (totalId.size() != 0) {
                    for (String s : totalId) {
                        builder.append(s).append(",");
                    }
                    // Cuts the trailing comma: for ids 4 and 9 the builder holds "4,9," and the
                    // result is "4,9".
                    finalString = builder.substring(0, builder.length() - 1);
                }
            }
            // The adapter reports a tapped row's index through setPosition.
            CheckPointAdapter checkPointAdapter = new CheckPointAdapter(this, data, new CheckPointAdapter.clickListener() {
                @Override
                public void setPosition(int pos) {
                    Intent checkPointActivity = new Intent(CheckPointListActivity.this, AddCheckPointActivity.class);
                    // The edit intent carries the row's own customerId and no jobId.
                    checkPointActivity.putExtra("type", "update");
                    // The listener reads from the list of this same load, so an index maps to the
                    // row shown.
                    checkPointActivity.putExtra("id", data.get(pos).getId());
                    checkPointActivity.putExtra("customerId", data.get(pos).getCustomerId());
                    checkPointActivity.putExtra("name", data.get(pos).getName());
                    checkPointActivity.putExtra("status", data.get(pos).getStatus());
                    checkPointActivity.putExtra("time", data.get(pos).getTime());
                    startActivityForResult(checkPointActivity, 123);
                }

                @Override
                public void setClick(int pos, boolean isCheck) {

                }
            });
            mBinding.rlChecks.setAdapter(checkPointAdapter);
        } else {
            // Clearing here makes Back report a null listString and a count of 0.
            totalId.clear();
            finalString = null;
            mBinding.ivAdd.setVisibility(View.VISIBLE);
            mBinding.tvNoFound.setVisibility(View.VISIBLE);
            mBinding.rlChecks.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
            case R.id.iv_top_add:
                Intent checkPointActivity = new Intent(CheckPointListActivity.this, AddCheckPointActivity.class);
                checkPointActivity.putExtra("type", "add");
                checkPointActivity.putExtra("jobId", jobId);
                checkPointActivity.putExtra("customerId", customerId);
                startActivityForResult(checkPointActivity, 123);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddCheckPointActivity returns RESULT_OK only after a save got a server response, so a
        // plain Back from it does not reload.
        if (resultCode == RESULT_OK && requestCode == 123) {
            getCheckPointList();
        }
    }

    /**
     * Always returns RESULT_OK. listString is null until a non-empty list has loaded, and again
     * after a reload returns an empty list.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("listString", finalString);
        intent.putExtra("totalCount",totalId.size());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later hide then does nothing.
    @Override
    protected void onDestroy() {
        ProgressDialogHandler.hideProgress(this);
        super.onDestroy();
    }
}
