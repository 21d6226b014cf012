/*
 * Loads one existing booking from the Intent extras into an edit form and sends the operator's
 * changes to the office web service. On start it fetches the address-autocomplete key, the meter
 * options, the driver list, the vehicle types (only when online) and the job statuses; later
 * lookups (accounts, caller names, address suggestions) start from clicks and keystrokes. Just
 * before a save or message request, addBooking or initializeAllFields copies the widgets into the
 * s* string fields, and the editbooking or makebooking task sends them from a background thread. A
 * driver chosen in the driver list reaches the booking through the "checkID" shared preference,
 * which onCreate clears first. Accepting the return-job dialog swaps pickup and dropoff, and the
 * next save then creates a new booking instead of updating this one.
 */
package com.solsania;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solsania.adepter.JobStatusAdapter;
import com.solsania.adepter.SelecAccountAdapter;
import com.solsania.adepter.SelecDriverAdapterEdit;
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

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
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

/**
 * Holds its state in many package-private fields shared by the inner AsyncTasks and HTTP
 * callbacks. Callbacks and onPostExecute run on the main thread, but doInBackground methods read
 * and write some of these fields from worker threads.
 */
public class EditBooking extends Activity {

    /**
     * The key of the JSON array in an autocomplete response. The suggestion tasks read the
     * "description" string of each object in that array and use it as one dropdown entry.
     */
    private static final String TAG_RESULT = "predictions";
    /**
     * The most recent autocomplete request URL, rebuilt by whichever address TextWatcher fired
     * last. Each suggestion task copies it when it is constructed, so later keystrokes do not
     * change a request that is already running.
     */
    String url;
    /**
     * The last parsed autocomplete array and response object. Every suggestion task overwrites
     * these two fields from its own worker thread; they are scratch space and are not read
     * anywhere else.
     */
    JSONArray contacts = null;
    JSONObject json;
    ConnectionDetector cd;
    JSONArray jArray;
    /**
     * Raw flag text from the extras. The matching checkboxes are ticked only for an exact "yes"
     * (chair and payment) or "1" (the "propose" flag); null or any other text leaves the box
     * unticked.
     */
    String nVehicleChair = "", nPaymentR = "", nRestrictDriver = "";
    AutoCompleteTextView stop1, stop2, stop3, stop4, stop5, stop6, stop7;
    EditText lblStop1, lblStop2, lblStop3;
    /**
     * One suggestion adapter per address field. Each field's suggestion task replaces its adapter
     * when it finishes, so the dropdown shows the newest completed response for that field.
     */
    ArrayAdapter<String> adp, adp1, adp2, adpStop1, adpStop2, adpStop3, adpStop4, adpStop5, adpStop6, adpStop7;
    AutoCompleteTextView mpickup, mviaaddress, mdropoff;
    /**
     * The device's last known position, sent as the location bias of every autocomplete query.
     * When no location is available both fields stay 0.0, and the query carries "0.0,0.0".
     */
    double lontitude, latitude;
    String[] search_text;
    /**
     * The list the next suggestion task will fill. Each keystroke assigns a new empty list before
     * starting a task, because the task keeps a reference to this list and its adapter is built
     * over it.
     */
    ArrayList<String> names;
    LocationManager locationManager;
    SharedPreferences sharedpreferences;

    ImageView blackclose, mainlist;
    Button bluggage, bdriver, baccount;
    EditText customername, mobilenumber, mfare, mnote, mflightno, mgratuity,
            mcarpark, mwttime, mextra, mnumofpeople, meditdriverid, cfare,
            cparking, cextra, handLuggage, etBookingFees;
    String mdriverNo;
    /**
     * Text of the extras "cfare", "ccarpark" and "cextra", shown in the cfare, cparking and cextra
     * fields. These are separate from the "dfare", "dcarpark" and "dextra" values shown in mfare,
     * mcarpark and mextra.
     */
    String cfareText, cparkingText, cextraText;
    EditText otherRef, driverPercentage, driverIncentive;
    TextView date, time, cancel;
    TextView bmakebooking, returnBooking, addBidding, googleCalendar, msendsms;

    /**
     * A snapshot of the form taken just before a request. The background tasks read these strings
     * instead of the widgets, so the values sent are the ones present at the moment of the click.
     */
    String scustomername = "", smobilenumber = "", spickup = "", sviaaddress = "",
            sdropoff = "", sfare = "", snote = "", sflightno = "", scaller = "",
            sgratuity = "", scarpark = "", swttime = "", sextra = "", snumofpeople = "",
            sdate = "", stime = "", svehical = "", sluggagetxt = "", soperaterid = "",
            sbookingFees = "", sjobtype = "", sdriverid = "", stelephone = "",
            sStop1 = "", sStop2 = "", sStop3 = "", smeter = "";

    /**
     * Progress dialogs shared by the tasks. mProgress is used by googleKey, editbooking,
     * makebooking, SelectAccount and livebk; nProgress by SelectVehical, JobCancelled, SendReceipt
     * and GETPdfLink; oProgress by SelectDriver. Each onPreExecute replaces the field with a new
     * dialog.
     */
    ProgressDialog mProgress;
    ProgressDialog nProgress;
    ProgressDialog oProgress;

    /**
     * The JSON response from the last edit or new-booking call. The matching onPostExecute reads
     * its message, email and mobile keys after the worker thread has stored it.
     */
    JSONObject jmakebooking;
    /**
     * Holds the cancel response, and also the PDF-link response from GETPdfLink, since both tasks
     * store their result here.
     */
    JSONObject jobcancelled;
    private JSONObject getGoogleKey;
    ListView laccount, luggagelist, lvehical;
    /**
     * Raw account rows from the service, and the beans built from them for the account list
     * adapter. SelectAccount clears the bean list before each refill.
     */
    ArrayList<HashMap<String, String>> selectaccount = new ArrayList<HashMap<String, String>>();
    ArrayList<SelectAccountBean> selectaccountlist = new ArrayList<SelectAccountBean>();
    SelectAccountBean selectaccountresult;
    SelectVehicleBean selectvehicalresult;
    /**
     * Text of the "msg" key from the last googleKey or editbooking response. Both tasks write this
     * one field.
     */
    String msg;

    TextView luggagetxt, txtJobStatus;
    TextView tselecttxt;
    TextView tvehical;
    WebService w;
    ListView ldriver;

    /**
     * A single overlay panel that holds the account, luggage, vehicle and driver lists. Each
     * opener shows one list and hides the other three, and the back key does nothing while the
     * panel is visible.
     */
    LinearLayout listlayout;
    SelectDriverBean selectdriverresult;

    private CheckBox cbRestrictDriver, cbPaymentReceived, cbVehicleChair;
    /**
     * Caller field with passenger-name suggestions, filled by getPassengerLists once the typed
     * text is not blank.
     */
    CustomAutoCompleteView mcaller;
    private Spinner toggleMeter;
    private EditText inputSearch;
    private SelecAccountAdapter adapterAccount;

    /**
     * "cash" after cashSelected, and empty after card or account is chosen. The value goes to the
     * account lookup and decides whether a picked account fills the caller field or the customer
     * name.
     */
    private String paytype = "";
    /**
     * The heading shown above the account list, kept in step with paytype by the three payment
     * buttons.
     */
    private String payTypeLocal = "Select Account Customer";
    /**
     * Luggage choices. A row position in the luggage list is also the index into this array, so
     * row 3 yields "3".
     */
    String[] list_items = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    ArrayList<HashMap<String, String>> selectdriver = new ArrayList<HashMap<String, String>>();
    ArrayList<SelectDriverBean> selectdrivertlist = new ArrayList<SelectDriverBean>();

    ArrayList<HashMap<String, String>> selectvehical = new ArrayList<HashMap<String, String>>();
    ArrayList<SelectVehicleBean> selectvehicallist = new ArrayList<SelectVehicleBean>();

    Button mkbkcash, mkbkcard, btnPreviousBooking, mkbkaccount;

    /**
     * Containers for stop rows 1 to 7, shown or hidden as a stack driven by currentStop.
     */
    RelativeLayout relativeStop1, relativeStop2, relativeStop3, relativeStop4,
            relativeStop5, relativeStop6, relativeStop7;
    TextView tvAddStop, tvRemoveStop;
    /**
     * The number of stop rows counted as open, from 0 to 7. Add opens row currentStop+1, and
     * remove closes row currentStop.
     */
    private int currentStop = 0;

    /**
     * Dialog id passed to showDialog and matched in onCreateDialog.
     */
    final static int DATE_PICKER_ID = 1111;
    /**
     * Initial values for the pickers. Managed dialogs are created once per id by onCreateDialog
     * and reused after that, so these values only seed the first opening.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * The booking as it was passed in through the Intent extras. These values fill the widgets and
     * provide fallbacks, such as the pickup and mobile used when a chosen passenger has none.
     */
    String njobid, nuser, nmobileno, npickup, nviaaddress, ndropoff, ndate,
            ntime, npayment, nfare,
            ncaller, ngratuity, nwtime, nextra, npeople, ndriverid, noperaterid,
            nvehical, nplane, nnote, nluggage,
            strstop1, strstop2, strstop3, strstop4, strstop5, strstop6, strstop7,
            nbookingFees;
    /**
     * Set by the return-job dialog. While it is true, addBooking sends makebooking with
     * "operator_makebookingv3" instead of editbooking.
     */
    boolean isReturning = false;

    final static int TIME_DIALOG_ID = 1112;
    /**
     * Used only by livebk, which counts previous-booking rows by appending one empty bean per row
     * to nlivebookinglist.
     */
    LiveBookingsBean nlivebookingresult;
    ArrayList<HashMap<String, String>> nlivebooking = new ArrayList<HashMap<String, String>>();
    ArrayList<LiveBookingsBean> nlivebookinglist = new ArrayList<LiveBookingsBean>();
    String ncarpark;
    private TextView tvCancelJob, tvSendReceipt;

