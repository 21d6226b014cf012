/*
 * Operator screen that gathers a taxi booking into a form and sends it to the office backend. On
 * start it loads a Places key, meter options, vehicle types, drivers and job statuses, each as its
 * own background request. Address fields get suggestions from Google Places autocomplete once a
 * key has loaded, and from the office's own address lookup until then. Before a booking request
 * runs, the form text is copied into the s-prefixed string fields, which the background task then
 * reads. The reply, kept in jmakebooking, decides what follows: a toast and close, an email or SMS
 * chooser, or the bidding screen. The suggestion tasks share url, googleUrl and names with the
 * watchers that start them, and the booking tasks share one progress-dialog field.
 */
package com.solsania;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solsania.adepter.JobStatusAdapter;
import com.solsania.adepter.SelecAccountAdapter;
import com.solsania.adepter.SelecDriverAdapter;
import com.solsania.adepter.SelecVehicalAdapter;
import com.solsania.bean.AllJobStatus;
import com.solsania.bean.LiveBookingsBean;
import com.solsania.bean.PassengerData;
import com.solsania.bean.SelectAccountBean;
import com.solsania.bean.SelectDriverBean;
import com.solsania.bean.SelectVehicleBean;
import com.solsania.extra.CustomAutoCompleteView;
import com.solsania.extra.JSONParser;
import com.solsania.extra.WebService;
import com.solsania.locations.LocationUpdatesComponent;

