/*
 * Runs a shift-booking form. The operator picks a customer, site, service type and guard from
 * server lists, sets a date and start and end times, and saves through the create_booking call.
 * The lists load in a fixed chain, customers, sites, service types, then guards, and each reply
 * starts the next request. For an update the job is fetched first and written into the form once
 * the guard list arrives. One Calendar holds the chosen date and the last picked time. After a
 * save, a bottom group offers confirmations, duplication, recurrence, a receipt and a calendar
 * shortcut.
 */
package com.solsania.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.skydoves.powerspinner.IconSpinnerAdapter;
import com.skydoves.powerspinner.IconSpinnerItem;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.solsania.ApplicationClass;
import com.solsania.R;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.databinding.ActivityBookShiftBinding;
import com.solsania.models.BookShiftModel;
import com.solsania.models.CheckPointModel;
import com.solsania.models.CustomerModel;
import com.solsania.models.DuplicateModel;
import com.solsania.models.EmailModel;
import com.solsania.models.GuardModel;
import com.solsania.models.JobModel;
import com.solsania.models.ServiceModel;
import com.solsania.models.SmsModel;
import com.solsania.utils.ProgressDialogHandler;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookShiftActivity extends AppCompatActivity {


    /**
     * Views are reached both through this binding and through the findViewById fields below. Both
     * name the same views, because onCreate sets the binding's root as the content view.
     */
    ActivityBookShiftBinding mBinding;
    private String operator_name;
    private String opId;
    DatePickerDialog mPicker;

    EditText et_location, et_number, et_email, et_fare, et_m_fare, et_note;
    TextView et_start_time, et_end_time, tv_staff_sms, tv_staff_email, tv_confirm_sms, tv_confirm_email, tv_reoccur,
            tv_receipt, tv_duplicate, tv_google, tv_save, tv_exit, tv_total_hour;
    ImageView iv_minus, iv_add;
    SharedPreferences mSharedPref;
    CheckBox cb_hide;
    /**
     * Customer rows from customer_list. Spinner item n of pv_guard_name stands for row n + 1 of
     * this list.
     */
    List<CustomerModel.DATAItem> mCheckList = new ArrayList<>();
    PowerSpinnerView pv_guard_name, pv_site, pv_guard, pv_dog;
    List<CheckPointModel.DATAItem> mSiteList = new ArrayList<>();
    List<GuardModel.DATAItem> mGuardList = new ArrayList<>();
    List<ServiceModel.DATAItem> mServiceList = new ArrayList<>();

    /**
     * Empty until a customer is picked, or matched by name on update. The site request and both
     * save calls send it.
     */
    String customerID = "";
    String officeName = "";
    private String type;
    /**
     * Stays "0" for a new booking until saveShift gets a created reply. The list screens,
     * duplicate, reoccur, receipt, SMS and email calls all send whatever value it holds at that
     * moment.
     */
    private String jobId = "0";
    /**
     * Shared by the date controls and both time pickers. A date pick keeps the last picked time
     * and a time pick keeps the date, so sdf and sdf1 each format their own part of one instant.
     */
    final Calendar myCalendar = Calendar.getInstance();
    SimpleDateFormat sdf, sdf1;
    TextView tv_date;
    /**
     * 1 or 0, sent as the hide flag by both save calls. The checked-change listener set in
     * initActions keeps it in step with cb_hide.
     */
    private int isHide = 0;
    String pdfLink;

    private JobModel jobModel;
    private String jobGuardId;
    private String jobName;
    private String jobAddress;
    private String jobMobile;
    private String jobEmail;
    private String jobOther;
    private String jobDate;
    private String jobTime;
    private String jonEndTime;
    private String jobNoHours;
    private String jobSite;
    private String jobCheckPoints;
    private String jobFare;
    private String jobMFare;
    private String jobNote;
    private String jobHide;
    private int jobTotalChecks;
    private int jobTotalInc;
    private int jobTotalIns;
    private String jobGuardName;
    private String jobStatus;
    private String jobDispatch;
    private String jobServiceType;
    private String jobServiceName;
    /**
     * Set only from the list screens' results. saveShift sends empty strings in these places, so
     * these lists reach the server only through updateShift.
     */
    private String totalChecks = "";
    private String totalInstruction = "";
    private String totalIncident = "";
    /**
     * Guards the one-time fill of the form on update. Picking another customer runs the list chain
     * again and reaches addGuardList again, which would otherwise overwrite the operator's edits
     * with the loaded values.
     */
    boolean isFirst = false;
    /**
     * Becomes true after a new booking is created, so later Save taps update that job instead of
     * creating another.
     */
    boolean isSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBookShiftBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        findViews();
        initActions();
        // The "type" extra picks the path. With "update", an existing job is loaded by its id and
        // the bottom actions show at once. Otherwise a blank form starts and only the customer
        // list is fetched until a customer is picked.
        if (type.equalsIgnoreCase("update")) {
            jobId = getIntent().getStringExtra("jobId");
            mBinding.gpBottom.setVisibility(View.VISIBLE);
            getJobData();
        } else {
            getNewData();
        }

    }

    private void findViews() {
        // Intent extras are read here, before initActions and the type check in onCreate use them.
        type = getIntent().getStringExtra("type");
        operator_name = getIntent().getStringExtra("operator_name");
        opId = getIntent().getStringExtra("OperateriD");
        // List requests use this stored office name, while the job calls (load, duplicate, SMS,
        // email, receipt) use ApplicationClass's office name.
        mSharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        officeName = mSharedPref.getString("offlineofficename", "");
        // Locale.US keeps the month abbreviation in English, and the same pattern must parse the
        // loaded jobDate in addGuardList.
        sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        sdf1 = new SimpleDateFormat("HH:mm", Locale.US);
        pv_guard_name = findViewById(R.id.pv_guard_name);
        pv_site = findViewById(R.id.pv_site);
        pv_dog = findViewById(R.id.pv_dog);
        pv_guard = findViewById(R.id.pv_guard);
        et_location = findViewById(R.id.et_location);
        et_number = findViewById(R.id.et_number);
        et_email = findViewById(R.id.et_email);
        et_start_time = findViewById(R.id.et_start_time);
        et_end_time = findViewById(R.id.et_end_time);
        et_fare = findViewById(R.id.et_fare);
        et_m_fare = findViewById(R.id.et_m_fare);
        et_note = findViewById(R.id.et_note);
        tv_date = findViewById(R.id.tv_date);
        tv_total_hour = findViewById(R.id.tv_total_hour);
        tv_staff_sms = findViewById(R.id.tv_staff_sms);
        tv_staff_email = findViewById(R.id.tv_staff_email);
        tv_confirm_sms = findViewById(R.id.tv_confirm_sms);
        tv_confirm_email = findViewById(R.id.tv_confirm_email);
        tv_reoccur = findViewById(R.id.tv_reoccur);
        tv_receipt = findViewById(R.id.tv_receipt);
        tv_duplicate = findViewById(R.id.tv_duplicate);
        tv_google = findViewById(R.id.tv_google);
        tv_save = findViewById(R.id.tv_save);
        tv_exit = findViewById(R.id.tv_exit);
        iv_add = findViewById(R.id.iv_add);
        iv_minus = findViewById(R.id.iv_minus);
        cb_hide = findViewById(R.id.cb_hide);
    }

    private void initActions() {
        // The form starts on today's date, so a new booking has a jobDate even if the date is
        // never touched.
        jobDate = sdf.format(myCalendar.getTime());
        tv_date.setText(jobDate);
        tv_date.setOnClickListener(view -> {
            // The picker opens at the date myCalendar holds, which includes any arrow steps or a
            // loaded job date.
            int DAY = myCalendar.get(Calendar.DAY_OF_MONTH);
            int MONTH = myCalendar.get(Calendar.MONTH);
            int YEAR = myCalendar.get(Calendar.YEAR);

            mPicker = new DatePickerDialog(BookShiftActivity.this, (view1, year, month, dayOfMonth) -> {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                jobDate = sdf.format(myCalendar.getTime());
                tv_date.setText(jobDate);
            }, YEAR, MONTH, DAY);
            mPicker.show();
        });

        iv_add.setOnClickListener(view -> {
            // Calendar.add rolls across month and year ends: the last day of a month plus one
            // gives the first day of the next month.
            myCalendar.add(Calendar.DATE, 1);
            jobDate = sdf.format(myCalendar.getTime());
            tv_date.setText(jobDate);
        });

        iv_minus.setOnClickListener(view -> {
            myCalendar.add(Calendar.DATE, -1);
            jobDate = sdf.format(myCalendar.getTime());
            tv_date.setText(jobDate);
        });

        et_start_time.setOnClickListener(view -> {
            // The picker opens at the time myCalendar holds. That is the last picked time,
            // midnight after a job is loaded, or otherwise the moment the screen was created.
            int HOUR = myCalendar.get(Calendar.HOUR_OF_DAY);
            int MINUTE = myCalendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(BookShiftActivity.this, (arg0, hour, minutes) -> {
                myCalendar.set(Calendar.HOUR_OF_DAY, hour);
                myCalendar.set(Calendar.MINUTE, minutes);
                jobTime = sdf1.format(myCalendar.getTime());
                et_start_time.setText(jobTime);
            }, HOUR, MINUTE, true);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });

        et_end_time.setOnClickListener(view -> {
            // The end time needs a start time because the total is computed from both text fields.
            if (et_start_time.getText().toString().trim().length() > 0) {
                // Opens at the time myCalendar holds, which is the start time when that was picked
                // last.
                int HOUR = myCalendar.get(Calendar.HOUR_OF_DAY);
                int MINUTE = myCalendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(BookShiftActivity.this, (arg0, hour, minutes) -> {
                    tv_total_hour.setVisibility(View.VISIBLE);
                    // Writing the end time into myCalendar replaces the start time held there. The
                    // start then lives only in et_start_time and jobTime.
                    myCalendar.set(Calendar.HOUR_OF_DAY, hour);
                    myCalendar.set(Calendar.MINUTE, minutes);
                    jonEndTime = sdf1.format(myCalendar.getTime());
                    et_end_time.setText(jonEndTime);
                    // The total is computed from the two text fields, not from the calendar, so an
                    // end earlier than the start counts as crossing midnight.
                    jobNoHours = calcDifTime(et_start_time.getText().toString().trim(), et_end_time.getText().toString().trim());
                    tv_total_hour.setText(getString(R.string.total, jobNoHours));
                }, HOUR, MINUTE, true);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            } else {
                Toast.makeText(this, "Please select start time", Toast.LENGTH_SHORT).show();
            }
        });

        // Takes the box's state at setup. From then on, the listener below keeps isHide current.
        if (cb_hide.isChecked()) {
            isHide = 1;
        } else {
            isHide = 0;
        }
        // Fires on taps and on the setChecked call in addGuardList when the state changes, so a
        // loaded hide flag also reaches isHide.
        cb_hide.setOnCheckedChangeListener((button, checked) -> isHide = checked ? 1 : 0);

        // Request codes 100, 200 and 300 tell the three list screens apart in onActivityResult.
        // Each screen gets the current jobId and customerID, so opening one before a customer is
        // picked sends an empty customerID.
        mBinding.tvCheckPoint.setOnClickListener(view -> {
            Intent intent = new Intent(this, CheckPointListActivity.class);
            intent.putExtra("jobId", jobId);
            intent.putExtra("customerId", customerID);
            startActivityForResult(intent, 100);
        });

        mBinding.tvInstruction.setOnClickListener(view -> {
            Intent intent = new Intent(this, InstructionListActivity.class);
            intent.putExtra("from", "in");
            intent.putExtra("jobId", jobId);
            intent.putExtra("customerId", customerID);
            startActivityForResult(intent, 200);
        });
        mBinding.tvIncident.setOnClickListener(view -> {
            Intent intent = new Intent(this, IncidentListActivity.class);
            intent.putExtra("from", "in");
            intent.putExtra("jobId", jobId);
            intent.putExtra("customerId", customerID);
            startActivityForResult(intent, 300);
        });

        // A loaded shift (type "update") is saved with the update form; a new one once saveShift
        // has got a created reply, which turns isSave true.
        mBinding.tvSave.setOnClickListener(view -> {
            if (!isSave && !type.equalsIgnoreCase("update"))
                saveShift();
            else
                updateShift();

        });

        // true sends the staff variant. The two confirm buttons pass false, which sends an empty
        // from value.
        mBinding.tvStaffSms.setOnClickListener(view -> {
            sendSms(true);
        });

        mBinding.tvStaffEmail.setOnClickListener(view -> {
            sendEmail(true);
        });

        mBinding.tvConfirmSms.setOnClickListener(view -> {
            sendSms(false);
        });

        mBinding.tvConfirmEmail.setOnClickListener(view -> {
            sendEmail(false);
        });

        mBinding.tvDuplicate.setOnClickListener(view -> {
            duplicateJob();
        });

        mBinding.tvReoccur.setOnClickListener(view -> {
            // The recurrence screen gets only the current jobId, so it acts on the saved or loaded
            // job.
            startActivity(new Intent(this, ProcessReoccurActivity.class).putExtra("jobId", jobId));

        });

        mBinding.tvReceipt.setOnClickListener(view -> {
            openDialog();
        });

        mBinding.tvGoogle.setOnClickListener(view -> {
            openCalender();
        });

    }


    /**
     * The install check runs first, because getLaunchIntentForPackage gives null for a package
     * that is not found.
     */
    private void openCalender() {
        if (appInstalledOrNot()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.google.android.calendar");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        } else
            Toast.makeText(this, "Google Calendar is not installed in your device.", Toast.LENGTH_SHORT).show();
    }

    private boolean appInstalledOrNot() {
        // getPackageInfo throws NameNotFoundException when the package is not found, and that
        // exception is turned into false.
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.google.android.calendar", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void openDialog() {
        // Only Yes leads to sendReceipt. No closes the dialog without any request.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    sendReceipt();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you wish to have receipt with VAT?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
    }

    private void sendReceipt() {
        ProgressDialogHandler.showProgress(this);
        // The request always passes "yes" as its last argument. The reply carries the PDF link
        // under DATA.pdflink.
        Call<ResponseBody> call = ServiceGenerator.getService().getPDFLink("create_pdf", ApplicationClass.mInstance.getOfficeName(), jobId, "yes");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ProgressDialogHandler.hideProgress();
                // A reply that is not successful only hides the progress; no message or dialog
                // follows.
                if (response.isSuccessful()) {
                    try {
                        String s = response.body().string();
                        // An empty body shows an error and the send dialog is not opened.
                        if (TextUtils.isEmpty(s)) {
                            Toast.makeText(BookShiftActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // A body without DATA or pdflink throws a JSONException, which is
                            // caught below, so no send dialog appears.
                            JSONObject object = new JSONObject(s).getJSONObject("DATA");
                            pdfLink = object.getString("pdflink");
                            Log.e("TAG", "sendReceipt: " + pdfLink);
                        }
                        // Email sends the link through a chooser of apps that take message/rfc822.
                        // SMS opens the messaging app with an empty smsto: recipient and the link
                        // in the body.
                        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("message/rfc822");
                                    i.putExtra(Intent.EXTRA_SUBJECT, "Info");
                                    i.putExtra(Intent.EXTRA_TEXT, "Thank you allowing us to be at your service, the receipt is attached as below,\n\n\n" + pdfLink);
                                    startActivity(Intent.createChooser(i, "Send email..."));
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    Uri uri = Uri.parse("smsto:");
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                    intent.putExtra("sms_body", "Thank you allowing us to be at your service, the receipt is attached as below,\n\n" + pdfLink);
                                    startActivity(intent);
                                    break;
                            }
                        };
                        // pdfLink is a field, so the button handler reads the link stored just
                        // above.
                        AlertDialog.Builder builder = new AlertDialog.Builder(BookShiftActivity.this);
                        builder.setMessage("Send Receipt through..").setPositiveButton("Email", dialogClickListener).setNegativeButton("SMS", dialogClickListener).show();
                    } catch (JSONException | IOException e) {
                        ProgressDialogHandler.hideProgress();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void getJobData() {
        ProgressDialogHandler.showProgress(this);
        // job_loaded returns the job inside a DATA list, and every field below is read from the
        // element at index 1.
        Call<JobModel> call = ServiceGenerator.getService().getJobLoaded("job_loaded", ApplicationClass.mInstance.getOfficeName(), jobId);
        call.enqueue(new Callback<JobModel>() {
            @Override
            public void onResponse(Call<JobModel> call, Response<JobModel> response) {
                jobModel = response.body();
                Log.e("TAG", "onResponse:--> " + new Gson().toJson(jobModel));
                // With no body or no DATA, the job fields stay unset, yet the list chain below
                // still runs.
                if (jobModel != null && jobModel.getDATA() != null) {
                    jobName = jobModel.getDATA().get(1).getName();
                    jobAddress = jobModel.getDATA().get(1).getAddress();
                    jobMobile = jobModel.getDATA().get(1).getMobile();
                    jobEmail = jobModel.getDATA().get(1).getEmail();
                    jobOther = jobModel.getDATA().get(1).getOtherref();
                    jobDate = jobModel.getDATA().get(1).getJobDate();
                    jobTime = jobModel.getDATA().get(1).getJobTime();
                    jonEndTime = jobModel.getDATA().get(1).getJobEndTime();
                    jobNoHours = jobModel.getDATA().get(1).getNoOfHours();
                    jobSite = jobModel.getDATA().get(1).getSites();
                    jobCheckPoints = jobModel.getDATA().get(1).getCheckPoints();
                    jobFare = jobModel.getDATA().get(1).getFare();
                    jobMFare = jobModel.getDATA().get(1).getMfare();
                    jobNote = jobModel.getDATA().get(1).getNote();
                    // These three totals must be whole-number strings, because Integer.parseInt
                    // throws NumberFormatException on anything else.
                    jobTotalIns = Integer.parseInt(jobModel.getDATA().get(1).getTotalInstructions());
                    jobTotalInc = Integer.parseInt(jobModel.getDATA().get(1).getTotalIncidents());
                    jobTotalChecks = Integer.parseInt(jobModel.getDATA().get(1).getTotalCheckPoints());
                    jobGuardId = jobModel.getDATA().get(1).getGuardId();
                    jobGuardName = jobModel.getDATA().get(1).getGuardName();
                    jobServiceType = jobModel.getDATA().get(1).getServiceType();
                    // The loaded service type is an id. addServiceList later looks up its display
                    // name.
                    jobHide = jobModel.getDATA().get(1).getHideFromGuard();
                    jobDispatch = jobModel.getDATA().get(1).getDispatch();
                    jobStatus = jobModel.getDATA().get(1).getJobStatus();
                }
                // The progress shown at the start of getJobData stays up. addGuardList, at the end
                // of the chain, hides it.
                getNewData();
            }

            @Override
            public void onFailure(Call<JobModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void getNewData() {
        // For "new" the progress shows here and hides when the customers arrive. For update it is
        // already showing from getJobData.
        if (type.equals("new")) {
            ProgressDialogHandler.showProgress(this);
        }
        ServiceGenerator.getService().getCustomerList("customer_list", officeName).enqueue(new Callback<CustomerModel>() {
            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                if (type.equals("new")) {
                    ProgressDialogHandler.hideProgress();
                }
                CustomerModel mModel = response.body();
                if (mModel != null) {
                    // The list is replaced, not appended, so a repeated load keeps a single copy.
                    mCheckList = mModel.getDATA();
                    addGuardNames(mCheckList);
                }
            }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void addGuardNames(List<CustomerModel.DATAItem> mList) {
        List<IconSpinnerItem> itemList = new ArrayList<>();
        // Rows 1 to size - 2 become items, so spinner item n stands for row n + 1. For five rows,
        // items 0 to 2 show rows 1 to 3.
        for (int i = 1; i < mList.size() - 1; i++) {
            itemList.add(new IconSpinnerItem(mList.get(i).getName()));
        }
        IconSpinnerAdapter iconAdapter = new IconSpinnerAdapter(pv_guard_name);
        pv_guard_name.setSpinnerAdapter(iconAdapter);
        pv_guard_name.setItems(itemList);
        pv_guard_name.setLifecycleOwner(this);

        if (type.equalsIgnoreCase("update")) {
            // Matches the loaded customer by name to recover its id, which the site request and
            // both saves need. Rows with an empty name are skipped, and with several equal names
            // the last match wins.
            for (int i = 1; i <= mList.size() - 1; i++) {
                if (!mList.get(i).getName().equals(""))
                    if (mList.get(i).getName().equals(jobName))
                        customerID = mList.get(i).getCustomerId();
            }
            // Only an update starts the rest of the chain here. A new form waits until a customer
            // is picked.
            getSiteList();
        }

        pv_guard_name.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            // newIndex + 1 undoes the offset from the item loop above, where item 0 came from row
            // 1.
            customerID = mList.get(newIndex + 1).getCustomerId();
            jobName = mList.get(newIndex + 1).getName();
            jobAddress = mList.get(newIndex + 1).getAddress();
            jobMobile = mList.get(newIndex + 1).getMobile();
            jobEmail = mList.get(newIndex + 1).getEmail();

            et_location.setText(jobAddress);
            et_number.setText(jobMobile);
            et_email.setText(jobEmail);
            // Each customer pick reloads sites, service types and guards through the chain.
            getSiteList();
        });
    }

    private void getSiteList() {
        if (type.equals("new")) {
            // For "new" the progress shows here and is hidden in addGuardList, or earlier on a
            // failure or an empty reply.
            ProgressDialogHandler.showProgress(this);
        }
        ServiceGenerator.getService().getSitePoints("customer_site_list", officeName, customerID).enqueue(new Callback<CheckPointModel>() {
            @Override
            public void onResponse(Call<CheckPointModel> call, Response<CheckPointModel> response) {
                // The old sites are cleared first, so a null reply leaves an empty list rather
                // than the previous customer's sites.
                mSiteList.clear();
                CheckPointModel mModel = response.body();
                if (mModel == null) {
                    ProgressDialogHandler.hideProgress();
                    return;
                }
                mSiteList = mModel.getDATA();
                addSitesNames(mSiteList);
            }

            @Override
            public void onFailure(Call<CheckPointModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void addSitesNames(List<CheckPointModel.DATAItem> mList) {
        List<IconSpinnerItem> itemList = new ArrayList<>();
        // Site items come from rows 0 to size - 2, so spinner index n maps straight to row n.
        // jobSite stores the site's name, not an id.
        for (int i = 0; i < mList.size() - 1; i++) {
            itemList.add(new IconSpinnerItem(mList.get(i).getName()));
        }
        IconSpinnerAdapter iconAdapter = new IconSpinnerAdapter(pv_site);
        pv_site.setSpinnerAdapter(iconAdapter);
        pv_site.setItems(itemList);
        pv_site.setLifecycleOwner(this);
        // Chains on to the service list every time sites arrive, whether or not the operator picks
        // a site.
        getServiceList();

        pv_site.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            jobSite = mList.get(newIndex).getName();
        });
    }

    private void getServiceList() {
        ServiceGenerator.getService().getServiceList("guard_service_type_list", officeName).enqueue(new Callback<ServiceModel>() {
            @Override
            public void onResponse(Call<ServiceModel> call, Response<ServiceModel> response) {
                ServiceModel mModel = response.body();
                if (mModel == null) {
                    ProgressDialogHandler.hideProgress();
                    return;
                }
                mServiceList = mModel.getDATA();
                addServiceList(mServiceList);
            }

            @Override
            public void onFailure(Call<ServiceModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void addServiceList(List<ServiceModel.DATAItem> mList) {
        List<IconSpinnerItem> itemList = new ArrayList<>();
        // Every service row becomes an item, so spinner index n maps straight to row n.
        for (int i = 0; i < mList.size(); i++) {
            itemList.add(new IconSpinnerItem(mList.get(i).getName()));
        }

        // On update the loaded service type is an id; look up its display name
        if (type.equalsIgnoreCase("update")) {
            for (int i = 0; i <= mList.size() - 1; i++) {
                // Rows with an empty id are skipped. If no id matches, jobServiceName keeps its
                // earlier value, which starts as null.
                if (!mList.get(i).getId().equals(""))
                    if (mList.get(i).getId().equals(jobServiceType))

                        jobServiceName = mList.get(i).getName();
            }
            Log.e("TAG", "addServiceList: " + jobServiceName);
        }

        IconSpinnerAdapter iconAdapter = new IconSpinnerAdapter(pv_dog);
        pv_dog.setSpinnerAdapter(iconAdapter);
        pv_dog.setItems(itemList);
        pv_dog.setLifecycleOwner(this);
        getGuardList();

        pv_dog.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            // Stores the picked row's id in jobServiceType, which only updateShift sends.
            jobServiceType = mList.get(newIndex).getId();
        });
    }

    private void getGuardList() {
        ServiceGenerator.getService().getGuardList("guard_list", officeName).enqueue(new Callback<GuardModel>() {
            @Override
            public void onResponse(Call<GuardModel> call, Response<GuardModel> response) {
                GuardModel mModel = response.body();
                if (mModel == null) {
                    ProgressDialogHandler.hideProgress();
                    return;
                }
                mGuardList = mModel.getDATA();
                addGuardList(mGuardList);
            }

            @Override
            public void onFailure(Call<GuardModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void addGuardList(List<GuardModel.DATAItem> mList) {
        List<IconSpinnerItem> itemList = new ArrayList<>();
        // Guard items start at row 1, so item n stands for row n + 1, which matches the newIndex +
        // 1 in the listener below.
        for (int i = 1; i < mList.size(); i++) {
            itemList.add(new IconSpinnerItem(mList.get(i).getDriverName()));
        }
        IconSpinnerAdapter iconAdapter = new IconSpinnerAdapter(pv_guard);
        pv_guard.setSpinnerAdapter(iconAdapter);
        pv_guard.setItems(itemList);
        pv_guard.setLifecycleOwner(this);
        // This is the last step of the load chain, so the progress started in getJobData,
        // getNewData or getSiteList is hidden here.
        ProgressDialogHandler.hideProgress();

        pv_guard.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            // jobGuardId holds the picked guard's driver id and is sent only by updateShift.
            jobGuardId = mList.get(newIndex + 1).getDriverId();
        });

        if (type.equalsIgnoreCase("update")) {
            // Fills the form from the loaded job only on the first pass. Later passes come from
            // customer picks and must keep the operator's edits.
            if (!isFirst) {
                isFirst = true;
                // The spinners get the loaded names only as text. Their selected index stays
                // unset, so customerID, jobGuardId and jobServiceType keep their loaded values
                // until a new pick.
                mBinding.pvGuardName.setText(jobName);
                mBinding.etLocation.setText(jobAddress);
                mBinding.etNumber.setText(jobMobile);
                mBinding.etEmail.setText(jobEmail);
                mBinding.etOther.setText(jobOther);
                mBinding.tvDate.setText(jobDate);
                try {
                    // Moving myCalendar to the loaded date makes the arrows and pickers start
                    // there. Parsing sets the time of day to midnight, and on a ParseException the
                    // calendar keeps its old value.
                    myCalendar.setTime(sdf.parse(jobDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mBinding.etStartTime.setText(jobTime);
                mBinding.etEndTime.setText(jonEndTime);
                // The loaded hour count is wrapped in the total_hour string before the total
                // string, while the picker path passes calcDifTime's text straight into total.
                mBinding.tvTotalHour.setText(getString(R.string.total, getString(R.string.total_hour, jobNoHours)));
                mBinding.pvSite.setText(jobSite);
                mBinding.etFare.setText(jobFare);
                mBinding.etMFare.setText(jobMFare);
                mBinding.etNote.setText(jobNote);
                // Any hide value other than "0" checks the box, and the checked-change listener
                // then sets isHide to match.
                mBinding.cbHide.setChecked(!jobHide.equals("0"));
                mBinding.tvCheckPoint.setText(getString(R.string.total_check, jobTotalChecks));
                mBinding.tvInstruction.setText(getString(R.string.total_ins, jobTotalIns));
                mBinding.tvIncident.setText(getString(R.string.total_inc, jobTotalInc));
                mBinding.pvDog.setText(jobServiceName);
                mBinding.pvGuard.setText(jobGuardName);
            }
        }

    }

    private void duplicateJob() {
        // The reply counts as a success only with a non-empty DATA id. The new job's id is not
        // kept, so this screen stays on the current job.
        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().createDuplicate("duplicate_job", ApplicationClass.mInstance.getOfficeName(), jobId).enqueue(new Callback<DuplicateModel>() {
            @Override
            public void onResponse(Call<DuplicateModel> call, Response<DuplicateModel> response) {
                ProgressDialogHandler.hideProgress();
                DuplicateModel model = response.body();
                if (model != null && model.getDATA().getId() != null && !model.getDATA().getId().equalsIgnoreCase(""))
                    Toast.makeText(BookShiftActivity.this, "Thank you, duplicate job has been created.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(BookShiftActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DuplicateModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void sendSms(boolean isStaff) {
        // "staff_sms" asks for the staff message. An empty value asks for the customer
        // confirmation.
        String from = "";
        if (isStaff)
            from = "staff_sms";
        else
            from = "";

        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().sendSMS("send_sms_staff_confirmation", ApplicationClass.mInstance.getOfficeName(), jobId, from).enqueue(new Callback<SmsModel>() {
            @Override
            public void onResponse(Call<SmsModel> call, Response<SmsModel> response) {
                ProgressDialogHandler.hideProgress();
                SmsModel mModel = response.body();
                if (mModel != null) {
                    Log.e("TAG", "onResponse: " + new Gson().toJson(mModel));
                    // Only the first DATA entry is read. A msg of "success", in any letter case,
                    // opens the SMS app; anything else shows a toast.
                    if (mModel.getDATA().get(0).getMsg().equalsIgnoreCase("success"))
                        transferSms(mModel);
                    else
                        Toast.makeText(BookShiftActivity.this, "No message found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SmsModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void transferSms(SmsModel mModel) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.setData(Uri.parse("sms:" + mModel.getDATA().get(0).getMobileNo()));
        // Html.fromHtml turns the server's HTML message text into plain text for the SMS body.
        sendIntent.putExtra("sms_body", Html.fromHtml(mModel.getDATA().get(0).getMsgText()).toString());
        startActivity(sendIntent);
    }

    private void sendEmail(boolean isStaff) {
        String from = "";
        if (isStaff)
            from = "staff_email";
        else
            from = "";

        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().sendEmail("send_email_staff_confirmation", ApplicationClass.mInstance.getOfficeName(), jobId, from).enqueue(new Callback<EmailModel>() {
            @Override
            public void onResponse(Call<EmailModel> call, Response<EmailModel> response) {
                ProgressDialogHandler.hideProgress();
                EmailModel mModel = response.body();
                if (mModel != null) {
                    Log.e("TAG", "onResponse: " + new Gson().toJson(mModel));
                    if (mModel.getDATA().get(0).getMsg().equalsIgnoreCase("success"))
                        transferEmail(mModel);
                    else
                        Toast.makeText(BookShiftActivity.this, "No email found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmailModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    private void transferEmail(EmailModel mModel) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        String className = null;
        // Asks which activities accept text/html sends and keeps the first Gmail activity with a
        // non-empty class name, so the email opens directly in Gmail without a chooser.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(emailIntent, 0);
        for (ResolveInfo resInfo : resInfos) {
            String packageName = resInfo.activityInfo.packageName;
            if (packageName.equals("com.google.android.gm")) {
                className = resInfo.activityInfo.name;

                if (className == null || className.isEmpty()) {
                    continue;
                }
                break;
            }
        }

        // No matching activity means Gmail is not found by this query. The user sees a toast and
        // no email intent starts.
        if (className == null) {
            Toast.makeText(this, "Gmail is not installed in your device.", Toast.LENGTH_SHORT).show();
            return;
        }
        emailIntent.setClassName("com.google.android.gm", className);
        emailIntent.setData(Uri.parse(mModel.getDATA().get(0).getEmail()));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mModel.getDATA().get(0).getEmailSubject());
        emailIntent.putExtra(Intent.EXTRA_TEXT, mModel.getDATA().get(0).getMsgText());
        startActivity(emailIntent);
    }

    /**
     * Both times are parsed as clock times, and an end before the start counts as the next day.
     * For example, "09:00" to "17:30" is 30,600,000 ms, which gives days 0, hours 8, min 30 and "8
     * Hours 30 Minute".
     */
    private String calcDifTime(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(date1);
            d2 = format.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adding a full day before the modulo keeps the difference between zero and one day. For
        // "22:00" to "06:00", the raw difference is -16 h; adding 24 h gives 8 h, so the result is
        // "8 Hours 0 Minute". Equal times give 0 Hours 0 Minute.
        long difference = (d2.getTime() - d1.getTime() + 1000 * 60 * 60 * 24) % (1000 * 60 * 60 * 24);
        long days = (int) (difference / (1000 * 60 * 60 * 24));
        long hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        long min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        // After the modulo, days is always 0, so the text shows only hours and minutes.
        return hours + " Hours " + min + " Minute";
    }

    private void saveShift() {
        // Text fields are read at the moment of the tap, so unsaved edits in them are what get
        // sent.
        jobFare = mBinding.etFare.getText().toString().trim();
        jobMFare = mBinding.etMFare.getText().toString().trim();
        jobNote = mBinding.etNote.getText().toString().trim();
        jobOther = mBinding.etOther.getText().toString().trim();
        jobAddress = mBinding.etLocation.getText().toString().trim();
        jobMobile = mBinding.etNumber.getText().toString().trim();
        jobEmail = mBinding.etEmail.getText().toString().trim();

        ProgressDialogHandler.showProgress(this);
        // jobId is "0" for a new booking. Fare, note, other reference, address, mobile and email are
        // read from the fields at the moment of the tap. The remaining values come from the pickers
        // and the customer spinner.
        ServiceGenerator.getService().addBooking("create_booking", jobId, "", customerID, jobAddress, jobMobile, jobOther, jobEmail,
                jobDate, jobTime, jonEndTime, jobSite, jobFare, jobMFare, jobNote, "", String.valueOf(isHide), "", "4",
                "OperatorApp", "", opId, operator_name, officeName, "", "", "", "",
                "", "").enqueue(new Callback<BookShiftModel>() {
            @Override
            public void onResponse(Call<BookShiftModel> call, Response<BookShiftModel> response) {
                ProgressDialogHandler.hideProgress();
                BookShiftModel mModel = response.body();
                if (mModel == null) {
                    Toast.makeText(BookShiftActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                // matches takes a regular expression over the whole message. The text must equal
                // that phrase, with the final dot matching any single character.
                if (mModel.getMsg().matches("job created Successfully.")) {
                    // With isSave set, the next Save tap goes to updateShift with the new jobId.
                    // The bottom group appears so the job actions can use that id.
                    isSave = true;
                    jobId = mModel.getJobId();
                    mBinding.gpBottom.setVisibility(View.VISIBLE);
                } else {
                    // Any other server message is shown as it stands, and the booking stays
                    // unsaved, so Save will try to create it again.
                    Toast.makeText(BookShiftActivity.this, "" + mModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BookShiftModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
                Toast.makeText(BookShiftActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateShift() {
        jobFare = mBinding.etFare.getText().toString().trim();
        jobMFare = mBinding.etMFare.getText().toString().trim();
        jobNote = mBinding.etNote.getText().toString().trim();
        jobOther = mBinding.etOther.getText().toString().trim();
        jobAddress = mBinding.etLocation.getText().toString().trim();
        jobMobile = mBinding.etNumber.getText().toString().trim();
        jobEmail = mBinding.etEmail.getText().toString().trim();

        ProgressDialogHandler.showProgress(this);
        // Uses the same action and argument order as saveShift. It adds the current jobId, the
        // picked service type and guard id, and the check point, instruction and incident lists
        // from the list screens.
        ServiceGenerator.getService().addBooking("create_booking", jobId, "", customerID, jobAddress, jobMobile, jobOther, jobEmail,
                jobDate, jobTime, jonEndTime, jobSite, jobFare, jobMFare, jobNote, "", String.valueOf(isHide), jobServiceType, "4",
                "OperatorApp", jobGuardId, opId, operator_name, officeName, totalChecks, totalInstruction, totalIncident, "",
                "", "").enqueue(new Callback<BookShiftModel>() {
            @Override
            public void onResponse(Call<BookShiftModel> call, Response<BookShiftModel> response) {
                ProgressDialogHandler.hideProgress();
                BookShiftModel mModel = response.body();
                // Any reply body is shown as the server's message, with no check of its content.
                Toast.makeText(BookShiftActivity.this, mModel != null ? "" + mModel.getMsg() : "Something went wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<BookShiftModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
                Toast.makeText(BookShiftActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts. A cancelled list screen leaves the counts and lists
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    // listString feeds the next updateShift call. totalCount falls back to 0 when
                    // the extra is missing.
                    totalChecks = data.getStringExtra("listString");
                    Log.e("TAG", "onActivityResult: " + totalChecks);
                    jobTotalChecks = data.getIntExtra("totalCount", 0);
                    mBinding.tvCheckPoint.setText(getString(R.string.total_check, jobTotalChecks));
                } else if (requestCode == 200) {
                    totalInstruction = data.getStringExtra("listString");
                    Log.e("TAG", "onActivityResult: " + totalInstruction);
                    jobTotalIns = data.getIntExtra("totalCount", 0);
                    mBinding.tvInstruction.setText(getString(R.string.total_ins, jobTotalIns));
                } else if (requestCode == 300) {
                    totalIncident = data.getStringExtra("listString");
                    Log.e("TAG", "onActivityResult: " + totalIncident);
                    jobTotalInc = data.getIntExtra("totalCount", 0);
                    mBinding.tvIncident.setText(getString(R.string.total_inc, jobTotalInc));
                }
            }
        }
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later hide then does nothing.
    @Override
    protected void onDestroy() {
        ProgressDialogHandler.hideProgress(this);
        super.onDestroy();
    }
}