    /**
     * The index into allJobStatuses of the status shown as current, or -1 while no status has
     * matched. It is handed to JobStatusAdapter when the sheet opens.
     */
    int selectedPosition = -1;
    /**
     * Returns the index stored by getJobStatus or openBottomSheet; the value is -1 until one of
     * them finds a match.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Status pairs (dispatch value and status value) loaded by getJobStatus and listed in the
     * bottom sheet. getJobStatus clears this list before each refill.
     */
    List<AllJobStatus> allJobStatuses = new ArrayList<>();
    private String sStop4 = "";
    private String sStop5 = "";
    private String sStop6 = "";
    private String sStop7 = "";
    /**
     * The autocomplete key from googleKey. Until that task succeeds, every query URL ends with an
     * empty key parameter.
     */
    private String link = "";
    //Job Status for dispatch value
    String dispatchValue = "", staus_value = "";

    ImageView tollCustomer;
    /**
     * Toll fields, prefilled from "driver_toll_charges" and "customer_toll_charges". They are read
     * trimmed into tollextra and tollChargeCustomerStr before each request.
     */
    EditText tollChargeCustomer, tollExtras;
    String tollChargeCustomerStr = "", tollextra = "";
    /**
     * Office name from the "lofficename" extra. It is sent with every service request on this
     * screen.
     */
    String mofficename;

