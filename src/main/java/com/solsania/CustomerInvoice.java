/*
 * Collects a payment method, an optional customer and reference, a VAT flag and a date range,
 * fetches the matching invoice rows from the web service, and renders them as a PDF that is then
 * opened in a viewer app. Listeners set up in onCreate write shared fields such as method, mvta,
 * payTpe and the dates, and the two AsyncTask inner classes read them on their background threads.
 * SelectAccount fills a pop-up customer list, and a tap on that list writes the chosen name into
 * the name field. The statement button copies the form into the m-prefixed fields and starts
 * customerinvoice. That task parses the JSON reply into customerinvoicelist and maps, and only its
 * successful onPostExecute calls createPDF, which reads both to build the header, a twelve-column
 * trip table and a totals table.
 */
package com.solsania;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.solsania.adepter.SelecAccountAdapter;
import com.solsania.bean.CustomerInvoiceBean;
import com.solsania.bean.SelectAccountBean;
import com.solsania.extra.BorderEvent;
import com.solsania.extra.HeaderFooterEvent;
import com.solsania.extra.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity whose fields are the hand-off between UI listeners, the two background tasks and
 * createPDF; values pass through these fields rather than as parameters.
 */
public class CustomerInvoice extends Activity {

	/**
	 * Copy of the form taken when the statement button is tapped; the invoice task sends these
	 * values and createPDF prints the same ones, so the PDF header matches the request.
	 */
	String mreferance, mvta, mname, mtodate, mfromdate, mofficename,
			mtodaydate;
	CheckBox vta;
	CheckBox cbFilterByReference;
	EditText name;
	ProgressDialog mProgress;
	ImageView mainmenu;
	Button mcard, mcash, mcheque, maccount, mall;
	EditText referance;
	TextView fromdate, todate, todaydate, showstatement;
	/**
	 * Today's date, set once in onCreate and never updated by the listeners; it only seeds the
	 * date pickers when each one is first built.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Service client shared by both tasks; each of its calls runs inside a doInBackground.
	 */
	WebService w;
	ConnectionDetector cd;
	SelectAccountBean selectaccountresult;
	CustomerInvoiceBean customerinvoiceresult;
	SharedPreferences sharedpreferences;
	ListView laccount;
	TextView tselecttxt;
	LinearLayout listlayout;
	/**
	 * Invoice reply; every element but the last is a trip row.
	 */
	JSONArray jArray;
	/**
	 * Totals and footer texts from the last reply element, filled by the invoice task and read by
	 * createPDF.
	 */
	HashMap<String, String> maps;
	/**
	 * Label of the payment button tapped last, sent as the type filter; it stays empty until one
	 * of the five buttons is tapped.
	 */
	String method;
	/**
	 * Dialog ids passed to showDialog; onCreateDialog maps the first to the from-date picker and
	 * the second to the to-date picker.
	 */
	static final int DATE_PICKER_ID = 1111;
	static final int DATE_PICKER_ID1 = 1112;
    private TextView tvSelectCustomer;

