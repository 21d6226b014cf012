/*
 * Adds a new checkpoint or edits an existing one. The type extra decides the mode: "update"
 * prefills the name, status and time and keeps the id from the intent. A time picker fills the
 * time field as HH:mm, and a spinner pick sets the status. saveCheck takes a View, so it can serve
 * as a click handler; it sends the form through ServiceGenerator and clears it after any server
 * response. Back then returns RESULT_OK if a save got a response, which lets the caller reload its
 * list.
 */
package com.solsania.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solsania.ApplicationClass;
import com.solsania.R;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityAddCheckPointBinding;
import com.solsania.models.AddModel;
import com.solsania.utils.ProgressDialogHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCheckPointActivity extends AppCompatActivity {

    ActivityAddCheckPointBinding mBinding;
    /**
     * type must be present in the intent, because initAction calls equalsIgnoreCase on it.
     */
    private String jobId = "", type = "", customerId = "";
    /**
     * Kept across picks, so the picker reopens at the last chosen time; the first open starts at
     * the current time.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private SimpleDateFormat sdfTime;
    /**
     * id is set only in update mode; in add mode it is still null when passed to addCheckPoints.
     */
    private String time, name, status, id, selectedStatus = "";
    /**
     * Becomes true after the first server response and never goes back to false.
     */
    private boolean isNeed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddCheckPointBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        type = getIntent().getStringExtra("type");
        jobId = getIntent().getStringExtra("jobId");
        customerId = getIntent().getStringExtra("customerId");
        initAction();
    }

    private void initAction() {
        if (type.equalsIgnoreCase("update")) {
            id = getIntent().getStringExtra("id");
            name = getIntent().getStringExtra("name");
            status = getIntent().getStringExtra("status");
            time = getIntent().getStringExtra("time");
            // Preset so an update can pass saveCheck's check without a new spinner pick.
            selectedStatus = status;

            mBinding.etCheck.setText(name);
            mBinding.pvStatus.setText(status);
            mBinding.etCheckTime.setText(time);
        }
        // 24-hour format with the US locale, so 9:05 pm is written as "21:05".
        sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
        mBinding.etCheckTime.setOnClickListener(v -> {
            int hour = myCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = myCalendar.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(AddCheckPointActivity.this, (timePicker, selectedHour, selectedMinute) -> {
                myCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                myCalendar.set(Calendar.MINUTE, selectedMinute);
                String time = sdfTime.format(myCalendar.getTime());
                mBinding.etCheckTime.setText(time);
            }, hour, minute, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        });
        // selectedStatus is set by a pick in the spinner, or prefilled on update.
        mBinding.pvStatus.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            selectedStatus = String.valueOf(newItem);
            Log.e("TAG", "selectedStatus: " + selectedStatus);
        });
    }

    public void saveCheck(View view) {
        // Returns with no message when the name, the time or the status is empty.
        if (mBinding.etCheck.getText().toString().trim().isEmpty() || mBinding.etCheckTime.getText().toString().trim().isEmpty() || selectedStatus.isEmpty()) {
            return;
        }
        ProgressDialogHandler.showProgress(this);
        Call<AddModel> call = ServiceGenerator.getService().addCheckPoints("save_check_points", ApplicationClass.mInstance.getOfficeName(),
                mBinding.etCheck.getText().toString().trim(), mBinding.etCheckTime.getText().toString().trim(), selectedStatus, customerId, id);
        call.enqueue(new Callback<AddModel>() {
            @Override
            public void onResponse(Call<AddModel> call, Response<AddModel> response) {
                // Retrofit calls onResponse for any HTTP reply, error statuses included, so an
                // error reply also marks that the list needs a reload.
                isNeed = true;
                ProgressDialogHandler.hideProgress();
                AddModel addModel = response.body();
                if (addModel != null) {
                    Toast.makeText(AddCheckPointActivity.this, addModel.getDATA().getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Clears the form for the next entry. id is not cleared, so in update mode a
                // second save sends the same id again.
                mBinding.etCheck.setText("");
                mBinding.etCheckTime.setText("");
                mBinding.pvStatus.setHint(getString(R.string.select_status));
                selectedStatus = "";

            }

            @Override
            public void onFailure(Call<AddModel> call, Throwable t) {
                // A network failure keeps the typed values, so the user can retry as they are.
                ProgressDialogHandler.hideProgress();
                Toast.makeText(AddCheckPointActivity.this, "Could not save checkpoint, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a response the default result, RESULT_CANCELED, is left in place.
        if (isNeed) {
            setResult(RESULT_OK);
        }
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
