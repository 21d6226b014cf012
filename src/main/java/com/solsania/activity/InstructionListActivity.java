/*
 * onCreate reads the job, customer and source extras, and initListener then loads today's
 * instructions and wires the range picker and add buttons. initAction fetches a range and hands a
 * non-null body to setAdapter, which fills the list and the id string or shows the empty state.
 * Taps open EditActivity under request code 111, and an OK result refetches the range shown in the
 * header.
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
import com.solsania.adapter.InstructionAdapter;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityInstructionListBinding;
import com.solsania.models.InstructionModel;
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
 * Lists the office's instructions over a date range, today by default. On back press it returns
 * the ids of the last load that had rows.
 */
public class InstructionListActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityInstructionListBinding mBinding;
    final Calendar myCalendar = Calendar.getInstance();
    String customerId="";
    String jobId="";
    /**
     * Today's date, formatted once in initListener; a reload with no picked range falls back to
     * it.
     */
    String currentDate="";
    /**
     * Ids of the rows on screen, in the order the server sent them.
     */
    ArrayList<String> totalId= new ArrayList<>();
    String fromType="";
    /**
     * The ids of the last load with rows, joined by commas, or null.
     */
    String finalString;
    int totalCount;
    SimpleDateFormat sdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInstructionListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        customerId=getIntent().getStringExtra("customerId");
        jobId=getIntent().getStringExtra("jobId");
        fromType=getIntent().getStringExtra("from");

        initListener();
    }

    private void initListener() {
        totalCount=0;
        // A "from" value of in hides the calendar button, so only today's instructions can be
        // shown.
        if (fromType.equals("in")){
            mBinding.ivCalender.setVisibility(View.GONE);
        }
        sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String getCurrentDate=sdf.format(myCalendar.getTime());
        currentDate=getCurrentDate;
        initAction(getCurrentDate,getCurrentDate);

        mBinding.ivCalender.setOnClickListener(view -> {
            // The header shows the picker's strings unchanged, and the same strings are sent as
            // the range.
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
        // Each load shows the dialog, and both callbacks hide it.
        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().getInstructionType("instructions_list", ApplicationClass.mInstance.getOfficeName(),startDate,endDate).enqueue(new Callback<InstructionModel>() {
            @Override
            public void onResponse(Call<InstructionModel> call, Response<InstructionModel> response) {
                ProgressDialogHandler.hideProgress();
                InstructionModel mData=response.body();

                // With no body, as after an error status, setAdapter is not called, so the earlier
                // rows and ids stay; a network failure keeps them too.
                if (mData!=null){
                    setAdapter(mData.getDATA());
                }
            }

            @Override
            public void onFailure(Call<InstructionModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void setAdapter(List<InstructionModel.DATAItem> data) {

        // An empty list shows the add button and the no-found text, and clears the ids and
        // finalString of earlier loads.
        if (data.size()>0) {
            mBinding.ivAdd.setVisibility(View.GONE);
            mBinding.tvNoFound.setVisibility(View.GONE);
            mBinding.rlIns.setVisibility(View.VISIBLE);
            // The layout manager and adapter are built anew on every load.
            mBinding.rlIns.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mBinding.rlIns.setHasFixedSize(true);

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
                    // For ids 3 and 8 the builder holds "3,8,", and cutting the last character
                    // leaves "3,8".
                    finalString = sb.substring(0, sb.length() - 1);
                }
            }

            // The click listener closes over this load's list, so a position maps to a row on
            // screen now.
            InstructionAdapter mAdapter = new InstructionAdapter(this, data, new InstructionAdapter.clickListener() {
                @Override
                public void setPosition(int pos) {
                    Intent iEdit=new Intent(InstructionListActivity.this,EditActivity.class);
                    iEdit.putExtra("for","update");
                    iEdit.putExtra("type","instruction");
                    iEdit.putExtra("id",data.get(pos).getId());
                    iEdit.putExtra("name",data.get(pos).getName());
                    iEdit.putExtra("instruction",data.get(pos).getInstruction());
                    // Date and time go across as the server sent them and fill the edit fields as
                    // text; the edit screen's pickers do not start from them.
                    iEdit.putExtra("date",data.get(pos).getDate());
                    iEdit.putExtra("time",data.get(pos).getTime());
                    // The edit keeps the row's job id; the add buttons send this screen's jobId
                    // instead.
                    iEdit.putExtra("jobId",data.get(pos).getJobId());
                    startActivityForResult(iEdit,111);
                }

                @Override
                public void setClick(int pos, boolean checked) {
                }
            });
            mBinding.rlIns.setAdapter(mAdapter);
        }
        else {
            totalId.clear();
            finalString = null;
            mBinding.ivAdd.setVisibility(View.VISIBLE);
            mBinding.tvNoFound.setVisibility(View.VISIBLE);
            mBinding.rlIns.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The empty-state add button and the top add button both open an empty instruction form.
        if (id == R.id.iv_add || id == R.id.iv_top_add) {
            Intent iAdd=new Intent(this,EditActivity.class);
            iAdd.putExtra("for","add");
            iAdd.putExtra("type","instruction");
            iAdd.putExtra("jobId",jobId);
            startActivityForResult(iAdd,111);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save that got a server reply comes back as RESULT_OK, so backing out of an
        // untouched form triggers no reload.
        if (resultCode==RESULT_OK && requestCode==111){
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
        // The count is the size of totalId, zero until a load brings rows and again after an empty
        // load.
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