	/**
	 * Holds "cash" only after the cash button is tapped and is empty otherwise; getSelectAccount
	 * receives it to choose which customer list to return.
	 */
	private String payTpe = "";
	/**
	 * Raw maps from the customer-list call; SelectAccount turns them into beans in
	 * selectaccountlist, which it clears and refills on each successful fetch.
	 */
	ArrayList<HashMap<String, String>> selectaccount = new ArrayList<HashMap<String, String>>();
	ArrayList<SelectAccountBean> selectaccountlist = new ArrayList<SelectAccountBean>();
	/**
	 * Rebuilt from the JSON on each invoice fetch and then copied into customerinvoicelist, which
	 * createPDF reads row by row.
	 */
	ArrayList<HashMap<String, String>> customerinvoice = new ArrayList<HashMap<String, String>>();
	ArrayList<CustomerInvoiceBean> customerinvoicelist = new ArrayList<CustomerInvoiceBean>();
	/**
	 * Title shown above the customer list; each payment button sets it together with payTpe.
	 */
	private String payTypeLocal="Select Account Customer";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customerinvoice);

		// Only the invoice fetch checks this detector; the customer-list fetch runs without a
		// connectivity check.
		cd = new ConnectionDetector(this);
		w = new WebService(this);

		sharedpreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Read once and sent with both service calls; if the key is absent the office name is an
		// empty string.
		mofficename = sharedpreferences.getString("offlineofficename", "");
		Log.v("OFFICENAME", mofficename);

		listlayout = (LinearLayout) findViewById(R.id.mkbklinerlayout);
		laccount = (ListView) findViewById(R.id.mkbkselectaccountlist);
		laccount.setOnItemClickListener(iaccount);

		referance = (EditText) findViewById(R.id.ctivreferanceno);
		name = (EditText) findViewById(R.id.ctivcustomername);
		mainmenu = (ImageView) findViewById(R.id.ctivmenu);
		fromdate = (TextView) findViewById(R.id.ctvifromdate);
		todate = (TextView) findViewById(R.id.ctvitodate);
		tvSelectCustomer = (TextView) findViewById(R.id.tvSelectCustomer);
		tselecttxt=(TextView)findViewById(R.id.sl);
		todaydate = (TextView) findViewById(R.id.todaydate);
		showstatement = (TextView) findViewById(R.id.ctvishowstatement);
		mcard = (Button) findViewById(R.id.ctivcard);
		mcash = (Button) findViewById(R.id.ctivcash);
		maccount = (Button) findViewById(R.id.ctivaccount);
		mcheque = (Button) findViewById(R.id.ctivcheque);
		mall = (Button) findViewById(R.id.ctivall);
		vta = (CheckBox) findViewById(R.id.ctivvta);
		 cbFilterByReference = (CheckBox) findViewById(R.id.cbFilterByReference);

		try {

			// Default when the VAT box has not been touched; the listener below sets Y or N on
			// each click to match the box.
			mvta = "N";

			vta.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (vta.isChecked()) {

						mvta = "Y";
						Log.v("VTA", mvta);

					} else {

						mvta = "N";
						Log.v("VTA", mvta);

					}
				}
			});

			// Empty until a payment button is tapped, so an untouched form sends an empty type.
			method = "";
			// Each payment listener follows the same pattern: it sets payTpe and the list title,
			// highlights itself with the filled drawable and white text, resets the other four
			// buttons to the outline drawable and blue text, and stores its own label in method.
			// The card listener sets the hint but leaves tvSelectCustomer's text unchanged.
			mcard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    payTpe="";
                    payTypeLocal="Select Account Customer";
                    name.setHint("Account Name");
					mcard.setBackgroundResource(R.drawable.corner_roundblue);

					mcash.setBackgroundResource(R.drawable.ronded_corner_blue);
					maccount.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcheque.setBackgroundResource(R.drawable.ronded_corner_blue);
					mall.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcard.setTextColor(Color.WHITE);
					mcash.setTextColor(Color.BLUE);
					maccount.setTextColor(Color.BLUE);
					mcheque.setTextColor(Color.BLUE);
					mall.setTextColor(Color.BLUE);
					method = mcard.getText().toString();
					Log.v("METHOD", method);
				}
			});
			mcash.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    // Only this button sets payTpe to cash, so the customer list then holds cash
                    // customers and the name field hint asks for a passenger.
                    payTpe="cash";
                    payTypeLocal="Select Cash Customer";
                    tvSelectCustomer.setText("Select Cash Customer");
                    name.setHint("Passenger Name");
                    mcash.setBackgroundResource(R.drawable.corner_roundblue);

					mcard.setBackgroundResource(R.drawable.ronded_corner_blue);
					maccount.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcheque.setBackgroundResource(R.drawable.ronded_corner_blue);
					mall.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcash.setTextColor(Color.WHITE);
					mcard.setTextColor(Color.BLUE);
					maccount.setTextColor(Color.BLUE);
					mcheque.setTextColor(Color.BLUE);
					mall.setTextColor(Color.BLUE);
					method = mcash.getText().toString();
					Log.v("METHOD", method);
				}
			});
			maccount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    payTpe="";
                    payTypeLocal="Select Account Customer";
                    tvSelectCustomer.setText("Select Account Customer");
                    name.setHint("Account Name");
                    maccount.setBackgroundResource(R.drawable.corner_roundblue);

					mcash.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcard.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcheque.setBackgroundResource(R.drawable.ronded_corner_blue);
					mall.setBackgroundResource(R.drawable.ronded_corner_blue);
					maccount.setTextColor(Color.WHITE);
					mcash.setTextColor(Color.BLUE);
					mcard.setTextColor(Color.BLUE);
					mcheque.setTextColor(Color.BLUE);
					mall.setTextColor(Color.BLUE);
					method = maccount.getText().toString();
					Log.v("METHOD", method);
				}
			});
			mcheque.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    payTpe="";
                    payTypeLocal="Select Account Customer";
                    tvSelectCustomer.setText("Select Account Customer");
                    name.setHint("Account Name");
                    mcheque.setBackgroundResource(R.drawable.corner_roundblue);

					mcash.setBackgroundResource(R.drawable.ronded_corner_blue);
					maccount.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcard.setBackgroundResource(R.drawable.ronded_corner_blue);
					mall.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcheque.setTextColor(Color.WHITE);
					mcash.setTextColor(Color.BLUE);
					maccount.setTextColor(Color.BLUE);
					mcard.setTextColor(Color.BLUE);
					mall.setTextColor(Color.BLUE);
					method = mcheque.getText().toString();
					Log.v("METHOD", method);
				}
			});
			mall.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    payTpe="";
                    payTypeLocal="Select Account Customer";
                    tvSelectCustomer.setText("Select Account Customer");
                    name.setHint("Account Name");
                    mall.setBackgroundResource(R.drawable.corner_roundblue);

					mcash.setBackgroundResource(R.drawable.ronded_corner_blue);
					maccount.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcheque.setBackgroundResource(R.drawable.ronded_corner_blue);
					mcard.setBackgroundResource(R.drawable.ronded_corner_blue);
					mall.setTextColor(Color.WHITE);
					mcash.setTextColor(Color.BLUE);
					maccount.setTextColor(Color.BLUE);
					mcheque.setTextColor(Color.BLUE);
					mcard.setTextColor(Color.BLUE);
					method = mall.getText().toString();
					Log.v("METHOD", method);
				}
			});

            // Starts a customer-list fetch for the current payTpe; if the call fails, the task
            // shows a toast.
            tvSelectCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SelectAccount().execute();
                }
            });

		} catch (Exception e) {
			e.printStackTrace();
		}

		mainmenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Today's date first fills all three labels in M/d/yyyy form, and the block below rewrites
		// them as dd MMM yyyy.
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		todaydate.setText(new StringBuilder().append(month + 1).append("/")
				.append(day).append("/").append(year).append(" "));
		fromdate.setText(new StringBuilder().append(month + 1).append("/")
				.append(day).append("/").append(year).append(" "));
		todate.setText(new StringBuilder().append(month + 1).append("/")
				.append(day).append("/").append(year).append(" "));

		// Example: month index 2 and day 5 give "3/5/<year> ". The pattern MM/dd/yyyy still parses
		// single digits, and parse stops before the trailing space, so in an English locale the
		// labels become "05 Mar <year>".
		String date_ = month + 1 + "/" + day + "/" + year + " ";
		SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
		try {
			java.util.Date date;
			try {
				date = inputFormat.parse(date_);
				String outputDateStr = new SimpleDateFormat("dd MMM yyyy")
						.format(date);
				Log.e("Converted date is : ", outputDateStr);

				fromdate.setText(outputDateStr);
				todate.setText(outputDateStr);
				todaydate.setText(outputDateStr);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		} catch (android.net.ParseException e) {
			e.printStackTrace();
		}

		// showDialog calls onCreateDialog only the first time for each id and reuses that dialog
		// afterwards, so a reopened picker shows the date last chosen in it.
		fromdate.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(DATE_PICKER_ID);
			}
		});
		todate.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(DATE_PICKER_ID1);
			}
		});

		try {
			showstatement.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The button is drawn as selected here and is reset to white only in onResume.
					showstatement.setBackgroundResource(R.drawable.ronded_corner_btn_selected);
					showstatement.setTextColor(Color.WHITE);

	                // When the box is checked, the literal word reference is sent instead of the
	                // typed number, and the PDF's REF NUM line shows that word too.
	                if (cbFilterByReference.isChecked())
	                {
	                    mreferance = "reference";
	                }
	                else
	                {
	                    mreferance = referance.getText().toString();
	                }

					// The name comes from the text field, whether it was typed or filled by a tap
					// on the customer list.
					mname = name.getText().toString();
					Log.v("Ref", mreferance);
					Log.v("name", mname);
					Log.v("VTA", mvta);
					mfromdate = fromdate.getText().toString();
					Log.v("FD", mfromdate);
					mtodate = todate.getText().toString();
					Log.v("TD", mtodate);
					Log.v("Type", method);
					mtodaydate = todaydate.getText().toString();
					Log.v("Today Date", mtodaydate);

					// When offline nothing is sent and no PDF is made; the form fields keep their
					// values for another try.
					if (cd.isConnectingToInternet()) {
						new customerinvoice().execute();
					} else {
						Toast.makeText(CustomerInvoice.this,
								"You are in Offline Mode", Toast.LENGTH_SHORT)
								.show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	@Override
	protected void onResume() {
		super.onResume();
		// Returns the statement button to its unselected look whenever the screen comes back to
		// the foreground.
		showstatement.setBackgroundResource(R.drawable.ronded_corner_white);
		showstatement.setTextColor(Color.parseColor("#183f89"));
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		// Called by showDialog only the first time for each id; any other id returns no dialog.
		switch (id) {
		case DATE_PICKER_ID:
			return new DatePickerDialog(this, pickerListener, year, month, day);
		case DATE_PICKER_ID1:
			return new DatePickerDialog(this, pickerListener1, year, month, day);
		}
		return null;
	}

	/**
	 * Zero-pads the month and day, writes dd MM yyyy to the label, then parses that text again to
	 * show the month name. Example: selectedMonth 2, which is zero-based, and day 5 give "05 03
	 * <year>", shown as "05 Mar <year>". The first setText remains if parsing fails.
	 */
	private final DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			String month, day;
			month = "" + (selectedMonth + 1);
			day = "" + selectedDay;
			if ((selectedMonth + 1) < 10)
				month = "0" + (selectedMonth + 1);
			if (selectedDay < 10)
				day = "0" + selectedDay;
			fromdate.setText(day + " " + month + " " + selectedYear);
			String date_ = day + " " + month + " " + selectedYear;
			SimpleDateFormat inputFormat = new SimpleDateFormat("dd MM yyyy");
			try {
				java.util.Date date;
				try {
					date = inputFormat.parse(date_);
					String outputDateStr = new SimpleDateFormat("dd MMM yyyy")
							.format(date);
					Log.e("Converted date is : ", outputDateStr);

					fromdate.setText(outputDateStr);
				} catch (java.text.ParseException e) {
					e.printStackTrace();
				}
			} catch (android.net.ParseException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Same steps as pickerListener, applied to the to-date label.
	 */
	private final DatePickerDialog.OnDateSetListener pickerListener1 = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			String month, day;
			month = "" + (selectedMonth + 1);
			day = "" + selectedDay;
			if ((selectedMonth + 1) < 10)
				month = "0" + (selectedMonth + 1);
			if (selectedDay < 10)
				day = "0" + selectedDay;
			todate.setText(day + " " + month + " " + selectedYear);
			String date_ = day + " " + month + " " + selectedYear;
			SimpleDateFormat inputFormat = new SimpleDateFormat("dd MM yyyy");
			try {
				java.util.Date date;
				try {
					date = inputFormat.parse(date_);
					String outputDateStr = new SimpleDateFormat("dd MMM yyyy")
							.format(date);
					Log.e("Converted date is : ", outputDateStr);

					todate.setText(outputDateStr);
				} catch (java.text.ParseException e) {
					e.printStackTrace();
				}
			} catch (android.net.ParseException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Whatever the pay type, the chosen row's name fills the name field, and the list panel is
	 * hidden until the next fetch.
	 */
	AdapterView.OnItemClickListener iaccount = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			SelectAccountBean itemList = (SelectAccountBean) parent
					.getItemAtPosition(position);
            if(payTpe.equals("cash")){
                name.setText(itemList.getName());
            }else{
                name.setText(itemList.getName() );
            }
			listlayout.setVisibility(View.GONE);
		}
	};

	/**
	 * Shows a progress dialog that cannot be cancelled, calls the service off the UI thread, then
	 * on the UI thread either shows the list panel or gives a no-data toast.
	 */
	class SelectAccount extends AsyncTask<Void, Integer, ArrayList<SelectAccountBean>> {

		@Override
		protected void onPreExecute() {
			mProgress = new ProgressDialog(CustomerInvoice.this);
			mProgress.setMessage("Loading ...");
			mProgress.setCancelable(false);
			mProgress.setIndeterminate(true);
			mProgress.show();

		}

		@Override
		protected ArrayList<SelectAccountBean> doInBackground(Void... params) {
			try {
				// If this call throws, the clear below is skipped, so the task returns the list
				// from the previous fetch and onPostExecute shows it again. If the first fetch
				// fails, the list is empty, and the no-data toast follows the connection toast.
				selectaccount = w.getSelectAccount(mofficename,payTpe );
				selectaccountlist.clear();
				for (int i = 0; i < selectaccount.size(); i++) {
					// Each bean keeps only name and mobile_no; HashMap.get returns null for a
					// missing key, and that null is stored in the bean.
					selectaccountresult = new SelectAccountBean();
					selectaccountresult.setName(selectaccount.get(i).get("name"));
                    selectaccountresult.setMobileno(selectaccount.get(i).get("mobile_no"));
					selectaccountlist.add(selectaccountresult);
				}
			} catch (Exception e) {
				// A toast has to be shown on the UI thread, so this background method posts it
				// with runOnUiThread.
				runOnUiThread(() -> Toast.makeText(CustomerInvoice.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
				e.printStackTrace();
			}
			return selectaccountlist;
		}

		protected void onPostExecute(ArrayList<SelectAccountBean> resultbean) {
			// The dialog is dismissed before the result is checked, so it also closes when the
			// list is empty.
			mProgress.dismiss();
			try {
				if ((resultbean != null) && (resultbean.size() > 0)) {
					laccount.setAdapter(new SelecAccountAdapter(
							CustomerInvoice.this, resultbean));
					listlayout.setVisibility(View.VISIBLE);
					laccount.setVisibility(View.VISIBLE);
					// The title comes from the payment button tapped last.
					tselecttxt.setText(payTypeLocal);
				} else {
					Toast.makeText(CustomerInvoice.this,
							"No Data is Available", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs without a progress dialog. It turns the service's JSON array into row beans and a
	 * totals map, and hands off to createPDF only when it succeeds.
	 */
	class customerinvoice extends
			AsyncTask<Void, Integer, ArrayList<CustomerInvoiceBean>> {

		@Override
		protected ArrayList<CustomerInvoiceBean> doInBackground(Void... params) {
			try {
				// The list is cleared before the fetch, so a failed load leaves no rows from
				// earlier fetches for createPDF.
				customerinvoicelist.clear();
				// All seven filters come from the copy the statement button took on the UI thread
				// just before this task started.
				jArray = w.getCustomerInvoice(mreferance, mname, method, mvta,
						mfromdate, mtodate, mofficename);

				// Example: a three-element array gives rows from indexes 0 and 1 and totals from
				// index 2. A one-element array gives no rows but still a totals map, so the PDF
				// shows only the table headers.
				customerinvoice = new ArrayList<HashMap<String, String>>();

				// every entry except the last one is an invoice row
				for (int i = 0; i < jArray.length() - 1; i++) {

					HashMap<String, String> map = new HashMap<String, String>();

					JSONObject json_customerinvoice = jArray.getJSONObject(i);

					// getString throws JSONException when a row lacks any of these keys, so one
					// incomplete row makes the whole load fail and return null.
					map.put("id", json_customerinvoice.getString("id"));
					map.put("job_date",
							json_customerinvoice.getString("job_date"));
					map.put("job_time",
							json_customerinvoice.getString("job_time"));
					map.put("caller", json_customerinvoice.getString("caller"));
					map.put("pickup",
							json_customerinvoice.getString("pickup"));
					map.put("destination",
							json_customerinvoice.getString("destination"));
					map.put("mfare", json_customerinvoice.getString("mfare"));
					map.put("mcar_park",
							json_customerinvoice.getString("mcar_park"));
					map.put("mextras",
							json_customerinvoice.getString("mextras"));
					map.put("miles", json_customerinvoice.getString("miles"));
					map.put("notes", json_customerinvoice.getString("notes"));
					map.put("wttime_val",
							json_customerinvoice.getString("wttime_val"));
					map.put("sub_total",
							json_customerinvoice.getString("sub_total"));

					customerinvoice.add(map);
				}

				// the last entry holds the totals and footer texts
				JSONObject json_customerinvoice = jArray.getJSONObject(jArray
						.length() - 1);

				// With an empty array the read above uses index -1 and throws, and no PDF is
				// built.
				maps = new HashMap<String, String>();
				// createPDF prints price, extras, parking, wttime_val_total and final_total, and
				// passes footer1 and footer2 to the page event.
				maps.put("price", json_customerinvoice.getString("price"));
				maps.put("extras", json_customerinvoice.getString("extras"));
				maps.put("parking", json_customerinvoice.getString("parking"));
				maps.put("wttime_val_total",
						json_customerinvoice.getString("wttime_val_total"));
				maps.put("total_vat",
						json_customerinvoice.getString("total_vat"));
				maps.put("service_charge",
						json_customerinvoice.getString("service_charge"));
				maps.put("final_total",
						json_customerinvoice.getString("final_total"));
				maps.put("footer1", json_customerinvoice.getString("footer1"));
				maps.put("footer2", json_customerinvoice.getString("footer2"));

				// Copies each map into a bean field by field; the maps and the beans carry the
				// same thirteen keys.
				for (int i = 0; i < customerinvoice.size(); i++) {
					customerinvoiceresult = new CustomerInvoiceBean();
					customerinvoiceresult.setId(customerinvoice.get(i).get(
							"id"));
					customerinvoiceresult.setJobdate(customerinvoice.get(i)
							.get("job_date"));
					customerinvoiceresult.setJobtime(customerinvoice.get(i)
							.get("job_time"));
					customerinvoiceresult.setCaller(customerinvoice.get(i)
							.get("caller"));
					customerinvoiceresult.setPickup(customerinvoice.get(i).get(
							"pickup"));
					customerinvoiceresult.setDestination(customerinvoice.get(i)
							.get("destination"));
					customerinvoiceresult.setFare(customerinvoice.get(i).get(
							"mfare"));
					customerinvoiceresult.setCarpark(customerinvoice.get(i)
							.get("mcar_park"));
					customerinvoiceresult.setExtras(customerinvoice.get(i).get(
							"mextras"));
					customerinvoiceresult.setMiles(customerinvoice.get(i).get(
							"miles"));
					customerinvoiceresult.setNotes(customerinvoice.get(i).get(
							"notes"));
					customerinvoiceresult.setWttimeval(customerinvoice.get(i)
							.get("wttime_val"));
					customerinvoiceresult.setSubtotal(customerinvoice.get(i)
							.get("sub_total"));
					customerinvoicelist.add(customerinvoiceresult);

				}
				Log.v("SIZE", "" + customerinvoicelist.size());
			} catch (Exception e) {
				e.printStackTrace();
				// Null tells onPostExecute that the load failed, and it then shows a toast instead
				// of building the PDF.
				return null;
			}
			return customerinvoicelist;
		}

		protected void onPostExecute(
				ArrayList<CustomerInvoiceBean> resultbean)
		{
			super.onPostExecute(resultbean);
			// A failed or empty fetch leads to no PDF attempt.
			if (resultbean == null) {
				Toast.makeText(CustomerInvoice.this, "Invoice could not be loaded", Toast.LENGTH_SHORT).show();
				return;
			}
			// Runs on the UI thread after maps and customerinvoicelist are filled, which createPDF
			// needs.
			createPDF();
		}
	}

	/**
	 * Writes customer_invoice.pdf into a PDF folder at the external storage root, replacing any
	 * earlier file, then opens it with a PDF viewer and closes this screen. It needs maps and
	 * customerinvoicelist filled by the invoice task; if maps is still null, maps.get throws and
	 * the generic catch logs it.
	 */
	public void createPDF() {

		Document document = new Document();
		try {

			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";

			File dir = new File(path);
			// If the folder still does not exist after this, opening the stream below throws
			// FileNotFoundException, an IOException, which is logged.
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "customer_invoice.pdf");

			// getInstance ties the writer to the document and its output file; open must follow
			// before any element is added.
			PdfWriter writer = PdfWriter.getInstance(document,
					new FileOutputStream(file));
			document.open();

			// The footer texts come from the totals element of the service reply.
			writer.setPageEvent(new HeaderFooterEvent(maps.get("footer1"),maps.get("footer2")));

			// The customer line sits flush left, and the next three lines are indented 250 points
			// so they sit toward the right.
			Paragraph p3 = new Paragraph("CUSTOMER NAME : " + mname);
			Font p3Font = new Font(Font.BOLD, Color.YELLOW);
			p3Font.setSize(16);
			p3.setAlignment(Paragraph.ALIGN_LEFT);
			p3.setFont(p3Font);
			document.add(p3);

			Paragraph p2 = new Paragraph("REF NUM : " + mreferance);
			Font p2Font = new Font(Font.NORMAL, 14, Color.YELLOW);
			p2.setAlignment(Paragraph.ALIGN_LEFT);
			p2.setIndentationLeft(250);
			p2.setFont(p2Font);
			document.add(p2);

			Paragraph p4 = new Paragraph("INVOICE DATE : " + mtodaydate);
			Font p4Font = new Font(Font.NORMAL, 14, Color.YELLOW);
			p4.setAlignment(Paragraph.ALIGN_LEFT);
			p4.setIndentationLeft(250);
			p4.setFont(p4Font);
			document.add(p4);

			Paragraph p5 = new Paragraph("TRAVEL PERIOD : " + mfromdate + " - "
					+ mtodate);
			Font p5Font = new Font(Font.NORMAL, 14, Color.YELLOW);
			p5.setAlignment(Paragraph.ALIGN_LEFT);
			p5.setSpacingAfter(0);
			p5.setIndentationLeft(250);
			p5.setFont(p5Font);
			document.add(p5);

			// Twelve columns: the twelve header cells below form the first row, and each invoice
			// adds exactly twelve cells, so the rows stay aligned. Adding a column means changing
			// this count, a header and the row loop together.
			PdfPTable table = new PdfPTable(12);
			// At 110 percent the table is wider than the space between the page margins.
			table.setWidthPercentage(110);
			table.setSpacingAfter(20f);
			table.setSpacingBefore(20f);
			// These default-cell settings apply to the row cells added as Phrases; the header
			// cells are PdfPCell objects and use their own settings instead.
			table.getDefaultCell().setBorder(0);
			table.setTableEvent(new BorderEvent());
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
			table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
			table.getDefaultCell().setFixedHeight(50);

			PdfPCell c1 = new PdfPCell(new Phrase("REF", FontFactory
					.getFont(FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("DATE", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("TIME", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("PICKUP", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("DROP OFF", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("CALLER/REF", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("FARE", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("WAITING CHARGE", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("EXTRAS", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("C/PARK", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("NOTES", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			c1 = new PdfPCell(new Phrase("TOTAL FARE", FontFactory.getFont(
					FontFactory.HELVETICA, 8, harmony.java.awt.Color.WHITE)));

			c1.setBackgroundColor(harmony.java.awt.Color.BLACK);

			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c1.setFixedHeight(40);
			table.addCell(c1);

			// Cell order must follow the header order: caller comes after the drop-off, and the
			// waiting charge comes before extras.
			for (int i = 0; i < customerinvoicelist.size(); i++) {
				table.addCell(new Phrase(customerinvoicelist.get(i).getId(),
						FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i)
						.getJobdate(), FontFactory.getFont(
						FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i)
						.getJobtime(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i).getPickup(),
						FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i)
						.getDestination(), FontFactory.getFont(
						FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i).getCaller(),
						FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i).getFare(),
						FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i)
						.getWttimeval(), FontFactory.getFont(
						FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i).getExtras(),
						FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i)
						.getCarpark(), FontFactory.getFont(
						FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i).getNotes(),
						FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase(customerinvoicelist.get(i)
						.getSubtotal(), FontFactory.getFont(
						FontFactory.HELVETICA, 8)));
			}

			document.add(table);

			// Two-column totals table in which each bold label cell is followed by its value cell,
			// giving five rows.
			PdfPTable table1 = new PdfPTable(2);
			table1.setWidthPercentage(60);
			table1.setSpacingAfter(30f);
			table1.setSpacingBefore(20f);
			table1.setRunDirection(Element.ALIGN_LEFT);
			table1.getDefaultCell().setBorder(Rectangle.BOX);
			table1.getDefaultCell().setHorizontalAlignment(
					Element.ALIGN_LEFT);
			table1.getDefaultCell().setFixedHeight(30);

			PdfPCell c2 = new PdfPCell(new Phrase("PRICE",
					FontFactory.getFont(FontFactory.HELVETICA_BOLD, 10)));

			c2.setPaddingLeft(10);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			// A null value from maps would leave this cell blank rather than fail the JSON step,
			// since the key was read with getString.
			c2 = new PdfPCell(new Phrase(maps.get("price"), FontFactory.getFont(
					FontFactory.HELVETICA, 10)));
			c2.setGrayFill(8.0f);

			c2.setPaddingLeft(10);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase("EXTRAS", FontFactory
					.getFont(FontFactory.HELVETICA_BOLD, 10)));
			c2.setGrayFill(8.0f);

			c2.setPaddingLeft(10);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase(maps.get("extras"),
					FontFactory.getFont(FontFactory.HELVETICA, 10)));
			c2.setGrayFill(8.0f);

			c2.setPaddingLeft(10);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase("PARKING", FontFactory.getFont(
					FontFactory.HELVETICA_BOLD, 10)));

			c2.setPaddingLeft(10);
			c2.setGrayFill(8.0f);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(
					new Phrase(maps.get("parking"), FontFactory.getFont(
							FontFactory.HELVETICA, 10)));
			c2.setPaddingLeft(10);
			c2.setGrayFill(8.0f);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase("WAITING CHARGE", FontFactory.getFont(
					FontFactory.HELVETICA_BOLD, 10)));

			c2.setPaddingLeft(10);
			c2.setGrayFill(8.0f);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase(maps.get("wttime_val_total"), FontFactory
					.getFont(FontFactory.HELVETICA, 10)));
			c2.setPaddingLeft(10);
			c2.setGrayFill(8.0f);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase("TOTAL", FontFactory.getFont(
					FontFactory.HELVETICA_BOLD, 10)));

			c2.setPaddingLeft(10);
			c2.setGrayFill(8.0f);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);

			c2 = new PdfPCell(new Phrase(maps.get("final_total"), FontFactory
					.getFont(FontFactory.HELVETICA, 10)));
			c2.setPaddingLeft(10);
			c2.setGrayFill(8.0f);
			c2.setHorizontalAlignment(Element.ALIGN_LEFT);
			c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c2.setFixedHeight(30);
			table1.addCell(c2);
			document.add(table1);

			// This toast is reached only after both tables have been added without an exception.
			Toast.makeText(getApplicationContext(), "Created...",
					Toast.LENGTH_LONG).show();

			// A content URI from FileProvider together with the read-grant flag lets the viewer
			// app open a file it could not reach by path.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Environment.getExternalStorageDirectory().getAbsolutePath();
			// The authority string must match the FileProvider declared for the app. Otherwise
			// getUriForFile throws, and the generic catch logs it.
			intent.setDataAndType(
					FileProvider.getUriForFile(this, "com.solsania.provider", file),
					"application/pdf");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(intent);
			// finish runs only after startActivity returns; if no viewer app exists, the catch
			// below keeps this screen open.
			finish();

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} catch (android.content.ActivityNotFoundException e) {
			Toast.makeText(this, "No Application Found to open pdf",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.e("PDFCreator", "Exception:" + e);
		} finally {
			// The finally closes the document on every path, including the failure paths above.
			document.close();
		}
	}

	// A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
	// later dismiss then does nothing.
	@Override
	protected void onDestroy() {
		// mProgress stays null until the first customer-list fetch, hence the null check.
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
		super.onDestroy();
	}
}