    /**
     * Builds the form in a fixed order: it reads the extras, fills the widgets, starts the
     * lookups, and only then attaches the address TextWatchers. The Intent must carry extras, and
     * "lpayment" plus "ssStop1" to "ssStop7" must be present, because methods are called on those
     * strings directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_booking);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Clears the driver choice left by an earlier screen. Without this, the close button and
        // the save tasks would take a stale "checkID" in place of this booking's ndriverid.
        sharedpreferences.edit().remove("checkID").commit();
        returnBooking = (TextView) findViewById(R.id.returnBooking);
        tollCustomer = (ImageView) findViewById(R.id.tollCustomer);
        googleCalendar = findViewById(R.id.googleCalendar);

        // Tints the toll icon with the app's Red colour resource.
        tollCustomer.setColorFilter(ContextCompat.getColor(this, R.color.Red));
        tollChargeCustomer = (EditText) findViewById(R.id.tollChargeCustomer);
        tollExtras = (EditText) findViewById(R.id.tollExtras);

        addBidding = (TextView) findViewById(R.id.addBidding);
        txtJobStatus = (TextView) findViewById(R.id.txtJobStatus);

        // Opens the calendar app by its package name when appInstalledOrNot finds it; otherwise it
        // only shows a toast.
        googleCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appInstalledOrNot("com.google.android.calendar")){
                    Intent startIntent = EditBooking.this.getPackageManager().getLaunchIntentForPackage("com.google.android.calendar");
                    startIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    EditBooking.this.startActivity(startIntent);
                } else {
                    Toast.makeText(EditBooking.this, "Google Calendar is not installed in your device.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Asks for confirmation before turning this edit into a return job. Cancel leaves the form
        // unchanged.
        returnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditBooking.this);
                builder.setTitle("Booking Confirmation");
                builder.setMessage("This action will reload the return job now and on save will be recorded as a return job");
                final AlertDialog dialog = builder.create();
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialoginterface, int i) {
                        // swap pickup and dropoff for the return job
                        String mpickupVal = mpickup.getText().toString();
                        mpickup.setText(mdropoff.getText().toString());
                        mdropoff.setText(mpickupVal);
                        // From here on, a save creates a new booking instead of updating this job.
                        // Hiding the button stops the operator from swapping pickup and dropoff
                        // back with a second tap.
                        isReturning = true;
                        returnBooking.setVisibility(View.GONE);
                        dialoginterface.dismiss();
                    }
                });

                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialoginterface, int i) {
                        dialoginterface.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Connectivity checker and service client for this screen. Every task below makes its
        // network calls through the same w instance.
        cd = new ConnectionDetector(EditBooking.this);
        w = new WebService(EditBooking.this);
        mofficename = getIntent().getExtras().getString("lofficename");
        Log.v("OO", mofficename);
        // Started early so that link usually holds the autocomplete key before the operator types
        // an address.
        new googleKey().execute();
        handLuggage = (EditText) findViewById(R.id.hand_luggage);

        otherRef = (EditText) findViewById(R.id.reference_field);
        driverPercentage = (EditText) findViewById(R.id.driver_percentage);
        driverIncentive = (EditText) findViewById(R.id.driver_incentive);

        nuser = getIntent().getExtras().getString("luser");
        npickup = getIntent().getExtras().getString("lpickup");
        nviaaddress = getIntent().getExtras().getString("lviaaddress");
        ndropoff = getIntent().getExtras().getString("ldropoff");
        ndate = getIntent().getExtras().getString("ldate");
        ntime = getIntent().getExtras().getString("ltime");
        npayment = getIntent().getExtras().getString("lpayment");
        // The "dfare" extra fills mfare; the separate "cfare" extra on the next line fills cfare.
        nfare = getIntent().getExtras().getString("dfare");
        cfareText = getIntent().getExtras().getString("cfare");
        nvehical = getIntent().getExtras().getString("lvehical");
        nplane = getIntent().getExtras().getString("lplane");
        nnote = getIntent().getExtras().getString("lnote");
        ncaller = getIntent().getExtras().getString("lcaller");
        ngratuity = getIntent().getExtras().getString("lgratuity");
        ncarpark = getIntent().getExtras().getString("dcarpark");
        cparkingText = getIntent().getExtras().getString("ccarpark");
        nwtime = getIntent().getExtras().getString("lwtime");
        nextra = getIntent().getExtras().getString("dextra");
        cextraText = getIntent().getExtras().getString("cextra");
        nluggage = getIntent().getExtras().getString("lluggage");
        npeople = getIntent().getExtras().getString("lpeople");

        // Booking-fee text, shown in etBookingFees and read back into sbookingFees by addBooking.
        nbookingFees = getIntent().getExtras().getString("bookingfees");

        // The booking id. It is sent with edits, cancellation, the PDF-link request and bidding.
        njobid = getIntent().getExtras().getString("ljobid");
        mdriverNo = getIntent().getExtras().getString("driver_phone");

        otherRef.setText(getIntent().getExtras().getString("otherref"));
        driverIncentive.setText(getIntent().getExtras().getString("incentive"));
        driverPercentage.setText(getIntent().getExtras().getString("percentage"));

        Log.v("JOBID", njobid);
        nmobileno = getIntent().getExtras().getString("lmobileno");
        Log.v("Mobile NO", nmobileno);
        // The operator id comes from the "OperaterId" preference, not from the extras, and it is
        // what editbooking and makebooking send.
        noperaterid = sharedpreferences.getString("OperaterId", "");
        Log.v("Operter Id", noperaterid);
        ndriverid = getIntent().getExtras().getString("ldriverid");
        Log.v("DriverId", ndriverid);

        // Stop texts. These must not be null, because the visibility checks below call
        // equalsIgnoreCase on each one.
        strstop1 = getIntent().getExtras().getString("ssStop1");
        strstop2 = getIntent().getExtras().getString("ssStop2");
        strstop3 = getIntent().getExtras().getString("ssStop3");
        strstop4 = getIntent().getExtras().getString("ssStop4");
        strstop5 = getIntent().getExtras().getString("ssStop5");
        strstop6 = getIntent().getExtras().getString("ssStop6");
        strstop7 = getIntent().getExtras().getString("ssStop7");

        nVehicleChair = getIntent().getExtras().getString("vehicle_chair");
        nPaymentR = getIntent().getExtras().getString("payment_r");
        nRestrictDriver = getIntent().getExtras().getString("propose");
        // The meter choice as a spinner index in text form, such as "2". loadToggleMeterItems
        // parses it to preselect the spinner.
        smeter = getIntent().getExtras().getString("meter");
        handLuggage.setText(getIntent().getExtras().getString("hand_luggage"));

        tollextra = getIntent().getExtras().getString("driver_toll_charges");
        tollChargeCustomerStr = getIntent().getExtras().getString("customer_toll_charges");

        // The extra key is spelled "dispathValue". getJobStatus matches this value against the
        // service's dispatch values.
        dispatchValue = getIntent().getExtras().getString("dispathValue");

        tollExtras.setText(tollextra);
        tollChargeCustomer.setText(tollChargeCustomerStr);
        toggleMeter = (Spinner) findViewById(R.id.toggleMeter);

        // Called after toggleMeter is found and smeter is read, because the success callback uses
        // both of them.
        loadToggleMeterItems();

        cfare = (EditText) findViewById(R.id.mkbkcfare);
        cextra = (EditText) findViewById(R.id.mkbkcextras);
        cparking = (EditText) findViewById(R.id.mkbkccarpark);

        cfare.setText(cfareText);
        cextra.setText(cextraText);
        cparking.setText(cparkingText);

        // Stores the chosen spinner position as text. Position 0 is the "Driver Job access type"
        // heading, so the first meter value from the service is position 1 and sets smeter to "1".
        toggleMeter.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        smeter = String.valueOf(position);
                    }
                });

        inputSearch = (EditText) findViewById(R.id.inputSearch);
        customername = (EditText) findViewById(R.id.mkbkcustomername);
        customername.setText(nuser);
        mobilenumber = (EditText) findViewById(R.id.mkbkmobilenumber);
        mobilenumber.setText(nmobileno);
        mpickup = (AutoCompleteTextView) findViewById(R.id.mkbkpickup);
        // Address texts are filled before the TextWatchers are added further down, so prefilling
        // does not start autocomplete requests.
        mpickup.setText(npickup);
        mviaaddress = (AutoCompleteTextView) findViewById(R.id.mkbkviaaddress);
        mviaaddress.setText(nviaaddress);
        mdropoff = (AutoCompleteTextView) findViewById(R.id.mkbkdropoff);
        mdropoff.setText(ndropoff);

        stop1 = (AutoCompleteTextView) findViewById(R.id.stop1);
        stop1.setText(strstop1);
        stop2 = (AutoCompleteTextView) findViewById(R.id.stop2);

        cbRestrictDriver = (CheckBox) findViewById(R.id.cbRestrictDriver);
        cbPaymentReceived = (CheckBox) findViewById(R.id.cbPaymentReceived);
        cbVehicleChair = (CheckBox) findViewById(R.id.cbVehicleChair);

        // Only an exact "yes" ticks this box; a null extra or any other text leaves it unticked.
        if (nVehicleChair != null && nVehicleChair.equals("yes")) {
            cbVehicleChair.setChecked(true);
        }

        // Restrict-driver is stored as "1" or "0". editbooking and makebooking send "1" when this
        // box is ticked.
        if (nRestrictDriver != null && nRestrictDriver.equals("1")) {
            cbRestrictDriver.setChecked(true);
        }

        if (nPaymentR != null && nPaymentR.equals("yes")) {
            cbPaymentReceived.setChecked(true);
        }

        stop2.setText(strstop2);
        baccount = (Button) findViewById(R.id.mkbkselectaccount);

        stop3 = (AutoCompleteTextView) findViewById(R.id.stop3);
        stop3.setText(strstop3);
        stop4 = (AutoCompleteTextView) findViewById(R.id.stop4);
        stop4.setText(strstop4);
        stop5 = (AutoCompleteTextView) findViewById(R.id.stop5);
        stop5.setText(strstop5);
        stop6 = (AutoCompleteTextView) findViewById(R.id.stop6);
        stop6.setText(strstop6);
        stop7 = (AutoCompleteTextView) findViewById(R.id.stop7);
        stop7.setText(strstop7);

        tvAddStop = (TextView) findViewById(R.id.tvAddStop);
        tvRemoveStop = (TextView) findViewById(R.id.tvRemoveStop);

        mfare = (EditText) findViewById(R.id.mkbkdfare);
        mfare.setText(nfare);
        mnote = (EditText) findViewById(R.id.mkbkcomments);
        mnote.setText(nnote);
        mflightno = (EditText) findViewById(R.id.mkbkflightno);
        mflightno.setText(nplane);
        mcaller = (CustomAutoCompleteView) findViewById(R.id.mkbkcaller);
        mcaller.setText(ncaller);
        mgratuity = (EditText) findViewById(R.id.mkbkgratuity);
        mgratuity.setText(ngratuity);
        mcarpark = (EditText) findViewById(R.id.mkbkdcarpark);
        mcarpark.setText(ncarpark);
        mwttime = (EditText) findViewById(R.id.mkbkwaitingtime);
        mwttime.setText(nwtime);
        mextra = (EditText) findViewById(R.id.mkbkdextras);
        mextra.setText(nextra);
        mnumofpeople = (EditText) findViewById(R.id.mkbknumberofpeople);
        etBookingFees = (EditText) findViewById(R.id.etBookingFees);
        mnumofpeople.setText(npeople);
        etBookingFees.setText(nbookingFees);
        meditdriverid = (EditText) findViewById(R.id.mkbkeditdriverid);

        meditdriverid.setText(ndriverid);
        mkbkcash = (Button) findViewById(R.id.mkbkcash);
        mkbkcard = (Button) findViewById(R.id.mkbkcard);
        tvCancelJob = (TextView) findViewById(R.id.tvCancelJob);
        tvSendReceipt = (TextView) findViewById(R.id.tvSendReceipt);
        mkbkaccount = (Button) findViewById(R.id.mkbkaccount);
        btnPreviousBooking = (Button) findViewById(R.id.btnPreviousBooking);
        relativeStop1 = (RelativeLayout) findViewById(R.id.relativeStop1);
        relativeStop2 = (RelativeLayout) findViewById(R.id.relativeStop2);
        relativeStop3 = (RelativeLayout) findViewById(R.id.relativeStop3);
        relativeStop4 = (RelativeLayout) findViewById(R.id.relativeStop4);
        relativeStop5 = (RelativeLayout) findViewById(R.id.relativeStop5);
        relativeStop6 = (RelativeLayout) findViewById(R.id.relativeStop6);
        relativeStop7 = (RelativeLayout) findViewById(R.id.relativeStop7);

        // Shows each stop row that has text. currentStop ends as the highest filled index, not as
        // the number of filled rows. Example: stops 1 and 3 filled gives rows 1 and 3 visible, row
        // 2 hidden, and currentStop 3.
        if (!strstop1.equalsIgnoreCase("")) {
            currentStop = 1;
            relativeStop1.setVisibility(View.VISIBLE);
        } else {
            relativeStop1.setVisibility(View.GONE);
        }

        if (!strstop2.equalsIgnoreCase("")) {
            currentStop = 2;
            relativeStop2.setVisibility(View.VISIBLE);
        } else {
            relativeStop2.setVisibility(View.GONE);
        }

        if (!strstop3.equalsIgnoreCase("")) {
            currentStop = 3;
            relativeStop3.setVisibility(View.VISIBLE);
        } else {
            relativeStop3.setVisibility(View.GONE);
        }

        if (!strstop4.equalsIgnoreCase("")) {
            currentStop = 4;
            relativeStop4.setVisibility(View.VISIBLE);
        } else {
            relativeStop4.setVisibility(View.GONE);
        }

        if (!strstop5.equalsIgnoreCase("")) {
            currentStop = 5;
            relativeStop5.setVisibility(View.VISIBLE);
        } else {
            relativeStop5.setVisibility(View.GONE);
        }

        if (!strstop6.equalsIgnoreCase("")) {
            currentStop = 6;
            relativeStop6.setVisibility(View.VISIBLE);
        } else {
            relativeStop6.setVisibility(View.GONE);
        }

        if (!strstop7.equalsIgnoreCase("")) {
            currentStop = 7;
            relativeStop7.setVisibility(View.VISIBLE);
        } else {
            relativeStop7.setVisibility(View.GONE);
        }


        // Opens the next stop row after currentStop. With currentStop 2, row 3 appears and
        // currentStop becomes 3. At 7 nothing happens, since there are only seven rows.
        tvAddStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentStop == 0) {
                    currentStop++;
                    relativeStop1.setVisibility(View.VISIBLE);
                } else if (currentStop == 1) {
                    currentStop++;
                    relativeStop2.setVisibility(View.VISIBLE);
                } else if (currentStop == 2) {
                    currentStop++;
                    relativeStop3.setVisibility(View.VISIBLE);
                } else if (currentStop == 3) {
                    currentStop++;
                    relativeStop4.setVisibility(View.VISIBLE);
                } else if (currentStop == 4) {
                    currentStop++;
                    relativeStop5.setVisibility(View.VISIBLE);
                } else if (currentStop == 5) {
                    currentStop++;
                    relativeStop6.setVisibility(View.VISIBLE);
                } else if (currentStop == 6) {
                    currentStop++;
                    relativeStop7.setVisibility(View.VISIBLE);
                }
            }
        });

        // Closes the highest open row and empties its text, so the next save sends that stop as
        // empty. At 0 nothing happens.
        tvRemoveStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentStop == 7) {
                    currentStop--;
                    relativeStop7.setVisibility(View.GONE);
                    stop7.setText("");
                } else if (currentStop == 6) {
                    currentStop--;
                    relativeStop6.setVisibility(View.GONE);
                    stop6.setText("");
                } else if (currentStop == 5) {
                    currentStop--;
                    relativeStop5.setVisibility(View.GONE);
                    stop5.setText("");
                } else if (currentStop == 4) {
                    currentStop--;
                    relativeStop4.setVisibility(View.GONE);
                    stop4.setText("");
                } else if (currentStop == 3) {
                    currentStop--;
                    relativeStop3.setVisibility(View.GONE);
                    stop3.setText("");
                } else if (currentStop == 2) {
                    currentStop--;
                    relativeStop2.setVisibility(View.GONE);
                    stop2.setText("");
                } else if (currentStop == 1) {
                    currentStop--;
                    relativeStop1.setVisibility(View.GONE);
                    stop1.setText("");
                }
            }
        });

        // Opens PreviousBookings for the current caller and customer name. FLAG_ACTIVITY_NEW_TASK
        // is set on the intent.
        btnPreviousBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent previousBooking = new Intent(EditBooking.this, PreviousBookings.class);
                previousBooking.putExtra("caller_name", mcaller.getText().toString());
                previousBooking.putExtra("customer_name", customername.getText().toString());
                previousBooking.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(previousBooking);
            }
        });

        // Sends the cancel request for this job and driver at once; there is no confirmation
        // dialog.
        tvCancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new JobCancelled().execute("");
            }
        });

        // The Yes/No answer becomes the flag passed to GETPdfLink. That task fetches the receipt
        // link and then hands it to SendReceipt, which asks whether to send it by email or SMS.
        tvSendReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                new GETPdfLink("yes").execute("");
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                new GETPdfLink("no").execute("");
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(EditBooking.this);
                builder.setMessage("Do you wish to have receipt with VAT?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });
        // A threshold of 0 is treated by AutoCompleteTextView as 1, so suggestions can appear
        // after the first typed character.
        mpickup.setThreshold(0);
        mdropoff.setThreshold(0);
        mviaaddress.setThreshold(0);

        names = new ArrayList<String>();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // The best enabled provider for an empty Criteria, whose last known position (if any)
        // becomes the query bias below.
        String provider = locationManager.getBestProvider(criteria, true);

        // Without a location permission only the last known location is skipped; the listeners below are still set.
        Location location = null;
        if (ActivityCompat.checkSelfPermission(EditBooking.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(EditBooking.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = locationManager.getLastKnownLocation(provider);
        }

        // With no last fix, latitude and longitude stay at their default 0.0.
        if (location != null) {
            latitude = location.getLatitude();
            lontitude = location.getLongitude();

        }

        mpickup.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the text before the first comma is searched. "12 High St, Town" queries "12
                // High St". The -1 limit keeps empty parts, so element 0 exists even for empty
                // text.
                search_text = mpickup.getText().toString().split(",", -1);
                try {
                    // Builds the autocomplete request with the typed part and both coordinates
                    // URL-encoded as UTF-8, plus the current key. The URL is stored in the shared
                    // url field, which the new task copies.
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8")
                            + "," + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // A fresh list for this keystroke. paserdata copies both url and names when it is
                // constructed on the next line, so this order matters.
                names = new ArrayList<String>();
                new paserdata().execute();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

        });

        // Same query building as for pickup, but paserdata1 fills the dropoff field's suggestions.
        mdropoff.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = mdropoff.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<String>();
                new paserdata1().execute();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

        });

        // Same query building, with paserdata2 feeding the via-address field's dropdown.
        mviaaddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = mviaaddress.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<String>();
                new paserdata2().execute();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

        });

        // Same query building for stop 1; paserdataStop1 installs the suggestions on stop1.
        stop1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop1.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<>();
                new paserdataStop1().execute();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });

        // Stop 2 uses the same pattern, with the task paserdataStop2.
        stop2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop2.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<>();
                new paserdataStop2().execute();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });

        // Stop 3 uses the same pattern, with the task paserdataStop3.
        stop3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop3.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<>();
                new paserdataStop3().execute();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });


        // Stop 4 uses the same pattern, with the task paserdataStop4.
        stop4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop4.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<>();
                new paserdataStop4().execute();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stop 5 uses the same pattern, with the task paserdataStop5.
        stop5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop5.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<>();
                new paserdataStop5().execute();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Stop 6 uses the same pattern, with the task paserdataStop6.
        stop6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_text = stop6.getText().toString().split(",", -1);

                try {
                    url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
                            + URLEncoder.encode(search_text[0], "UTF-8")
                            + "&types=geocode&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + ","
                            + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
                            + "&sensor=true&key=" + link;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                names = new ArrayList<>();
                new paserdataStop6().execute();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mainlist = (ImageView) findViewById(R.id.edit_back);
        // Leaves the screen without saving. The three lookup lists are emptied first.
        mainlist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectaccountlist.clear();
                selectvehicallist.clear();
                selectdrivertlist.clear();
                EditBooking.this.finish();
            }
        });

        cancel = (TextView) findViewById(R.id.mkbkcancel);
        // Cancel behaves the same as the back image: it clears the lookup lists and finishes
        // without sending anything.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectaccountlist.clear();
                selectvehicallist.clear();
                selectdrivertlist.clear();
                EditBooking.this.finish();
            }
        });

        // sjobtype keeps the incoming payment text until a payment button sets it to that button's
        // label.
        sjobtype = npayment;
        mkbkcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashSelected();
            }
        });

        mkbkcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSelected();
            }
        });

        // Marks the account button as the chosen payment type. sjobtype becomes the button's own
        // label, and paytype is reset so the account lookup and account picks behave as they do
        // for card.
        mkbkaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mkbkaccount.setBackgroundResource(R.drawable.corner_round);
                mkbkcash.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkcard.setBackgroundResource(R.drawable.ronded_corner_white);
                mkbkaccount.setTextColor(Color.parseColor("#FFFFFF"));
                mkbkcash.setTextColor(Color.parseColor("#000000"));
                mkbkcard.setTextColor(Color.parseColor("#000000"));
                sjobtype = mkbkaccount.getText().toString();
                Log.v("JOB-TYPE", sjobtype);
                baccount.setText("Select Account Customer");
                paytype = "";
                payTypeLocal = "Select Account Customer";
            }
        });

        // Only "Cash"/"cash" and "Card"/"card" restyle a button here. Any other incoming payment
        // text leaves the buttons as laid out, while sjobtype keeps that text.
        if (npayment.equals("Cash") || npayment.equals("cash")) {
            cashSelected();
        } else if (npayment.equals("card") || npayment.equals("Card")) {
            cardSelected();
        }

        listlayout = (LinearLayout) findViewById(R.id.mkbklinerlayout);

        laccount = (ListView) findViewById(R.id.mkbkselectaccountlist);

        luggagelist = (ListView) findViewById(R.id.mkbkselectluggagelist);
        luggagetxt = (TextView) findViewById(R.id.mkbkluggage);
        luggagetxt.setText(nluggage);

        lvehical = (ListView) findViewById(R.id.mkbkselectvehicallist);
        tvehical = (TextView) findViewById(R.id.mkbkvehicaltype);
        tvehical.setText(nvehical);

        ldriver = (ListView) findViewById(R.id.mkbkselectdriverllist);

        tselecttxt = (TextView) findViewById(R.id.sl);

        // These listeners and the vehicle load are set up only when online at start. If the screen
        // opens offline, picks in the account, luggage and vehicle lists have no click handler.
        if (cd.isConnectingToInternet()) {
            laccount.setOnItemClickListener(iaccount);
            ListAdapter mAdapter = new ListAdapter();
            luggagelist.setAdapter(mAdapter);
            luggagelist.setOnItemClickListener(iluggage);
            new SelectVehical().execute();
            lvehical.setOnItemClickListener(itemvehical);


        } else {
            Toast.makeText(EditBooking.this, "You are in Offline Mode",
                    Toast.LENGTH_SHORT).show();
        }

        // Each tap clears and shows the search box, then fetches the account list again for the
        // current paytype.
        baccount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inputSearch.setVisibility(View.VISIBLE);
                inputSearch.setText("");
                new SelectAccount().execute();
            }
        });

        // Shows the panel with only the luggage list and hides the search box.
        luggagetxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listlayout.setVisibility(View.VISIBLE);
                laccount.setVisibility(View.GONE);
                ldriver.setVisibility(View.GONE);
                lvehical.setVisibility(View.GONE);
                luggagelist.setVisibility(View.VISIBLE);
                tselecttxt.setText("Select Luggage");
                inputSearch.setVisibility(View.GONE);
            }
        });

        // Shows the panel with only the vehicle list, which SelectVehical filled at start.
        tvehical.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // The driver list is loaded once here, without a connectivity check.
        new SelectDriver().execute();
        bdriver.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows the driver list but leaves the heading text as the last opener set it.
                listlayout.setVisibility(View.VISIBLE);
                laccount.setVisibility(View.GONE);
                ldriver.setVisibility(View.VISIBLE);
                lvehical.setVisibility(View.GONE);
                luggagelist.setVisibility(View.GONE);
                inputSearch.setVisibility(View.GONE);
            }

        });

        // Defaults the driver sent with a save to the booking's current drivers, until "checkID"
        // holds a new choice.
        sdriverid = ndriverid;

        blackclose = (ImageView) findViewById(R.id.mkbkclose);

        // Closing the panel applies any driver choice stored in preferences ("checkID",
        // "driversSelected", "TelephonE") to sdriverid, the driver button, stelephone and the
        // driver-id field.
        blackclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sharedpreferences.contains("checkID")) {
                    sdriverid = sharedpreferences.getString("checkID", "");
                    Log.v("CHECKID", sdriverid);
                    bdriver.setText(sharedpreferences.getString("driversSelected", ""));
                    stelephone = sharedpreferences.getString("TelephonE", "");
                    Log.v("CHECKID", stelephone);
                    meditdriverid.setText(sdriverid);
                }
                listlayout.setVisibility(View.GONE);
            }
        });

        date = (TextView) findViewById(R.id.mkbkdate);
        date.setText(ndate);

        // get the current date
        Calendar calendar = Calendar.getInstance();
        // Current Date Variables
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Opens the managed date dialog. Its first opening starts at today, taken from the
        // Calendar above.
        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // On button click show datepicker dialog
                showDialog(DATE_PICKER_ID);

            }

        });

        // Saves the form under the type "cust_sms_msg". editbooking then opens an SMS draft with
        // the returned message.
        findViewById(R.id.mkbkcustomersms)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mpickup.length() != 0) {
                            initializeAllFields();
                            new editbooking("cust_sms_msg").execute();
                        } else {
                            Toast.makeText(EditBooking.this, "Please insert pickup",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

        // Same flow under the type "drv_email_msg"; the reply's confirmation email text goes into
        // an email chooser.
        findViewById(R.id.mkbkdriverEmail)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mpickup.length() != 0) {
                            initializeAllFields();
                            new editbooking("drv_email_msg").execute();
                        } else {
                            Toast.makeText(EditBooking.this, "Please insert pickup",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

        // Same flow under the type "cust_email_msg"; it uses the same reply keys as the driver
        // email.
        findViewById(R.id.mkbkcustomerEmail)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mpickup.length() != 0) {
                            initializeAllFields();
                            new editbooking("cust_email_msg").execute();
                        } else {
                            Toast.makeText(EditBooking.this, "Please insert pickup",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

        time = (TextView) findViewById(R.id.mkbktime);
        time.setText(ntime);
        // get the current time
        Calendar timepicker = Calendar.getInstance();
        // Seeds the first time-dialog opening with the current hour and minute.
        hour = timepicker.get(Calendar.HOUR_OF_DAY);
        minute = timepicker.get(Calendar.MINUTE);
        time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // On button click show timepicker dialog
                showDialog(TIME_DIALOG_ID);

            }

        });

        // The save button. It goes to addBooking, which checks pickup and connectivity before
        // choosing the edit or new-booking request.
        bmakebooking = (TextView) findViewById(R.id.mkbkmakebooking);
        bmakebooking.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addBooking();
            }
        });

        // Same flow under the type "drv_sms_msg"; editbooking opens an SMS draft for the driver
        // text in the reply.
        msendsms = (TextView) findViewById(R.id.mkbkdriversms);
        msendsms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mpickup.length() != 0) {
                    initializeAllFields();
                    new editbooking("drv_sms_msg").execute();
                } else {
                    Toast.makeText(EditBooking.this, "Please insert pickup",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Opens StartBidding for this job id.
        addBidding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditBooking.this, StartBidding.class);
                intent.putExtra("job_id", njobid);
                startActivity(intent);
            }
        });

        // Loads the job statuses so the status label can show the booking's current value.
        getJobStatus();

        txtJobStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBottomSheet();
            }
        });

        // The dropdown appears from 3 characters, but the listener below requests passengers for
        // any non-blank text. Replies update passengerData in the order they arrive.
        mcaller.setThreshold(3);
        mcaller.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    getPassengerLists(s.toString().trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The position indexes passengerData, the list the current adapter wraps. A passenger with
        // an empty pickup or mobile falls back to the booking's original pickup or mobile.
        mcaller.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mcaller.setText(passengerData.get(position).getPassenger());
                if (!TextUtils.isEmpty(passengerData.get(position).getPickup())) {
                    mpickup.setText(passengerData.get(position).getPickup());
                } else {
                    mpickup.setText(npickup);
                }

                if (!TextUtils.isEmpty(passengerData.get(position).getMobile())) {
                    mobilenumber.setText(passengerData.get(position).getMobile());
                } else {
                    mobilenumber.setText(nmobileno);
                }
            }
        });
    }

    /**
     * Requests "all_job_status" for this office with a 30-second timeout. On RESULT "OK", it
     * rebuilds allJobStatuses and then preselects the entry whose dispatch value matches
     * dispatchValue.
     */
    void getJobStatus() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);
        RequestParams params = new RequestParams();

        params.put("office_name", mofficename);
        params.put("type", "all_job_status");

        client.get("http://andws.dispatch.example/taxi_app/WebServices/wsopv5.php?", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("resssss",response.toString());

                if (response == null) {
                    return;
                }

                // optString returns empty text rather than throwing when RESULT is absent, so a
                // missing key simply fails the "OK" test.
                String result = response.optString("RESULT");

                if (result.equalsIgnoreCase("OK")) {

                    JSONArray jsonArray = response.optJSONArray("DATA");

                    if (jsonArray == null) {
                        return;
                    }

                    // Cleared before refilling, so calling this again does not duplicate the
                    // statuses.
                    allJobStatuses.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);

                        String dispatch_value = jsonObject.optString("dispatch_value");
                        String staus_value = jsonObject.optString("staus_value");

                        AllJobStatus pojo = new AllJobStatus(dispatch_value, staus_value);
                        allJobStatuses.add(pojo);
                    }
                }
                // preselect the status matching the current dispatch value
                for (int i = 0; i < allJobStatuses.size(); i++) {
                    // The match ignores case, and the server's spelling then replaces
                    // dispatchValue. "abc" matching "Abc" shows "ABC" and stores "Abc", together
                    // with that entry's status value. This loop also runs over the previous list
                    // when RESULT is not "OK".
                    if (allJobStatuses.get(i).getDispatch_value().equalsIgnoreCase(dispatchValue)) {
                        selectedPosition = i;
                        setSelectedPosition(selectedPosition);
                        txtJobStatus.setText(allJobStatuses.get(i).getDispatch_value().toUpperCase());
                        dispatchValue = allJobStatuses.get(i).getDispatch_value();
                        staus_value = allJobStatuses.get(i).getStaus_value();
                        break;
                    }
                }
            }

            // JsonHttpResponseHandler calls the object, array or string overload depending on what
            // the body parses to. Only the JSONObject success handler above acts on the reply; the
            // others just log.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("resssss",response.toString());

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.v("resssss",String.valueOf(errorResponse));

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Log.v("resssss",errorResponse.toString());

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.v("resssss",responseString);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                Log.v("resssss",responseString);

            }
        });
    }

    /**
     * Needs a non-empty pickup. It copies every field into the s* strings and then sends either a
     * new booking or an update, depending on isReturning.
     */
    private void addBooking() {
        if (mpickup.length() != 0) {
            Log.v("custo", scustomername = customername.getText().toString());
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
            sbookingFees = etBookingFees.getText().toString();

            sdate = date.getText().toString();
            Log.v("DATE", sdate);
            stime = time.getText().toString();
            svehical = tvehical.getText().toString();
            sluggagetxt = luggagetxt.getText().toString();
            soperaterid = getIntent().getExtras().getString("loperaterid");

            // Toll values are trimmed, so spaces typed around a number are not sent.
            tollextra = tollExtras.getText().toString().trim();
            tollChargeCustomerStr = tollChargeCustomer.getText().toString().trim();

            Log.v("oper", soperaterid);
            Log.v("oper", isReturning + "");
            // Offline, nothing is sent and the form stays as it is.
            if (cd.isConnectingToInternet()) {
                // a return job is saved as a new booking
                if (isReturning) {
                    new makebooking("operator_makebookingv3").execute();
                } else {
                    new editbooking("operator_editbooking_plusv3").execute();
                }
            } else {
                Toast.makeText(EditBooking.this, "You are in Offline Mode",
                        Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(EditBooking.this, "Please insert pickup",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches "meter_check_values" and fills the spinner with the heading followed by each
     * meter_value, then selects the index stored in smeter. A bad body or a non-numeric smeter
     * lands in the empty catch, leaving the spinner as far as it got.
     */
    private void loadToggleMeterItems() {

        AsyncHttpClient client = new AsyncHttpClient();
        String url = "http://andws.dispatch.example/taxi_app/WebServices/wsopv5.php?type="
                + "meter_check_values";
        Log.e("Error", url);
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    JSONObject o = new JSONObject(new String(response));
                    Log.e("Error", o.toString());
                    ArrayList<String> meter = new ArrayList<String>();
                    // The heading occupies position 0, which shifts each server value by one: the
                    // first meter_value is position 1.
                    meter.add("Driver Job access type");
                    JSONArray jsonArray = o.getJSONArray("DATA");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        meter.add(obj.getString("meter_value"));
                    }
                    toggleMeter.setAdapter(new ArrayAdapter<String>(EditBooking.this,
                            android.R.layout.simple_list_item_1, meter));
                    // The smeter text is the position itself, so "2" selects the second server
                    // value. Text that is not a number throws after the adapter is already set.
                    toggleMeter.setSelection(Integer.parseInt(smeter));
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse,
                                  Throwable e) {
            }

            @Override
            public void onRetry(int retryNo) {
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the two managed dialogs on their first showDialog call. The false flag gives the
        // time dialog a 12-hour view.
        switch (id) {
            case DATE_PICKER_ID:
                // open datepicker dialog set to the current date
                return new DatePickerDialog(this, pickerListener, year, month,
                        day);
            case TIME_DIALOG_ID:
                // set time picker as current time
                return new TimePickerDialog(this, timePickerListener, hour, minute,
                        false);

        }
        return null;
    }

    private final DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // set selected date into textview
            int month = selectedMonth + 1;
            // DatePicker months start at 0, hence the +1 above. Month and day are padded to two
            // digits, so day 5 of month index 2 becomes "05 03 yyyy".
            String monthS = month + "";
            String dayS = selectedDay + "";
            if (month < 10) {

                monthS = "0" + month;

            }
            if (selectedDay < 10) {

                dayS = "0" + selectedDay;
            }
            date.setText(dayS + " " + monthS + " " + selectedYear);

            String dtStart = dayS + " " + monthS + " " + selectedYear;
            // The padded "dd MM yyyy" text is parsed and shown again as "dd MMM yyyy", with the
            // month name in the device's default locale. If parsing fails, the numeric text set
            // just above stays.
            SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy");
            try {
                try {
                    Date date = format.parse(dtStart);
                    SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy");
                    String finalFrmat = format2.format(date);
                    Log.e("Converted date is : ", finalFrmat);

                    EditBooking.this.date.setText(finalFrmat);
                } catch (ParseException e) {

                    e.printStackTrace();
                }
            } catch (android.net.ParseException e) {

                e.printStackTrace();
            }
        }
    };

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    private static String utilTime(int value) {
        if (value < 10) {
            return "0" + String.valueOf(value);
        } else {
            return String.valueOf(value);
        }
    }

    private final TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            // Saves the choice and shows it as HH:mm in 24-hour form whatever dialog view was
            // used: 14 and 5 give "14:05".
            hour = selectedHour;
            minute = selectedMinute;
            // set current time into textview
            time.setText(new StringBuilder().append(utilTime(hour)).append(":").append(utilTime(minute)));
        }
    };

    /**
     * Fills the caller when paytype is "cash", and the customer name otherwise. The mobile number
     * is overwritten in both cases, and the panel closes.
     */
    AdapterView.OnItemClickListener iaccount = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            SelectAccountBean s = (SelectAccountBean) parent
                    .getItemAtPosition(position);
            if (paytype.equals("")) {
                customername.setText(s.getName());
            } else {
                mcaller.setText(s.getName());
            }
            mobilenumber.setText(s.getMobileno());
            listlayout.setVisibility(View.GONE);

        }
    };

    AdapterView.OnItemClickListener iluggage = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                long arg3) {
            // The luggage adapter returns null items, so the text comes from list_items by
            // position, such as "0" to "10".
            luggagetxt.setText(list_items[position]);
            listlayout.setVisibility(View.GONE);

        }
    };

    AdapterView.OnItemClickListener itemvehical = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                long arg3) {

            // Shows the picked vehicle type; svehical reads this text at save time.
            SelectVehicleBean s = (SelectVehicleBean) parent
                    .getItemAtPosition(position);
            tvehical.setText(s.getType());
            listlayout.setVisibility(View.GONE);

        }
    };

    /**
     * Joins the names of drivers whose ids appear in ndriverid, separated by commas, and drops the
     * final comma. With ndriverid "4|9" and drivers 4 "A" and 9 "B", the button shows "A,B"; with
     * no match it shows "Select Driver".
     */
    private void setDriversSelected() {
        String temp = "";
        for (SelectDriverBean bean : selectdrivertlist) {
            if (selectedDriver(bean)) {
                temp = temp + bean.getDriverName() + ",";
            }
        }
        if (temp.isEmpty()) {
            bdriver.setText("Select Driver");
        } else {
            bdriver.setText(temp.substring(0, temp.length() - 1));
        }
    }

    // ndriverid holds the selected driver ids separated by '|'
    private boolean selectedDriver(SelectDriverBean bean) {
        // The pipe is escaped because split takes a regex, and a bare "|" would match the empty
        // string and split between characters. Ids are compared without regard to case.
        String[] temp = ndriverid.split("\\|");
        Log.e("Size", String.valueOf(temp.length));
        for (String attribute : temp) {
            Log.e("Size", attribute + ": " + bean.getDriverid());
            if (attribute.equalsIgnoreCase(bean.getDriverid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the office's drivers into selectdrivertlist, starting with a "Select All" row whose id
     * is "pop", and shows them in the driver list.
     */
    class SelectDriver extends AsyncTask<Void, Integer, ArrayList<SelectDriverBean>> {

        @Override
        protected ArrayList<SelectDriverBean> doInBackground(Void... params) {

            try {
                selectdriver = w.getDriverList(mofficename);
                selectdriverresult = new SelectDriverBean();

                selectdriverresult.setDriverName("Select All");
                selectdriverresult.setDriverid("pop");
                selectdriverresult.setLabel("");
                // The "Select All" row is added before the fetched drivers, so it stays at
                // position 0. If the fetch throws, the list still holds this one row and the
                // adapter is still set.
                selectdrivertlist.add(selectdriverresult);

                for (int i = 0; i < selectdriver.size(); i++) {

                    selectdriverresult = new SelectDriverBean();
                    selectdriverresult.setDriverName(selectdriver.get(i).get(
                            "driver_name"));
                    selectdriverresult.setDriverid(selectdriver.get(i).get(
                            "driver_id"));
                    Log.e("DriverID", ndriverid);
                    selectdriverresult.setLabel(selectdriver.get(i).get("label"));
                    selectdrivertlist.add(selectdriverresult);
                }
            } catch (Exception e) {
                // A worker thread cannot show a toast, so the message is posted to the main
                // thread.
                runOnUiThread(() -> Toast.makeText(EditBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
            return selectdrivertlist;
        }

        @Override
        protected void onPreExecute() {
            oProgress = new ProgressDialog(EditBooking.this);
            oProgress.setMessage("Loading ...");
            oProgress.setCancelable(false);
            oProgress.setIndeterminate(true);
            oProgress.show();
            // Clearing happens on the main thread before the fetch starts, so a second run does
            // not stack rows.
            selectdrivertlist.clear();
        }

        @Override
        protected void onPostExecute(ArrayList<SelectDriverBean> result) {
            oProgress.dismiss();
            try {

                if (result != null && result.size() > 0) {
                    // onPostExecute runs on the main thread after onCreate has returned, so
                    // sdriverid already holds ndriverid when it is passed to the adapter.
                    ldriver.setAdapter(new SelecDriverAdapterEdit(EditBooking.this,
                            result, sdriverid));
                } else {
                    Toast.makeText(EditBooking.this, "No Data is Available",
                            Toast.LENGTH_SHORT).show();
                }
                // The driver button reflects ndriverid, the drivers the booking arrived with, not
                // a new choice stored in preferences.
                setDriversSelected();
            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }

    /**
     * Reached from editbooking when an SMS reply has no message or number. It needs a pickup and a
     * non-empty driver-id field, saves the form as an edit, and opens SendMessageMakeBooking with
     * the same values.
     */
    private void sendSms() {
        if (mpickup.length() != 0) {
            if (meditdriverid.length() != 0) {
                Log.v("custo", scustomername = customername.getText().toString());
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
                sdate = date.getText().toString();
                Log.v("DATE", sdate);
                stime = time.getText().toString();
                svehical = tvehical.getText().toString();
                sluggagetxt = luggagetxt.getText().toString();
                soperaterid = getIntent().getExtras().getString("loperaterid");
                if (cd.isConnectingToInternet()) {
                    new editbooking("operator_editbooking_plusv3").execute();
                } else {
                    Toast.makeText(EditBooking.this, "You are in Offline Mode",
                            Toast.LENGTH_SHORT).show();
                }
                // The message screen opens straight after the save task is started, without
                // waiting for its reply.
                Intent in = new Intent(EditBooking.this, SendMessageMakeBooking.class);
                in.putExtra("CusT", scustomername);
                in.putExtra("Mobile", smobilenumber);
                in.putExtra("Pick", spickup);
                in.putExtra("Via", sviaaddress);
                in.putExtra("Drop", sdropoff);
                in.putExtra("Stop1", sStop1);
                in.putExtra("Stop2", sStop2);
                in.putExtra("Stop3", sStop3);
                in.putExtra("Stop4", sStop4);
                in.putExtra("Stop5", sStop5);
                in.putExtra("Stop6", sStop6);
                in.putExtra("Stop7", sStop7);
                in.putExtra("Fare", sfare);
                in.putExtra("Date", sdate);
                in.putExtra("Time", stime);
                in.putExtra("Type", sjobtype);
                Log.v("TYpe", sjobtype);
                in.putExtra("Vehical", svehical);
                in.putExtra("Note", snote);
                in.putExtra("Flight", sflightno);
                in.putExtra("Caller", scaller);
                in.putExtra("Gratutity", sgratuity);
                in.putExtra("Carp", scarpark);
                in.putExtra("Wttime", swttime);
                in.putExtra("Extra", sextra);
                in.putExtra("Luggage", sluggagetxt);
                in.putExtra("Numof", snumofpeople);
                in.putExtra("Driverid", sdriverid);
                in.putExtra("TelePhone", stelephone);
                startActivity(in);
            } else {
                Toast.makeText(EditBooking.this, "Driver Field Is Compulsory",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(EditBooking.this, "Please insert pickup",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the shared panel, whichever list it is showing.
     */
    public void hideDriversList() {
        listlayout.setVisibility(View.GONE);
    }

    public void driverSelected(String driverName) {
        bdriver.setText(driverName);
    }

    /**
     * Marks cash as the payment type. sjobtype becomes the button label, and paytype "cash" makes
     * the account lookup ask for cash customers and makes a picked account fill the caller field.
     */
    private void cashSelected() {
        mkbkcash.setBackgroundResource(R.drawable.corner_round);
        mkbkcard.setBackgroundResource(R.drawable.ronded_corner_white);
        mkbkaccount.setBackgroundResource(R.drawable.ronded_corner_white);
        mkbkcash.setTextColor(Color.parseColor("#FFFFFF"));
        mkbkcard.setTextColor(Color.parseColor("#000000"));
        mkbkaccount.setTextColor(Color.parseColor("#000000"));
        sjobtype = mkbkcash.getText().toString();
        Log.v("JOB-TYPE", sjobtype);
        baccount.setText("Select Cash Customer");
        paytype = "cash";
        payTypeLocal = "Select Cash Customer";
    }

    /**
     * Marks card as the payment type, with the same account settings as the account button:
     * paytype is empty, so picks fill the customer name.
     */
    private void cardSelected() {
        mkbkcard.setBackgroundResource(R.drawable.corner_round);
        mkbkcash.setBackgroundResource(R.drawable.ronded_corner_white);
        mkbkaccount.setBackgroundResource(R.drawable.ronded_corner_white);
        mkbkcard.setTextColor(Color.parseColor("#FFFFFF"));
        mkbkcash.setTextColor(Color.parseColor("#000000"));
        mkbkaccount.setTextColor(Color.parseColor("#000000"));
        sjobtype = mkbkcard.getText().toString();
        Log.v("JOB-TYPE", sjobtype);
        baccount.setText("Select Account Customer");
        paytype = "";
        payTypeLocal = "Select Account Customer";
    }

    /**
     * While the panel is open, back is ignored. The panel closes through its close button or when
     * an item is picked.
     */
    @Override
    public void onBackPressed() {
        if (listlayout.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    /**
     * Luggage rows from list_items with a view holder. getItem returns null, which is why iluggage
     * reads list_items by position.
     */
    class ListAdapter extends BaseAdapter {

        Holder mHolder;

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            // A recycled row keeps its holder in the tag, so findViewById runs only when a row is
            // first inflated.
            if (view == null) {
                mHolder = new Holder();
                view = LayoutInflater.from(EditBooking.this).inflate(
                        R.layout.luggagelayout, null);
                mHolder.txt_name = (TextView) view.findViewById(R.id.luggagetxt);

                view.setTag(mHolder);
            } else {
                mHolder = (Holder) view.getTag();
            }

            mHolder.txt_name.setText(list_items[position]);
            return view;
        }

        @Override
        public int getCount() {
            return list_items.length;
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        class Holder {

            TextView txt_name;

        }

    }

    /**
     * Adds the office's vehicle types to selectvehicallist and shows them. The list is not cleared
     * first, and the task is started once from onCreate.
     */
    class SelectVehical extends AsyncTask<Void, Integer, ArrayList<SelectVehicleBean>> {

        @Override
        protected ArrayList<SelectVehicleBean> doInBackground(Void... params) {
            try {
                selectvehical = w.getVehicletype(mofficename);

                for (int i = 0; i < selectvehical.size(); i++) {
                    selectvehicalresult = new SelectVehicleBean();
                    selectvehicalresult.setType(selectvehical.get(i).get("type"));
                    selectvehicallist.add(selectvehicalresult);

                }
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(EditBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
            return selectvehicallist;
        }

        @Override
        protected void onPreExecute() {
            nProgress = new ProgressDialog(EditBooking.this);
            nProgress.setMessage("Loading ...");
            nProgress.setCancelable(false);
            nProgress.setIndeterminate(true);
            nProgress.show();
        }

        @Override
        protected void onPostExecute(ArrayList<SelectVehicleBean> result) {
            nProgress.dismiss();
            try {

                if (result != null && result.size() > 0) {
                    lvehical.setAdapter(new SelecVehicalAdapter(EditBooking.this,
                            result));
                } else {
                    Toast.makeText(EditBooking.this, "No Data is Available",
                            Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

    }

    /**
     * Copies the form into the s* strings for the message buttons, the same way addBooking does
     * but without its checks or branching.
     */
    private void initializeAllFields() {
        Log.v("custo", scustomername = customername.getText().toString());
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
        sdate = date.getText().toString();
        Log.v("DATE", sdate);
        stime = time.getText().toString();
        svehical = tvehical.getText().toString();
        sluggagetxt = luggagetxt.getText().toString();
        soperaterid = getIntent().getExtras().getString("loperaterid");
        tollextra = tollExtras.getText().toString().trim();
        tollChargeCustomerStr = tollChargeCustomer.getText().toString().trim();
    }

    /**
     * Sends the whole form as an edit, with the constructor's type deciding the server action and
     * what happens with the reply: open an email, open an SMS draft, or finish after a plain save.
     */
    class editbooking extends AsyncTask<String, String, String> {

        String type = "";
        String payment_r = "no";
        String propose = "0";
        String vehicle_chair = "no";

        public editbooking(String type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(EditBooking.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();

            // The flag strings are set on the main thread from the checkboxes, and each task
            // instance starts from "no", "0" and "no".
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

        @Override
        protected String doInBackground(String... args) {
            try {
                // A driver stored under "checkID" replaces the current choice. Otherwise sdriverid
                // keeps its value, which is ndriverid unless the close button changed it.
                sdriverid = sharedpreferences.getString("checkID", sdriverid);

                jmakebooking = w.EditBooking(type, scustomername, smobilenumber, spickup, sdropoff, sdate, stime, svehical, sjobtype, snote, sfare, sextra, noperaterid,
                        sflightno, sdriverid, njobid, mofficename, scaller, sgratuity, swttime, scarpark, snumofpeople, sluggagetxt, sviaaddress, stop1.getText().toString(),
                        stop2.getText().toString(), stop3.getText().toString(), sbookingFees, payment_r, propose, vehicle_chair, smeter, cfare.getText().toString(),
                        cextra.getText().toString(), cparking.getText().toString(), driverPercentage.getText().toString(), driverIncentive.getText().toString(),
                        otherRef.getText().toString(), handLuggage.getText().toString(), tollextra, tollChargeCustomerStr, dispatchValue, staus_value,
                        stop4.getText().toString(), stop5.getText().toString(), stop6.getText().toString(), stop7.getText().toString());

                Log.v("TAG", "doInBackground: "+new Gson().toJson(jmakebooking));
                // getString throws when "msg" is missing, and a null reply throws on the call
                // itself. Both errors are caught and printed, so onPostExecute still runs.
                msg = jmakebooking.getString("msg");
                Log.v("zero", msg);
                Log.v("zero", sdriverid);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return null;
        }

        /**
         * Any error while reading the reply is swallowed. The dialog is already dismissed, and the
         * form stays open.
         */
        @Override
        protected void onPostExecute(String result) {
            mProgress.dismiss();
            try {
                String msgString = "";
                // Both email types read "job_confirm_email" and "email" from the reply. The
                // "message/rfc822" type limits the chooser to apps that handle email.
                if (type.equals("drv_email_msg")) {
                    msgString = jmakebooking.getString("job_confirm_email");
                    msg = msgString;
                    Intent e = new Intent(Intent.ACTION_SEND);
                    e.setType("message/rfc822");
                    e.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{jmakebooking.getString("email")});
                    e.putExtra(Intent.EXTRA_SUBJECT, "Info");
                    e.putExtra(Intent.EXTRA_TEXT, msg);
                    EditBooking.this.startActivity(Intent.createChooser(e,
                            "Send email..."));

                } else if (type.equals("cust_email_msg")) {
                    msgString = jmakebooking.getString("job_confirm_email");
                    msg = msgString;
                    Intent e = new Intent(Intent.ACTION_SEND);
                    e.setType("message/rfc822");
                    e.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{jmakebooking.getString("email")});
                    e.putExtra(Intent.EXTRA_SUBJECT, "Info");
                    e.putExtra(Intent.EXTRA_TEXT, msg);
                    EditBooking.this.startActivity(Intent.createChooser(e,
                            "Send email..."));

                } else if (type.equals("drv_sms_msg")) {
                    // SENDTO with an "smsto:" URI and the "sms_body" extra opens the messaging app
                    // with the recipient and text filled in.
                    msgString = jmakebooking.getString("driver_sms");
                    msg = msgString;
                    if (msg != null && jmakebooking.getString("mobile_no") != null) {
                        Uri sms_uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
                        Intent sms = new Intent(Intent.ACTION_SENDTO, sms_uri);
                        sms.putExtra("sms_body", msg);
                        EditBooking.this.startActivity(sms);
                    } else {
                        sendSms();
                    }
                } else if (type.equals("cust_sms_msg")) {
                    msgString = jmakebooking.getString("job_confirm_sms");
                    msg = msgString;
                    if (msg != null && jmakebooking.getString("mobile_no") != null) {
                        Uri sms_uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
                        Intent sms = new Intent(Intent.ACTION_SENDTO, sms_uri);
                        sms.putExtra("sms_body", msg);
                        EditBooking.this.startActivity(sms);
                    } else {
                        sendSms();
                    }
                } else if (type.equals("operator_editbooking_plusv3")) {
                    msgString = jmakebooking.getString("msg");
                    msg = msgString;
                    Toast.makeText(EditBooking.this,
                            "Successfully booked by operator", Toast.LENGTH_LONG).show();
                    finish();
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Creates a new booking from the s* snapshot, including sStop1 to sStop7 as copied by
     * addBooking. It is used for return jobs, and on success opens LiveBookings and finishes.
     */
    class makebooking extends AsyncTask<String, String, String> {

        String type = "";
        String payment_r = "no";
        String propose = "0";
        String vehicle_chair = "no";

        public makebooking(String string) {
            type = string;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(EditBooking.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();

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

        @Override
        protected String doInBackground(String... args) {
            try {
                sdriverid = sharedpreferences.getString("checkID", sdriverid);

                jmakebooking = w.MakeBooking(type, scustomername, smobilenumber,
                        spickup, sdropoff, sdate, stime, svehical, sjobtype, snote, sfare,
                        cfare.getText().toString(), sextra, cextra.getText().toString(), noperaterid,
                        sflightno, sdriverid, mofficename, scaller, sgratuity, swttime, scarpark,
                        cparking.getText().toString(), snumofpeople, sluggagetxt, sviaaddress, smeter,
                        sStop1, sStop2, sStop3, payment_r, propose, sbookingFees, vehicle_chair,
                        otherRef.getText().toString(),driverPercentage.getText().toString(),driverIncentive.getText().toString()
                        ,handLuggage.getText().toString()
                        ,tollExtras.getText().toString().trim(),tollChargeCustomer.getText().toString().trim(),dispatchValue,
                        staus_value,sStop4,sStop5,sStop6,sStop7);

            } catch (Throwable t) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            mProgress.dismiss();
            try {
                if (type.equals("operator_makebookingv3")) {
                    // A null reply means the call failed or threw. The error toast is shown and
                    // the screen stays open.
                    if (jmakebooking == null) {
                        Toast.makeText(EditBooking.this,
                                "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(EditBooking.this,
                            "Booking done successfully by operator", Toast.LENGTH_LONG).show();
                    Intent ibk = new Intent(EditBooking.this, LiveBookings.class);
                    startActivity(ibk);
                    finish();
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Fetches accounts for the current paytype, rebuilds selectaccountlist, and opens the panel
     * with the account list and a search box.
     */
    class SelectAccount extends AsyncTask<Void, Integer, ArrayList<SelectAccountBean>> {

        @Override
        protected ArrayList<SelectAccountBean> doInBackground(Void... params) {
            try {
                selectaccount = w.getSelectAccount(mofficename, paytype);

                selectaccountlist.clear();

                for (int i = 0; i < selectaccount.size(); i++) {
                    selectaccountresult = new SelectAccountBean();
                    selectaccountresult.setName(selectaccount.get(i).get("name"));
                    selectaccountresult.setMobileno(selectaccount.get(i).get(
                            "mobile_no"));
                    selectaccountlist.add(selectaccountresult);

                }
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(EditBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
            return selectaccountlist;
        }

        @Override
        protected void onPreExecute() {
            mProgress = new ProgressDialog(EditBooking.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();

        }

        @Override
        protected void onPostExecute(ArrayList<SelectAccountBean> result) {
            mProgress.dismiss();
            try {

                if (result != null && result.size() > 0) {
                    adapterAccount = new SelecAccountAdapter(EditBooking.this, result);
                    laccount.setAdapter(adapterAccount);
                    listlayout.setVisibility(View.VISIBLE);
                    laccount.setVisibility(View.VISIBLE);
                    ldriver.setVisibility(View.GONE);
                    lvehical.setVisibility(View.GONE);
                    luggagelist.setVisibility(View.GONE);
                    // The heading follows the payment type: "Select Cash Customer" or "Select
                    // Account Customer".
                    tselecttxt.setText(payTypeLocal);

                    inputSearch.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {
                            // Typed text filters the account list through the adapter's Filter.
                            adapterAccount.getFilter().filter(s);
                        }

                        public void afterTextChanged(Editable s) {
                        }
                    });
                } else {
                    // An empty reply leaves the panel closed and only shows a toast.
                    Toast.makeText(EditBooking.this, "No Data is Available",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs one pickup query through JSONParser on a worker thread, collects each prediction's
     * description into its own list, and then installs that list as mpickup's suggestions.
     */
    public class paserdata extends AsyncTask<Void, Integer, Void> {
        // The query and list of the keystroke that started this task (here and in the tasks below):
        // a later keystroke in any address field replaces the activity's fields, not these.
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            // A null reply adds nothing. A JSONException stops at the failing item, keeping the
            // names added before it, and the adapter is still set.
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {

                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The application context is enough for inflating dropdown rows. A new adapter
            // replaces the previous suggestions.
            adp = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            mpickup.setAdapter(adp);

        }
    }

    /**
     * The dropoff version of paserdata: the same request and parsing, installed on mdropoff.
     */
    public class paserdata1 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            adp1 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            mdropoff.setAdapter(adp1);

        }
    }

    /**
     * The via-address version: the same request and parsing, installed on mviaaddress.
     */
    public class paserdata2 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {

                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            adp2 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            mviaaddress.setAdapter(adp2);

        }
    }


    /**
     * The stop 1 version: the same parsing, installed on stop1.
     */
    public class paserdataStop1 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {

                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("S1-description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            adpStop1 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop1.setAdapter(adpStop1);

        }
    }

    /**
     * The stop 2 version: the same parsing, installed on stop2.
     */
    public class paserdataStop2 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {

                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("S2-description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            adpStop2 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop2.setAdapter(adpStop2);

        }
    }

    /**
     * The stop 3 version: the same parsing, installed on stop3.
     */
    public class paserdataStop3 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("S3-description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop3 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop3.setAdapter(adpStop3);

        }
    }


    /**
     * The stop 4 version: the same parsing, installed on stop4.
     */
    public class paserdataStop4 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("S3-description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop4 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop4.setAdapter(adpStop4);

        }
    }

    /**
     * The stop 5 version: the same parsing, installed on stop5.
     */
    public class paserdataStop5 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("S3-description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop5 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop5.setAdapter(adpStop5);

        }
    }

    /**
     * The stop 6 version: the same parsing, installed on stop6.
     */
    public class paserdataStop6 extends AsyncTask<Void, Integer, Void> {
        final String url = EditBooking.this.url;
        final ArrayList<String> names = EditBooking.this.names;

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser sh = new JSONParser();
            json = sh.getJSONFromUrl(url);
            if (json != null) {
                try {
                    contacts = json.getJSONArray(TAG_RESULT);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String name = c.getString("description");
                        Log.d("S3-description", name);
                        names.add(name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adpStop6 = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.autocompletlayout, R.id.autocomplettxt, names);
            stop6.setAdapter(adpStop6);

        }
    }

    /**
     * Checks whether the caller and customer have previous bookings, and opens PreviousBookings
     * only if at least one row came back; otherwise it shows a toast.
     */
    class livebk extends
            AsyncTask<Void, Integer, ArrayList<LiveBookingsBean>> {
        @Override
        protected ArrayList<LiveBookingsBean> doInBackground(Void... params) {

            try {
                nlivebooking = w.getPreviousBookings(mcaller.getText().toString(), customername.getText().toString(), mofficename);
                for (int i = 0; i < nlivebooking.size(); i++) {
                    nlivebookingresult = new LiveBookingsBean();
                    // Only the number of rows matters here, so one empty bean is appended per row.
                    nlivebookinglist.add(nlivebookingresult);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            return nlivebookinglist;
        }

        @Override
        protected void onPreExecute() {
            mProgress = new ProgressDialog(EditBooking.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();

        }

        @Override
        protected void onPostExecute(ArrayList<LiveBookingsBean> result) {
            mProgress.dismiss();
            try {
                if (result != null && result.size() > 0) {
                    Intent in = new Intent(EditBooking.this, PreviousBookings.class);
                    in.putExtra("caller_name", mcaller.getText().toString());
                    in.putExtra("customer_name", customername.getText().toString());
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(in);
                } else {
                    Toast.makeText(EditBooking.this, "No Previous Bookings", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels this job for ndriverid. Success requires the reply's "msg" to be exactly "Job
     * Cancelled"; anything else, including a failed call that leaves nmsg empty, shows the error
     * toast.
     */
    class JobCancelled extends AsyncTask<String, String, String> {

        String nmsg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            nProgress = new ProgressDialog(EditBooking.this);
            nProgress.setMessage("Please wait...");
            nProgress.setIndeterminate(false);
            nProgress.setCancelable(false);
            nProgress.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                jobcancelled = w.Jobcancel(njobid, ndriverid, mofficename);
                nmsg = jobcancelled.getString("msg");
            } catch (Throwable t) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            nProgress.dismiss();
            try {
                if (nmsg.equals("Job Cancelled")) {
                    Toast.makeText(EditBooking.this, "Job is Cancelled",
                            Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(EditBooking.this,
                            "There is some problem in cancelling the job",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Receives a finished receipt link and asks whether to send it by email or SMS. doInBackground
     * does no work, so the task only shows its progress dialog briefly before the choice.
     */
    class SendReceipt extends AsyncTask<String, String, String> {

        String pdfLink = "";
        String nmsg = "";

        SendReceipt(String pdfLink) {
            this.pdfLink = pdfLink;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            nProgress = new ProgressDialog(EditBooking.this);
            nProgress.setMessage("Please wait...");
            nProgress.setIndeterminate(false);
            nProgress.setCancelable(false);
            nProgress.show();
        }

        @Override
        protected String doInBackground(String... args) {
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            nProgress.dismiss();
            try {
                final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // send by email
                                Intent email = new Intent(Intent.ACTION_SEND);
                                // The same rfc822 chooser as the booking emails, with the link at
                                // the end of the body.
                                email.setType("message/rfc822");
                                email.putExtra(Intent.EXTRA_SUBJECT, "Info");
                                email.putExtra(Intent.EXTRA_TEXT, "Thank you allowing us to be at your service, " +
                                        "the receipt is attached as below,\n\n\n" + pdfLink);
                                startActivity(Intent.createChooser(email, "Send email..."));
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                // send by SMS
                                String smsNumber = "";
                                // Opens a messaging draft whose body ends with the link.
                                Uri uri = Uri.parse("smsto:" + smsNumber);
                                Intent sms = new Intent(Intent.ACTION_SENDTO, uri);
                                sms.putExtra("sms_body", "Thank you allowing us to be at your service, " +
                                        "the receipt is attached as below,\n\n" + pdfLink);
                                startActivity(sms);
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(EditBooking.this);
                builder.setMessage("Send Receipt through..").setPositiveButton("Email", dialogClickListener)
                        .setNegativeButton("SMS", dialogClickListener).show();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Asks the service for the receipt PDF path, with the VAT answer as yesNo, then prefixes the
     * service's folder and passes the full link to SendReceipt.
     */
    class GETPdfLink extends AsyncTask<String, String, String> {

        String yesNo = "";
        String nmsg = "";
        String pdfUrl = "";

        GETPdfLink(String yesNo) {
            this.yesNo = yesNo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            nProgress = new ProgressDialog(EditBooking.this);
            nProgress.setMessage("Please wait...");
            nProgress.setIndeterminate(false);
            nProgress.setCancelable(false);
            nProgress.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                jobcancelled = w.GetPDFLink(njobid, yesNo, mofficename);
                // getString throws if "pdflink" is missing. The catch leaves pdfUrl unchanged, and
                // onPostExecute still starts SendReceipt.
                pdfUrl = jobcancelled.getString("pdflink");
            } catch (Throwable t) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            nProgress.dismiss();
            try {
                String downloadLink = "http://dispatch.example/taxi_app/WebServices/" + pdfUrl;
                new SendReceipt(downloadLink).execute("");
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Fetches the autocomplete key for this office. Only a reply whose msg is exactly "key found"
     * sets link; otherwise link stays empty.
     */
    public class googleKey extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(EditBooking.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                getGoogleKey = w.getGoogleUrl("get_google_key", mofficename);
                msg = getGoogleKey.getString("msg");
                Log.v("zero", msg);
            } catch (Throwable t) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            mProgress.dismiss();
            try {
                if (msg.equals("key found")) {
                    link = getGoogleKey.getString("link");
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160. Example: 300 dp at 480 dpi gives 900 px.
     */
    public float convertDpToPixel(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Shows the job statuses in a full-width dialog 300 dp tall at the bottom of the screen, with
     * the entry whose status value matches staus_value preselected and scrolled into view.
     */
    public void openBottomSheet()
    {
        /*BOTTOM SHEET DIALOG*/
        View view = getLayoutInflater().inflate(R.layout.bottom_job_status, null);
        Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // The window size is set after setContentView, so the sheet fills the width while its
        // height is fixed in pixels.
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) convertDpToPixel(300));
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout linearCancel = (LinearLayout) view.findViewById(R.id.linear_cancel);
        TextView txt_done = (TextView) view.findViewById(R.id.txt_done);

        RecyclerView rv_country_code = (RecyclerView) view.findViewById(R.id.rvJobStatus);

        rv_country_code.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        for (int i = 0; i < allJobStatuses.size(); i++) {
            // This lookup matches on the status value, while getJobStatus matches on the dispatch
            // value. With no match, selectedPosition keeps its earlier value.
            if (allJobStatuses.get(i).getStaus_value().equalsIgnoreCase(staus_value)) {
                selectedPosition = i;
                setSelectedPosition(i);
                txtJobStatus.setText(allJobStatuses.get(i).getDispatch_value().toUpperCase());

                // The scroll is posted so it runs after the list is laid out; scrolling before
                // layout has no rows to move to.
                rv_country_code.post(new Runnable() {
                    @Override
                    public void run() {
                        rv_country_code.scrollToPosition(selectedPosition);
                    }
                });
                break;
            }
        }

        JobStatusAdapter jobStatusAdapter = new JobStatusAdapter(EditBooking.this, allJobStatuses, selectedPosition);
        rv_country_code.setAdapter(jobStatusAdapter);

        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                // Done shows dispatchValue, which in this class changes only through getJobStatus
                // or getValues.
                txtJobStatus.setText(dispatchValue.toUpperCase());
            }
        });
        linearCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }

        /*END BOTTOM SHEET DIALOG*/

    }

    /**
     * Stores the chosen status pair. editbooking and makebooking send both values with the next
     * save.
     */
    public void getValues(String dispatchValue, String staus_value) {
        this.dispatchValue = dispatchValue;
        this.staus_value = staus_value;
        Log.v("asdasdasdasdsd", dispatchValue+" : "+staus_value);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * catch turns that into false.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Passenger suggestions from the latest "passenger_list" reply. The caller dropdown's adapter
     * and its item click both index this list.
     */
    List<PassengerData> passengerData = new ArrayList<>();

    /**
     * Requests passengers matching the typed name for this office, with a 30-second timeout, and
     * on RESULT "OK" refills passengerData and sets a new adapter on mcaller.
     */
    void getPassengerLists(String passengerName) {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);
        RequestParams params = new RequestParams();

        params.put("passenger", passengerName);
        params.put("office_name", mofficename);
        params.put("type", "passenger_list");

        Log.v("AAAAA", "http://andws.dispatch.example/taxi_app/WebServices/wsopv5.php?" + params.toString());

        client.get("http://andws.dispatch.example/taxi_app/WebServices/wsopv5.php?", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.v("asdasdad", response.toString());

                if (response == null) {
                    return;
                }

                String result = response.optString("RESULT");

                if (result.equalsIgnoreCase("OK")) {

                    JSONArray jsonArray = response.optJSONArray("DATA");

                    if (jsonArray == null) {
                        return;
                    }

                    // Cleared before refilling, so results from an older keystroke do not mix with
                    // this reply's rows.
                    passengerData.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);

                        String passenger = jsonObject.optString("passenger");
                        String mobile = jsonObject.optString("mobile");
                        String pickup = jsonObject.optString("pickup");

                        PassengerData pojo = new PassengerData(passenger, mobile, pickup);
                        passengerData.add(pojo);
                    }
                }
                // A new adapter wraps the same passengerData list object, so the item-click
                // positions match its rows.
                AutocompleteCustomArrayAdapter adapter = new AutocompleteCustomArrayAdapter(EditBooking.this,
                        R.layout.list_passenger, passengerData);
                mcaller.setAdapter(adapter);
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
                Log.v("asdasdad", responseString);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                Log.v("asdasdad", responseString);

            }
        });
    }

    /**
     * A dropdown adapter over PassengerData that shows only the passenger name in each row.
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
            try {
                // reuse the recycled row view when one is given
                if (convertView == null) {
                    // A recycled row is reused; a new one is inflated into the parent without
                    // being attached to it.
                    LayoutInflater inflater = getLayoutInflater();
                    convertView = inflater.inflate(layoutResourceId, parent, false);
                }

                // object item based on the position
                PassengerData objectItem = data.get(position);

                // get the TextView and set the passenger name
                TextView textViewItem = (TextView) convertView.findViewById(R.id.textViewItem);
                // Only the name is shown here; the mobile and pickup are applied when the item is
                // clicked.
                textViewItem.setText(objectItem.getPassenger());

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        // Each field is checked for null because it exists only if one of its tasks has run.
        // nProgress, for example, stays null when the screen opened offline and no cancel or
        // receipt was started.
        if (oProgress != null && oProgress.isShowing()) {
            oProgress.dismiss();
        }
        if (nProgress != null && nProgress.isShowing()) {
            nProgress.dismiss();
        }
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
