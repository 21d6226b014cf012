/*
 * Shows shifts for a date range in three tabs (new, accepted and rejected), loading them page by
 * page from a web service and letting the user text, complete or edit a new shift. Each load runs
 * as the inner liveBookings task. Its background step fetches one page of rows at an offset, turns
 * each row into a ShiftModel and sorts it by job_status. Its UI-thread step appends the page to
 * the activity-wide lists, refreshes the counts and adapters, and re-applies the selected tab.
 * Fresh loads from onResume, the date picker or a completed job clear the lists, reset the paging
 * fields shared with the scroll listeners and start again at page 1, while scrolling asks for the
 * next page of the same range. Row actions copy the clicked shift into activity fields first,
 * because sendSms, completeJob and the offline SMS text read those fields.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solsania.activity.BookShiftActivity;
import com.solsania.adapter.PaginationAdapter;
import com.solsania.adapter.ShiftAdapter;
import com.solsania.adepter.ALiveBookingAdapter;
import com.solsania.adepter.DBLiveBookingAdapter;
import com.solsania.adepter.LiveBookingAdapter;
import com.solsania.adepter.RALiveBookingAdapter;
import com.solsania.apicall.ServiceGenerator;
import com.solsania.bean.LiveBookingsBean;
import com.solsania.extra.DatabaseHandler;
import com.solsania.extra.WebService;
import com.solsania.models.AddModel;
import com.solsania.models.ShiftModel;
import com.solsania.models.SmsModel;
import com.solsania.utils.DateRangePicker;
import com.solsania.utils.PaginationScrollListener;
import com.solsania.utils.ProgressDialogHandler;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Everything here runs on the UI thread except the background step of the liveBookings task, which
 * writes nlivebooking, nlivebookingresult and TOTAL_PAGES from its worker thread.
 */
