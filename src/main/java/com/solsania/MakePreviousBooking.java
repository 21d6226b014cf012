/*
 * Edits a booking passed in through the launching intent's extras and submits it again, either as
 * a new booking or as messages, a cancellation or a receipt for the existing job. onCreate copies
 * the extras into fields such as njobid and into the form views, wires the buttons, and starts
 * background loads for the place-search key, the meter values and the vehicle types. Before a
 * submit, addBooking, initializeAllFields or sendSms copy the form into the s-prefixed fields on
 * the UI thread, and the makebooking or editbooking task then sends those fields through
 * WebService from its background thread. A shared panel, listlayout, shows one of four lists at a
 * time for account, driver, vehicle or luggage, and a driver choice comes back through shared
 * preferences under "checkID". Address fields fetch place suggestions as the user types, each
 * change queuing a task that fills that field's dropdown.
 */
package com.solsania;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.solsania.adepter.SelecAccountAdapter;
import com.solsania.adepter.SelecDriverAdapterEdit;
import com.solsania.adepter.SelecVehicalAdapter;
import com.solsania.bean.LiveBookingsBean;
import com.solsania.bean.SelectAccountBean;
import com.solsania.bean.SelectDriverBean;
import com.solsania.bean.SelectVehicleBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in fields shared by the listeners and the inner AsyncTask classes; tasks read the
 * form snapshot on their background threads and leave replies in fields such as jmakebooking and
 * jobcancelled, which onPostExecute reads back on the UI thread.
 */
public class MakePreviousBooking extends Activity {
	ImageView blackclose, mainlist;
	TextView bmakebooking, cancel, returnBooking, msendsms, time, date, tselecttxt, luggagetxt, tvRemoveStop, tvAddStop, tvehical;
	private TextView tvCancelJob, tvSendReceipt;
	Button baccount, bdriver, mkbkcash, mkbkcard, mkbkaccount, btnPreviousBooking, bluggage;
	EditText customername, mobilenumber, mnumofpeople, mcaller, mfare, mnote, driverPercentage, driverIncentive, etBookingFees, handLuggage, otherRef,
			cfare, cextra, cparking, mgratuity, mcarpark, mwttime, mextra, mflightno, meditdriverid;
	private EditText inputSearch;
	ListView laccount, ldriver, luggagelist, lvehical;
	AutoCompleteTextView mpickup, mviaaddress, mdropoff, stop1, stop2, stop3, stop4, stop5, stop6, stop7;
	/**
	 * Request codes for showDialog; onCreateDialog maps them to the date picker and the time
	 * picker.
	 */
	static final int DATE_PICKER_ID = 1111, TIME_DIALOG_ID = 1112;
	/**
	 * Luggage counts shown by ListAdapter; a tapped row's index picks the same entry here, so row
	 * index 3 puts "3" into luggagetxt.
	 */
	String[] list_items = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
	JSONObject jmakebooking, jobcancelled;
	private JSONObject getGoogleKey;
	/**
	 * link holds the place-search key once googleKey has loaded it; until then, or if no key is
	 * found, it keeps its initial value and suggestion URLs are built with that. url holds the
	 * search URL of the latest change in any address field, and msg is written by both googleKey
	 * and editbooking.
	 */
	String mofficename, mdriverNo, msg, url, link = "";
	/**
	 * Snapshot of the form read by the submit tasks on their background threads. It is filled on
	 * the UI thread just before a task starts, so editing the form afterwards does not change a
	 * request already under way.
	 */
	String scustomername = "", smobilenumber = "", spickup = "", sviaaddress = "", sdropoff = "", sfare = "", snote = "", sflightno = "",
			scaller = "", sgratuity = "", scarpark = "", swttime = "", sextra = "", snumofpeople = "", sdate = "", stime = "", svehical = "",
			sluggagetxt = "", soperaterid = "", sbookingFees = "", sjobtype = "", sdriverid = "", stelephone = "", sStop1 = "", sStop2 = "",
			sStop3 = "", smeter = "";
	/**
	 * paytype is "cash" after cashSelected and empty after the card or account button; it is sent
	 * with the account lookup and tells iaccount which field gets the picked name. payTypeLocal is
	 * the matching panel title. dispatchValue and staus_value are set in onCreate and sent by
	 * makebooking only.
	 */
	private String paytype = "", payTypeLocal = "Select Account Customer", dispatchValue = "", staus_value = "";
	LinearLayout listlayout;
	WebService w;
	SelectAccountBean selectaccountresult;
	/**
	 * Raw account rows from WebService and the beans built from them; SelectAccount clears the
	 * bean list before refilling it, so a successful load replaces the previous one.
	 */
	ArrayList<HashMap<String, String>> selectaccount = new ArrayList<HashMap<String, String>>();
	ArrayList<SelectAccountBean> selectaccountlist = new ArrayList<SelectAccountBean>();
	private SelecAccountAdapter adapterAccount;
	/**
	 * mProgress is reused by SelectAccount, makebooking, googleKey, livebk and editbooking,
	 * nProgress by SelectVehical, SendReceipt, GETPdfLink and JobCancelled, oProgress by
	 * SelectDriver. Each task's onPreExecute stores a new dialog in its field and its
	 * onPostExecute dismisses whatever that field holds at that moment.
	 */
	ProgressDialog nProgress, mProgress, oProgress;
	/**
	 * Default preferences; a picked driver is read back from here under "checkID",
	 * "driversSelected" and "TelephonE".
	 */
	SharedPreferences sharedpreferences;
	LocationManager locationManager;
	SelectDriverBean selectdriverresult;
	ArrayList<HashMap<String, String>> selectdriver = new ArrayList<>();
	/**
	 * SelectDriver clears this list on the UI thread before refilling it; the close handlers clear
	 * it too before finishing.
	 */
	ArrayList<SelectDriverBean> selectdrivertlist = new ArrayList<>();

	SelectVehicleBean selectvehicalresult;
	ArrayList<HashMap<String, String>> selectvehical = new ArrayList<>();
	/**
	 * SelectVehical appends to this list without clearing it; it runs once from onCreate, and the
	 * close handlers clear the list before finishing.
	 */
	ArrayList<SelectVehicleBean> selectvehicallist = new ArrayList<>();
	private CheckBox cbVehicleChair, cbPaymentReceived, cbRestrictDriver;
	/**
	 * currentStop counts the extra stop rows revealed by the add button, from 0 to 7, and the add
	 * and remove handlers keep rows 1 to currentStop shown. day, month, year, hour and minute seed
	 * the pickers.
	 */
	private int day, month, year, hour, minute, currentStop = 0;
	RelativeLayout relativeStop1, relativeStop2, relativeStop3, relativeStop4, relativeStop5, relativeStop6, relativeStop7;
	/**
	 * Bias point for place suggestions: both stay 0.0 unless a last known location is read in
	 * onCreate, and both go into the location parameter of the suggestion URLs.
	 */
	double latitude, lontitude;
	/**
	 * Key of the suggestion array in the autocomplete reply; the "description" of each element
	 * becomes one dropdown entry.
	 */
	private static final String TAG_RESULT = "predictions";
	/**
	 * json and contacts are overwritten by whichever suggestion task runs; search_text holds the
	 * comma-split text of the field being typed in.
	 */
	JSONObject json;
	JSONArray jArray;
	String search_text[];
	ArrayAdapter<String> adp, adp1, adp2, adpStop1, adpStop2, adpStop3, adpStop4, adpStop5, adpStop6, adpStop7;
	/**
	 * The list the next suggestion task will fill; each text change replaces it with a new empty
	 * list before starting that task.
	 */
	ArrayList<String> names;

