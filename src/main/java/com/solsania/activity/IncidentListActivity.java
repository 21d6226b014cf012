/*
 * onCreate reads the job, customer and source extras, then initListener loads today's incidents
 * through initAction and wires the calendar and add buttons. Each load with a body goes to
 * setAdapter, which either shows the rows and rebuilds totalId and finalString, or shows the empty
 * state. Row taps and add buttons open EditActivity with request code 111, and an OK result
 * reloads the range shown in the header.
 */
package com.solsania.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsania.ApplicationClass;
import com.solsania.R;
import com.solsania.adapter.IncidentAdapter;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityIncidentListBinding;
import com.solsania.models.IncidentModel;
import com.solsania.utils.DateRangePicker;
import com.solsania.utils.ProgressDialogHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the office's incidents over a date range, today by default. On back press it returns the
 * ids of the last load that had rows.
 */
public class IncidentListActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityIncidentListBinding mBinding;
    final Calendar myCalendar = Calendar.getInstance();
    String customerId="";
    String jobId="";
    /**
     * Today's date as formatted in initListener. Reloads with no picked range use it, and it is
     * not refreshed later.
     */
    String currentDate="";
    /**
     * Comma-joined ids of the last load that had rows, or null.
     */
    String finalString;
    String fromType="";
    /**
     * Ids of the rows shown, in server order; onBackPressed sends its size as the count.
     */
    ArrayList<String> totalId = new ArrayList<>();
    int totalCount;
    SimpleDateFormat sdf ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityIncidentListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        customerId=getIntent().getStringExtra("customerId");
        jobId=getIntent().getStringExtra("jobId");
        fromType=getIntent().getStringExtra("from");

        initListener();
    }

    private void initListener() {
        totalCount=0;
        // A "from" value of in hides the range picker, so that screen only ever loads today's
        // rows.
        if (fromType.equals("in")){
            mBinding.ivCalender.setVisibility(View.GONE);
        }
        sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String getCurrentDate=sdf.format(myCalendar.getTime());
        currentDate=getCurrentDate;
        initAction(getCurrentDate,getCurrentDate);

        mBinding.ivCalender.setOnClickListener(view -> {
            // The picker's strings go straight into the header and the request, so their format is
            // whatever DateRangePicker produces.
            DateRangePicker picker = new DateRangePicker(this, (startDate, endDate) -> {
                mBinding.tvFrom.setText(startDate);
                mBinding.tvTo.setText(endDate);
                mBinding.tvNoFound.setVisibility(View.GONE);
                mBinding.cvStart.setVisibility(View.VISIBLE);
                mBinding.cvEnd.setVisibility(View.VISIBLE);
                // A picked range replaces the rows shown, and reloads after an edit keep it.
                initAction(startDate,endDate);
            });
            picker.show();
            picker.setBtnPositiveText("Ok");
            picker.setBtnNegativeText("Cancel");

        });
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivTopAdd.setOnClickListener(this);
    }

    private void initAction(String startDate, String endDate) {
        // The dialog is shown for each load and hidden on reply or on failure.
        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().getIncidentType("incidents_list", ApplicationClass.mInstance.getOfficeName(),startDate,endDate).enqueue(new Callback<IncidentModel>() {
            @Override
            public void onResponse(Call<IncidentModel> call, Response<IncidentModel> response) {
                ProgressDialogHandler.hideProgress();
                IncidentModel mData=response.body();

                // A null body, as after an error status, leaves the earlier rows, ids and
                // finalString in place; a failed call does the same.
                if (mData!=null){
                      setAdapter(mData.getDATA());
                }
            }

            @Override
            public void onFailure(Call<IncidentModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void setAdapter(List<IncidentModel.DATAItem> data) {

        // An empty list shows the add button and the no-found text, and clears the ids and
        // finalString of earlier loads.
        if (data.size()>0) {
            mBinding.ivAdd.setVisibility(View.GONE);
            mBinding.tvNoFound.setVisibility(View.GONE);
            mBinding.rlIncident.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are set on every load and replace the old
            // ones.
            mBinding.rlIncident.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mBinding.rlIncident.setHasFixedSize(true);

            if (data.size()>0){
                // the list is reloaded after each change, so rebuild the ids from scratch
                totalId.clear();
                for (int i=0;i<=data.size()-1;i++){
                    totalId.add(data.get(i).getId());
                }

                StringBuilder sb = new StringBuilder();

                if (totalId.size() != 0) {
                    for (String s : totalId)
                    {
                        sb.append(s);
                        sb.append(",");
                    }
                    // Worked example: ids 12, 15 and 20 build "12,15,20,", and the substring drops
                    // the trailing comma to give "12,15,20".
                    finalString = sb.substring(0, sb.length() - 1);
                }
            }

            // The listener captures this load's data, so a tap's position indexes the rows now
            // shown.
            IncidentAdapter mAdapter = new IncidentAdapter(this, data, new IncidentAdapter.clickListener() {
                @Override
                public void setPosition(int pos) {
                    Intent iEdit=new Intent(IncidentListActivity.this,EditActivity.class);
                    iEdit.putExtra("for","update");
                    iEdit.putExtra("type","incident");
                    iEdit.putExtra("id",data.get(pos).getId());
                    iEdit.putExtra("name",data.get(pos).getName());
                    iEdit.putExtra("vehicleReg",data.get(pos).getVehicleReg());
                    iEdit.putExtra("incidentType",data.get(pos).getIncidentType());
                    iEdit.putExtra("loggedBy",data.get(pos).getLoggedBy());
                    // The row's own job id is sent, not this screen's; only the add buttons use
                    // this screen's jobId.
                    iEdit.putExtra("jobId",data.get(pos).getJobId());
                    startActivityForResult(iEdit,111);
                }

                @Override
                public void setClick(int pos, boolean checked) {
                }
            });
            mBinding.rlIncident.setAdapter(mAdapter);
        }else {
            totalId.clear();
            finalString = null;
            mBinding.ivAdd.setVisibility(View.VISIBLE);
            mBinding.tvNoFound.setVisibility(View.VISIBLE);
            mBinding.rlIncident.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both add buttons, the empty-state one and the top one, open a blank incident form.
        if (id == R.id.iv_add || id == R.id.iv_top_add) {
            Intent iAdd=new Intent(this,EditActivity.class);
            iAdd.putExtra("for","add");
            iAdd.putExtra("type","incident");
            iAdd.putExtra("jobId",jobId);
            startActivityForResult(iAdd,111);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EditActivity returns RESULT_OK only after a server reply, so leaving the form without
        // saving causes no reload.
        if (resultCode==RESULT_OK&&requestCode==111){
            // The range that the header shows, or today's date while none was picked.
            String from = mBinding.tvFrom.getText().toString();
            initAction(from.isEmpty() ? currentDate : from,
                    from.isEmpty() ? currentDate : mBinding.tvTo.getText().toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK. listString is null unless the last load returned rows.
        Intent mIntent= new Intent();
        mIntent.putExtra("listString",finalString);
        // The count is the size of totalId, which is zero before any rows arrive and after an
        // empty load.
        mIntent.putExtra("totalCount",totalId.size());
        setResult(RESULT_OK,mIntent);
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
