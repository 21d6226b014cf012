/*
 * Lets the user pick a date range and weekdays for a job, then sends them to the server as a
 * re-occur request. onCreate inflates the binding and calls initAction, which reads the job id and
 * wires the calendar icon and the re-occur button. The calendar fills the From and To views, and
 * jobReoccur later reads the range back from them together with the checked days. A progress
 * dialog covers the network call and is hidden on a response, on a failure or when the screen is
 * destroyed.
 */
package com.solsania.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solsania.ApplicationClass;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityProcessReoccurBinding;
import com.solsania.models.AddModel;
import com.solsania.utils.DateRangePicker;
import com.solsania.utils.ProgressDialogHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProcessReoccurActivity extends AppCompatActivity {
    ActivityProcessReoccurBinding mBinding;
    SimpleDateFormat sdf;
    String currentDate = "";
    /**
     * Captured once when the activity is created; currentDate is formatted from this moment.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Replaced in initAction by the intent's "jobId" extra, which is null when the launching
     * intent did not carry it; it is sent unchanged with the request.
     */
    String jobId = "";
    /**
     * Holds the comma-joined weekday codes built by the most recent jobReoccur call.
     */
    private String finalString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityProcessReoccurBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initAction();
    }

    private void initAction() {
        jobId = getIntent().getStringExtra("jobId");
        // Locale.US keeps the month abbreviations in English whatever language the device uses.
        sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        currentDate = sdf.format(myCalendar.getTime());
        mBinding.ivCalender.setOnClickListener(view -> {
            // The picker returns both ends as text, and they go straight into the From and To
            // views; those views are the only place the range is kept until jobReoccur reads it.
            DateRangePicker dateRangePicker = new DateRangePicker(this, (fromDate, toDate) -> {
                mBinding.tvFrom.setText(fromDate);
                mBinding.tvTo.setText(toDate);
            });
            dateRangePicker.show();
            dateRangePicker.setBtnPositiveText("Ok");
            dateRangePicker.setBtnNegativeText("Cancel");

        });

        // Nothing is checked before sending, so empty dates or no checked days go through as empty
        // strings.
        mBinding.tvReOccur.setOnClickListener(view -> jobReoccur());
    }

    private void jobReoccur() {
        // Days are appended in Monday-to-Sunday order, each followed by a comma. For example,
        // checking Monday and Friday gives "mon,fri,", and the trim below leaves "mon,fri".
        StringBuilder builder = new StringBuilder();
        if (mBinding.cbMonday.isChecked()) builder.append("mon").append(",");
        if (mBinding.cbTuesday.isChecked()) builder.append("tue").append(",");
        if (mBinding.cbWednesday.isChecked()) builder.append("wed").append(",");
        if (mBinding.cbThursday.isChecked()) builder.append("thu").append(",");
        if (mBinding.cbFriday.isChecked()) builder.append("fri").append(",");
        if (mBinding.cbSaturday.isChecked()) builder.append("sat").append(",");
        if (mBinding.cbSunday.isChecked()) builder.append("sun").append(",");

        // The length check is needed because with no day checked, substring(0, -1) would throw;
        // the else branch sends an empty string instead.
        if (builder.length() != 0) {
            finalString = builder.substring(0, builder.length() - 1);
        } else {
            finalString = "";
        }

        // The dialog is shown before enqueue so that it covers the whole round trip, and each
        // callback path below hides it again.
        ProgressDialogHandler.showProgress(this);
        ServiceGenerator
                .getService()
                .createReoccur("create_reocuring",
                        ApplicationClass.mInstance.getOfficeName(),
                        jobId,
                        mBinding.tvFrom.getText().toString().trim(),
                        mBinding.tvTo.getText().toString().trim(),
                        finalString)
                .enqueue(new Callback<AddModel>() {
                    @Override
                    public void onResponse(Call<AddModel> call, Response<AddModel> response) {
                        // On Android, Retrofit delivers enqueue callbacks on the main thread, so
                        // the dialog and toasts can be touched here directly.
                        ProgressDialogHandler.hideProgress();
                        AddModel mModel = response.body();
                        // Retrofit gives a null body for an unsuccessful status, and that case
                        // hides the dialog without showing any toast.
                        if (mModel != null) {
                            // Only an exact, case-sensitive "success" message counts; any other
                            // message shows the generic error.
                            if (mModel.getDATA().getMsg().equals("success")) {
                                Toast.makeText(ProcessReoccurActivity.this, "Re-Occur successfully", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ProcessReoccurActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddModel> call, Throwable t) {
                        // A failed call hides the progress and shows the generic error.
                        ProgressDialogHandler.hideProgress();
                        Toast.makeText(ProcessReoccurActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later hide then does nothing.
    @Override
    protected void onDestroy() {
        ProgressDialogHandler.hideProgress(this);
        super.onDestroy();
    }
}