	JSONArray contacts = null;
	/**
	 * The booking as passed in through the intent extras, with noperaterid taken from preferences
	 * instead. They fill the form in onCreate; njobid and ndriverid are also sent when cancelling,
	 * and njobid when editing or asking for the receipt link.
	 */
	String njobid, ndriverid, nuser, npickup, nviaaddress, ndropoff, ndate, ntime, npayment, nfare, nvehical, nplane, nnote, ncaller,
			ngratuity, ncarpark, nwtime, nextra, nluggage, npeople, nbookingFees, nmobileno, noperaterid,
			strstop1, strstop2, strstop3, strstop4, strstop5, strstop6, strstop7, nVehicleChair = "", nPaymentR = "", nRestrictDriver = "";
	/**
	 * Used by livebk: one empty bean per previous booking row, so the list size counts the rows.
	 */
	LiveBookingsBean nlivebookingresult;
	ArrayList<HashMap<String, String>> nlivebooking = new ArrayList<>();
	ArrayList<LiveBookingsBean> nlivebookinglist = new ArrayList<>();
	/**
	 * Checked before the startup list loads, before a new booking is sent and before sendSms
	 * edits; offline, those steps are skipped with a toast.
	 */
	ConnectionDetector cd;
	Spinner toggleMeter;
	private String sStop4 = "", sStop5 = "", sStop6 = "", sStop7 = "";