import cz.msebera.android.httpclient.Header;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeBooking extends Activity implements LocationUpdatesComponent.ILocationProvider {

    /**
     * Kept as a field so that the search watcher added in SelectAccount filters whichever account
     * adapter was built last.
     */
    private SelecAccountAdapter adapterAccount;
    /**
     * Both coordinates stay at 0 until onLocationUpdate stores a fix, and every Places URL sends
     * them as the location bias. A request made before the first fix is therefore biased towards
     * 0,0.
     */
    double latitude = 0;
    double lontitude = 0;
    private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    /**
     * Key of the prediction array that each Places parsing task reads from the reply; each
     * element's "description" becomes one suggestion.
     */
    private static final String TAG_RESULT = "predictions";
    AutoCompleteTextView mpickup, stop1, stop2, stop3, mviaaddress, mdropoff;
    AutoCompleteTextView stop4, stop5, stop6, stop7;
    WebService webService;
    ImageView mainlist;
    EditText cfare, cextra, cparking;
    /**
     * Reply of the most recent booking request, written by doInBackground and read in
     * onPostExecute. It is null until a request first returns, and the post-execute code checks
     * for that before it reads job_id or shows the success toast.
     */
    JSONObject jmakebooking;
    private LocationUpdatesComponent locationUpdatesComponent;
    ConnectionDetector connectionDetector;
    TextView cancel;
    Spinner toggleMeter;
    EditText customername, otherRef, handLuggage;
    EditText mobilenumber, mfare, mflightno, mgratuity, mnote, mcarpark, mwttime, etBookingFees;
    CustomAutoCompleteView mcaller;
    EditText mnumofpeople, mextra;
    EditText meditdriverid, tollExtras, tollChargeCustomer;
    EditText driverPercentage, driverIncentive;
    TextView date, time;
    /**
     * year, month and day seed the date picker; month keeps the zero-based Calendar value, so the
     * label adds 1 before printing it.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Id passed to showDialog by the date label and matched in onCreateDialog; TIME_DIALOG_ID does
     * the same for the time label.
     */
    static final int DATE_PICKER_ID = 1111;
    private int hour;
    private int minute;
    static final int TIME_DIALOG_ID = 1112;
    Button baccount, bluggage, btnPreviousBooking;
    ListView luggagelist, laccount, lvehical, ldriver;
    TextView luggagetxt;
    TextView tvehical, tselecttxt, bmakebooking;
    Button mkbkcash, mkbkcard, mkbkaccount, bdriver;
    ImageView blackclose;
    /**
     * livebk, SelectAccount, googleKey, saveandDispatch and makebooking all store their dialog
     * here. Each onPreExecute replaces the reference, so an onPostExecute dismisses whichever of
     * these dialogs was created last; onDestroy dismisses any that is still showing.
     */
    ProgressDialog mProgress;
    /**
     * Dialog of SelectVehical; oProgress below belongs to SelectDriver. Keeping them apart lets
     * both start loading in onCreate without sharing mProgress.
     */
    ProgressDialog nProgress;
    ProgressDialog oProgress;
    SelectAccountBean selectaccountresult;
    SelectDriverBean selectdriverresult;
    SelectVehicleBean selectvehicalresult;
    LiveBookingsBean nlivebookingresult;
    /**
     * Scratch space for the Places parsing tasks: json holds the parsed reply and contacts its
     * prediction array. AsyncTask.execute runs tasks one at a time on the default serial executor,
     * so two of these tasks don't write them at once.
     */
    JSONObject json;
    JSONArray jArray;
    JSONArray contacts = null;
    ArrayAdapter<String> adpPickup, adpDrop, adpVia;
    ArrayAdapter<String> adpStop1, adpStop2, adpStop3, adpStop4, adpStop5, adpStop6, adpStop7;
    /**
     * Suggestion list being filled for the field the user is typing in. Each keystroke assigns a
     * new list before it starts a task, and the task keeps the list it saw when it was created.
     */
    ArrayList<String> names;
    String msg;
    private JSONObject getGoogleKey;
    LinearLayout listlayout;
    /**
     * The s-prefixed strings are copies of the form taken on the UI thread just before a request,
     * because the booking tasks build their request from these fields in doInBackground.
     */
    String mofficename = "", scustomername = "", smobilenumber = "", spickup = "", sviaaddress = "", sdropoff = "", sfare = "", snote = "";
    String sflightno = "", scaller = "", sgratuity = "", scarpark = "", swttime = "", sextra = "", snumofpeople = "", sdate = "";
    /**
     * smeter holds the selected meter spinner index as text and starts at "0". Index 0 is the
     * "Driver Job access type" label row that loadToggleMeterItems adds in front of the server
     * values.
     */
    String stime = "", svehical = "", sluggagetxt = "", soperaterid = "", smeter = "0", sStop1 = "", sStop2 = "", sStop3 = "", sjobtype = "";
    String sdriverid = "", stelephone = "", bookingFees = "";
    String meterCheck = "";
    /**
     * Set to "cash" by the Cash button and to "" by Card and Account. It is sent to
     * getSelectAccount and decides in iaccount whether a picked name goes into the caller field or
     * the customer-name field.
     */
    private String payTpe = "";
    /**
     * Title shown above the account list; it follows the last payment button tapped.
     */
    private String payTypeLocal = "Select Account Customer";

    ImageView tollCustomer;

    // account customer , //rl_acctname
    RelativeLayout rl_acctname;

    String url;
    SharedPreferences sharedpreferences;
    ArrayList<HashMap<String, String>> selectaccount = new ArrayList<HashMap<String, String>>();
    ArrayList<SelectAccountBean> selectaccountlist = new ArrayList<SelectAccountBean>();

    // Stop
    private int currentStop = 0;
    /**
     * Stop rows 1 to 7, revealed and hidden in order by the add and remove handlers according to
     * currentStop.
     */
    RelativeLayout relativeStop1, relativeStop2, relativeStop3, relativeStop6, relativeStop7, relativeStop4, relativeStop5;
    TextView tvAddStop, tvRemoveStop;
    /**
     * Luggage counts shown by ListAdapter; a tapped row's position indexes straight into this
     * array, so row 3 gives "3".
     */
    String[] list_items = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    private String sStop4 = "", sStop5 = "", sStop6 = "", sStop7 = "";

    ArrayList<HashMap<String, String>> selectdriver = new ArrayList<HashMap<String, String>>();
    /**
     * Driver list bound to ldriver; SelectDriver clears it in onPreExecute and refills it with the
     * "Select All" row first.
     */
    ArrayList<SelectDriverBean> selectdrivertlist = new ArrayList<SelectDriverBean>();

    ArrayList<HashMap<String, String>> selectvehical = new ArrayList<HashMap<String, String>>();
    ArrayList<SelectVehicleBean> selectvehicallist = new ArrayList<SelectVehicleBean>();

    ArrayList<HashMap<String, String>> nlivebooking = new ArrayList<HashMap<String, String>>();
    /**
     * Rows gathered by livebk; only their count is used, to decide whether to open
     * PreviousBookings.
     */
    ArrayList<LiveBookingsBean> nlivebookinglist = new ArrayList<LiveBookingsBean>();


    String phonenumber = "";

    private EditText inputSearch;

    /**
     * Job statuses loaded by getJobStatus. selectedPosition is the index openBottomSheet marks as
     * current, or -1 when none has been matched.
     */
    List<AllJobStatus> allJobStatuses = new ArrayList<>();
    int selectedPosition = -1;

    /**
     * Places API key. It stays empty until googleKey reads a "key found" reply, and while it is
     * empty loadPaths uses the office address lookup instead of Places.
     */
    String link = "";
    TextView txtJobStatus;
    /**
     * Status pair sent with every booking. onCreate sets PENDING and 4, getValues replaces it, and
     * the Done button of the status sheet saves it to preferences.
     */
    String dispatchValue = "";
    String staus_value = "";
    TextView addBidding;
    /**
     * Checkbox states are turned into request strings in each booking task's onPreExecute.
     */
    private CheckBox cbPaymentReceived, cbRestrictDriver, cbVehicleChair, cbMetered;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makebooking);
        connectionDetector = new ConnectionDetector(this);
        webService = new WebService(this);

        // meterCheck is the saved meter index; loadToggleMeterItems reads the same preference
        // again when the meter options arrive.
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(MakeBooking.this);
        meterCheck = sharedpreferences.getString("metercheck", "");
        // Dropping any stored checkID means that only a driver ticked while this screen is open
        // gets into sdriverid, both when the overlay closes and when a booking task re-reads the
        // preference.
        sharedpreferences.edit().remove("checkID").commit();

        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. OfficeName identifies the office in almost every request made here.
        mofficename = getIntent().getExtras().getString("OfficeName");
        Log.v("OO", mofficename);

        // The caller's number from the intent is put into the mobile field a few steps below.
        phonenumber = getIntent().getStringExtra("number");
        // Starts the key lookup first. Until it finishes, link is empty and address suggestions
        // come from the office endpoint.
        new googleKey().execute();

        tollCustomer = (ImageView) findViewById(R.id.tollCustomer);
        rl_acctname = (RelativeLayout) findViewById(R.id.rl_acctname);

        // Default job status for a new booking, used until the status sheet changes it.
        dispatchValue = "PENDING";
        staus_value = "4";
        addBidding = (TextView) findViewById(R.id.addBidding);
        txtJobStatus = (TextView) findViewById(R.id.txtJobStatus);

        // The component reports a location through onLocationUpdate, which fills latitude and
        // lontitude for the Places URLs.
        locationUpdatesComponent = new LocationUpdatesComponent(this);
        locationUpdatesComponent.onCreate(this);
        locationUpdatesComponent.getLastLocation();

        // Tints the toll icon with the app's red color resource.
        tollCustomer.setColorFilter(ContextCompat.getColor(this, R.color.Red));
        tollChargeCustomer = (EditText) findViewById(R.id.tollChargeCustomer);
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        handLuggage = (EditText) findViewById(R.id.hand_luggage);
        otherRef = (EditText) findViewById(R.id.reference_field);
        driverPercentage = (EditText) findViewById(R.id.driver_percentage);
        driverIncentive = (EditText) findViewById(R.id.driver_incentive);
        customername = (EditText) findViewById(R.id.mkbkcustomername);

        tvAddStop = (TextView) findViewById(R.id.tvAddStop);
        tvRemoveStop = (TextView) findViewById(R.id.tvRemoveStop);

        mobilenumber = (EditText) findViewById(R.id.mkbkmobilenumber);
        mobilenumber.setText(phonenumber);
        mpickup = (AutoCompleteTextView) findViewById(R.id.mkbkpickup);
        mviaaddress = (AutoCompleteTextView) findViewById(R.id.mkbkviaaddress);
        mdropoff = (AutoCompleteTextView) findViewById(R.id.mkbkdropoff);
        stop1 = (AutoCompleteTextView) findViewById(R.id.stop1);
        stop2 = (AutoCompleteTextView) findViewById(R.id.stop2);
        stop3 = (AutoCompleteTextView) findViewById(R.id.stop3);

        mfare = (EditText) findViewById(R.id.mkbkdfare);
        mnote = (EditText) findViewById(R.id.mkbkcomments);
        mflightno = (EditText) findViewById(R.id.mkbkflightno);
        mcaller = (CustomAutoCompleteView) findViewById(R.id.mkbkcaller);
        mgratuity = (EditText) findViewById(R.id.mkbkgratuity);
        mcarpark = (EditText) findViewById(R.id.mkbkdcarpark);
        mwttime = (EditText) findViewById(R.id.mkbkwaitingtime);
        mextra = (EditText) findViewById(R.id.mkbkdextras);
        mnumofpeople = (EditText) findViewById(R.id.mkbknumberofpeople);
        etBookingFees = (EditText) findViewById(R.id.etBookingFees);
        meditdriverid = (EditText) findViewById(R.id.mkbkeditdriverid);
        toggleMeter = (Spinner) findViewById(R.id.toggleMeter);
        cfare = (EditText) findViewById(R.id.mkbkcfare);
        cextra = (EditText) findViewById(R.id.mkbkcextras);
        cparking = (EditText) findViewById(R.id.mkbkccarpark);


        //Stop
        stop4 = (AutoCompleteTextView) findViewById(R.id.stop4);
        stop5 = (AutoCompleteTextView) findViewById(R.id.stop5);
        stop6 = (AutoCompleteTextView) findViewById(R.id.stop6);
        stop7 = (AutoCompleteTextView) findViewById(R.id.stop7);

        // Needs toggleMeter, which is looked up above, because the reply handler sets its adapter.
        loadToggleMeterItems();

        //Payment Types
        mkbkcash = (Button) findViewById(R.id.mkbkcash);
        mkbkcard = (Button) findViewById(R.id.mkbkcard);
        mkbkaccount = (Button) findViewById(R.id.mkbkaccount);

        btnPreviousBooking = (Button) findViewById(R.id.btnPreviousBooking);

        //Stops
        relativeStop1 = (RelativeLayout) findViewById(R.id.relativeStop1);
        relativeStop2 = (RelativeLayout) findViewById(R.id.relativeStop2);
        relativeStop3 = (RelativeLayout) findViewById(R.id.relativeStop3);
        relativeStop4 = (RelativeLayout) findViewById(R.id.relativeStop4);
        relativeStop5 = (RelativeLayout) findViewById(R.id.relativeStop5);
        relativeStop6 = (RelativeLayout) findViewById(R.id.relativeStop6);
        relativeStop7 = (RelativeLayout) findViewById(R.id.relativeStop7);

        cbPaymentReceived = (CheckBox) findViewById(R.id.cbPaymentReceived);
        cbRestrictDriver = (CheckBox) findViewById(R.id.cbRestrictDriver);
        cbVehicleChair = (CheckBox) findViewById(R.id.cbVehicleChair);

        // Each non-empty edit of pickup, whether typed or set by a passenger or account pick,
        // calls loadPaths, which starts a new lookup.
        mpickup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    loadPaths(s.toString(), "pickup");
                }
            }
        });

        mdropoff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    loadPaths(s.toString(), "drop");
                }
            }
        });

        mviaaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    loadPaths(s.toString(), "address");
                }
            }
        });

        // Same pickup check and form snapshot as the Make Booking button, but it runs
        // saveandDispatch, which opens the bidding screen with the new job id rather than closing.
        addBidding.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                if (mpickup.length() != 0) {
                    scustomername = customername.getText().toString();
                    Log.v("custo", scustomername);
                    smobilenumber = mobilenumber.getText().toString();
                    spickup = mpickup.getText().toString();
                    sviaaddress = mviaaddress.getText().toString();
                    sdropoff = mdropoff.getText().toString();
                    sStop1 = stop1.getText().toString();
                    sStop2 = stop2.getText().toString();
                    sStop3 = stop3.getText().toString();
                    sStop4 = stop4.getText().toString();
                    sStop5 = stop5.getText().toString();
                    sStop6 = stop6.getText().toString();
                    sStop7 = stop7.getText().toString();
                    sfare = mfare.getText().toString();
                    snote = mnote.getText().toString();
                    sflightno = mflightno.getText().toString();
                    scaller = mcaller.getText().toString();
                    sgratuity = mgratuity.getText().toString();
                    scarpark = mcarpark.getText().toString();
                    swttime = mwttime.getText().toString();
                    sextra = mextra.getText().toString();
                    snumofpeople = mnumofpeople.getText().toString();
                    bookingFees = etBookingFees.getText().toString();
                    sdate = date.getText().toString();
                    Log.v("DATE", sdate);
                    stime = time.getText().toString();
                    svehical = tvehical.getText().toString();
                    sluggagetxt = luggagetxt.getText().toString();
                    // Operator id from the launching intent; logging it as well needs the extra to
                    // be present.
                    soperaterid = getIntent().getExtras().getString("OperateriD");
                    Log.v("oper", soperaterid);
                    if (connectionDetector.isConnectingToInternet()) {
                        new saveandDispatch("operator_makebookingv3", false).execute();

                    } else {
                        Toast.makeText(MakeBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MakeBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Reveals the next hidden stop row and counts it. When seven rows are shown, a further tap
        // changes nothing.
        tvAddStop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentStop == 0) {
                    currentStop = currentStop + 1;
                    relativeStop1.setVisibility(View.VISIBLE);
                } else if (currentStop == 1) {
                    currentStop = currentStop + 1;
                    relativeStop2.setVisibility(View.VISIBLE);
                } else if (currentStop == 2) {
                    currentStop = currentStop + 1;
                    relativeStop3.setVisibility(View.VISIBLE);
                } else if (currentStop == 3) {
                    currentStop = currentStop + 1;
                    relativeStop4.setVisibility(View.VISIBLE);
                } else if (currentStop == 4) {
                    currentStop = currentStop + 1;
                    relativeStop5.setVisibility(View.VISIBLE);
                } else if (currentStop == 5) {
                    currentStop = currentStop + 1;
                    relativeStop6.setVisibility(View.VISIBLE);
                } else if (currentStop == 6) {
                    currentStop = currentStop + 1;
                    relativeStop7.setVisibility(View.VISIBLE);
                }


            }
        });

        // Hides the highest visible stop and clears its text. Clearing matters because the booking
        // tasks read all seven stop fields, visible or not; a hidden stop with text would still be
        // sent.
        tvRemoveStop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentStop == 7) {
                    currentStop = currentStop - 1;
                    relativeStop7.setVisibility(View.GONE);
                    stop7.setText("");
                } else if (currentStop == 6) {
                    currentStop = currentStop - 1;
                    relativeStop6.setVisibility(View.GONE);
                    stop6.setText("");
                } else if (currentStop == 5) {
                    currentStop = currentStop - 1;
                    relativeStop5.setVisibility(View.GONE);
                    stop5.setText("");
                } else if (currentStop == 4) {
                    currentStop = currentStop - 1;
                    relativeStop4.setVisibility(View.GONE);
                    stop4.setText("");
                } else if (currentStop == 3) {
                    currentStop = currentStop - 1;
                    relativeStop3.setVisibility(View.GONE);
                    stop3.setText("");
                } else if (currentStop == 2) {
                    currentStop = currentStop - 1;
                    relativeStop2.setVisibility(View.GONE);
                    stop2.setText("");
                } else if (currentStop == 1) {
                    currentStop = currentStop - 1;
                    relativeStop1.setVisibility(View.GONE);
                    stop1.setText("");
                }
            }
        });

        tollExtras = (EditText) findViewById(R.id.tollExtras);
        btnPreviousBooking.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up earlier bookings using the caller and customer names as they are now,
                // with no pickup check.
                new livebk().execute();
            }
        });

        // AutoCompleteTextView treats a threshold of 0 or below as 1, so these fields open
        // suggestions from the first character.
        mpickup.setThreshold(0);
        mdropoff.setThreshold(0);
        mviaaddress.setThreshold(0);
        stop1.setThreshold(0);
        stop2.setThreshold(0);
        stop3.setThreshold(0);

        names = new ArrayList<String>();

        // Stores the chosen row index as text, e.g. the third row gives smeter "2", with row 0
        // being the label row.
        toggleMeter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {
                smeter = String.valueOf(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // The caller field opens its dropdown after three characters, but the watcher below
        // queries the passenger list on every change of non-blank text.
        mcaller.setThreshold(3);

        mcaller.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (arg0.toString().trim().length() > 0) {
                    getPassengerLists(arg0.toString().trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        // Stop 1 builds its request after the text changes, while stops 2 to 7 do it in
        // onTextChanged. Unlike loadPaths, none of the stop URLs carries a country component.
        stop1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                search_text = stop1.getText().toString().split(",");
                // url and names must be set before the task is created, because the task copies
                // both fields when it is constructed. Assigning them after new would hand it the
                // previous keystroke's query.
                url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="

                        + URLEncoder.encode(editable.toString()) +

                        "&types=geocode&location="
                        + latitude + "," + lontitude
                        + "&sensor=true&key=" + link;
                Log.v("Stop1-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop1-URL", withoutKey(url));
                new paserdataStop1().execute();
            }
        });


        stop2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop2.getText().toString().split(",");
                // Example: typing "Ki" gives input=Ki plus the current coordinates and the key;
                // withoutKey trims the key before the URL is logged.
                url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                        + URLEncoder.encode(s.toString()) +
                        "&types=geocode&location="
                        + latitude + "," + lontitude
                        + "&sensor=true&key=" + link;
                Log.v("Stop1-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop1-URL", withoutKey(url));
                new paserdataStop2().execute();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        stop3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop3.getText().toString().split(",");
                url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                        + URLEncoder.encode(s.toString()) +
                        "&types=geocode&location="
                        + latitude + "," + lontitude
                        + "&sensor=true&key=" + link;
                Log.v("Stop1-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop3-URL", withoutKey(url));
                new paserdataStop3().execute();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        stop4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop4.getText().toString().split(",");
                // URL building for stops 4 to 7 is wrapped in try, so an exception only prints a
                // stack trace and the task runs with the url left from before.
                try {
                    url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                            + URLEncoder.encode(s.toString()) +
                            "&types=geocode&location="
                            + latitude + "," + lontitude
                            + "&sensor=true&key=" + link;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.v("Stop3-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop3-URL", withoutKey(url));
                new paserdataStop4().execute();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        stop5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop5.getText().toString().split(",");
                try {
                    url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                            + URLEncoder.encode(s.toString()) +
                            "&types=geocode&location="
                            + latitude + "," + lontitude
                            + "&sensor=true&key=" + link;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.v("Stop3-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop3-URL", withoutKey(url));
                new paserdataStop5().execute();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        stop6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop6.getText().toString().split(",");
                try {
                    url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                            + URLEncoder.encode(s.toString()) +
                            "&types=geocode&location="
                            + latitude + "," + lontitude
                            + "&sensor=true&key=" + link;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.v("Stop3-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop3-URL", withoutKey(url));
                new paserdataStop6().execute();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        stop7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop7.getText().toString().split(",");
                try {
                    url = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                            + URLEncoder.encode(s.toString()) +
                            "&types=geocode&location="
                            + latitude + "," + lontitude
                            + "&sensor=true&key=" + link;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.v("Stop3-loaction", withoutKey(url));
                names = new ArrayList<String>();
                Log.d("Stop3-URL", withoutKey(url));
                new paserdataStop7().execute();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mainlist = (ImageView) findViewById(R.id.mkbkmainmenu);
        // Main-menu and Cancel both empty the driver, vehicle and account lists and close the
        // screen without sending anything.
        mainlist.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                selectdrivertlist.clear();
                selectvehicallist.clear();
                selectaccountlist.clear();
                finish();
            }
        });
        cancel = (TextView) findViewById(R.id.mkbkcancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                selectdrivertlist.clear();
                selectvehicallist.clear();
                selectaccountlist.clear();
                finish();
            }
        });
        // Job type until a payment button is tapped; after that it takes the tapped button's label
        // text.
        sjobtype = "Account";
        // Cash hides the account-name row, highlights itself, and makes account lookups and
        // account picks use the cash customer path.
        mkbkcash.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_acctname.setVisibility(View.GONE);
                mkbkcash.setBackgroundResource(R.drawable.corner_round);
                mkbkcard.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkaccount.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkcash.setTextColor(Color.WHITE);
                mkbkcard.setTextColor(Color.BLACK);
                mkbkaccount.setTextColor(Color.BLACK);
                sjobtype = mkbkcash.getText().toString();
                Log.v("JOB-TYPE", sjobtype);
                // baccount is looked up later in onCreate, but this runs only on a tap, after
                // onCreate has finished, so the field is set by then.
                baccount.setText("Select Cash Customer");
                payTpe = "cash";
                payTypeLocal = "Select Cash Customer";
            }

        });
        // Card and Account behave the same for lookups: both show the account-name row and reset
        // payTpe to "", so a picked account fills the customer name.
        mkbkcard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_acctname.setVisibility(View.VISIBLE);
                mkbkcard.setBackgroundResource(R.drawable.corner_round);
                mkbkcash.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkaccount.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkcard.setTextColor(Color.WHITE);
                mkbkcash.setTextColor(Color.BLACK);
                mkbkaccount.setTextColor(Color.BLACK);
                sjobtype = mkbkcard.getText().toString();
                Log.v("JOB-TYPE", sjobtype);
                baccount.setText("Select Account Customer");
                payTypeLocal = "Select Account Customer";
                payTpe = "";
            }
        });
        mkbkaccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_acctname.setVisibility(View.VISIBLE);
                mkbkaccount.setBackgroundResource(R.drawable.corner_round);
                mkbkcash.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkcard.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkaccount.setTextColor(Color.WHITE);
                mkbkcash.setTextColor(Color.BLACK);
                mkbkcard.setTextColor(Color.BLACK);
                sjobtype = mkbkaccount.getText().toString();
                Log.v("JOB-TYPE", sjobtype);
                baccount.setText("Select Account Customer");
                payTypeLocal = "Select Account Customer";
                payTpe = "";
            }
        });

        listlayout = (LinearLayout) findViewById(R.id.mkbklinerlayout);
        laccount = (ListView) findViewById(R.id.mkbkselectaccountlist);
        luggagelist = (ListView) findViewById(R.id.mkbkselectluggagelist);
        luggagetxt = (TextView) findViewById(R.id.mkbkluggage);
        lvehical = (ListView) findViewById(R.id.mkbkselectvehicallist);
        tvehical = (TextView) findViewById(R.id.mkbkvehicaltype);
        ldriver = (ListView) findViewById(R.id.mkbkselectdriverllist);
        tselecttxt = (TextView) findViewById(R.id.sl);
        // Lists and their loads are set up only when online. Offline, the vehicle, driver and
        // luggage lists get no adapter or click listener, and the form can still be filled by
        // hand.
        if (connectionDetector.isConnectingToInternet()) {
            laccount.setOnItemClickListener(iaccount);
            ListAdapter adapter = new ListAdapter();
            luggagelist.setAdapter(adapter);
            luggagelist.setOnItemClickListener(iluggage);
            // The vehicle and driver loads start together, each with its own progress dialog,
            // while googleKey's dialog may still be showing.
            new SelectVehical().execute();
            lvehical.setOnItemClickListener(itemvehical);
            new SelectDriver().execute();
        } else {
            Toast.makeText(MakeBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }


        baccount = (Button) findViewById(R.id.mkbkselectaccount);
        // Fetches the account list on each tap, filtered by payTpe, and clears the search box so
        // the new list starts unfiltered.
        baccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputSearch.setVisibility(View.VISIBLE);
                inputSearch.setText("");
                new SelectAccount().execute();
            }
        });
        // Luggage, vehicle and driver pickers share one overlay; each handler shows only its own
        // list, sets the title and hides the search box, which only accounts use.
        luggagetxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listlayout.setVisibility(View.VISIBLE);
                laccount.setVisibility(View.GONE);
                ldriver.setVisibility(View.GONE);
                lvehical.setVisibility(View.GONE);
                luggagelist.setVisibility(View.VISIBLE);
                tselecttxt.setText("Select Luggage");
                inputSearch.setVisibility(View.GONE);
            }
        });
        tvehical.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listlayout.setVisibility(View.VISIBLE);
                laccount.setVisibility(View.GONE);
                ldriver.setVisibility(View.GONE);
                lvehical.setVisibility(View.VISIBLE);
                luggagelist.setVisibility(View.GONE);
                tselecttxt.setText("Select Vehical");
                inputSearch.setVisibility(View.GONE);
            }
        });
        bdriver = (Button) findViewById(R.id.mkbkselectdriver);
        bdriver.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listlayout.setVisibility(View.VISIBLE);
                laccount.setVisibility(View.GONE);
                ldriver.setVisibility(View.VISIBLE);
                lvehical.setVisibility(View.GONE);
                luggagelist.setVisibility(View.GONE);
                tselecttxt.setText("Select Driver");
                inputSearch.setVisibility(View.GONE);
            }
        });

        sdriverid = "";
        blackclose = (ImageView) findViewById(R.id.mkbkclose);
        blackclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When checkID holds a driver, closing the overlay copies the id, the shown name
                // and the driver's telephone from preferences into the form; otherwise the overlay
                // just closes.
                if (sharedpreferences.contains("checkID")) {
                    sdriverid = sharedpreferences.getString("checkID", "");
                    Log.v("CHECKID", sdriverid);
                    Button bdriver = (Button) findViewById(R.id.mkbkselectdriver);
                    bdriver.setText(sharedpreferences.getString("driversSelected", ""));
                    stelephone = sharedpreferences.getString("TelephonE", "");
                    Log.v("CHECKID", stelephone);
                    meditdriverid.setText(sdriverid);
                }
                listlayout.setVisibility(View.GONE);
            }
        });


        // The label is first written as month/day/year and then replaced by the reformatted date
        // below. For day 5 of the third month it builds "3/5/<year> ", which parses with
        // MM/dd/yyyy and prints as "05 Mar <year>".
        date = (TextView) findViewById(R.id.mkbkdate);
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        date.setText(new StringBuilder()
                .append(month + 1).append("/").append(day).append("/")
                .append(year).append(" "));
        String inputPattern = month + 1 + "/" + day + "/"
                + year + " ";
        // SimpleDateFormat parses from the start of the text, so the trailing space after the year
        // is ignored.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");

        Date mainDate = null;
        try {
            mainDate = inputFormat.parse(inputPattern);
            String outDate = new SimpleDateFormat("dd MMM yyyy").format(mainDate);
            Log.e("Converted date is : ", outDate);
            date.setText(outDate);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        }
        date.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // On button click show datepicker dialog
                showDialog(DATE_PICKER_ID);
            }
        });
        time = (TextView) findViewById(R.id.mkbktime);

        // Current time as a 24-hour label, e.g. 9 and 5 become "09:05" through utilTime.
        final Calendar cc = Calendar.getInstance();
        hour = cc.get(Calendar.HOUR_OF_DAY);
        minute = cc.get(Calendar.MINUTE);
        time.setText(new StringBuilder().append(utilTime(hour))
                .append(":").append(utilTime(minute)));
        time.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // On button click show timepicker dialog
                showDialog(TIME_DIALOG_ID);
            }
        });

        bmakebooking = (TextView) findViewById(R.id.mkbkmakebooking);
        bmakebooking.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A booking needs a pickup; the other fields can be empty. The snapshot is taken
                // here because the task reads these string fields off the UI thread.
                if (mpickup.length() != 0) {
                    scustomername = customername.getText().toString();
                    Log.v("custo", scustomername);
                    smobilenumber = mobilenumber.getText().toString();
                    spickup = mpickup.getText().toString();
                    sviaaddress = mviaaddress.getText().toString();
                    sdropoff = mdropoff.getText().toString();
                    sStop1 = stop1.getText().toString();
                    sStop2 = stop2.getText().toString();
                    sStop3 = stop3.getText().toString();
                    sStop4 = stop4.getText().toString();
                    sStop5 = stop5.getText().toString();
                    sStop6 = stop6.getText().toString();
                    sStop7 = stop7.getText().toString();
                    sfare = mfare.getText().toString();
                    snote = mnote.getText().toString();
                    sflightno = mflightno.getText().toString();
                    scaller = mcaller.getText().toString();
                    sgratuity = mgratuity.getText().toString();
                    scarpark = mcarpark.getText().toString();
                    swttime = mwttime.getText().toString();
                    sextra = mextra.getText().toString();
                    snumofpeople = mnumofpeople.getText().toString();
                    bookingFees = etBookingFees.getText().toString();
                    sdate = date.getText().toString();
                    Log.v("DATE", sdate);
                    stime = time.getText().toString();
                    svehical = tvehical.getText().toString();
                    sluggagetxt = luggagetxt.getText().toString();
                    soperaterid = getIntent().getExtras().getString("OperateriD");
                    Log.v("oper", soperaterid);
                    if (connectionDetector.isConnectingToInternet()) {
                        new makebooking("operator_makebookingv3", false).execute();
                    } else {
                        Toast.makeText(MakeBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MakeBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
                }
            }
        });
        msendsms = (TextView) findViewById(R.id.mkbkdriversms);
        // The SMS and email buttons take the snapshot through initializeAllFields and skip the
        // online check. Each sends the booking with a type naming the message the backend should
        // return, and onPostExecute opens the matching SMS or email app.
        msendsms.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mpickup.getText().length() != 0) {
                    initializeAllFields();
                    new makebooking("drv_sms_msg", true).execute();
                } else {
                    Toast.makeText(MakeBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
                    ;
                }
            }
        });

        findViewById(R.id.mkbkcustomersms).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mpickup.getText().length() != 0) {
                    initializeAllFields();
                    new makebooking("cust_sms_msg", true).execute();
                } else {
                    Toast.makeText(MakeBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
                    ;
                }
            }
        });

        findViewById(R.id.mkbkdriverEmail).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mpickup.getText().length() != 0) {
                    initializeAllFields();
                    new makebooking("drv_email_msg", true).execute();
                } else {
                    Toast.makeText(MakeBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
                    ;
                }
            }
        });
        findViewById(R.id.mkbkcustomerEmail).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mpickup.getText().length() != 0) {
                    initializeAllFields();
                    new makebooking("cust_email_msg", true).execute();
                } else {
                    Toast.makeText(MakeBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
                    ;
                }
            }
        });

        // Loads statuses in the background; if the sheet is opened before the reply, its list is
        // empty and nothing is marked.
        getJobStatus();

        txtJobStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openBottomSheet();
            }
        });
        // position is used as an index into passengerData, the list the caller adapter was built
        // from, and the pick fills caller, pickup and mobile.
        mcaller.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mcaller.setText(passengerData.get(position).getPassenger());
                mpickup.setText(passengerData.get(position).getPickup());
                mobilenumber.setText(passengerData.get(position).getMobile());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    TextView msendsms;

    /**
     * Fills the meter spinner from the office's meter values. A fixed label row is put at index 0,
     * so server values start at index 1, and the saved index is then restored. Example: DATA
     * holding values A and B gives rows [label, A, B], and a saved "2" selects B. A non-numeric
     * saved value is ignored, and an error reply or a parse failure leaves the spinner without an
     * adapter.
     */
    private void loadToggleMeterItems() {

        AsyncHttpClient client = new AsyncHttpClient();
        final String url = "http://backend.example/taxi_app/WebServices/wsopv5.php?type=" + "meter_check_values";
        Log.e("Error", url);
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] response) {

                try {
                    String str = new String(response);
                    JSONObject jobj = new JSONObject(str);
                    Log.e("Error", jobj.toString());

                    ArrayList<String> strings = new ArrayList<>();
                    strings.add("Driver Job access type");
                    JSONArray jsonArray = jobj.getJSONArray("DATA");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);
                        strings.add(jo.getString("meter_value"));
                    }

                    // This local meterCheck shadows the field and re-reads the preference when the
                    // reply arrives.
                    String meterCheck = sharedpreferences.getString("metercheck", "");

                    toggleMeter.setAdapter(new ArrayAdapter<String>(MakeBooking.this, android.R.layout.simple_list_item_1, strings));
                    if (!meterCheck.isEmpty()) {
                        try {
                            int position = Integer.parseInt(meterCheck);
                            toggleMeter.setSelection(position);
                        } catch (Exception e) {
                        }
                    }
                    Log.e("MeterValue", meterCheck);
                } catch (Exception e) {

                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onRetry(int retryNo) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] errorResponse, Throwable e) {

            }
        });
    }

    /**
     * Chooses the suggestion source by whether a Places key has loaded. With a key, it builds
     * googleUrl limited to the saved city preference as country, or "uk" when none is saved, and
     * starts Pickup or Destination; the "address" type starts no Places task. Without a key, it
     * asks the office address lookup and sets a fresh adapter on pickup, drop or via from the
     * reply.
     */
    private void loadPaths(String place, final String type) {
        AsyncHttpClient client = new AsyncHttpClient();

        if (!link.equalsIgnoreCase("")) {

            String country;
            if (!sharedpreferences.getString("city", "").equalsIgnoreCase(""))
                country = sharedpreferences.getString("city", "");
            else
                country = "uk";

            Log.d("CITY", country + "");
            googleUrl = "https://maps.googleapis.com/maps/api/place/" + "autocomplete/json?input="
                    + URLEncoder.encode(place) +
                    "&types=geocode&location="
                    + latitude + "," + lontitude
                    + "&sensor=true&key=" + link + "&components=country:" + country;

            // Pickup and Destination capture names and googleUrl at construction, so both are set
            // before the task is created.
            names = new ArrayList<String>();

            if (type.equalsIgnoreCase("pickup")) {
                new Pickup().execute();
            } else if (type.equalsIgnoreCase("drop")) {
                new Destination().execute();
            }
        } else {
            String url = "http://backend.example/taxi_app/WebServices/wsopv5.php?type=address_autocomplete&address_type="
                    + URLEncoder.encode(place) + "&office_name=" + URLEncoder.encode(mofficename);
            Log.e("Error", url);
            client.get(url, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      byte[] response) {

                    try {
                        String str = new String(response);
                        JSONObject jobj = new JSONObject(str);
                        Log.e("Error", jobj.toString());
                        // Only a RESULT of "OK" updates the field; any other reply leaves the
                        // current suggestions in place.
                        if (jobj.getString("RESULT").equals("OK")) {
                            List<String> result = new ArrayList<>();
                            JSONArray jaarr = jobj.getJSONArray("DATA");

                            if (jaarr.length() > 0 && jaarr != null) {
                                for (int i = 0; i < jaarr.length(); i++) {
                                    JSONObject job = jaarr.getJSONObject(i);
                                    job.getString("address");
                                    // getString renders a JSON null as the text "null", so entries
                                    // like that are skipped instead of shown as a suggestion.
                                    if (!job.getString("address").equalsIgnoreCase("null"))
                                        result.add(job.getString("address"));
                                }
                            }
                            Log.e("result", result.toString());
                            if (type.equalsIgnoreCase("pickup")) {
                                mpickup.setAdapter(new ArrayAdapter<String>(MakeBooking.this, android.R.layout.simple_list_item_1, result));
                            } else if (type.equalsIgnoreCase("drop")) {
                                mdropoff.setAdapter(new ArrayAdapter<String>(MakeBooking.this, android.R.layout.simple_list_item_1, result));
                            } else if (type.equalsIgnoreCase("address")) {
                                mviaaddress.setAdapter(new ArrayAdapter<String>(MakeBooking.this, android.R.layout.simple_list_item_1, result));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onRetry(int retryNo) {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      byte[] errorResponse, Throwable e) {

                }
            });

        }
    }

    /**
     * Checks whether the caller and customer names have earlier bookings. Only the size of the
     * result matters: one empty bean is added per row, and PreviousBookings receives just the two
     * names. An empty result, or an exception, shows "No Previous Bookings".
     */
    class livebk extends AsyncTask<Void, Integer, ArrayList<LiveBookingsBean>> {

        @Override
        protected void onPreExecute() {
            mProgress = new ProgressDialog(MakeBooking.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected ArrayList<LiveBookingsBean> doInBackground(Void... arg0) {
            try {

                nlivebooking = webService.getPreviousBookings(mcaller.getText().toString(), customername.getText().toString(), mofficename);

                for (int i = 0; i < nlivebooking.size(); i++) {
                    nlivebookingresult = new LiveBookingsBean();
                    nlivebookinglist.add(nlivebookingresult);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return nlivebookinglist;

        }

        @Override
        protected void onPostExecute(ArrayList<LiveBookingsBean> result) {
            mProgress.dismiss();
            try {
                if (result != null && result.size() > 0) {
                    Intent driverintent = new Intent(MakeBooking.this, PreviousBookings.class);
                    driverintent.putExtra("caller_name", mcaller.getText().toString());
                    driverintent.putExtra("customer_name", customername.getText().toString());
                    driverintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(driverintent);

                } else {
                    Toast.makeText(MakeBooking.this, "No Previous Bookings", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onLocationUpdate(Location loc) {
        if (loc != null) {
            latitude = loc.getLatitude();
            lontitude = loc.getLongitude();
            locationUpdatesComponent.onStop();
        }
    }

    /**
     * A cash pick fills the caller field, which also starts a passenger lookup; card and account
     * picks fill the customer name. The mobile number is replaced either way, and the overlay
     * closes.
     */
    OnItemClickListener iaccount = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            SelectAccountBean sa = (SelectAccountBean) parent.getItemAtPosition(position);
            if (payTpe.equals("")) {
                customername.setText(sa.getName());
            } else {
                mcaller.setText(sa.getName());
            }
            mobilenumber.setText(sa.getMobileno());
            listlayout.setVisibility(View.GONE);
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:
                DatePickerDialog ac = new DatePickerDialog(this, pickerListener, year, month, day);
                return ac;
            case TIME_DIALOG_ID:
                TimePickerDialog tpd = new TimePickerDialog(this, timePickerListener, hour, minute, false);
                return tpd;

        }
        return null;
    }

    // code for date picker
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
        // Zero-pads month and day, builds "dd MM yyyy" and reformats it so the label matches the
        // one set in onCreate. Example: month index 0 and day 7 give "07 01 <year>" and then "07
        // Jan <year>"; if parsing failed, the numeric text would stay.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            int monthx = selectedMonth + 1;
            String month1 = "" + monthx;
            String day1 = "" + selectedDay;
            if (monthx < 10)
                month1 = "0" + monthx;
            if (selectedDay < 10)
                day1 = "0" + selectedDay;
            date.setText(new StringBuilder()
                    .append(day1).append(" ").append(month1).append(" ").append(selectedYear));
            String inputPattern = day1 + " " + month1 + " "
                    + selectedYear;
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MM yyyy");

            Date mainDate;
            try {
                mainDate = inputFormat.parse(inputPattern);
                String outDate = new SimpleDateFormat("dd MMM yyyy").format(mainDate);
                Log.e("Converted date is : ", outDate);
                date.setText(outDate);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (android.net.ParseException e) {
                e.printStackTrace();
            }

        }
    };

    private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            hour = selectedHour;
            minute = selectedMinute;
            time.setText(new StringBuilder().append(utilTime(hour))
                    .append(":").append(utilTime(minute)));
        }
    };

    /**
     * Pads to two digits for the time label: 7 gives "07", and 10 or more is returned unchanged.
     */
    private static String utilTime(int value) {

        if (value < 10) {
            return "0" + String.valueOf(value);
        } else {
            return String.valueOf(value);
        }
    }

    // Drops the API key from a request URL so that it is not written to the log.
    private static String withoutKey(String requestUrl) {
        if (requestUrl == null) {
            return "";
        }
        // Everything from "&key=" on is cut, which also drops any country component after it, e.g.
        // "...&sensor=true&key=K&components=country:uk" logs as "...&sensor=true".
        int keyStart = requestUrl.indexOf("&key=");
        return keyStart < 0 ? requestUrl : requestUrl.substring(0, keyStart);
    }

    /**
     * The luggage adapter returns null from getItem, so the text comes from list_items by
     * position.
     */
    OnItemClickListener iluggage = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            luggagetxt.setText(list_items[position]);
            listlayout.setVisibility(View.GONE);
        }
    };
    /**
     * The vehicle adapter's items are SelectVehicleBean, and the type string is what goes into the
     * booking.
     */
    OnItemClickListener itemvehical = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            SelectVehicleBean sv = (SelectVehicleBean) parent.getItemAtPosition(position);
            tvehical.setText(sv.getType());
            listlayout.setVisibility(View.GONE);
        }
    };

    /**
     * Requires both a pickup and a driver id. It snapshots the form, copying only stops 1 to 3,
     * starts an operator booking when online, and then opens SendMessageMakeBooking with the same
     * values whether or not the booking was started.
     */
    private void sendSms() {

        if (mpickup.length() != 0) {
            if (meditdriverid.length() != 0) {
                scustomername = customername.getText().toString();
                Log.v("custo", scustomername);
                smobilenumber = mobilenumber.getText().toString();
                spickup = mpickup.getText().toString();
                sviaaddress = mviaaddress.getText().toString();
                sdropoff = mdropoff.getText().toString();
                sStop1 = stop1.getText().toString();
                sStop2 = stop2.getText().toString();
                sStop3 = stop3.getText().toString();
                sfare = mfare.getText().toString();
                snote = mnote.getText().toString();
                sflightno = mflightno.getText().toString();
                scaller = mcaller.getText().toString();
                sgratuity = mgratuity.getText().toString();
                scarpark = mcarpark.getText().toString();
                swttime = mwttime.getText().toString();
                sextra = mextra.getText().toString();
                snumofpeople = mnumofpeople.getText().toString();
                bookingFees = etBookingFees.getText().toString();
                sdate = date.getText().toString();
                Log.v("DATE", sdate);
                stime = time.getText().toString();
                svehical = tvehical.getText().toString();
                sluggagetxt = luggagetxt.getText().toString();
                soperaterid = getIntent().getExtras().getString("OperateriD");
                if (connectionDetector.isConnectingToInternet()) {
                    new makebooking("operator_makebookingv3", false).execute();
                } else {
                    Toast.makeText(MakeBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
                }
                Intent intent = new Intent(MakeBooking.this, SendMessageMakeBooking.class);
                intent.putExtra("CusT", scustomername);
                intent.putExtra("Mobile", smobilenumber);
                intent.putExtra("Pick", spickup);
                intent.putExtra("Via", sviaaddress);
                intent.putExtra("Drop", sdropoff);
                intent.putExtra("Stop1", sStop1);
                intent.putExtra("Stop2", sStop2);
                intent.putExtra("Stop3", sStop3);
                intent.putExtra("Fare", sfare);
                intent.putExtra("Date", sdate);
                intent.putExtra("Time", stime);
                intent.putExtra("Type", sjobtype);
                Log.v("TYpe", sjobtype);
                intent.putExtra("Vehical", svehical);
                intent.putExtra("Note", snote);
                intent.putExtra("Flight", sflightno);
                intent.putExtra("Caller", scaller);
                intent.putExtra("Gratutity", sgratuity);
                intent.putExtra("Carp", scarpark);
                intent.putExtra("Wttime", swttime);
                intent.putExtra("Extra", sextra);
                intent.putExtra("Luggage", sluggagetxt);
                intent.putExtra("Numof", snumofpeople);
                intent.putExtra("BookingFees", bookingFees);
                intent.putExtra("Driverid", sdriverid);
                intent.putExtra("TelePhone", stelephone);
                startActivity(intent);
            } else {
                Toast.makeText(MakeBooking.this, "Please insert driver", Toast.LENGTH_LONG).show();
                ;
            }
        } else {
            Toast.makeText(MakeBooking.this, "Please insert pickup, drop off, driver", Toast.LENGTH_LONG).show();
            ;
        }

    }

    /**
     * Public so code outside this class can close the shared selection overlay; driverSelected
     * likewise sets the driver button's text.
     */
    public void hideDriversList() {
        listlayout.setVisibility(View.GONE);
    }

    public void driverSelected(String name) {
        Button bdriver = (Button) findViewById(R.id.mkbkselectdriver);
        bdriver.setText(name);
    }

    /**
     * While the selection overlay is showing, Back is ignored; the overlay closes through the
     * close icon or an item pick.
     */
    @Override
    public void onBackPressed() {
        if (listlayout.getVisibility() == View.VISIBLE) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Copies every form field, including all seven stops, into the string fields the booking tasks
     * send. Call it on the UI thread before starting a task.
     */
    private void initializeAllFields() {
        scustomername = customername.getText().toString();
        Log.v("custo", scustomername);
        smobilenumber = mobilenumber.getText().toString();
        spickup = mpickup.getText().toString();
        sviaaddress = mviaaddress.getText().toString();
        sdropoff = mdropoff.getText().toString();
        sStop1 = stop1.getText().toString();
        sStop2 = stop2.getText().toString();
        sStop3 = stop3.getText().toString();
        sStop4 = stop4.getText().toString();
        sStop5 = stop5.getText().toString();
        sStop6 = stop6.getText().toString();
        sStop7 = stop7.getText().toString();
        sfare = mfare.getText().toString();
        snote = mnote.getText().toString();
        sflightno = mflightno.getText().toString();
        scaller = mcaller.getText().toString();
        sgratuity = mgratuity.getText().toString();
        scarpark = mcarpark.getText().toString();
        swttime = mwttime.getText().toString();
        sextra = mextra.getText().toString();
        snumofpeople = mnumofpeople.getText().toString();
        bookingFees = etBookingFees.getText().toString();
        sdate = date.getText().toString();
        Log.v("DATE", sdate);
        stime = time.getText().toString();
        svehical = tvehical.getText().toString();
        sluggagetxt = luggagetxt.getText().toString();
        soperaterid = getIntent().getExtras().getString("OperateriD");
    }

    /**
     * Asks for the office's job statuses with a 30-second timeout. Only a JSON-object reply with
     * RESULT "OK" and a DATA array replaces allJobStatuses; the other handlers only log.
     */
    void getJobStatus() {

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30 * 1000);

        RequestParams params = new RequestParams();
        params.put("office_name", mofficename);
        params.put("type", "all_job_status");

        client.get("http://backend.example/taxi_app/WebServices/wsopv5.php?", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("resssss", response.toString());
                if (response == null)
                    return;

                String status = response.optString("RESULT");
                if (status.equalsIgnoreCase("OK")) {
                    JSONArray receives = response.optJSONArray("DATA");
                    if (receives == null)
                        return;

                    allJobStatuses.clear();
                    for (int i = 0; i < receives.length(); i++) {
                        JSONObject object = receives.optJSONObject(i);
                        String dispatch_value = object.optString("dispatch_value");
                        // This local staus_value shadows the field of the same name, so loading
                        // the list leaves the current choice untouched.
                        String staus_value = object.optString("staus_value");

                        allJobStatuses.add(new AllJobStatus(dispatch_value, staus_value));
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("resssss", response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.v("resssss", String.valueOf(errorResponse));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.v("resssss", errorResponse.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.v("resssss", responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                Log.v("resssss", responseString);
            }
        });
    }

    /**
     * Shows the status list as a 300 dp sheet at the bottom of the screen. It first looks for the
     * entry matching the current staus_value, sets the label and marks that row, and the adapter
     * is given that position. Done writes dispatchValue and staus_value to the label and
     * preferences; Cancel only dismisses.
     */
    public void openBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottom_job_status, null);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (convertDpToPixel(300)));
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout linear_cancel = (LinearLayout) view.findViewById(R.id.linear_cancel);
        TextView txt_done = (TextView) view.findViewById(R.id.txt_done);
        RecyclerView rvJobStatus = (RecyclerView) view.findViewById(R.id.rvJobStatus);
        rvJobStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // If no entry matches, for example before the list has loaded, selectedPosition keeps its
        // earlier value, -1 at first.
        for (int i = 0; i < allJobStatuses.size(); i++) {
            if (allJobStatuses.get(i).getStaus_value().equalsIgnoreCase(staus_value)) {
                selectedPosition = i;
                txtJobStatus.setText(allJobStatuses.get(i).getDispatch_value().toUpperCase());
                rvJobStatus.scrollToPosition(selectedPosition);
                break;
            }
        }

        rvJobStatus.setAdapter(new JobStatusAdapter(this, allJobStatuses, selectedPosition));

        txt_done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                txtJobStatus.setText(dispatchValue.toUpperCase());
                sharedpreferences.edit().putString(Constants.SharedPreference_selectedDispatchNAme, dispatchValue).commit();
                sharedpreferences.edit().putString(Constants.SharedPreference_selectedDispatchValue, staus_value).commit();
            }
        });

        linear_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();
    }

    /**
     * Stores a status pair in the fields that every booking sends; the label and saved preference
     * change only when Done is tapped.
     */
    public void getValues(String dispatchValue, String staus_value) {
        this.dispatchValue = dispatchValue;
        this.staus_value = staus_value;
        Log.v("asdasdasdasdsd", dispatchValue + " : " + staus_value);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, e.g. 300 dp on a 480 dpi screen gives 300 ×
     * 3 = 900 px.
     */
    public float convertDpToPixel(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Queries passengers matching the typed caller text. An "OK" reply replaces passengerData with
     * passenger, mobile and pickup triples, and a new dropdown adapter is built over that same
     * list, which the caller item-click handler indexes into.
     */
    void getPassengerLists(String keyword) {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30 * 1000);

        RequestParams params = new RequestParams();
        params.put("passenger", keyword);
        params.put("office_name", mofficename);
        params.put("type", "passenger_list");

        Log.v("AAAAA", "http://backend.example/taxi_app/WebServices/wsopv5.php?" + params.toString());

        client.get("http://backend.example/taxi_app/WebServices/wsopv5.php?", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("asdasdad", response.toString());
                if (response == null)
                    return;

                String status = response.optString("RESULT");
                if (status.equalsIgnoreCase("OK")) {
                    JSONArray receives = response.optJSONArray("DATA");
                    if (receives == null)
                        return;

                    // Cleared only when a DATA array is present, so a reply without one leaves the
                    // previous passengers in the dropdown.
                    passengerData.clear();
                    for (int i = 0; i < receives.length(); i++) {
                        JSONObject object = receives.optJSONObject(i);
                        String passenger = object.optString("passenger");
                        String mobile = object.optString("mobile");
                        String pickup = object.optString("pickup");

                        passengerData.add(new PassengerData(passenger, mobile, pickup));
                    }
                }

                List<PassengerData> data = passengerData;
                AutocompleteCustomArrayAdapter customArrayAdapter = new AutocompleteCustomArrayAdapter(MakeBooking.this, R.layout.list_passenger, data);
                mcaller.setAdapter(customArrayAdapter);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("asdasdad", response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.v("asdasdad", String.valueOf(errorResponse));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.v("asdasdad", errorResponse.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.v("asdasdad", responseString.toString());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                Log.v("asdasdad", responseString.toString());
            }
        });
    }

    List<PassengerData> passengerData = new ArrayList<>();

    /**
     * Shows just each passenger's name in the caller dropdown, reusing a recycled row when one is
     * passed in.
     */
    class AutocompleteCustomArrayAdapter extends ArrayAdapter<PassengerData> {
        final String TAG = "AutocompleteCustomArrayAdapter.java";
        Context mContext;
        int layoutResourceId;
        List<PassengerData> data = null;

        public AutocompleteCustomArrayAdapter(Context mContext, int layoutResourceId, List<PassengerData> data) {
            super(mContext, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.mContext = mContext;
            this.data = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            try {

                if (row == null) {
                    LayoutInflater inflater = getLayoutInflater();

                    row = inflater.inflate(layoutResourceId, parent, false);

                }
                PassengerData passengerData = data.get(position);
                TextView textViewItem = (TextView) row.findViewById(R.id.textViewItem);
                textViewItem.setText(passengerData.getPassenger());
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return row;
        }
    }

    /**
     * Fixed luggage list over list_items; getItem and getItemId return placeholders, so clicks use
     * the position directly.
     */
    class ListAdapter extends BaseAdapter {
        Holder mHolder;
        ArrayList<String> searchArrayList;

        public ListAdapter() {
        }

        @Override
        public int getCount() {
            return list_items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The holder keeps the row's TextView in the view tag, so a recycled row skips
            // findViewById.
            if (convertView == null) {
                mHolder = new Holder();
                convertView = LayoutInflater.from(MakeBooking.this).inflate(R.layout.luggagelayout, null);
                mHolder.txt_name = (TextView) convertView.findViewById(R.id.luggagetxt);
                convertView.setTag(mHolder);
            } else {
                mHolder = (Holder) convertView.getTag();
            }

            mHolder.txt_name.setText(list_items[position]);
            return convertView;
        }

        class Holder {
            TextView txt_name;
        }
    }

    /**
     * Loads account or cash customers for the office, chosen by payTpe, and shows them in the
     * overlay with a live search box.
     */
    class SelectAccount extends AsyncTask<Void, Integer, ArrayList<SelectAccountBean>> {
        @Override
        protected void onPreExecute() {
            mProgress = new ProgressDialog(MakeBooking.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected ArrayList<SelectAccountBean> doInBackground(Void... arg0) {
            try {

                // Both lists are replaced on each load. An exception leaves selectaccountlist as
                // far as it was rebuilt, and shows a toast through runOnUiThread because this runs
                // off the UI thread.
                selectaccount = webService.getSelectAccount(mofficename, payTpe);
                selectaccountlist.clear();
                for (int i = 0; i < selectaccount.size(); i++) {
                    selectaccountresult = new SelectAccountBean();
                    selectaccountresult.setName(selectaccount.get(i).get("name"));
                    selectaccountresult.setMobileno(selectaccount.get(i).get("mobile_no"));
                    selectaccountlist.add(selectaccountresult);
                }
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(MakeBooking.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();

            }
            return selectaccountlist;

        }

        @Override
        protected void onPostExecute(ArrayList<SelectAccountBean> result) {
            mProgress.dismiss();
            try {

                if (result != null && result.size() > 0) {

                    adapterAccount = new SelecAccountAdapter(MakeBooking.this, result);
                    laccount.setAdapter(adapterAccount);
                    listlayout.setVisibility(View.VISIBLE);
                    laccount.setVisibility(View.VISIBLE);
                    ldriver.setVisibility(View.GONE);
                    lvehical.setVisibility(View.GONE);
                    luggagelist.setVisibility(View.GONE);
                    tselecttxt.setText(payTypeLocal);


                    // A watcher is added on each successful load, and every one of them filters
                    // through adapterAccount, which points at the latest adapter.
                    inputSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapterAccount.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                } else {
                    Toast.makeText(MakeBooking.this, "No Data Available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Builds the driver list with a "Select All" row, which has an empty id and label, before the
     * drivers from the office.
     */
    class SelectDriver extends AsyncTask<Void, Integer, ArrayList<SelectDriverBean>> {
        @Override
        protected void onPreExecute() {
            oProgress = new ProgressDialog(MakeBooking.this);
            oProgress.setMessage("Loading ...");
            oProgress.setCancelable(false);
            oProgress.setIndeterminate(true);
            oProgress.show();
            selectdrivertlist.clear();
        }

        @Override
        protected ArrayList<SelectDriverBean> doInBackground(Void... arg0) {
            try {

                selectdriver = webService.getDriverList(mofficename);

                // Unless getDriverList throws, the list starts with this row, so the "No Data"
                // toast shows only when that call fails.
                selectdriverresult = new SelectDriverBean();
                selectdriverresult.setDriverName("Select All");
                selectdriverresult.setDriverid("");
                selectdriverresult.setLabel("");
                selectdrivertlist.add(selectdriverresult);

                for (int i = 0; i < selectdriver.size(); i++) {
                    selectdriverresult = new SelectDriverBean();
                    selectdriverresult.setDriverName(selectdriver.get(i).get("driver_name"));
                    selectdriverresult.setDriverid(selectdriver.get(i).get("driver_id"));
                    selectdriverresult.setLabel(selectdriver.get(i).get("label"));
                    selectdrivertlist.add(selectdriverresult);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return selectdrivertlist;

        }

        @Override
        protected void onPostExecute(ArrayList<SelectDriverBean> result) {
            oProgress.dismiss();
            try {
                if (result != null && result.size() > 0) {
                    ldriver.setAdapter(new SelecDriverAdapter(MakeBooking.this, result));
                } else {
                    Toast.makeText(MakeBooking.this, "No Data is Available", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs once from onCreate when online. The vehicle types from the office are appended to
     * selectvehicallist, which is not cleared here.
     */
    class SelectVehical extends AsyncTask<Void, Integer, ArrayList<SelectVehicleBean>> {

        @Override
        protected void onPreExecute() {
            nProgress = new ProgressDialog(MakeBooking.this);
            nProgress.setMessage("Loading ...");
            nProgress.setCancelable(false);
            nProgress.setIndeterminate(true);
            nProgress.show();
        }

        @Override
        protected ArrayList<SelectVehicleBean> doInBackground(Void... arg0) {
            try {

                selectvehical = webService.getVehicletype(mofficename);

                for (int i = 0; i < selectvehical.size(); i++) {
                    selectvehicalresult = new SelectVehicleBean();
                    selectvehicalresult.setType(selectvehical.get(i).get("type"));
                    selectvehicallist.add(selectvehicalresult);
                }
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(MakeBooking.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();

            }
            return selectvehicallist;

        }

        @Override
        protected void onPostExecute(ArrayList<SelectVehicleBean> result) {
            nProgress.dismiss();
            try {
                if (result != null && result.size() > 0) {
                    lvehical.setAdapter(new SelecVehicalAdapter(MakeBooking.this, result));
                } else {
                    Toast.makeText(MakeBooking.this, "No Data Available", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fetches the office's Places key. link is set only when msg equals "key found"; any
     * exception, or a reply without msg, leaves link empty, so address lookups keep using the
     * office endpoint.
     */
    public class googleKey extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MakeBooking.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                getGoogleKey = webService.getGoogleUrl("get_google_key", mofficename);
                msg = getGoogleKey.getString("msg");
                Log.v("zero", msg);
            } catch (Exception e) {


            }
            return null;

        }


        @Override
        protected void onPostExecute(String file_url) {

            mProgress.dismiss();
            try {
                if (msg.equals("key found")) {
                    link = getGoogleKey.getString("link");
                    Log.d("gOOGLE LINK", "key loaded");
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * Sends the booking like makebooking and then opens StartBidding with the job id from the
     * reply.
     */
    class saveandDispatch extends AsyncTask<String, String, String> {
        String type = "";
        boolean isMail = false;
        String payment_r = "no";
        String propose = "0";

        public saveandDispatch(String type, boolean isMail) {
            this.isMail = isMail;
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MakeBooking.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
            // Checkbox states become request values here: propose "1" when driver restriction is
            // ticked, payment_r "yes" when payment is marked received, and vehicle_chair "yes"
            // when the chair box is ticked.
            if (cbRestrictDriver.isChecked()) {
                propose = "1";
            }
            if (cbPaymentReceived.isChecked()) {
                payment_r = "yes";
            }

            if (cbVehicleChair.isChecked()) {
                vehicle_chair = "yes";
            }

        }

        /**
         * Field initializers run when the task is constructed, before onPreExecute, so the "yes"
         * set above is not overwritten by this "no".
         */
        String vehicle_chair = "no";

        @Override
        protected String doInBackground(String... args) {
            try {
                // The driver id ticked in the overlay is re-read here, so a choice stored after
                // the overlay closed still gets in; with no stored id the current sdriverid is
                // kept.
                sdriverid = sharedpreferences.getString("checkID", sdriverid);

                // Any Throwable from the request is swallowed, and onPostExecute then works from
                // whatever jmakebooking holds.
                jmakebooking = webService.MakeBooking(type, scustomername, smobilenumber, spickup, sdropoff, sdate, stime,
                        svehical, sjobtype, snote, sfare, cfare.getText().toString(), sextra, cextra.getText().toString(), soperaterid, sflightno, sdriverid, mofficename, scaller, sgratuity, swttime, scarpark,
                        cparking.getText().toString(), snumofpeople, sluggagetxt, sviaaddress, smeter, sStop1, sStop2, sStop3, payment_r, propose,
                        bookingFees, vehicle_chair,
                        otherRef.getText().toString(),
                        driverPercentage.getText().toString(),
                        driverIncentive.getText().toString(),
                        handLuggage.getText().toString(), tollExtras.getText().toString().trim(),
                        tollChargeCustomer.getText().toString().trim(),
                        dispatchValue, staus_value, sStop4, sStop5, sStop6, sStop7);
            } catch (Throwable th) {
            }
            return null;

        }

        @Override
        protected void onPostExecute(String file_url) {
            mProgress.dismiss();
            // A failed save leaves no booking to bid on.
            if (jmakebooking == null) {
                Toast.makeText(MakeBooking.this, "Please check Internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.v("RESOSOS", jmakebooking.toString());
            // optString gives "" when the reply has no job_id, and the bidding screen is opened
            // with that value.
            String job_id = jmakebooking.optString("job_id");
            Log.v("ASdasdadads", job_id);

            Intent intent = new Intent(MakeBooking.this, StartBidding.class);
            intent.putExtra("job_id", job_id);
            startActivity(intent);
        }

    }

    /**
     * Sends the snapshot under a request type and acts on the reply: the operator type closes the
     * screen after a toast, and the message types open an email or SMS app.
     */
    class makebooking extends AsyncTask<String, String, String> {
        String type = "";
        boolean isMail = false;
        String payment_r = "no";
        String propose = "0";

        public makebooking(String type, boolean isMail) {
            this.isMail = isMail;
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MakeBooking.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
            // Same checkbox-to-flag mapping as in saveandDispatch; vehicle_chair below starts as
            // "no" when the task is constructed.
            if (cbRestrictDriver.isChecked()) {
                propose = "1";
            }
            if (cbPaymentReceived.isChecked()) {
                payment_r = "yes";
            }

            if (cbVehicleChair.isChecked()) {
                vehicle_chair = "yes";
            }

        }

        String vehicle_chair = "no";

        @Override
        protected String doInBackground(String... args) {
            try {
                sdriverid = sharedpreferences.getString("checkID", sdriverid);

                jmakebooking = webService.MakeBooking(type, scustomername, smobilenumber, spickup, sdropoff, sdate, stime,
                        svehical, sjobtype, snote, sfare, cfare.getText().toString(), sextra, cextra.getText().toString(), soperaterid, sflightno, sdriverid, mofficename, scaller, sgratuity, swttime, scarpark,
                        cparking.getText().toString(), snumofpeople, sluggagetxt, sviaaddress, smeter, sStop1, sStop2, sStop3, payment_r, propose,
                        bookingFees, vehicle_chair,
                        otherRef.getText().toString(),
                        driverPercentage.getText().toString(),
                        driverIncentive.getText().toString(),
                        handLuggage.getText().toString(), tollExtras.getText().toString().trim(),
                        tollChargeCustomer.getText().toString().trim(),
                        dispatchValue, staus_value, sStop4, sStop5, sStop6, sStop7);
            } catch (Throwable th) {
            }
            return null;

        }

        @Override
        protected void onPostExecute(String file_url) {
            mProgress.dismiss();
            // A missing reply field or a null reply falls into the catch below, which ends the
            // post-execute step with no message, so the screen stays open.
            try {
                // Both email types open a chooser for message/rfc822 addressed to the reply's
                // "email", with the confirmation text as the body, and then close the screen.
                if (type.equals("drv_email_msg")) {
                    msg = jmakebooking.getString("job_confirm_email");
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{jmakebooking.getString("email")});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Info");
                    i.putExtra(Intent.EXTRA_TEXT, msg);
                    startActivity(Intent.createChooser(i, "Send email..."));
                    finish();
                } else if (type.equals("cust_email_msg")) {
                    msg = jmakebooking.getString("job_confirm_email");
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{jmakebooking.getString("email")});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Info");
                    i.putExtra(Intent.EXTRA_TEXT, msg);
                    startActivity(Intent.createChooser(i, "Send email..."));
                    finish();
                } else if (type.equals("drv_sms_msg")) {
                    // For SMS types, the message and number come from the reply; the smsto URI
                    // opens the messaging app with the body filled in, and the screen closes
                    // afterwards.
                    msg = jmakebooking.getString("driver_sms");

                    if (msg == null || jmakebooking.getString("mobile_no") == null) {
                        sendSms();
                    } else {
                        Uri smsUri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
                        intent.putExtra("sms_body", msg);
                        startActivity(intent);

                    }

                    finish();
                } else if (type.equals("cust_sms_msg")) {
                    msg = jmakebooking.getString("job_confirm_sms");

                    if (msg == null || jmakebooking.getString("mobile_no") == null) {
                        sendSms();
                    } else {
                        Uri smsUri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
                        intent.putExtra("sms_body", msg);
                        startActivity(intent);

                    }

                    finish();
                } else if (type.equals("operator_makebookingv3")) {
                    // Only the operator path checks for a missing reply before it shows the
                    // success toast and closes the screen.
                    if (jmakebooking == null) {
                        Toast.makeText(MakeBooking.this, "Please check Internet connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MakeBooking.this, "Booking done successfully by operator", Toast.LENGTH_LONG).show();
                    finish();
                }
            } catch (Throwable e) {

            }
        }

    }

    /**
     * Parses a Places reply into pickup suggestions; paserdata1 and paserdata2 do the same for
     * drop-off and via.
     */
    public class paserdata extends AsyncTask<Void, Integer, Void> {
        // The query and list of the keystroke that started this task (here and in the tasks below):
        // a later keystroke in any address field replaces the activity's fields, not these.
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    // A reply without a predictions array, such as an error status, throws
                    // JSONException here, and the adapter is then built from whatever names holds.
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A new adapter is built each time over the captured list, so the dropdown shows the
            // suggestions for the keystroke that started this task.
            adpPickup = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            mpickup.setAdapter(adpPickup);
        }
    }

    public class paserdata1 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpDrop = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            mdropoff.setAdapter(adpDrop);
        }
    }

    public class paserdata2 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpVia = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            mviaaddress.setAdapter(adpVia);
        }
    }

    /**
     * Stop suggestions: stop 1 uses the project's ListAdapter, while stops 2 to 7 use a plain
     * ArrayAdapter with the same row layout.
     */
    public class paserdataStop1 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S1-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Log.d("Stop1", names.toString() + "");

            adpStop1 = new com.solsania.adepter.ListAdapter(MakeBooking.this, R.layout.autocompletlayout, names);
            stop1.setAdapter(adpStop1);

            adpStop1.notifyDataSetChanged();
        }
    }

    public class paserdataStop2 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S2-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop2 = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop2.setAdapter(adpStop2);
            adpStop2.notifyDataSetChanged();
        }
    }

    public class paserdataStop3 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S3-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop3 = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop3.setAdapter(adpStop3);
            adpStop3.notifyDataSetChanged();
        }
    }

    public class paserdataStop4 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S3-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop4 = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop4.setAdapter(adpStop4);
            adpStop4.notifyDataSetChanged();
        }
    }

    public class paserdataStop5 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S3-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop5 = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop5.setAdapter(adpStop5);
            adpStop5.notifyDataSetChanged();
        }
    }

    public class paserdataStop6 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url.toString());
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S3-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop6 = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop6.setAdapter(adpStop6);
            adpStop6.notifyDataSetChanged();
        }
    }

    public class paserdataStop7 extends AsyncTask<Void, Integer, Void> {
        final String url = MakeBooking.this.url;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {

            JSONParser jparser = new JSONParser();
            // getting JSON string from URL
            json = jparser.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Storing each json item values in variable
                        String area = c.getString("description");
                        Log.d("S3-description", area);
                        names.add(area);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop7 = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop7.setAdapter(adpStop7);
            adpStop7.notifyDataSetChanged();
        }
    }

    /**
     * Written by the stop watchers as the current stop text split at commas.
     */
    String[] search_text;

    /**
     * Places pickup suggestions for loadPaths; it reads googleUrl, which carries the country
     * component, instead of url.
     */
    public class Pickup extends AsyncTask<Void, Integer, Void> {
        final String googleUrl = MakeBooking.this.googleUrl;
        final ArrayList<String> names = MakeBooking.this.names;

        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jparser = new JSONParser();
            json = jparser.getJSONFromUrl(googleUrl);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);
                        String area = c.getString("description");
                        Log.d("S1-description", area);
                        names.add(area);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Log.d("Stop1", names.toString() + "");

            mpickupadapter = new com.solsania.adepter.ListAdapter(MakeBooking.this, R.layout.autocompletlayout, names);
            mpickup.setAdapter(mpickupadapter);

            mpickupadapter.notifyDataSetChanged();
        }
    }

    /**
     * Latest Places adapters for drop-off and pickup, replaced by each Destination and Pickup
     * result.
     */
    ArrayAdapter<String> mDropadapter, mpickupadapter;

    /**
     * Same as Pickup, but the suggestions go to the drop-off field.
     */
    public class Destination extends AsyncTask<Void, Integer, Void> {
        final String googleUrl = MakeBooking.this.googleUrl;
        final ArrayList<String> names = MakeBooking.this.names;
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jparser = new JSONParser();
            json = jparser.getJSONFromUrl(googleUrl);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);
                        String area = c.getString("description");
                        Log.d("S1-description", area);
                        names.add(area);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Log.d("Stop1", names.toString() + "");

            mDropadapter = new com.solsania.adepter.ListAdapter(MakeBooking.this, R.layout.autocompletlayout, names);
            mdropoff.setAdapter(mDropadapter);
            mDropadapter.notifyDataSetChanged();
        }
    }

    /**
     * Last Places URL built by loadPaths; Pickup and Destination copy it when they are created.
     */
    String googleUrl = "";

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        if (oProgress != null && oProgress.isShowing()) {
            oProgress.dismiss();
        }
        if (nProgress != null && nProgress.isShowing()) {
            nProgress.dismiss();
        }
        super.onDestroy();
    }
}
