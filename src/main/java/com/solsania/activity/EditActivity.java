/*
 * Adds or updates one instruction or one incident, chosen by the "type" and "for" extras the list
 * screens put in the intent. initAction shows one of two forms, fills it in update mode, and wires
 * the pickers and buttons. Each save button posts its form through ServiceGenerator and empties
 * the form when the server replies. The date and time pickers share myCalendar, so a picked date
 * and a picked time build on each other. Any server reply sets isNeed, and onBackPressed turns
 * that into RESULT_OK so the calling list reloads.
 */
package com.solsania.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solsania.ApplicationClass;
import com.solsania.R;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityEditBinding;
import com.solsania.models.AddModel;
import com.solsania.utils.ProgressDialogHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditActivity extends AppCompatActivity {
    ActivityEditBinding mBinding;
    /**
     * Read once from the intent in initAction; jobId goes out with every save request.
     */
    String typeEdit="",isFor="",jobId="";
    DatePickerDialog mPicker;
    /**
     * Holds the last picked date and time. It starts at the moment the screen is made and is never
     * read from the filled fields, so in update mode the pickers open on now rather than on the
     * record's values.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private String insDate="";
    private String insTime="";
    private SimpleDateFormat sdfDate,sdfTime;
    /**
     * Becomes true on the first server reply to either save and then stays true; only
     * onBackPressed reads it.
     */
    private boolean isNeed=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initAction();
    }

    private void initAction() {

        // Locale.US keeps the month abbreviation in English whatever the device language. The date
        // form is day, short month and four-digit year; the time form is 24-hour hours and
        // minutes.
        sdfDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        sdfTime= new SimpleDateFormat("HH:mm", Locale.US);

        typeEdit=getIntent().getStringExtra("type");
        isFor=getIntent().getStringExtra("for");
        jobId=getIntent().getStringExtra("jobId");

        // Only the form that matches the type is shown; any type other than instruction gets the
        // incident form.
        if (typeEdit.matches("instruction")){
            mBinding.glInstruction.setVisibility(View.VISIBLE);
            mBinding.glIncidents.setVisibility(View.GONE);
        }else {
            mBinding.glIncidents.setVisibility(View.VISIBLE);
            mBinding.glInstruction.setVisibility(View.GONE);
        }

        // In update mode both forms are relabelled and the visible form is filled from the tapped
        // row's extras; in add mode the labels and fields are left as they are.
        if (isFor.equals("update")){
            mBinding.tvIncSave.setText(getString(R.string.update));
            mBinding.tvInsSave.setText(getString(R.string.update));
            mBinding.tvInsBack.setText(getString(R.string.clear));
            mBinding.tvIncBack.setText(getString(R.string.clear));

            if (typeEdit.equalsIgnoreCase("instruction")){
                mBinding.etInsName.setText(getIntent().getStringExtra("name"));
                mBinding.etInstruction.setText(getIntent().getStringExtra("instruction"));
                mBinding.etInsDate.setText(getIntent().getStringExtra("date"));
                mBinding.etInsTime.setText(getIntent().getStringExtra("time"));
            }else {
                mBinding.etIncName.setText(getIntent().getStringExtra("name"));
                mBinding.etIncVeh.setText(getIntent().getStringExtra("vehicleReg"));
                mBinding.etIncident.setText(getIntent().getStringExtra("incidentType"));
                mBinding.etIncLogged.setText(getIntent().getStringExtra("loggedBy"));
            }
        }

        mBinding.etInsDate.setOnClickListener(view -> {
            int mDay = myCalendar.get(Calendar.DAY_OF_MONTH);
            int mMonth = myCalendar.get(Calendar.MONTH);
            int mYear = myCalendar.get(Calendar.YEAR);
            // The picker opens on the calendar's current date. A pick writes year, month and day
            // back into myCalendar, keeping its hour and minute, and then shows the formatted
            // date.
            mPicker = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                insDate = sdfDate.format(myCalendar.getTime());
                mBinding.etInsDate.setText(insDate);
            }, mYear, mMonth, mDay);
            mPicker.show();
        });


        mBinding.etInsTime.setOnClickListener(view -> {
            int mHour = myCalendar.get(Calendar.HOUR_OF_DAY);
            int mMinute = myCalendar.get(Calendar.MINUTE);
            // A pick writes hour and minute into the same calendar and keeps its date.
            TimePickerDialog mTimePicker = new TimePickerDialog(EditActivity.this, (timePicker, selectedHour, selectedMinute) -> {
                myCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                myCalendar.set(Calendar.MINUTE, selectedMinute);
                insTime = sdfTime.format(myCalendar.getTime());
                mBinding.etInsTime.setText(insTime);
            }, mHour, mMinute, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        });

        mBinding.tvInsSave.setOnClickListener(view -> {
            saveIns();
        });

        mBinding.tvIncSave.setOnClickListener(view -> {
            saveInc();
        });

        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.tvInsBack.setOnClickListener(view -> {
            // The label decides the action: a label that reads Back, in any case, closes the
            // screen, and any other label empties the four instruction fields without sending a
            // request.
            if (mBinding.tvInsBack.getText().toString().equalsIgnoreCase("Back")){
                finish();
            }else {
                mBinding.etInsName.setText("");
                mBinding.etInstruction.setText("");
                mBinding.etInsDate.setText("");
                mBinding.etInsTime.setText("");
            }
        });

        mBinding.tvIncBack.setOnClickListener(view -> {
            // Same rule for the four incident fields.
            if (mBinding.tvIncBack.getText().toString().equalsIgnoreCase("Back")){
                finish();
            }else {
                mBinding.etIncName.setText("");
                mBinding.etIncVeh.setText("");
                mBinding.etIncident.setText("");
                mBinding.etIncLogged.setText("");
            }
        });
    }

    private void saveIns() {
        Log.e("TAG", "saveIns: "+mBinding.etInstruction.getText().toString());
        // All four fields must be non-empty or nothing is sent; the values are trimmed only as
        // they are sent.
        if (!mBinding.etInsName.getText().toString().isEmpty() && !mBinding.etInstruction.getText().toString().isEmpty()
        && !mBinding.etInsDate.getText().toString().isEmpty() && !mBinding.etInsTime.getText().toString().isEmpty()) {
            ProgressDialogHandler.showProgress(this);
            // The first argument names the server action. The "id" extra names the record to
            // update; the lists' add intents put none, so it is null when adding.
            ServiceGenerator.getService().addInstruction("save_instruction", ApplicationClass.mInstance.getOfficeName(),
                    mBinding.etInsName.getText().toString().trim(),mBinding.etInstruction.getText().toString().trim(),mBinding.etInsDate.getText().toString().trim(),
                    mBinding.etInsTime.getText().toString().trim(),jobId,getIntent().getStringExtra("id")).enqueue(new Callback<AddModel>() {
                @Override
                public void onResponse(Call<AddModel> call, Response<AddModel> response) {
                    // Retrofit calls onResponse for any HTTP reply, error statuses included, so
                    // the flag is set even when body() is null and no message shows.
                    isNeed=true;
                    ProgressDialogHandler.hideProgress();
                    AddModel mData=response.body();
                    if (mData!=null){
                        Toast.makeText(EditActivity.this, mData.getDATA().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // The form is emptied after every reply, so tapping save again fails the empty
                    // check until the form is filled in.
                    mBinding.etInsName.setText("");
                    mBinding.etInstruction.setText("");
                    mBinding.etInsDate.setText("");
                    mBinding.etInsTime.setText("");
                }

                @Override
                public void onFailure(Call<AddModel> call, Throwable t) {
                    // A failed call keeps the typed fields and leaves isNeed as it was, so the
                    // user can send again.
                    ProgressDialogHandler.hideProgress();
                    Toast.makeText(EditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(this, "Some field is missing", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveInc() {

        if (!mBinding.etIncName.getText().toString().isEmpty() && !mBinding.etIncVeh.getText().toString().isEmpty()
                && !mBinding.etIncident.getText().toString().isEmpty() && !mBinding.etIncLogged.getText().toString().isEmpty()) {
            ProgressDialogHandler.showProgress(this);
            // The argument order differs from the form's order: name, incident type, vehicle
            // registration, then logged by.
            ServiceGenerator.getService().addIncident("save_incident", ApplicationClass.mInstance.getOfficeName(),
                    mBinding.etIncName.getText().toString().trim(),mBinding.etIncident.getText().toString().trim(),mBinding.etIncVeh.getText().toString().trim(),
                    mBinding.etIncLogged.getText().toString().trim(),jobId,getIntent().getStringExtra("id")).enqueue(new Callback<AddModel>() {
                @Override
                public void onResponse(Call<AddModel> call, Response<AddModel> response) {
                    // As with instructions, any reply marks the calling list for a reload.
                    isNeed=true;
                    ProgressDialogHandler.hideProgress();
                    AddModel mData=response.body();
                    if (mData!=null){
                        Toast.makeText(EditActivity.this, mData.getDATA().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    mBinding.etIncName.setText("");
                    mBinding.etIncVeh.setText("");
                    mBinding.etIncident.setText("");
                    mBinding.etIncLogged.setText("");
                }

                @Override
                public void onFailure(Call<AddModel> call, Throwable t) {
                    ProgressDialogHandler.hideProgress();
                    Toast.makeText(EditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(this, "Some field is missing", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With no reply the result stays unset, which the framework reports as RESULT_CANCELED,
        // and the lists reload only on RESULT_OK.
        if (isNeed){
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