	/**
	 * Order matters here: the extras are copied into the views before the address TextWatchers are
	 * attached, so filling the form starts no place lookups, and "checkID" is removed before any
	 * handler can read it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_booking);
		returnBooking = (TextView) findViewById(R.id.returnBooking);
		returnBooking.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Asks before turning the loaded job into its return leg; CANCEL leaves the form
				// as it is.
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MakePreviousBooking.this);
				alertDialog.setTitle("Booking Confirmation");
				alertDialog.setMessage("This action will reload the return job now and on save will be recorded as a return job");

				final AlertDialog dialog = alertDialog.create();
				dialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int which) {

								// swap pickup and drop-off for the return job
								String tempPickup = mpickup.getText().toString();
								// These setText calls fire the pickup and drop-off TextWatchers,
								// so suggestion lookups start for both swapped addresses.
								mpickup.setText(mdropoff.getText().toString());
								mdropoff.setText(tempPickup);
								// Hiding the link lets the swap happen once per screen; a second
								// swap would restore the original direction.
								returnBooking.setVisibility(View.GONE);
								dialogInterface.dismiss();
							}
						});
				dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {
								dialog.dismiss();
							}
						});
				dialog.show();
			}
		});

		cd = new ConnectionDetector(this);
		w = new WebService(this);
		sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Clears a driver choice left by an earlier screen, so the close handler and makebooking
		// fall back to the loaded booking's driver until one is picked here.
		sharedpreferences.edit().remove("checkID").commit();
		// Most values below come from the launching intent's extras, so the screen needs an extras
		// bundle; the office name read here goes with every WebService request this screen makes.
		mofficename = getIntent().getExtras().getString("lofficename");
		Log.v("OO", mofficename);

		// Fixed values for the new booking that makebooking sends; editbooking does not send these
		// fields.
		dispatchValue = "PENDING";
		staus_value = "4";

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
		nfare = getIntent().getExtras().getString("lfare");
		nvehical = getIntent().getExtras().getString("lvehical");
		nplane = getIntent().getExtras().getString("lplane");
		nnote = getIntent().getExtras().getString("lnote");
		ncaller = getIntent().getExtras().getString("lcaller");
		ngratuity = getIntent().getExtras().getString("lgratuity");
		ncarpark = getIntent().getExtras().getString("lcarpark");
		nwtime = getIntent().getExtras().getString("lwtime");
		nextra = getIntent().getExtras().getString("lextra");
		nluggage = getIntent().getExtras().getString("lluggage");
		npeople = getIntent().getExtras().getString("lpeople");
		nbookingFees = getIntent().getExtras().getString("bookingfees");
		njobid = getIntent().getExtras().getString("ljobid");
		mdriverNo = getIntent().getExtras().getString("driver_phone");
		otherRef.setText(getIntent().getExtras().getString("otherref"));
		driverIncentive.setText(getIntent().getExtras().getString("incentive"));
		driverPercentage.setText(getIntent().getExtras().getString("percentage"));

		Log.v("JOBID", njobid);

		nmobileno = getIntent().getExtras().getString("lmobileno");
		Log.v("Mobile NO", nmobileno);
		// The operator id sent with a new booking comes from preferences, while edits send
		// soperaterid, read from the "loperaterid" extra when the form is copied.
		noperaterid = sharedpreferences.getString("OperaterId", "");
		Log.v("Operter Id", noperaterid);
		ndriverid = getIntent().getExtras().getString("ldriverid");
		Log.v("DriverId", ndriverid);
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
		// Meter position as a string; loadToggleMeterItems parses it to select the spinner entry,
		// and the spinner listener replaces it once an entry is selected.
		smeter = getIntent().getExtras().getString("meter");
		toggleMeter = (Spinner) findViewById(R.id.toggleMeter);
		cfare = (EditText) findViewById(R.id.mkbkcfare);
		cextra = (EditText) findViewById(R.id.mkbkcextras);
		cparking = (EditText) findViewById(R.id.mkbkccarpark);

		// The request is asynchronous, so the selection listener attached just below is in place
		// before the spinner is filled and sees the initial selection.
		loadToggleMeterItems();
		//on change meter status
		toggleMeter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				// Position 0 is the "Driver Job access type" entry added first in
				// loadToggleMeterItems, so the first meter_value gives smeter "1". The items
				// load with the "meter" extra read in onCreate selected.
				smeter = String.valueOf(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		inputSearch = (EditText) findViewById(R.id.inputSearch);
		customername = (EditText) findViewById(R.id.mkbkcustomername);
		customername.setText(nuser);
		mobilenumber = (EditText) findViewById(R.id.mkbkmobilenumber);
		mobilenumber.setText(nmobileno);
		mpickup = (AutoCompleteTextView) findViewById(R.id.mkbkpickup);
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

		// Checkbox extras are matched exactly: "yes" for wheelchair and payment received, "1" for
		// restrict driver; null or any other value leaves the box unchecked. The submit tasks turn
		// the boxes back into the same strings.
		if (nVehicleChair != null) {
			if (nVehicleChair.equals("yes")) {
				cbVehicleChair.setChecked(true);
			}
		}
		if (nRestrictDriver != null) {
			if (nRestrictDriver.equals("1")) {
				cbRestrictDriver.setChecked(true);
			}
		}
		if (nPaymentR != null) {
			if (nPaymentR.equals("yes")) {
				cbPaymentReceived.setChecked(true);
			}
		}

		stop2.setText(strstop2);
		baccount = (Button) findViewById(R.id.mkbkselectaccount);
		stop3 = (AutoCompleteTextView) findViewById(R.id.stop3);
		stop3.setText(strstop3);
		tvAddStop = (TextView) findViewById(R.id.tvAddStop);
		tvRemoveStop = (TextView) findViewById(R.id.tvRemoveStop);
		mfare = (EditText) findViewById(R.id.mkbkdfare);
		mfare.setText(nfare);
		mnote = (EditText) findViewById(R.id.mkbkcomments);
		mnote.setText(nnote);
		mflightno = (EditText) findViewById(R.id.mkbkflightno);
		mflightno.setText(nplane);
		mcaller = (EditText) findViewById(R.id.mkbkcaller);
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
		etBookingFees.setText(nbookingFees);
		mnumofpeople.setText(npeople);
		meditdriverid = (EditText) findViewById(R.id.mkbkeditdriverid);

		meditdriverid.setText(ndriverid);
		mkbkcash = (Button) findViewById(R.id.mkbkcash);
		mkbkcard = (Button) findViewById(R.id.mkbkcard);
		tvCancelJob = (TextView) findViewById(R.id.tvCancelJob);
		tvSendReceipt = (TextView) findViewById(R.id.tvSendReceipt);

		mkbkaccount = (Button) findViewById(R.id.mkbkaccount);
		btnPreviousBooking = (Button) findViewById(R.id.btnPreviousBooking);
		stop4 = (AutoCompleteTextView) findViewById(R.id.stop4);
		stop5 = (AutoCompleteTextView) findViewById(R.id.stop5);
		stop6 = (AutoCompleteTextView) findViewById(R.id.stop6);
		stop7 = (AutoCompleteTextView) findViewById(R.id.stop7);
		stop4.setText(strstop4);
		stop5.setText(strstop5);
		stop6.setText(strstop6);
		stop7.setText(strstop7);

		relativeStop1 = (RelativeLayout) findViewById(R.id.relativeStop1);
		relativeStop2 = (RelativeLayout) findViewById(R.id.relativeStop2);
		relativeStop3 = (RelativeLayout) findViewById(R.id.relativeStop3);
		relativeStop4 = (RelativeLayout) findViewById(R.id.relativeStop4);
		relativeStop5 = (RelativeLayout) findViewById(R.id.relativeStop5);
		relativeStop6 = (RelativeLayout) findViewById(R.id.relativeStop6);
		relativeStop7 = (RelativeLayout) findViewById(R.id.relativeStop7);

		// Fetches the key used in the suggestion URLs; its dialog cannot be cancelled, so the form
		// is blocked until the request ends.
		new googleKey().execute();

		// Each tap reveals the next hidden stop row and raises currentStop; at 7 the switch has no
		// matching case and the tap does nothing.
		tvAddStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (currentStop){
					case 0 :
						currentStop++;
						relativeStop1.setVisibility(View.VISIBLE);
						break;
					case 1 : currentStop++;
						relativeStop2.setVisibility(View.VISIBLE);
						break;
					case 2 :
						currentStop++;
						relativeStop3.setVisibility(View.VISIBLE);
						break;
					case 3 :
						currentStop++;
						relativeStop4.setVisibility(View.VISIBLE);
						break;
					case 4 :
						currentStop++;
						relativeStop5.setVisibility(View.VISIBLE);
						break;
					case 5 :
						currentStop++;
						relativeStop6.setVisibility(View.VISIBLE);
						break;
					case 6 : currentStop++;
						relativeStop7.setVisibility(View.VISIBLE);
						break;
				}
			}
		});

		tvRemoveStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the highest visible row, so the shown rows are always stop1 to stopN; at 0
				// a tap does nothing. A hidden row's text is cleared, so the removed stop is not sent.
				switch (currentStop){
					case 7: currentStop--;
						relativeStop7.setVisibility(View.GONE);
						stop7.setText("");
						break;
					case 6: currentStop--;
						relativeStop6.setVisibility(View.GONE);
						stop6.setText("");
						break;
					case 5 : currentStop--;
						relativeStop5.setVisibility(View.GONE);
						stop5.setText("");
						break;
					case 4 :
						currentStop--;
						relativeStop4.setVisibility(View.GONE);
						stop4.setText("");
						break;
					case 3 :
						currentStop--;
						relativeStop3.setVisibility(View.GONE);
						stop3.setText("");
						break;
					case 2 : currentStop--;
						relativeStop2.setVisibility(View.GONE);
						stop2.setText("");
						break;
					case 1 :
						currentStop--;
						relativeStop1.setVisibility(View.GONE);
						stop1.setText("");
						break;
				}
			}
		});

		// Opens the earlier bookings for the caller and customer names as currently typed, not the
		// ones loaded from the extras.
		btnPreviousBooking.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent n = new Intent(MakePreviousBooking.this, PreviousBookings.class);
				n.putExtra("caller_name", mcaller.getText().toString());
				n.putExtra("customer_name", customername.getText().toString());
				n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(n);
			}
		});

		tvCancelJob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancels the loaded job straight away, with no confirmation dialog.
				new JobCancelled().execute("");
			}
		});

		tvSendReceipt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Yes asks the server for a receipt with VAT ("yes"), No for one without ("no");
				// either answer then leads to the send-by dialog in SendReceipt.
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE:
								new GETPdfLink("yes").execute("");
								break;

							case DialogInterface.BUTTON_NEGATIVE:
								new GETPdfLink("no").execute("");
								break;
						}
					}
				};

				AlertDialog.Builder builder = new AlertDialog.Builder(MakePreviousBooking.this);
				builder.setMessage("Do you wish to have receipt with VAT?").setPositiveButton("Yes", dialogClickListener)
						.setNegativeButton("No", dialogClickListener).show();
			}
		});


		// AutoCompleteTextView treats a threshold below 1 as 1, so suggestions show from the first
		// typed character.
		mpickup.setThreshold(0);
		mdropoff.setThreshold(0);

		mviaaddress.setThreshold(0);
		names = new ArrayList<String>();

		// The location is read once, here; the suggestion bias does not follow the device
		// afterwards.
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		String provider = locationManager.getBestProvider(criteria, true);
		// the last known location is only read when a location permission is granted
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			Location myLocation = locationManager.getLastKnownLocation(provider);
			if (myLocation != null) {
				latitude = myLocation.getLatitude();
				lontitude = myLocation.getLongitude();
			}
		}

		// These watchers are attached after the fields were filled from the extras, so loading the
		// booking starts no lookups; from now on each change to the text, typed or set in code,
		// queues one request.
		mpickup.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// split with limit -1 returns at least one element even for empty text, and only
				// the part before the first comma is searched, so "12 High Street, Town" becomes
				// input=12%20High%20Street. Only spaces are escaped in this field and the other
				// first six address fields.
				search_text = mpickup.getText().toString().split(",", -1);
				url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
						+ search_text[0].replace(" ", "%20")
						+ "&types=geocode&location="
						+ latitude + "," + lontitude + "&sensor=true" + "&key="+link;
				Log.v("loaction", urlForLog());
				// A new list per change, so the task just queued fills a list of its own and an
				// earlier task's results are not mixed into it.
				names = new ArrayList<>();
				Log.d("URL", urlForLog());
				// The task takes the url and names fields when it is created, so a later
				// keystroke does not change what it searches or fills.
				new paserdata().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		mdropoff.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same lookup as for pickup, filling the drop-off dropdown through paserdata1.
				search_text = mdropoff.getText().toString().split(",", -1);
				url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
						+ search_text[0].replace(" ", "%20") + "&types=geocode"
						+ "&location=" + latitude + "," + lontitude + "&sensor=true" + "&key="+link;
				names = new ArrayList<>();
				Log.d("URL", urlForLog());
				new paserdata1().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		mviaaddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = mviaaddress.getText().toString().split(",", -1);
				url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
						+ search_text[0].replace(" ", "%20") + "&types=geocode"
						+ "&location=" + latitude + "," + lontitude + "&sensor=true" + "&key="+link;
				names = new ArrayList<>();
				Log.d("URL", urlForLog());
				new paserdata2().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop1.getText().toString().split(",", -1);
				url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
						+ search_text[0].replace(" ", "%20") + "&types=geocode"
						+ "&location=" + latitude + "," + lontitude + "&sensor=true" + "&key="+link;
				Log.v("Stop1-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop1-URL", urlForLog());
				new paserdataStop1().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop2.getText().toString().split(",", -1);
				url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
						+ search_text[0].replace(" ", "%20") + "&types=geocode"
						+ "&location=" + latitude + "," + lontitude + "&sensor=true" + "&key="+link;
				Log.v("Stop2-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop2-URL", urlForLog());
				new paserdataStop2().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop3.getText().toString().split(",", -1);
				url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
						+ search_text[0].replace(" ", "%20") + "&types=geocode"
						+ "&location=" + latitude + "," + lontitude + "&sensor=true" + "&key="+link;
				Log.v("Stop3-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop3-URL", urlForLog());
				new paserdataStop3().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop4.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop4.getText().toString().split(",", -1);
				try {
					// URLEncoder escapes the whole query and the coordinates, so a space becomes +
					// and an ampersand its %-code. UTF-8 support is required of every Java
					// platform, so the catch is not expected to run; if it did, url would keep the
					// previous change's value.
					url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
							+ URLEncoder.encode(search_text[0], "UTF-8") + "&types=geocode"
							+ "&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + "," + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
							+ "&sensor=true" + "&key=" + link;
				}catch (UnsupportedEncodingException e){
					e.printStackTrace();
				}
				Log.v("Stop3-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop3-URL", urlForLog());
				new paserdataStop4().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop5.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop5.getText().toString().split(",", -1);
				try {
					url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
							+ URLEncoder.encode(search_text[0], "UTF-8") + "&types=geocode"
							+ "&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + "," + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
							+ "&sensor=true" + "&key=" + link;
				}catch (UnsupportedEncodingException e){
					e.printStackTrace();
				}
				Log.v("Stop3-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop3-URL", urlForLog());
				new paserdataStop5().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop6.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop6.getText().toString().split(",", -1);
				try {
					url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
							+ URLEncoder.encode(search_text[0], "UTF-8") + "&types=geocode"
							+ "&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + "," + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
							+ "&sensor=true" + "&key=" + link;
				}catch (UnsupportedEncodingException e){
					e.printStackTrace();
				}
				Log.v("Stop3-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop3-URL", urlForLog());
				new paserdataStop6().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		stop7.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				search_text = stop7.getText().toString().split(",", -1);
				try {
					url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input="
							+ URLEncoder.encode(search_text[0], "UTF-8") + "&types=geocode"
							+ "&location=" + URLEncoder.encode(String.valueOf(latitude), "UTF-8") + "," + URLEncoder.encode(String.valueOf(lontitude), "UTF-8")
							+ "&sensor=true" + "&key=" + link;
				}catch (UnsupportedEncodingException e){
					e.printStackTrace();
				}
				Log.v("Stop3-loaction", urlForLog());
				names = new ArrayList<>();
				Log.d("Stop3-URL", urlForLog());
				new paserdataStop7().execute();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		mainlist = (ImageView) findViewById(R.id.mkbkmainmenu);
		mainlist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving clears the three list-backing collections and finishes without saving
				// the form.
				selectaccountlist.clear();
				selectvehicallist.clear();
				selectdrivertlist.clear();
				finish();
			}
		});
		cancel = (TextView) findViewById(R.id.mkbkcancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectaccountlist.clear();
				selectvehicallist.clear();
				selectdrivertlist.clear();
				finish();
			}
		});

		// The loaded payment type is kept as the job type until a payment button is pressed.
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

		mkbkaccount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks the account button and resets the account panel to account customers;
				// paytype "" makes the account list request the same type as after the card
				// button.
				mkbkaccount.setBackgroundResource(R.drawable.corner_round);
				mkbkcash.setBackgroundResource(R.drawable.ronded_corner_white);
				mkbkcard.setBackgroundResource(R.drawable.ronded_corner_white);
				mkbkaccount.setTextColor(Color.WHITE);
				mkbkcash.setTextColor(Color.BLACK);
				mkbkcard.setTextColor(Color.BLACK);
				sjobtype = mkbkaccount.getText().toString();
				Log.v("JOB-TYPE", sjobtype);
				baccount.setText("Select Account Customer");
				paytype = "";
				payTypeLocal = "Select Account Customer";
			}
		});

		// Only Cash or Card in these two spellings restyle the buttons; any other value keeps the
		// layout's styles and is sent unchanged as sjobtype.
		if (npayment.equals("Cash") || npayment.equals("cash")){
			cashSelected();
		} else if (npayment.equals("card") || npayment.equals("Card")){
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

		// Offline, the account list gets no click listener, the luggage list no adapter and
		// vehicle types are not loaded, so those panels stay empty or do nothing for this screen.
		if (cd.isConnectingToInternet()) {
			laccount.setOnItemClickListener(iaccount);
			luggagelist.setAdapter(new ListAdapter());
			luggagelist.setOnItemClickListener(iluggage);
			new SelectVehical().execute();
			lvehical.setOnItemClickListener(itemvehical);
		} else {
			Toast.makeText(MakePreviousBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
		}

		// Each tap reloads the account list for the current paytype and shows a cleared search
		// box.
		baccount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputSearch.setVisibility(View.VISIBLE);
				inputSearch.setText("");
				new SelectAccount().execute();
			}
		});
		// Opening a panel shows its list and hides the other three; the luggage and vehicle lists
		// were filled at startup, so no request is made here.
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

		// The driver list is fetched again on each tap, and the adapter receives the current
		// sdriverid each time.
		bdriver = (Button) findViewById(R.id.mkbkselectdriver);
		bdriver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listlayout.setVisibility(View.VISIBLE);
				laccount.setVisibility(View.GONE);
				ldriver.setVisibility(View.VISIBLE);
				lvehical.setVisibility(View.GONE);
				luggagelist.setVisibility(View.GONE);
				tselecttxt.setText("Select Driver");
				inputSearch.setVisibility(View.GONE);
				new SelectDriver().execute();
			}
		});

		// Setting Driver
		sdriverid = ndriverid;

		blackclose = (ImageView) findViewById(R.id.mkbkclose);
		blackclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Once the driver list has stored them, closing the panel takes the driver id,
				// button label and telephone stored in shared preferences under "checkID",
				// "driversSelected" and "TelephonE". Until then the booking's driver stays.
				if (sharedpreferences.contains("checkID")) {
					sdriverid = sharedpreferences.getString("checkID", "");
					Log.v("CHECKID", sdriverid);
					final Button buttonSelecDriver = (Button) findViewById(R.id.mkbkselectdriver);
					buttonSelecDriver.setText(sharedpreferences.getString("driversSelected", ""));
					stelephone = sharedpreferences.getString("TelephonE", "");
					Log.v("CHECKID", stelephone);
					meditdriverid.setText(sdriverid);
				}
				listlayout.setVisibility(View.GONE);
			}
		});

		date = (TextView) findViewById(R.id.mkbkdate);
		date.setText(ndate);
		// get current date time with Calendar()
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DATE_PICKER_ID);
			}
		});


		// The four message buttons share one path: pickup is required, the form is copied with
		// initializeAllFields, and editbooking sends the edit under a type whose reply
		// onPostExecute turns into a message.
		findViewById(R.id.mkbkcustomersms).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpickup.length() != 0) {
					initializeAllFields();
					new editbooking("cust_sms_msg").execute();
				} else {
					Toast.makeText(MakePreviousBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
				}
			}
		});


		findViewById(R.id.mkbkdriverEmail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpickup.length() != 0) {
					initializeAllFields();
					new editbooking("drv_email_msg").execute();
				} else {
					Toast.makeText(MakePreviousBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
				}
			}
		});

		findViewById(R.id.mkbkcustomerEmail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpickup.length() != 0) {
					initializeAllFields();
					new editbooking("cust_email_msg").execute();
				} else {
					Toast.makeText(MakePreviousBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
				}
			}
		});



		time = (TextView) findViewById(R.id.mkbktime);
		time.setText(ntime);
		// get current date time with Calendar()
		final Calendar c2 = Calendar.getInstance();
		hour = c2.get(Calendar.HOUR_OF_DAY);
		minute = c2.get(Calendar.MINUTE);

		time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(TIME_DIALOG_ID);
			}
		});

		bmakebooking = (TextView) findViewById(R.id.mkbkmakebooking);
		// Saves the form as a new booking through addBooking.
		bmakebooking.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addBooking();
			}
		});

		msendsms = (TextView) findViewById(R.id.mkbkdriversms);
		msendsms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mpickup.length() != 0) {
					initializeAllFields();
					new editbooking("drv_sms_msg").execute();
				} else {
					Toast.makeText(MakePreviousBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	// the place search url with the api key masked, for logging
	private String urlForLog() {
		// With no key loaded the URL is returned as it is, since replacing an empty string would
		// insert the mask between every character; otherwise each occurrence of the key becomes
		// ***.
		if (url == null || link == null || link.isEmpty()) {
			return url;
		}
		return url.replace(link, "***");
	}

	/**
	 * With paytype "" (card or account) the picked name fills the customer name, with "cash" it
	 * fills the caller; the mobile number is overwritten in both cases and the panel closes.
	 */
	AdapterView.OnItemClickListener iaccount = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int index, long id) {
			SelectAccountBean result = (SelectAccountBean) arg0.getItemAtPosition(index);
			if (paytype.equals(""))
				customername.setText(result.getName());
			else
				mcaller.setText(result.getName());
			mobilenumber.setText(result.getMobileno());
			listlayout.setVisibility(View.GONE);

		}
	};

	/**
	 * Pickup is the only field checked. The copy must be complete before makebooking starts,
	 * because its background step reads these fields; soperaterid is read here, while the new
	 * booking sends noperaterid.
	 */
	private void addBooking() {
		if (mpickup.length() != 0) {
			// The assignment inside the log call is what stores the customer name.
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


			if (cd.isConnectingToInternet()) {
				new makebooking("operator_makebookingv3").execute();
			}
			else {
				Toast.makeText(MakePreviousBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(MakePreviousBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Activity.showDialog asks this method for a dialog only the first time an id is shown and
	 * reuses it afterwards, so a picker reopens at the value last chosen. An unknown id gives
	 * null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case DATE_PICKER_ID:

				return new DatePickerDialog(this, pickerListener, year, month, day);
			case TIME_DIALOG_ID:
				// set time picker as current time

				return new TimePickerDialog(this, timePickerListener, hour, minute,
						false);
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			// The picker's month is zero-based, so index 2 becomes 3 and is padded to "03"; a day
			// of 5 becomes "05". The text is first set as "dd MM yyyy", then reparsed and set as
			// "dd MMM yyyy" with the short month name of the device's default locale; if parsing
			// fails the numeric form stays.
			selectedMonth = selectedMonth + 1;
			String monthString = "" + selectedMonth;
			String dayString = "" + selectedDay;
			if (selectedMonth < 10) {
				monthString = "0" + selectedMonth;
			}
			if (selectedDay < 10) {
				dayString = "0" + selectedDay;
			}
			date.setText(dayString + " " + monthString + " " + selectedYear);
			//converting DATE into another format
			String dateString = dayString + " " + monthString + " " + selectedYear;

			//date format is: dd MM yyyy
			SimpleDateFormat fmt = new SimpleDateFormat(
					"dd MM yyyy");

			try {
				Date parsedDate = fmt.parse(dateString);

				//new date format is: dd MMM yyyy
				SimpleDateFormat fmtOut = new SimpleDateFormat("dd MMM yyyy");
				String dateStr = fmtOut.format(parsedDate);
				Log.e("Converted date is : ", dateStr);
				date.setText(dateStr);

			} catch (ParseException e) {
				e.printStackTrace();
			} catch (android.net.ParseException e) {
				e.printStackTrace();
			}

		}

	};

	// for time picker
	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		// hour arrives as 0 to 23 even though the picker shows a 12-hour clock, so 9:05 PM is
		// written as "21:05".
		public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
			hour = selectedHour;
			minute = selectedMinute;
			// set selected time into textview
			time.setText(new StringBuilder().append(utilTime(hour)).append(":")
					.append(utilTime(minute)));
		}
	};

	/**
	 * Pads values below 10 with one zero: 7 gives "07", 12 gives "12".
	 */
	private static String utilTime(int value) {

		if (value < 10)
			return "0" + String.valueOf(value);
		else return String.valueOf(value);
	}

	AdapterView.OnItemClickListener iluggage = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int index, long id) {
			// ListAdapter.getItem returns null, so the count is taken from list_items by position
			// rather than from the adapter.
			luggagetxt.setText(list_items[index]);
			listlayout.setVisibility(View.GONE);

		}
	};

	AdapterView.OnItemClickListener itemvehical = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int index, long id) {
			// The vehicle label shown, and later sent as svehical, is the bean's type text.
			SelectVehicleBean result = (SelectVehicleBean) arg0.getItemAtPosition(index);
			tvehical.setText(result.getType());
			listlayout.setVisibility(View.GONE);
		}
	};

	/**
	 * Reached from editbooking when the SMS text or number in its reply is null. It needs a pickup
	 * and a driver id, copies the form without the booking fees, starts an
	 * operator_editbooking_plusv3 edit when online, and opens SendMessageMakeBooking with the copy
	 * whether or not that edit started; the edit's success then finishes this activity.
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
				}
				else {
					Toast.makeText(MakePreviousBooking.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
				}

				Intent n = new Intent(MakePreviousBooking.this, SendMessageMakeBooking.class);
				n.putExtra("CusT", scustomername);
				n.putExtra("Mobile", smobilenumber);
				n.putExtra("Pick", spickup);
				n.putExtra("Via", sviaaddress);
				n.putExtra("Drop", sdropoff);

				n.putExtra("Stop1", sStop1);
				n.putExtra("Stop2", sStop2);
				n.putExtra("Stop3", sStop3);

				n.putExtra("Stop4", sStop4);
				n.putExtra("Stop5", sStop5);
				n.putExtra("Stop6", sStop6);
				n.putExtra("Stop7", sStop7);

				n.putExtra("Fare", sfare);
				n.putExtra("Date", sdate);
				n.putExtra("Time", stime);
				n.putExtra("Type", sjobtype);
				Log.v("TYpe", sjobtype);
				n.putExtra("Vehical", svehical);
				n.putExtra("Note", snote);
				n.putExtra("Flight", sflightno);
				n.putExtra("Caller", scaller);
				n.putExtra("Gratutity", sgratuity);
				n.putExtra("Carp", scarpark);
				n.putExtra("Wttime", swttime);
				n.putExtra("Extra", sextra);
				n.putExtra("Luggage", sluggagetxt);
				n.putExtra("Numof", snumofpeople);
				n.putExtra("Driverid", sdriverid);
				n.putExtra("TelePhone", stelephone);
				startActivity(n);
			} else {
				Toast.makeText(MakePreviousBooking.this, "Driver Field Is Compulsory", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(MakePreviousBooking.this, "Please insert pickup", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Closes the selection panel without reading the stored driver choice, unlike the close
	 * button.
	 */
	public void hideDriversList() {
		listlayout.setVisibility(View.GONE);
	}

	/**
	 * Changes only the driver button's label; sdriverid changes only through the close button or
	 * makebooking reading "checkID".
	 */
	public void driverSelected(String driver){
		bdriver.setText(driver);
	}

	/**
	 * Marks cash, sets the job type to the button's label text and points the account panel at
	 * cash customers; used at startup for a cash booking and by the cash button.
	 */
	private void cashSelected() {
		mkbkcash.setBackgroundResource(R.drawable.corner_round);
		mkbkcard.setBackgroundResource(R.drawable.ronded_corner_white);
		mkbkaccount.setBackgroundResource(R.drawable.ronded_corner_white);
		mkbkcash.setTextColor(Color.WHITE);
		mkbkcard.setTextColor(Color.BLACK);
		mkbkaccount.setTextColor(Color.BLACK);
		sjobtype = mkbkcash.getText().toString();
		Log.v("JOB-TYPE", sjobtype);
		baccount.setText("Select Cash Customer");
		paytype = "cash";
		payTypeLocal = "Select Cash Customer";
	}

	/**
	 * Card shares paytype "" and the account title with the account button, so both load the same
	 * customer list; only sjobtype and the highlighted button differ.
	 */
	private void cardSelected() {
		mkbkcard.setBackgroundResource(R.drawable.corner_round);
		mkbkcash.setBackgroundResource(R.drawable.ronded_corner_white);
		mkbkaccount.setBackgroundResource(R.drawable.ronded_corner_white);
		mkbkcard.setTextColor(Color.WHITE);
		mkbkcash.setTextColor(Color.BLACK);
		mkbkaccount.setTextColor(Color.BLACK);
		sjobtype = mkbkcard.getText().toString();
		Log.v("JOB-TYPE", sjobtype);
		baccount.setText("Select Account Customer");
		paytype = "";
		payTypeLocal = "Select Account Customer";
	}

	/**
	 * While the panel is up, it closes only through its close button or a pick, and back does not
	 * leave the screen.
	 */
	@Override
	public void onBackPressed() {
		// back is ignored while a selection list is shown
		if (listlayout.getVisibility() == View.VISIBLE) {

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Shows list_items one per row, reusing inflated rows through a Holder kept as the view tag.
	 */
	class ListAdapter extends BaseAdapter {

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
			Holder mHolder;
			// A recycled row already carries its Holder in the tag, so only new rows are inflated
			// and searched for their text view.
			if (convertView == null) {
				mHolder = new Holder();
				convertView = LayoutInflater.from(MakePreviousBooking.this).inflate(
						R.layout.luggagelayout, null);
				mHolder.txt_name = (TextView) convertView
						.findViewById(R.id.luggagetxt);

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
	 * Same copy as addBooking minus the booking fees, which keep whatever value they last had;
	 * used before the message sends, where editbooking reads the stops straight from the views.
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
	}

	/**
	 * Fills the meter spinner from the server's meter_check_values list through an AsyncHttpClient
	 * GET. The handler is created on the UI thread here, so its callbacks run there and may touch
	 * the spinner. A reply with two values gives three entries, and smeter "2" then selects the
	 * second value.
	 */
	private void loadToggleMeterItems() {
		AsyncHttpClient client = new AsyncHttpClient();
		String meterUrl = new StringBuilder().append("http://andws.dispatch.example/taxi_app/WebServices/wsopv5.php?type=")
				.append("meter_check_values").toString();
		Log.e("Error", meterUrl);
		client.get(meterUrl, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					JSONObject response = new JSONObject(new String(responseBody));
					Log.e("Error", response.toString());
					ArrayList<String> meterItems = new ArrayList<>();
					// This entry must stay at position 0 so that the position in the selection
					// listener lines up with the server values. Any response or parse failure is
					// swallowed, and the spinner then keeps no adapter.
					meterItems.add("Driver Job access type");
					JSONArray meterArray = response.getJSONArray("DATA");
					for (int i = 0; i < meterArray.length(); i++) {
						meterItems.add(meterArray.getJSONObject(i).getString("meter_value"));
					}
					toggleMeter.setAdapter(new ArrayAdapter<String>(MakePreviousBooking.this,
							android.R.layout.simple_list_item_1, meterItems));
					toggleMeter.setSelection(Integer.parseInt(smeter));
				} catch (Exception e) {
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

			}

			@Override
			public void onRetry(int retryNo) {

			}
		});
	}

	/**
	 * Loads customers for the office and paytype, building beans from each row's "name" and
	 * "mobile_no"; a failure shows a connection toast and returns the list in whatever state it
	 * reached.
	 */
	class SelectAccount extends AsyncTask<Void, Integer, ArrayList<SelectAccountBean>> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {
			mProgress = new ProgressDialog(MakePreviousBooking.this);
			mProgress.setMessage("Loading ...");
			mProgress.setCancelable(false);
			mProgress.setIndeterminate(true);
			// Show progressbar
			mProgress.show();
		}

		@Override
		protected ArrayList<SelectAccountBean> doInBackground(Void... params) {

			try {
				// The reply is fetched before the list is cleared, so a failed request leaves the
				// previous accounts in place.
				selectaccount = w.getSelectAccount(mofficename, paytype);
				selectaccountlist.clear();
				for (int i = 0; i < selectaccount.size(); i++) {
					selectaccountresult = new SelectAccountBean();
					selectaccountresult.setName(selectaccount.get(i).get("name"));
					selectaccountresult.setMobileno(selectaccount.get(i).get("mobile_no"));
					selectaccountlist.add(selectaccountresult);

				}
			} catch (Exception e) {
				runOnUiThread(() -> Toast.makeText(MakePreviousBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show());
				e.printStackTrace();
			}
			return selectaccountlist;
		}

		@Override
		protected void onPostExecute(ArrayList<SelectAccountBean> result) {
			// dismiss the dialog
			mProgress.dismiss();

			try {
				// An empty result shows a toast and leaves the panel as it was; otherwise the
				// account list becomes the one shown, titled with payTypeLocal, and typing in the
				// search box filters it through the adapter's filter.
				if (result != null && result.size() > 0) {
					adapterAccount = new SelecAccountAdapter(
							MakePreviousBooking.this, result);
					laccount.setAdapter(adapterAccount);
					listlayout.setVisibility(View.VISIBLE);
					laccount.setVisibility(View.VISIBLE);
					ldriver.setVisibility(View.GONE);
					lvehical.setVisibility(View.GONE);
					luggagelist.setVisibility(View.GONE);
					tselecttxt.setText(payTypeLocal);

					inputSearch.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence cs, int arg1,
												  int arg2, int arg3) {
							// When user changed the Text
							adapterAccount.getFilter().filter(cs);
						}

						@Override
						public void beforeTextChanged(CharSequence arg0, int arg1,
													  int arg2, int arg3) {

						}

						@Override
						public void afterTextChanged(Editable arg0) {
						}
					});

				} else {
					Toast.makeText(MakePreviousBooking.this,
							"No Data is Available", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Loads vehicle types once at startup into lvehical; the list is shown later by tapping the
	 * vehicle text.
	 */
	class SelectVehical extends
			AsyncTask<Void, Integer, ArrayList<SelectVehicleBean>> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {
			nProgress = new ProgressDialog(MakePreviousBooking.this);
			nProgress.setMessage("Loading ...");
			nProgress.setCancelable(false);
			nProgress.setIndeterminate(true);
			// Show progressbar
			nProgress.show();
		}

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
				runOnUiThread(() -> Toast.makeText(MakePreviousBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show());
				e.printStackTrace();
			}
			return selectvehicallist;
		}

		@Override
		protected void onPostExecute(
				ArrayList<SelectVehicleBean> result) {
			// dismiss the dialog
			nProgress.dismiss();

			try {
				if (result != null && result.size() > 0) {
					lvehical.setAdapter(new SelecVehicalAdapter(
							MakePreviousBooking.this, result));

				} else {
					Toast.makeText(MakePreviousBooking.this,
							"No Data is Available", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Loads drivers for the office behind a first "Select All" entry whose id is "pop"; the
	 * adapter also receives sdriverid, and the close button reads the pick back from preferences.
	 */
	class SelectDriver extends
			AsyncTask<Void, Integer, ArrayList<SelectDriverBean>> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {
			oProgress = new ProgressDialog(MakePreviousBooking.this);
			oProgress.setMessage("Loading ...");
			oProgress.setCancelable(false);
			oProgress.setIndeterminate(true);
			// Show progressbar
			oProgress.show();
			// Clearing here, on the UI thread, happens before the background step starts
			// appending.
			selectdrivertlist.clear();

		}

		@Override
		protected ArrayList<SelectDriverBean> doInBackground(Void... params) {

			try {
				selectdriver = w.getDriverList(mofficename);

				// This entry is added after the request returns, so a failed request leaves the
				// list empty and "No Data is Available" follows the connection toast.
				selectdriverresult = new SelectDriverBean();
				selectdriverresult.setDriverName("Select All");
				selectdriverresult.setDriverid("pop");
				selectdriverresult.setLabel("");
				selectdrivertlist.add(selectdriverresult);

				for (int i = 0; i < selectdriver.size(); i++) {
					selectdriverresult = new SelectDriverBean();
					selectdriverresult.setDriverName(selectdriver.get(i)
							.get("driver_name"));
					selectdriverresult.setDriverid(selectdriver.get(i).get(
							"driver_id"));
					selectdriverresult.setLabel(selectdriver.get(i).get("label"));
					selectdrivertlist.add(selectdriverresult);
				}
			} catch (Exception e) {
				runOnUiThread(() -> Toast.makeText(MakePreviousBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show());
				e.printStackTrace();
			}
			return selectdrivertlist;
		}

		@Override
		protected void onPostExecute(ArrayList<SelectDriverBean> result) {
			// dismiss the dialog
			oProgress.dismiss();

			try {
				if (result != null && result.size() > 0) {
					ldriver.setAdapter(new SelecDriverAdapterEdit(
							MakePreviousBooking.this, result, sdriverid));

				} else {
					Toast.makeText(MakePreviousBooking.this,
							"No Data is Available", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}


	/**
	 * Sends the copied form as a new booking of the given type, adding the live cfare, cextra,
	 * cparking and other text fields in the background step and storing the reply in jmakebooking.
	 * Checkbox values are read on the UI thread in onPreExecute, and the defaults stand for
	 * unchecked boxes.
	 */
	class makebooking extends AsyncTask<String, String, String> {
		String type = "";
		String payment_r = "no";
		String propose = "0";
		String vehicle_chair = "no";

		public makebooking(String type) {
			this.type = type;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgress = new ProgressDialog(MakePreviousBooking.this);
			mProgress.setMessage("Please wait...");
			mProgress.setIndeterminate(false);
			mProgress.setCancelable(false);
			mProgress.show();

			if (cbRestrictDriver.isChecked()){
				propose = "1";
			}

			if (cbPaymentReceived.isChecked()){
				payment_r = "yes";
			}

			if (cbVehicleChair.isChecked()){
				vehicle_chair = "yes";
			}
		}

		@Override
		protected String doInBackground(String... args) {
			try {
				Log.e("Error", String.valueOf(soperaterid));
				// A driver picked on this screen, stored under "checkID", replaces the current
				// sdriverid; without one the loaded driver is kept.
				sdriverid = sharedpreferences.getString("checkID", sdriverid);
				jmakebooking = w.MakeBooking(type, scustomername,
						smobilenumber, spickup, sdropoff, sdate, stime, svehical,
						sjobtype, snote, sfare, cfare.getText().toString(), sextra, cextra.getText().toString(), noperaterid, sflightno,
						sdriverid, mofficename, scaller, sgratuity, swttime,
						scarpark, cparking.getText().toString(), snumofpeople, sluggagetxt, sviaaddress,
						smeter, sStop1, sStop2, sStop3, payment_r, propose, sbookingFees,
						vehicle_chair, otherRef.getText().toString(), driverPercentage.getText().toString(),
						driverIncentive.getText().toString(), handLuggage.getText().toString(),
						"", "", dispatchValue, staus_value, sStop4, sStop5, sStop6, sStop7);

			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Throwable e) {
				e.printStackTrace();
			}


			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			mProgress.dismiss();

			try {
				if (type.equals("operator_makebookingv3")) {
					// A null reply counts as a connection failure; otherwise the live bookings
					// screen opens and this one finishes.
					if (jmakebooking == null) {
						Toast.makeText(MakePreviousBooking.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
						return;
					}
					Toast.makeText(MakePreviousBooking.this, "Booking done successfully by operator", Toast.LENGTH_LONG).show();
					Intent n = new Intent(MakePreviousBooking.this, LiveBookings.class);
					startActivity(n);
					finish();
				}
			} catch (Throwable tx) {
			}
		}
	}


	/**
	 * Holds the receipt link and, once the background step returns, asks how to send it. Email
	 * opens a chooser with the link in the body and no recipient; SMS opens the messaging app with
	 * an empty smsto: address, so the user picks the recipient in both.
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

			nProgress = new ProgressDialog(MakePreviousBooking.this);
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
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			nProgress.dismiss();

			try {
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE:
								Intent i = new Intent(Intent.ACTION_SEND);
								i.setType("message/rfc822");
								i.putExtra(Intent.EXTRA_SUBJECT, "Info");
								i.putExtra(
										Intent.EXTRA_TEXT,
										"Thank you allowing us to be at your service, the receipt is attached as below,\n\n\n"
												+ pdfLink);
								startActivity(Intent.createChooser(i, "Send email..."));
								break;

							case DialogInterface.BUTTON_NEGATIVE:

								Uri smsUri = Uri.parse("smsto:");
								Intent intent = new Intent(Intent.ACTION_SENDTO,
										smsUri);
								intent.putExtra(
										"sms_body",
										"Thank you allowing us to be at your service, the receipt is attached as below,\n\n"
												+ pdfLink);
								startActivity(intent);
								break;
						}
					}
				};

				AlertDialog.Builder builder = new AlertDialog.Builder(MakePreviousBooking.this);
				builder.setMessage("Send Receipt through..")
						.setPositiveButton("Email", dialogClickListener)
						.setNegativeButton("SMS", dialogClickListener).show();
			}

			catch (Throwable tx) {
			}
		}
	}

	/**
	 * Asks for the receipt PDF path of the loaded job with the VAT choice, keeping the reply in
	 * jobcancelled. Whatever the request does, onPostExecute starts SendReceipt with the server
	 * base address joined to pdfUrl, which stays empty if the request fails.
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

			nProgress = new ProgressDialog(MakePreviousBooking.this);
			nProgress.setMessage("Please wait...");
			nProgress.setIndeterminate(false);
			nProgress.setCancelable(false);
			nProgress.show();

		}

		@Override
		protected String doInBackground(String... args) {
			try {
				jobcancelled = w
						.GetPDFLink(njobid, yesNo, mofficename);
				pdfUrl = jobcancelled.getString("pdflink");

			} catch (Throwable tx) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			nProgress.dismiss();

			try {
				new SendReceipt("http://dispatch.example/taxi_app/WebServices/"
						+ pdfUrl).execute("");
			} catch (Throwable tx) {

			}
		}
	}

	/**
	 * Cancels the loaded job for its original driver, ndriverid, not one picked on this screen.
	 * Only the exact reply "Job Cancelled" counts as success and closes the screen; a failed
	 * request leaves nmsg empty, which gives the problem toast.
	 */
	class JobCancelled extends AsyncTask<String, String, String> {
		String nmsg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			nProgress = new ProgressDialog(MakePreviousBooking.this);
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
			} catch (Throwable tx) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			nProgress.dismiss();

			try {
				if (nmsg.equals("Job Cancelled")) {
					Toast.makeText(MakePreviousBooking.this, "Job is Cancelled",
							Toast.LENGTH_LONG).show();
					finish();
				} else {
					Toast.makeText(MakePreviousBooking.this,
							"There is some problem in cancelling the job",
							Toast.LENGTH_LONG).show();
				}
			} catch (Throwable tx) {

			}
		}
	}

	/**
	 * Loads the key for place suggestions. link is set only when the reply's msg is "key found";
	 * if the request fails msg stays null, the comparison throws inside the try, and link keeps
	 * its value.
	 */
	public class googleKey extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Showing progress dialog
			mProgress = new ProgressDialog(MakePreviousBooking.this);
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
			} catch (Throwable tx) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			mProgress.dismiss();

			try {
				if (msg.equals("key found")) {
					link = getGoogleKey.getString("link");
				}

			} catch (Throwable tx) {
			}
		}

	}

	/**
	 * Fetches pickup suggestions with JSONParser and collects each prediction's description. Tasks
	 * started with execute() run one after another on AsyncTask's serial executor, so the shared
	 * json and contacts fields are not written by two at once; fast typing queues one request per
	 * change, and the last to finish sets the dropdown.
	 */
	public class paserdata extends AsyncTask<Void, Integer, Void> {
		// The query and list of the keystroke that started this task (here and in the tasks below):
		// a later keystroke in any address field replaces the activity's fields, not these.
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					// A reply without "predictions" throws JSONException, which is logged and
					// leaves the list empty.
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("description", description);
						names.add(description);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A new adapter over this task's list replaces the dropdown's previous suggestions,
			// using the application context and the shared row layout.
			adp = new ArrayAdapter<String>(getApplicationContext(),
					R.layout.autocompletlayout, R.id.autocomplettxt, names);
			mpickup.setAdapter(adp);
		}
	}

	/**
	 * Same lookup as paserdata, for the drop-off field.
	 */
	public class paserdata1 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("description", description);
						names.add(description);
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
	 * Same lookup as paserdata, for the via address.
	 */
	public class paserdata2 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("description", description);
						names.add(description);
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
	 * Same lookup as paserdata, for stop 1; the tasks for stops 2 to 7 below differ only in their
	 * field and adapter.
	 */
	public class paserdataStop1 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S1-description", description);
						names.add(description);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			adpStop1 = new ArrayAdapter<String>(
					getApplicationContext(),
					R.layout.autocompletlayout, R.id.autocomplettxt, names);
			stop1.setAdapter(adpStop1);
		}
	}

	public class paserdataStop2 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S2-description", description);
						names.add(description);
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

	public class paserdataStop3 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S3-description", description);
						names.add(description);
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
	 * The URL for stops 4 to 7 was built with URLEncoder; the task itself matches the ones for
	 * stops 1 to 3.
	 */
	public class paserdataStop4 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S3-description", description);
						names.add(description);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			adpStop4 = new ArrayAdapter<String>(
					getApplicationContext(),
					R.layout.autocompletlayout, R.id.autocomplettxt, names);
			stop4.setAdapter(adpStop4);
		}
	}

	public class paserdataStop5 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S3-description", description);
						names.add(description);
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

	public class paserdataStop6 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S3-description", description);
						names.add(description);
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

	public class paserdataStop7 extends AsyncTask<Void, Integer, Void> {
		final String url = MakePreviousBooking.this.url;
		final ArrayList<String> names = MakePreviousBooking.this.names;

		@Override
		protected Void doInBackground(Void... params) {
			JSONParser sh = new JSONParser();
			// Making a request to url and getting response
			json = sh.getJSONFromUrl(url.toString());

			if (json != null) {
				try {
					contacts = json.getJSONArray(TAG_RESULT);

					for (int i = 0; i < contacts.length(); i++) {
						String description = contacts.getJSONObject(i).getString("description");
						Log.d("S3-description", description);
						names.add(description);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			adpStop7 = new ArrayAdapter<String>(getApplicationContext(),
					R.layout.autocompletlayout, R.id.autocomplettxt, names);
			stop7.setAdapter(adpStop7);
		}
	}

	/**
	 * Looks up previous bookings for the typed caller and customer names and opens
	 * PreviousBookings when the list holds at least one entry, otherwise shows a toast; rows are
	 * counted through empty beans, and a failed request is logged with the list returned as it
	 * stands.
	 */
	class livebk extends AsyncTask<Void, Integer, ArrayList<LiveBookingsBean>> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {
			mProgress = new ProgressDialog(MakePreviousBooking.this);
			mProgress.setMessage("Loading ...");
			mProgress.setCancelable(false);
			mProgress.setIndeterminate(true);
			// Show progressbar
			mProgress.show();
		}

		@Override
		protected ArrayList<LiveBookingsBean> doInBackground(Void... params) {

			try {
				nlivebooking = w.getPreviousBookings(mcaller.getText().toString(), customername.getText().toString(), mofficename);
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
			// dismiss the dialog
			mProgress.dismiss();
			try {
				if (result != null && result.size() > 0) {
					Intent n = new Intent(MakePreviousBooking.this, PreviousBookings.class);
					n.putExtra("caller_name", mcaller.getText().toString());
					n.putExtra("customer_name", customername.getText().toString());
					n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(n);
				} else {
					Toast.makeText(MakePreviousBooking.this, "No Previous Bookings", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the copied form as an edit of the loaded job, njobid, under a type that tells both the
	 * server and onPostExecute what to produce. Unlike makebooking it sends soperaterid, and
	 * checkbox values are again read on the UI thread in onPreExecute.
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

			mProgress = new ProgressDialog(MakePreviousBooking.this);
			mProgress.setMessage("Please wait...");
			mProgress.setIndeterminate(false);
			mProgress.setCancelable(false);
			mProgress.show();

			if(cbRestrictDriver.isChecked()){
				propose = "1";
			}

			if (cbPaymentReceived.isChecked()){
				payment_r = "yes";
			}

			if (cbVehicleChair.isChecked()){
				vehicle_chair = "yes";
			}
		}

		@Override
		protected String doInBackground(String... args) {
			try {
				// Stops come from the views at send time rather than from sStop1 to sStop7; msg
				// takes the reply's general message before onPostExecute reads the field for the
				// chosen type.
				jmakebooking = w
						.EditBooking(type, scustomername,
								smobilenumber, spickup, sdropoff, sdate, stime,
								svehical, sjobtype, snote, sfare, sextra,
								soperaterid, sflightno,
								sdriverid, njobid, mofficename, scaller, sgratuity,
								swttime, scarpark, snumofpeople, sluggagetxt, sviaaddress,
								stop1.getText().toString(), stop2.getText().toString(), stop3.getText().toString(),
								sbookingFees, payment_r, propose,
								vehicle_chair, smeter, cfare.getText().toString(), cextra.getText().toString(),
								cparking.getText().toString(), driverPercentage.getText().toString(),
								driverIncentive.getText().toString(), otherRef.getText().toString(),
								handLuggage.getText().toString(), "", "", "", "",
								stop4.getText().toString(), stop5.getText().toString(), stop6.getText().toString(), stop7.getText().toString());


				msg = jmakebooking.getString("msg");
				Log.v("zero", msg);

			} catch (Throwable tx) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			mProgress.dismiss();
			try {
				// Both email types build the same intent: the address comes from the reply's
				// "email" and the body from "job_confirm_email", so the reply decides who receives
				// it. A missing key throws JSONException, caught below, and nothing opens.
				if (type.equals("drv_email_msg")) {
					msg = jmakebooking.getString("job_confirm_email");
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL,
							new String[] { jmakebooking.getString("email") });
					i.putExtra(Intent.EXTRA_SUBJECT, "Info");
					i.putExtra(Intent.EXTRA_TEXT, msg);
					startActivity(Intent.createChooser(i, "Send email..."));
				} else if (type.equals("cust_email_msg")) {
					msg = jmakebooking.getString("job_confirm_email");
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL,
							new String[] { jmakebooking.getString("email") });
					i.putExtra(Intent.EXTRA_SUBJECT, "Info");
					i.putExtra(Intent.EXTRA_TEXT, msg);
					startActivity(Intent.createChooser(i, "Send email..."));
				} else if (type.equals("drv_sms_msg")) {
					msg = jmakebooking.getString("driver_sms");
					if (msg != null
							&& jmakebooking.getString("mobile_no") != null) {
						Uri uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
						Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
						// Send sms using the default
						// messaging app
						intent.putExtra("sms_body", msg);
						startActivity(intent);
					} else {
						sendSms();
					}
				} else if (type.equals("cust_sms_msg")) {
					msg = jmakebooking.getString("job_confirm_sms");
					if (msg != null
							&& jmakebooking.getString("mobile_no") != null) {
						Uri uri = Uri.parse("smsto:" + jmakebooking.getString("mobile_no"));
						Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
						// Send sms using the default messaging app
						intent.putExtra("sms_body", msg);
						startActivity(intent);
					} else {
						sendSms();
					}
				} else if (type.equals("operator_editbooking_plusv3")) {
					msg = jmakebooking.getString("msg");
					Toast.makeText(MakePreviousBooking.this, "Successfully booked by operator", Toast.LENGTH_LONG).show();
					finish();
				}

			} catch (Throwable tx) {
			}
		}
	}

	// A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
	// later dismiss then does nothing.
	@Override
	protected void onDestroy() {
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
		if (nProgress != null && nProgress.isShowing()) {
			nProgress.dismiss();
		}
		if (oProgress != null && oProgress.isShowing()) {
			oProgress.dismiss();
		}
		super.onDestroy();
	}
}