public class LiveBookings extends Activity {
    ImageView imgSearch,lbkmainmenu,mainmenu;
    RelativeLayout relSearch,relListing;
    DBLiveBookingAdapter dbLiveBookingAdapter;
    ALiveBookingAdapter aLiveBookingAdapter;
    RALiveBookingAdapter raLiveBookingAdapter;
    ProgressDialog mProgress,nProgress;
    /**
     * Performs the booking fetch inside the task's background step and reports the total row count
     * through a callback.
     */
    WebService w;
    /**
     * Read from default SharedPreferences in onCreate, with an empty string when a key is absent,
     * and sent with every fetch.
     */
    String musername,mpassword,mofficename,count;
    /**
     * The three lists: list holds new shifts, alist accepted and rlist rejected. A tab click makes
     * one of them visible and hides the other two.
     */
    RecyclerView alist,list,rlist;
    LinearLayoutManager mLayoutManager;
    int selectedPosition;
    TextView tresult,txtCancel,tv_new_no,tv_accept_no,tv_reject_no;
    LiveBookingAdapter liveBookingAdapter;
    Button newbtn,accepbtn,rejectbtn;
    ProgressBar progressbar;
    private static final int PAGE_START = 1;
    /**
     * Row offset passed to the next fetch. It is 0 for a fresh load and grows by 20 for each
     * scrolled page, so page 3 asks for offset 40.
     */
    private int lastCount = 0;
    /**
     * Page count written by the fetch callback on the worker thread and read in onPostExecute. It
     * starts at 1, and a fetch whose callback never runs leaves the earlier value in place.
     */
    private int TOTAL_PAGES = 1;
    /**
     * True from the moment a scroll asks for a page until its onPostExecute runs. The scroll
     * listeners read it through isLoading() and use it to avoid asking for the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Recomputed after every page as currentPage >= TOTAL_PAGES; the scroll listeners read it
     * through isLastPage().
     */
    private boolean isLastPage = false;
    /**
     * One-based number of the page most recently requested. It moves in step with lastCount, so
     * page n is fetched at offset 20 times n minus 1.
     */
    private int currentPage = PAGE_START;
    /**
     * Date range of the last first page; later pages ask the same range.
     */
    private String rangeStart, rangeEnd;
    ConnectionDetector cd;
    /**
     * Raw rows from the most recent fetch, as column-name-to-value maps; each fetch replaces the
     * whole list.
     */
    ArrayList<HashMap<String, String>> nlivebooking = new ArrayList<HashMap<String, String>>();
    DatabaseHandler db;
    EditText editSearch;
    SharedPreferences sharedpreferences;
    /**
     * Holds the row being built. A new ShiftModel is assigned for every row, so the lists never
     * share one instance.
     */
    ShiftModel nlivebookingresult;
    /**
     * Shifts gathered across all pages of the current range, one list per tab. Fresh loads clear
     * them. The field liveBookings shares its name with the inner task class: new
     * liveBookings(...) names the class, while liveBookings.clear() and addAll name this list.
     */
    ArrayList<ShiftModel> liveBookings = new ArrayList<>(),acceptBookings = new ArrayList<>(),rejectBookings = new ArrayList<>();
    List<ShiftModel> mLivebookinglist = new ArrayList<>();
    ArrayList<String> job_id_1 = new ArrayList<>();
    ArrayList<String> name_1 = new ArrayList<>();
    ArrayList<String> mobile_1 = new ArrayList<>();
    ArrayList<String> job_date_1 = new ArrayList<>();
    ArrayList<String> job_time_1 = new ArrayList<>();
    ArrayList<String> pickup_1 = new ArrayList<>();
    ArrayList<String> via_1 = new ArrayList<>();
    ArrayList<String> destination_1 = new ArrayList<>();
    ArrayList<String> vehicle_type_1 = new ArrayList<>();
    ArrayList<String> payment_type_1 = new ArrayList<>();
    ArrayList<String> fare_1 = new ArrayList<>();
    ArrayList<String> note_1 = new ArrayList<>();
    ArrayList<String> flight_no_1 = new ArrayList<>();
    ArrayList<String> driver_id_1 = new ArrayList<>();
    ArrayList<String> status_1 = new ArrayList<>();
    ArrayList<String> job_status_1 = new ArrayList<>();
    ArrayList<String> caller_1 = new ArrayList<>();
    ArrayList<String> gratuity_1 = new ArrayList<>();
    ArrayList<String> carpark_1 = new ArrayList<>();
    ArrayList<String> wttime_1 = new ArrayList<>();
    ArrayList<String> extras_1 = new ArrayList<>();
    ArrayList<String> luggage_1 = new ArrayList<>();
    ArrayList<String> numpeople_1 = new ArrayList<>();
    ArrayList<String> driver_no = new ArrayList<>();
    ArrayList<String> driverName1 = new ArrayList<>();
    private final boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    SwitchButton sw_more;
    /**
     * Tab counts are set from the list sizes after every page and shown in tresult when their tab
     * is selected or the search is cleared.
     */
    int newBookingCount;
    /**
     * Selected tab, one of "new", "accepted" or "rejected". The ternaries that read it treat any
     * value other than the last two as the new tab.
     */
    private String selectedType = "new";
    int acceptedBookingCount;
    int rejectedBookingCount;
    /**
     * Adapter for the new-shift list. It is built by the load that brings the first new shifts,
     * appended to by later pages, and filtered by the search box.
     */
    PaginationAdapter paginationAdapter;
    ShiftAdapter mShiftAdapter;
    ImageView iv_calender;
    /**
     * startTime, endTime, siteName, siteDate and totalHour hold the last clicked shift's fields
     * and are filled by the adapter's click callback.
     */
    private String startTime;
    private String endTime;
    private String siteName;
    private String siteDate;
    private String totalHour;
    /**
     * Id of the last clicked shift, sent by sendSms and completeJob and passed to the edit screen.
     * It stays empty until a row is clicked.
     */
    private String jobId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livebookings);
        // The database handler, web service and connection check are created before any listener
        // that uses them can fire.
        db = new DatabaseHandler(this);
        w = new WebService(this);
        cd = new ConnectionDetector(this);
        progressbar = findViewById(R.id.progressbar);
        sw_more = findViewById(R.id.sw_more);
        iv_calender = findViewById(R.id.iv_calender);
        tv_new_no = findViewById(R.id.tv_new_no);
        tv_accept_no = findViewById(R.id.tv_accept_no);
        tv_reject_no = findViewById(R.id.tv_reject_no);
        imgSearch = (ImageView) findViewById(R.id.imgSearch);
        relSearch = (RelativeLayout) findViewById(R.id.relSearch);
        relListing = (RelativeLayout) findViewById(R.id.relListing);
        editSearch = (EditText) findViewById(R.id.editSearch);
        txtCancel = (TextView) findViewById(R.id.txtCancel);
        lbkmainmenu = findViewById(R.id.lbkmainmenu);
        lbkmainmenu.setOnClickListener(view -> finish());
        mainmenu = findViewById(R.id.lbkmainlogo);
        mainmenu.setOnClickListener(view -> finish());
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        //USERNAME
        musername = sharedpreferences.getString("offlineusername", "");
        Log.v("USERNAME", musername);
        //PASSWORD (not logged)
        mpassword = sharedpreferences.getString("offlinepassword", "");
        //OFFICENAME
        mofficename = sharedpreferences.getString("offlineofficename", "");
        Log.v("OFFICENAME", mofficename);
        list = findViewById(R.id.lbklist);
        alist = findViewById(R.id.lbklist1);
        rlist = findViewById(R.id.lbklist2);
        // The new-shift list's layout manager is kept in a field; the other two lists get their
        // own unnamed managers.
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        list.setLayoutManager(mLayoutManager);
        alist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        newbtn = (Button) findViewById(R.id.livenew);
        accepbtn = (Button) findViewById(R.id.liveaccepted);
        rejectbtn = (Button) findViewById(R.id.liverejected);

        // The search icon swaps the listing area for the search panel; typing a query brings the
        // listing back.
        imgSearch.setOnClickListener(view -> {
            relSearch.setVisibility(View.VISIBLE);
            relListing.setVisibility(View.GONE);

        });
        iv_calender.setOnClickListener(view -> {


            // Picking a range restarts from page 1. isLoading is cleared so scrolling can ask
            // again, and the lists are emptied so the first page replaces rather than appends.
            // Because isCheck is true, the task's constructor stores the range in rangeStart and
            // rangeEnd for later pages. Unlike updateList, this path does not check connectivity
            // or touch the database.
            final DateRangePicker picker = new DateRangePicker(LiveBookings.this, (startDate, endDate) -> {

                isLoading = false;
                lastCount = 0;
                liveBookings.clear();
                acceptBookings.clear();
                rejectBookings.clear();
                currentPage = PAGE_START;
                new liveBookings(lastCount, true, startDate, endDate).execute();

            });
            picker.show();
            picker.setBtnPositiveText("Ok");
            picker.setBtnNegativeText("Cancel");
        });


        // Cancel restores the open tab's count, resets the paginated adapter's filter, hides the
        // keyboard and the search panel, and reloads page 1 when online.
        txtCancel.setOnClickListener(view -> {
            tresult.setText(String.valueOf(selectedType.equals("accepted") ? acceptedBookingCount : selectedType.equals("rejected") ? rejectedBookingCount : newBookingCount));
            if (paginationAdapter != null) {
                paginationAdapter.filter("");
            }
            //hide keyboard onclick of cancel
            LiveBookings.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            relSearch.setVisibility(View.GONE);
            // Clearing the text fires onTextChanged with an empty query, which hides the listing.
            // That is why the listing is made visible only on the next line.
            editSearch.getText().clear();
            relListing.setVisibility(View.VISIBLE);
            if (cd.isConnectingToInternet()) {
                updateList();
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every adapter that exists is filtered. When more than one exists, the count
                // shown is from the last one filtered. An empty query restores the open tab's
                // count and hides the listing.
                if (charSequence.length() > 0) {
                    relListing.setVisibility(View.VISIBLE);

                    if (paginationAdapter != null) {
                        List arrayList = paginationAdapter.filter(charSequence.toString().trim());
                        tresult.setText("" + arrayList.size());
                    }

                    if (raLiveBookingAdapter != null) {
                        List arrayList = raLiveBookingAdapter.filter(charSequence.toString().trim());
                        tresult.setText("" + arrayList.size());
                    }
                    if (dbLiveBookingAdapter != null) {
                        List arrayList = dbLiveBookingAdapter.filter(charSequence.toString().trim());
                        tresult.setText("" + arrayList.size());
                    }
                    if (aLiveBookingAdapter != null) {
                        List arrayList = aLiveBookingAdapter.filter(charSequence.toString().trim());
                        tresult.setText("" + arrayList.size());
                    }
                } else {
                    tresult.setText(String.valueOf(selectedType.equals("accepted") ? acceptedBookingCount : selectedType.equals("rejected") ? rejectedBookingCount : newBookingCount));
                    relListing.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Each tab handler highlights its own button, shows only its own list, records
        // selectedType and shows that tab's count. onPostExecute also calls these handlers through
        // performClick to re-apply the selected tab after every page.
        newbtn.setOnClickListener(view -> {
            newbtn.setBackgroundResource(R.drawable.button_gradient);
            accepbtn.setBackgroundResource(R.drawable.button_border);
            rejectbtn.setBackgroundResource(R.drawable.button_border);
            newbtn.setTextColor(Color.WHITE);
            accepbtn.setTextColor(Color.BLACK);
            rejectbtn.setTextColor(Color.BLACK);
            list.setVisibility(View.VISIBLE);
            alist.setVisibility(View.GONE);
            rlist.setVisibility(View.GONE);
            selectedType = "new";
            tresult.setText(String.valueOf(newBookingCount));
        });

        accepbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                accepbtn.setBackgroundResource(R.drawable.button_gradient);
                rejectbtn.setBackgroundResource(R.drawable.button_border);
                newbtn.setBackgroundResource(R.drawable.button_border);
                accepbtn.setTextColor(Color.WHITE);
                rejectbtn.setTextColor(Color.BLACK);
                newbtn.setTextColor(Color.BLACK);
                list.setVisibility(View.GONE);
                alist.setVisibility(View.VISIBLE);
                rlist.setVisibility(View.GONE);
                selectedType = "accepted";
                tresult.setText(String.valueOf(acceptedBookingCount));
            }
        });

        rejectbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rejectbtn.setBackgroundResource(R.drawable.button_gradient);
                accepbtn.setBackgroundResource(R.drawable.button_border);
                newbtn.setBackgroundResource(R.drawable.button_border);
                rejectbtn.setTextColor(Color.WHITE);
                accepbtn.setTextColor(Color.BLACK);
                newbtn.setTextColor(Color.BLACK);
                list.setVisibility(View.GONE);
                alist.setVisibility(View.GONE);
                rlist.setVisibility(View.VISIBLE);
                selectedType = "rejected";
                tresult.setText(String.valueOf(rejectedBookingCount));
            }
        });
        // tresult must be found before the performClick calls just below, because each tab handler
        // writes to it.
        tresult = findViewById(R.id.result_count);

        // The launching intent's "type" extra picks the first tab, compared without case. Any
        // other value, or no extra, leaves selectedType at its initial "new".
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("new")) {
                newbtn.performClick();
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("accepted")) {
                accepbtn.performClick();
            }
        }
        // A page holds shifts of all three tabs, so scrolling any tab's list to its end asks for the next page.
        for (RecyclerView pagedList : new RecyclerView[]{list, alist, rlist}) {
            pagedList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) pagedList.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    // isLoading is raised before the task starts, so the listener stops asking
                    // while this page is in flight. With isCheck false, the stored range is kept
                    // and onPostExecute appends rather than rebuilds.
                    isLoading = true;
                    currentPage += 1;
                    lastCount += 20;
                    new liveBookings(lastCount, false, rangeStart, rangeEnd).execute();
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
        }
    }

    /**
     * Returns today, or today plus seven days when add is true, formatted as day, abbreviated
     * month and four-digit year in the default locale. Calendar.add carries the month and year
     * over as needed. The default range for a fresh load is today through a week ahead.
     */
    private String getCurrentDate(boolean add) {
        String date;
        SimpleDateFormat sDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        // get the current date
        Calendar calendar = Calendar.getInstance();
        if (add)
            calendar.add(Calendar.DATE, 7);

        // give the final formatting and
        // attach it to the String variable
        date = sDateFormat.format(calendar.getTime());

        return date;
    }

    /**
     * Asks the server for a confirmation SMS for the clicked shift in jobId. "staff_sms" is passed
     * as the last value when isAll is true, and an empty value otherwise. A body whose first DATA
     * item has the message "success" (any case) opens the composer with the server's number and
     * text. Any other message opens the composer with locally built text. A missing body or a
     * failed call only hides the progress dialog.
     */
    private void sendSms(boolean isAll) {
        String value = "";
        if (isAll) {
            value = "staff_sms";
        }
        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().sendSMS("send_sms_staff_confirmation", ApplicationClass.mInstance.getOfficeName(), jobId, value).enqueue(new Callback<SmsModel>() {
            @Override
            public void onResponse(Call<SmsModel> call, Response<SmsModel> response) {
                ProgressDialogHandler.hideProgress();
                SmsModel smsModel = response.body();
                if (smsModel != null) {
                    Log.e("TAG", "onResponse: " + new Gson().toJson(smsModel));
                    if (smsModel.getDATA().get(0).getMsg().equalsIgnoreCase("success")) {
                        transferSms(smsModel);
                    } else {
                        transferOfflineSms();
                    }
                }
            }

            @Override
            public void onFailure(Call<SmsModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
            }
        });
    }

    /**
     * Opens the SMS composer addressed to the server's mobile number. The server's message text is
     * HTML, so Html.fromHtml turns it into plain text for the prefilled body.
     */
    private void transferSms(SmsModel smsModel) {
        Intent it = new Intent(Intent.ACTION_SENDTO);
        it.addCategory(Intent.CATEGORY_DEFAULT);
        it.setType("vnd.android-dir/mms-sms");
        it.setData(Uri.parse("sms:" + smsModel.getDATA().get(0).getMobileNo()));
        it.putExtra("sms_body", Html.fromHtml(smsModel.getDATA().get(0).getMsgText()).toString());
        startActivity(it);
    }

    /**
     * Opens the SMS composer with no recipient and a body built from the fields the last adapter
     * click copied in. sendSms is called only from that click path, so those fields are set by
     * then.
     */
    private void transferOfflineSms() {
        Intent it = new Intent(Intent.ACTION_SENDTO);
        it.addCategory(Intent.CATEGORY_DEFAULT);
        it.setType("vnd.android-dir/mms-sms");
        it.setData(Uri.parse("sms:"));
        it.putExtra("sms_body", "Site Name:-" + siteName
                + "\nDate:-" + siteDate
                + "\nStart Time:-" + startTime
                + "\nEnd Time:-" + endTime
                + "\nTotal Hour:-" + totalHour);
        startActivity(it);
    }


    /**
     * Marks the clicked shift complete and toasts the server's message. Only the exact,
     * case-sensitive message "job marked completed" triggers a reload. That reload starts at page
     * 1 over today through a week ahead, and, as isCheck is true, it also replaces the stored
     * range, so later pages follow the default range instead of one picked earlier.
     */
    private void completeJob() {
        ProgressDialogHandler.showProgress(this);
        ServiceGenerator.getService().completeJob("complete_job", ApplicationClass.mInstance.getOfficeName(), jobId).enqueue(new Callback<AddModel>() {
            @Override
            public void onResponse(Call<AddModel> call, Response<AddModel> response) {
                ProgressDialogHandler.hideProgress();
                AddModel addModel = response.body();
                if (addModel != null) {
                    Toast.makeText(LiveBookings.this, addModel.getDATA().getMsg(), Toast.LENGTH_SHORT).show();
                    if (addModel.getDATA().getMsg().equals("job marked completed")) {
                        lastCount = 0;
                        currentPage = PAGE_START;
                        liveBookings.clear();
                        acceptBookings.clear();
                        rejectBookings.clear();
                        new liveBookings(lastCount, true, getCurrentDate(false), getCurrentDate(true)).execute();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddModel> call, Throwable t) {
                ProgressDialogHandler.hideProgress();
                Toast.makeText(LiveBookings.this, "Job could not be completed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs after onCreate and on every return to this screen, for example from the edit screen or
     * the SMS app, so shown data is refetched each time the activity comes back while online.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateList();
    }

    /**
     * When online, calls deleteAllLivejobs on the database handler, empties the three lists and
     * resets the offset and page before fetching page 1 of the default range. When offline, it
     * only shows a toast, and the lists and adapters keep whatever they held.
     */
    public void updateList() {
        if (cd.isConnectingToInternet()) {
            db.deleteAllLivejobs();
            if (liveBookings != null) {
                liveBookings.clear();
            }
            if (acceptBookings != null) {
                acceptBookings.clear();
            }
            if (rejectBookings != null) {
                rejectBookings.clear();
            }
            lastCount = 0;
            currentPage = PAGE_START;
            new liveBookings(lastCount, true, getCurrentDate(false), getCurrentDate(true)).execute();
        } else {
            Toast.makeText(this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads every field of the clicked LiveBookingsBean into the detail screen's extras and opens
     * it. getItemAtPosition must return a LiveBookingsBean, or the cast throws ClassCastException.
     * Extra keys are case-sensitive strings, so their casing is part of what a reader must look
     * up.
     */
    AdapterView.OnItemClickListener sublist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
            LiveBookingsBean map = (LiveBookingsBean) adapter.getItemAtPosition(position);
            String jobID = map.getJobid();
            String driverID = map.getDriverid();
            String pickup = map.getPickup();
            String viaaddress = map.getViaAddress();
            String destination = map.getDestination();
            String jobdate = map.getJobdate();
            String jobtime = map.getJobtime();
            String paymenttype = map.getPaymentType();
            String fare = map.getFare();
            String note = map.getNote();
            String flightno = map.getFlightno();
            String caller = map.getCaller();
            String gratuity = map.getGratuity();
            String carpark = map.getCarPark();
            String wttime = map.getWttime();
            String extras = map.getExtras();
            String luggage = map.getLuggage();
            String numofpeople = map.getNumofPeople();
            String jobstatus = map.getJobStatus();
            String name = map.getName();
            String vehicaltype = map.getVehicaltype();
            String mobile = map.getMobileno();
            String opertaorid = map.getOperatorid();
            String mdriver_phone = map.getDriverNumber();
            String mdriver_name = map.getDriverName();
            String stop1 = map.getStop1();
            String stop2 = map.getStop2();
            String stop3 = map.getStop3();
            String stop4 = map.getStop4();
            String stop5 = map.getStop5();
            String stop6 = map.getStop6();
            String stop7 = map.getStop7();
            Intent intent = new Intent(LiveBookings.this, LiveBookingsublist.class);
            intent.putExtra("PickuP", pickup);
            intent.putExtra("ViaaddresS", viaaddress);
            intent.putExtra("Destination", destination);
            intent.putExtra("JobdatE", jobdate);
            intent.putExtra("JobtimE", jobtime);
            intent.putExtra("PaymenttypE", paymenttype);
            intent.putExtra("FarE", fare);
            intent.putExtra("NotE", note);
            intent.putExtra("FlightnO", flightno);
            intent.putExtra("CalleR", caller);
            intent.putExtra("GratuitY", gratuity);
            intent.putExtra("CarparK", carpark);
            intent.putExtra("WttimE", wttime);
            intent.putExtra("ExtraS", extras);
            intent.putExtra("LuggagE", luggage);
            intent.putExtra("NumofpeoplE", numofpeople);
            intent.putExtra("NamE", name);
            intent.putExtra("JobstatuS", jobstatus);
            intent.putExtra("VehicaltypE", vehicaltype);
            intent.putExtra("JobiD", jobID);
            intent.putExtra("DriveriD", driverID);
            intent.putExtra("OfficenamE", mofficename);
            intent.putExtra("MobilE", mobile);
            intent.putExtra("OperatoriD", opertaorid);
            intent.putExtra("driver_phone", mdriver_phone);
            intent.putExtra("driver_name", mdriver_name);
            intent.putExtra("ssStop1", stop1);
            intent.putExtra("ssStop2", stop2);
            intent.putExtra("ssStop3", stop3);
            intent.putExtra("ssStop4", stop4);
            intent.putExtra("ssStop5", stop5);
            intent.putExtra("ssStop6", stop6);
            intent.putExtra("ssStop7", stop7);
            startActivity(intent);
            // The lists are emptied once the detail screen is started. On return, onResume refills
            // them when online; offline they stay empty while the counts keep their old values.
            liveBookings.clear();
            acceptBookings.clear();
            rejectBookings.clear();
            selectedPosition = 0;
            tresult.clearFocus();

        }
    };
    /**
     * Reads the same bean fields into the same extra keys as sublist, then empties the three lists
     * and clears the count view's focus.
     */
    AdapterView.OnItemClickListener asublist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
            LiveBookingsBean map = (LiveBookingsBean) adapter.getItemAtPosition(position);
            String jobID = map.getJobid();
            String driverID = map.getDriverid();
            String pickup = map.getPickup();
            String viaaddress = map.getViaAddress();
            String destination = map.getDestination();
            String jobdate = map.getJobdate();
            String jobtime = map.getJobtime();
            String paymenttype = map.getPaymentType();
            String fare = map.getFare();
            String note = map.getNote();
            String flightno = map.getFlightno();
            String caller = map.getCaller();
            String gratuity = map.getGratuity();
            String carpark = map.getCarPark();
            String wttime = map.getWttime();
            String extras = map.getExtras();
            String luggage = map.getLuggage();
            String numofpeople = map.getNumofPeople();
            String jobstatus = map.getJobStatus();
            String name = map.getName();
            String vehicaltype = map.getVehicaltype();
            String mobile = map.getMobileno();
            String opertaorid = map.getOperatorid();
            String mdriver_phone = map.getDriverNumber();
            String mdriver_name = map.getDriverName();
            String stop1 = map.getStop1();
            String stop2 = map.getStop2();
            String stop3 = map.getStop3();
            String stop4 = map.getStop4();
            String stop5 = map.getStop5();
            String stop6 = map.getStop6();
            String stop7 = map.getStop7();
            Intent intent = new Intent(LiveBookings.this, LiveBookingsublist.class);
            intent.putExtra("PickuP", pickup);
            intent.putExtra("ViaaddresS", viaaddress);
            intent.putExtra("Destination", destination);
            intent.putExtra("JobdatE", jobdate);
            intent.putExtra("JobtimE", jobtime);
            intent.putExtra("PaymenttypE", paymenttype);
            intent.putExtra("FarE", fare);
            intent.putExtra("NotE", note);
            intent.putExtra("FlightnO", flightno);
            intent.putExtra("CalleR", caller);
            intent.putExtra("GratuitY", gratuity);
            intent.putExtra("CarparK", carpark);
            intent.putExtra("WttimE", wttime);
            intent.putExtra("ExtraS", extras);
            intent.putExtra("LuggagE", luggage);
            intent.putExtra("NumofpeoplE", numofpeople);
            intent.putExtra("NamE", name);
            intent.putExtra("JobstatuS", jobstatus);
            intent.putExtra("VehicaltypE", vehicaltype);
            intent.putExtra("JobiD", jobID);
            intent.putExtra("DriveriD", driverID);
            intent.putExtra("OfficenamE", mofficename);
            intent.putExtra("MobilE", mobile);
            intent.putExtra("OperatoriD", opertaorid);
            intent.putExtra("driver_phone", mdriver_phone);
            intent.putExtra("driver_name", mdriver_name);
            intent.putExtra("ssStop1", stop1);
            intent.putExtra("ssStop2", stop2);
            intent.putExtra("ssStop3", stop3);
            intent.putExtra("ssStop4", stop4);
            intent.putExtra("ssStop5", stop5);
            intent.putExtra("ssStop6", stop6);
            intent.putExtra("ssStop7", stop7);
            liveBookings.clear();
            acceptBookings.clear();
            rejectBookings.clear();
            tresult.clearFocus();

        }
    };
    /**
     * Like sublist, it reads the bean fields into extras, and it alone also reads the hand luggage
     * value into the "hand_luggage" extra. It then empties the three lists and clears the count
     * view's focus.
     */
    AdapterView.OnItemClickListener rsublist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
            LiveBookingsBean map = (LiveBookingsBean) adapter.getItemAtPosition(position);
            String jobID = map.getJobid();
            String driverID = map.getDriverid();
            String pickup = map.getPickup();
            String viaaddress = map.getViaAddress();
            String destination = map.getDestination();
            String jobdate = map.getJobdate();
            String jobtime = map.getJobtime();
            String paymenttype = map.getPaymentType();
            String fare = map.getFare();
            String note = map.getNote();
            String flightno = map.getFlightno();
            String caller = map.getCaller();
            String gratuity = map.getGratuity();
            String carpark = map.getCarPark();
            String wttime = map.getWttime();
            String extras = map.getExtras();
            String luggage = map.getLuggage();
            String numofpeople = map.getNumofPeople();
            String jobstatus = map.getJobStatus();
            String name = map.getName();
            String vehicaltype = map.getVehicaltype();
            String mobile = map.getMobileno();
            String opertaorid = map.getOperatorid();
            String mdriver_phone = map.getDriverNumber();
            String mdriver_name = map.getDriverName();
            String stop1 = map.getStop1();
            String stop2 = map.getStop2();
            String stop3 = map.getStop3();
            String stop4 = map.getStop4();
            String stop5 = map.getStop5();
            String stop6 = map.getStop6();
            String stop7 = map.getStop7();
            String hand_luggage = map.getHandLuggage();
            Intent intent = new Intent(LiveBookings.this, LiveBookingsublist.class);
            intent.putExtra("PickuP", pickup);
            intent.putExtra("ViaaddresS", viaaddress);
            intent.putExtra("Destination", destination);
            intent.putExtra("ssStop1", stop1);
            intent.putExtra("ssStop2", stop2);
            intent.putExtra("ssStop3", stop3);
            intent.putExtra("ssStop4", stop4);
            intent.putExtra("ssStop5", stop5);
            intent.putExtra("ssStop5", stop6);
            intent.putExtra("ssStop7", stop7);
            intent.putExtra("JobdatE", jobdate);
            intent.putExtra("JobtimE", jobtime);
            intent.putExtra("PaymenttypE", paymenttype);
            intent.putExtra("FarE", fare);
            intent.putExtra("NotE", note);
            intent.putExtra("FlightnO", flightno);
            intent.putExtra("CalleR", caller);
            intent.putExtra("GratuitY", gratuity);
            intent.putExtra("CarparK", carpark);
            intent.putExtra("WttimE", wttime);
            intent.putExtra("ExtraS", extras);
            intent.putExtra("LuggagE", luggage);
            intent.putExtra("NumofpeoplE", numofpeople);
            intent.putExtra("NamE", name);
            intent.putExtra("JobstatuS", jobstatus);
            intent.putExtra("VehicaltypE", vehicaltype);
            intent.putExtra("JobiD", jobID);
            intent.putExtra("DriveriD", driverID);
            intent.putExtra("OfficenamE", mofficename);
            intent.putExtra("MobilE", mobile);
            intent.putExtra("OperatoriD", opertaorid);
            intent.putExtra("driver_phone", mdriver_phone);
            intent.putExtra("driver_name", mdriver_name);
            intent.putExtra("ssStop1", stop1);
            intent.putExtra("ssStop2", stop2);
            intent.putExtra("ssStop3", stop3);
            intent.putExtra("ssStop4", stop4);
            intent.putExtra("ssStop5", stop5);
            intent.putExtra("ssStop6", stop6);
            intent.putExtra("ssStop7", stop7);
            intent.putExtra("hand_luggage", hand_luggage);
            liveBookings.clear();
            acceptBookings.clear();
            rejectBookings.clear();
            tresult.clearFocus();

        }
    };

    /**
     * Fetches one page of shifts. The result is the page's new shifts, and the accepted and
     * rejected ones are kept in this task's own lists. The background thread therefore never adds
     * to the activity-wide lists, which change only in onPostExecute.
     */
    class liveBookings extends AsyncTask<Void, Integer, ArrayList<ShiftModel>> {
        /**
         * offset is the row offset sent to the server. isCheck marks a fresh load, which rebuilds
         * the paginated adapter instead of appending to it.
         */
        int offset;
        boolean isCheck;
        String startDate, endDate;
        /**
         * Accepted and rejected rows of this page only, filled in the background and merged into
         * acceptBookings and rejectBookings on the UI thread.
         */
        ArrayList<ShiftModel> pageAccepted = new ArrayList<>(), pageRejected = new ArrayList<>();


        /**
         * Runs on the caller's thread before execute. A fresh load records its range here, so a
         * scroll after picking a range fetches later pages of the same picked dates.
         */
        public liveBookings(int offset, boolean isCheck, String startDate, String endDate) {
            this.offset = offset;
            this.isCheck = isCheck;
            this.startDate = startDate;
            this.endDate = endDate;
            if (isCheck) {
                rangeStart = startDate;
                rangeEnd = endDate;
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected ArrayList<ShiftModel> doInBackground(Void... v) {
            // This local list shadows the activity field of the same name; it is the one returned
            // and handed to onPostExecute.
            ArrayList<ShiftModel> mLivebookinglist = new ArrayList<>();
            try {
                // Get values for geting all bookings
                nlivebooking = w.GetLiveBookings(musername, mpassword, mofficename
                        , startDate, endDate, offset, TOTAL_PAGES -> {
                            // The callback value is turned into a page count at 20 rows per page,
                            // rounded up: 45 gives 3 pages, 9 gives 1. The 20 must match the
                            // offset step in loadMoreItems.
                            float pages = (float) Math.ceil(TOTAL_PAGES / 20.0f);
                            LiveBookings.this.TOTAL_PAGES = (int) pages;
                        });
                // Each row is copied into a new ShiftModel by column name. HashMap.get gives null
                // for a column the row lacks, so that field is left null.
                int nlivebookingSize = nlivebooking.size();
                for (int i = 0; i < nlivebookingSize; i++) {
                    nlivebookingresult = new ShiftModel();
                    // Adding job_id TO bean
                    nlivebookingresult.setJobId(nlivebooking.get(i)
                            .get("job_id"));
                    nlivebookingresult.setName(nlivebooking.get(i)
                            .get("name"));
                    nlivebookingresult.setMobile(nlivebooking.get(i)
                            .get("mobile"));
                    nlivebookingresult.setJobDate(nlivebooking.get(i)
                            .get("job_date"));
                    nlivebookingresult.setJobTime(nlivebooking.get(i)
                            .get("job_time"));
                    nlivebookingresult.setJobEndTime(nlivebooking.get(i)
                            .get("job_end_time"));
                    nlivebookingresult.setNoOfHours(nlivebooking.get(i)
                            .get("no_of_hours"));
                    nlivebookingresult.setSites(nlivebooking.get(i)
                            .get("sites"));
                    nlivebookingresult.setCheckPoints(nlivebooking.get(i)
                            .get("check_points"));
                    nlivebookingresult.setFare(nlivebooking.get(i)
                            .get("fare"));
                    nlivebookingresult.setNote(nlivebooking.get(i)
                            .get("note"));
                    nlivebookingresult.setCaller(nlivebooking.get(i)
                            .get("caller"));
                    nlivebookingresult.setOtherref(nlivebooking.get(i)
                            .get("otherref"));
                    nlivebookingresult.setGuardId(nlivebooking.get(i)
                            .get("guard_id"));
                    nlivebookingresult.setGuardName(nlivebooking.get(i)
                            .get("guard_name"));
                    nlivebookingresult.setHideFromGuard(nlivebooking.get(i)
                            .get("hide_from_guard"));
                    nlivebookingresult.setDispatch(nlivebooking.get(i)
                            .get("dispatch"));
                    nlivebookingresult.setJobStatus(nlivebooking.get(i)
                            .get("job_status"));
                    // job_status is lowercased in the default locale and compared with three
                    // values, and a row with any other status joins no list. If job_status is
                    // missing, toLowerCase throws, the catch below ends the loop, and the rows
                    // sorted so far are still returned.
                    if (nlivebooking.get(i).get("job_status").toLowerCase().equals("new")) {
                        // Only new rows go into the returned list that feeds the paginated
                        // adapter. Accepted and rejected rows collect in this task's lists, which
                        // join the activity-wide lists on the UI thread.
                        mLivebookinglist.add(nlivebookingresult);
                    } else if (nlivebooking.get(i).get("job_status").toLowerCase().equals("accepted")) {
                        pageAccepted.add(nlivebookingresult);
                        Log.v("l", "" + mLivebookinglist.size());
                    } else if (nlivebooking.get(i).get("job_status").toLowerCase().equals("rejected")) {
                        pageRejected.add(nlivebookingresult);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mLivebookinglist;
        }

        @Override
        protected void onPostExecute(ArrayList<ShiftModel> mainPageAdapterList) {
            try {
                liveBookings.addAll(mainPageAdapterList);
                acceptBookings.addAll(pageAccepted);
                rejectBookings.addAll(pageRejected);
                // The counts are sizes of the activity-wide lists. They grow across appended pages
                // and are set anew after those lists are cleared.
                newBookingCount = liveBookings.size();
                acceptedBookingCount = acceptBookings.size();
                rejectedBookingCount = rejectBookings.size();
                Log.e("TAG", "onPostExecute: " + mainPageAdapterList.size());
                Log.e("TAG", "onPostExecute: " + new Gson().toJson(liveBookings));
                switch (selectedType) {
                    case "new":
                        tresult.setText(String.valueOf(newBookingCount));
                        break;
                    case "accepted":
                        tresult.setText(String.valueOf(acceptedBookingCount));
                        break;
                    case "rejected":
                        tresult.setText(String.valueOf(rejectedBookingCount));
                        break;
                }
                // Any page ends the wait, whichever list asked for it; the page count says whether
                // more may come.
                isLoading = false;
                // With TOTAL_PAGES 3, page 2 gives false and page 3 gives true. The branches below
                // may set it again.
                isLastPage = currentPage >= TOTAL_PAGES;
                if (liveBookings != null && liveBookings.size() > 0) {
                    list.setVisibility(View.VISIBLE);
                    tv_new_no.setVisibility(View.GONE);

                    // isCheck marks a fresh load, and a page bringing the first new shifts is
                    // one for this list. A new adapter replaces the old one. Otherwise the page
                    // is appended to the existing adapter.
                    if (isCheck || liveBookings.size() == mainPageAdapterList.size()) {
                        // In either case of the condition, liveBookings holds only this page's new
                        // shifts, because fresh loads empty the lists first. The new adapter
                        // therefore starts with exactly the rows in liveBookings.
                        paginationAdapter = new PaginationAdapter(LiveBookings.this, (position, name) -> {
                            // The clicked shift's fields are copied into activity fields before
                            // dispatch. sendSms, completeJob and the offline SMS text all read
                            // them from there. The position indexes the adapter's filtered list.
                            jobId = paginationAdapter.getItem(position).getJobId();
                            siteName = paginationAdapter.getItem(position).getSites();
                            startTime = paginationAdapter.getItem(position).getJobTime();
                            endTime = paginationAdapter.getItem(position).getJobEndTime();
                            totalHour = paginationAdapter.getItem(position).getNoOfHours();
                            siteDate = paginationAdapter.getItem(position).getJobDate();
                            // The action name comes from the adapter. A name outside these four
                            // does nothing beyond the field copies above.
                            switch (name) {
                                case "sSMS":
                                    sendSms(true);
                                    break;
                                case "complete":
                                    completeJob();
                                    break;
                                case "cSMS":
                                    sendSms(false);
                                    break;
                                case "itemView":
                                    // Opens the edit screen for the clicked shift, and onResume
                                    // reloads the list on return.
                                    Intent intent = new Intent(LiveBookings.this, BookShiftActivity.class);
                                    intent.putExtra("type", "update");
                                    intent.putExtra("jobId", jobId);
                                    startActivity(intent);
                                    break;
                            }
                        });
                        // The adapter is attached before its rows are given to it, and the spinner
                        // is hidden once the first rows of the new list are in place.
                        list.setAdapter(paginationAdapter);
                        progressbar.setVisibility(View.GONE);
                        paginationAdapter.notifyData(mainPageAdapterList);
                        // The footer is added while currentPage is below TOTAL_PAGES. With
                        // TOTAL_PAGES 0 or 1, page 1 already counts as the last page. With
                        // TOTAL_PAGES 3, pages 1 and 2 keep the footer.
                        isLastPage = currentPage >= TOTAL_PAGES;
                        if (!isLastPage) paginationAdapter.addLoadingFooter();
                    } else {
                        // paginationAdapter was built by the load that brought the first new
                        // shifts, with a footer while pages remained.
                        paginationAdapter.removeLoadingFooter();
                        isLoading = false;
                        paginationAdapter.notifyData(mainPageAdapterList);
                        // With TOTAL_PAGES 3, the third load sets isLastPage.
                        if (currentPage < TOTAL_PAGES) paginationAdapter.addLoadingFooter();
                        else isLastPage = true;
                    }

                    // The listener is set again on every page that has new shifts. It reads the
                    // paginationAdapter field when toggled, so it reaches whichever adapter is
                    // current then.
                    sw_more.setOnCheckedChangeListener((view, isChecked) -> paginationAdapter.setChecked(isChecked));
                } else {
                    // No new shift exists across all pages loaded so far, so the empty-list label
                    // replaces the list.
                    list.setVisibility(View.GONE);
                    tv_new_no.setVisibility(View.VISIBLE);
                    // A fresh load with no new shift leaves the earlier adapter with no rows.
                    if (isCheck && paginationAdapter != null) {
                        paginationAdapter.setList(new ArrayList<>());
                        paginationAdapter.notifyDataSetChanged();
                    }
                }

                // Unlike the paginated list, the accepted list gets a new ShiftAdapter over the
                // whole accumulated list on every page. mShiftAdapter is then reused for the
                // rejected list, so afterwards it refers to the rejected adapter when both lists
                // exist.
                if (acceptBookings != null && acceptBookings.size() > 0) {
                    alist.setVisibility(View.VISIBLE);
                    tv_accept_no.setVisibility(View.GONE);
                    mShiftAdapter = new ShiftAdapter(LiveBookings.this, acceptBookings, "Accepted");
                    alist.setAdapter(mShiftAdapter);
                } else {
                    alist.setVisibility(View.GONE);
                    tv_accept_no.setVisibility(View.VISIBLE);
                }

                // Rejected shifts follow the same rule as accepted ones: rebuilt over all pages
                // when any exist, replaced by the empty label otherwise.
                if (rejectBookings != null && rejectBookings.size() > 0) {
                    rlist.setVisibility(View.VISIBLE);
                    tv_reject_no.setVisibility(View.GONE);
                    mShiftAdapter = new ShiftAdapter(LiveBookings.this, rejectBookings, "Rejected");
                    rlist.setAdapter(mShiftAdapter);
                } else {
                    rlist.setVisibility(View.GONE);
                    tv_reject_no.setVisibility(View.VISIBLE);
                }

                // When any list is visible, all three empty labels are hidden first. The tab click
                // that follows then decides which single list is shown.
                if (list.getVisibility() == View.VISIBLE
                        || alist.getVisibility() == View.VISIBLE
                        || rlist.getVisibility() == View.VISIBLE) {
                    tv_new_no.setVisibility(View.GONE);
                    tv_accept_no.setVisibility(View.GONE);
                    tv_reject_no.setVisibility(View.GONE);
                }
                // The chosen tab shows its own list alone.
                (selectedType.equals("new") ? newbtn : selectedType.equals("accepted") ? accepbtn : rejectbtn).performClick();
                // An empty page ends loading: the spinner is hidden. An appended page's footer was
                // already taken away above, and put back only while pages remain.
                if (mainPageAdapterList.size() == 0) {
                    progressbar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
