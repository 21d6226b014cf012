/*
 * Builds a driver statement as a PDF. The user picks a driver and a date range, may type an
 * addition and a deduction, and the screen fetches the jobs and totals from the web service, lays
 * them out in two tables and opens the result in a PDF viewer. At start, today's date fills three
 * date fields, and the driverStatus task loads the driver list only when a connection is reported.
 * Choosing a driver writes its name and id into text views. Pressing the statement button copies
 * every field into the m-prefixed strings and runs the driverstatement task, which fills
 * driverstatementlist and maps and, only when it succeeds, calls createPDF to read those same
 * shared fields.
 */
package com.solsania;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.solsania.adepter.DriverStatementAdapter;
import com.solsania.bean.DriverStatementBean;
import com.solsania.bean.SelectDriverBean;
import com.solsania.extra.BorderEvent;
import com.solsania.extra.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity keeps one statement run's state in fields, because the button handler, the
 * background tasks and createPDF run at different times and hand data to each other mostly through
 * these fields.
 */
public class DriverStatement extends Activity {

    ImageView mainmenu;
    /**
     * fromdate and todate show dates as dd MMM yyyy once onCreate or a picker has set them.
     * driverid holds the id of the chosen driver; driverlocation writes it and the button handler
     * reads it.
     */
    TextView fromdate, todate, drivername, todaydate, driverid;
    /**
     * Free text fields. Their text is passed to the statement request as plain strings with no
     * checks, so an empty field goes through as an empty string.
     */
    EditText addition, deduction;

    /**
     * Ids passed to showDialog and matched in onCreateDialog. The first opens the picker for
     * fromdate and the second the one for todate, so the two values must stay different.
     */
    static final int DATE_PICKER_ID = 1111;
    static final int DATE_PICKER_ID1 = 1112;
    /**
     * Today's date as read in onCreate, used as the starting date of both pickers. month is
     * zero-based, as Calendar.MONTH returns it, so January is 0.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Checked once in onCreate. Its answer decides whether any network work and button wiring
     * happen for the life of this screen.
     */
    ConnectionDetector cd;
    WebService w;
    /**
     * Raw response from getDriverStatement. driverstatement.doInBackground splits it by index into
     * job rows and the totals object.
     */
    JSONArray jArray;
    /**
     * Totals of the latest statement, keyed by the JSON names they came from.
     * driverstatement.doInBackground creates it and createPDF reads it, so createPDF must not run
     * before a successful task.
     */
    HashMap<String, String> maps;
    ListView driverlist;
    /**
     * Snapshot of the form taken when the button is pressed. The background task and createPDF
     * read these strings rather than the views, so edits made after the press do not reach the
     * statement being built.
     */
    String mdrivername, maddition, mdeduction, mfromdate,
            mtodate, mdriverid, mtodaydate, mofficename;
    Button bdriverstatement;

    /**
     * Raw driver rows from getDriverList and the beans built from them. driverstatuslist is only
     * appended to and becomes the adapter data for driverlist.
     */
    ArrayList<HashMap<String, String>> driverstatus = new ArrayList<>();
    ArrayList<SelectDriverBean> driverstatuslist = new ArrayList<SelectDriverBean>();
    /**
     * Scratch reference, reassigned to a new bean on each pass of the driver loop.
     */
    SelectDriverBean driverstatusresult;

    /**
     * Job rows of the latest statement, first as maps and then as beans. driverstatementlist is
     * cleared at the start of each run and read by createPDF to fill the jobs table.
     */
    ArrayList<HashMap<String, String>> driverstatement = new ArrayList<>();
    ArrayList<DriverStatementBean> driverstatementlist = new ArrayList<DriverStatementBean>();
    DriverStatementBean driverstatementlistresult;

    /**
     * Loading dialog for the driver list. driverStatus.onPreExecute creates it, and its
     * onPostExecute or onDestroy dismisses it.
     */
    ProgressDialog mProgress;
    LinearLayout linear;
    SharedPreferences sharedpreferences;

    /**
     * Listener for the from-date picker. It turns the picked day, month and year into dd MMM yyyy
     * text for fromdate. For example, day 6 with selectedMonth 2 gives 06 03 plus the year, which
     * parses back and formats as 06 Mar plus the year, with the month name taken from the default
     * locale.
     */
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            // DatePicker reports months from 0, so 1 is added to get the calendar month number
            // used in the text.
            int month = selectedMonth+1;

            String monthString = month+"";
            String dayString = selectedDay+"";
            // Pads single digits with a leading zero so the text matches the two-digit dd MM
            // pattern; for example, 3 becomes 03.
            if(month<10){

                monthString = "0"+month;
            }
            if(selectedDay<10){

                dayString = "0"+selectedDay;
            }

            // The numeric text is shown first. If the parse below fails, the field keeps this dd
            // MM yyyy form instead of the month name.
            fromdate.setText(dayString+" "+monthString+" " + selectedYear);
            String date_ = dayString+" "+monthString+" " + selectedYear;
            String inputPattern = "dd MM yyyy";
            String outputPattern = "dd MMM yyyy";
            // Both formats use the default locale, so the abbreviated month name follows the
            // device language.
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            String str = null;

            try {
                // Parsing text that was just built from valid picker values is expected to
                // succeed; the catch blocks only log.
                Date date = inputFormat.parse(date_);
                str = outputFormat.format(date);
                Log.e("Converted date is : ", str);
                // Replaces the numeric text with the month-name form that the other date fields
                // also use.
                fromdate.setText(str);
            } catch (ParseException eB) {

                eB.printStackTrace();
            } catch (android.net.ParseException e) {
                // android.net.ParseException is an unchecked exception unrelated to
                // java.text.ParseException, so it needs its own catch clause.
                e.printStackTrace();
            }
        }
    };

    /**
     * Same conversion as pickerListener, but the result goes to todate, the end of the statement
     * period.
     */
    private DatePickerDialog.OnDateSetListener pickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            int month = selectedMonth+1;

            String monthString = month+"";
            String dayString = selectedDay+"";
            if(month<10){

                monthString = "0"+month;
            }
            if(selectedDay<10){

                dayString = "0"+selectedDay;
            }

            // As with fromdate, this numeric form stays only if the conversion below throws.
            todate.setText(dayString+" "+monthString+" " + selectedYear);

            String date_ = dayString+" "+monthString+" " + selectedYear;
            String inputPattern = "dd MM yyyy";
            String outputPattern = "dd MMM yyyy";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            String str = null;

            try {
                Date date = inputFormat.parse(date_);
                str = outputFormat.format(date);
                Log.e("Converted date is : ", str);
                // After this, todate holds the same dd MMM yyyy form that mtodate will copy at the
                // button press.
                todate.setText(str);
            } catch (ParseException eB) {

                eB.printStackTrace();
            } catch (android.net.ParseException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Wires the views and fills the date fields. When online, it also loads the driver list and
     * enables the statement button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverstatement);

        // Both helpers take this activity as context. w makes every web call on this screen.
        cd = new ConnectionDetector(this);
        w = new WebService(this);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Office name from the default shared preferences, or an empty string if the key was never
        // stored. It is passed to both web calls.
        mofficename = sharedpreferences.getString("offlineofficename", "");
        Log.v("OFFICENAME", mofficename);

        mainmenu = (ImageView) findViewById(R.id.drstmenu);
        fromdate = (TextView) findViewById(R.id.drstfromdate);
        todate = (TextView) findViewById(R.id.drsttodate);
        drivername = (TextView) findViewById(R.id.drstdrivername);
        todaydate = (TextView) findViewById(R.id.drsttodaydate);
        driverid = (TextView) findViewById(R.id.drstdriverid);
        addition = (EditText) findViewById(R.id.drstaddition);
        deduction = (EditText) findViewById(R.id.drstdeduction);

        // The menu image only closes this screen.
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // get current date
        final Calendar c = Calendar.getInstance();
        // Stored in fields so that onCreateDialog can open each picker on today's date.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // set current date into TextView
        todaydate.setText(new StringBuilder().append(month + 1)
                .append("/").append(day).append("/").append(year)
                .append(" "));
        // The three fields start as M/d/yyyy text plus a trailing space. The conversion below
        // replaces it with dd MMM yyyy when parsing succeeds.
        fromdate.setText(new StringBuilder().append(month + 1)
                .append("/").append(day).append("/").append(year)
                .append(" "));
        todate.setText(new StringBuilder().append(month + 1)
                .append("/").append(day).append("/").append(year)
                .append(" "));


        // Same text as above; for example, month index 0 and day 7 give 1/7/ followed by the year
        // and a space. DateFormat.parse stops at the end of the date and ignores the trailing
        // space, and the result formats as 07 Jan plus the year.
        String date_ = month + 1 + "/" + day + "/" + year + " ";
        String inputPattern = "MM/dd/yyyy";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        // On success, all three fields share the dd MMM yyyy form the pickers also produce.
        // mfromdate and mtodate therefore reach the web service in one format whether or not the
        // user opened a picker.
        try {
            Date date = inputFormat.parse(date_);
            str = outputFormat.format(date);
            Log.e("Converted date is : ", str);
            fromdate.setText(str);
            todate.setText(str);
            todaydate.setText(str);
        } catch (ParseException eB) {

            eB.printStackTrace();
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        }

        // showDialog uses the activity's managed dialogs. onCreateDialog builds each picker once
        // per id, and later taps show the same dialog, which keeps the last chosen date.
        fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker whose listener writes fromdate.
                showDialog(DATE_PICKER_ID);
            }
        });

        todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_PICKER_ID1);
            }
        });

        // driverStatus fills driverlist. linear is the panel that tapping the name shows and
        // choosing a driver hides.
        driverlist = (ListView) findViewById(R.id.drstlistview);

        linear = (LinearLayout) findViewById(R.id.drstlinear);

        // The list, the name tap and the button are wired only when a connection is reported.
        // Offline, the screen just shows a toast and bdriverstatement stays null.
        if (cd.isConnectingToInternet()) {
            // Runs the driver list fetch off the UI thread; the adapter is set in its
            // onPostExecute.
            new driverStatus().execute();
            driverlist.setOnItemClickListener(driverlocation);

            drivername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the panel again so another driver can be chosen. driverlocation hides
                    // it after a choice.
                    linear.setVisibility(View.VISIBLE);
                }
            });

            bdriverstatement = (Button) findViewById(R.id.drstdriverstatement);
            bdriverstatement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gives the button its pressed look; onResume restores the normal look.
                    bdriverstatement.setBackgroundResource(R.drawable.ronded_corner_btn_selected);
                    bdriverstatement.setTextColor(Color.WHITE);
                    // An empty name field makes the PDF header read All. The name appears only in
                    // that header, and the driver filter sent to the web service is mdriverid,
                    // taken from the driverid view.
                    if (drivername.length() == 0) {
                        mdrivername = "All";
                    } else {
                        mdrivername = drivername.getText().toString();
                    }
                    Log.v("Drivername", mdrivername);
                    // Each value is read once here and logged. Nothing is trimmed or validated
                    // before it reaches the task.
                    maddition = addition.getText().toString();
                    Log.v("Addition", maddition);
                    mdeduction = deduction.getText().toString();
                    Log.v("Deduction", mdeduction);
                    mfromdate = fromdate.getText().toString();
                    Log.v("FD", mfromdate);
                    mtodate = todate.getText().toString();
                    Log.v("TD", mtodate);
                    mdriverid = driverid.getText().toString();
                    Log.v("Driverid", mdriverid);
                    // mtodaydate is the date filled in at start, printed in the PDF as the invoice
                    // date.
                    mtodaydate = todaydate.getText().toString();
                    // A new task is created per press, since an AsyncTask instance can run only
                    // once.
                    new driverstatement().execute();
                }
            });
        } else {
            // Offline, nothing else is wired, so the screen only offers the date pickers and the
            // menu image.
            Toast.makeText(this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after onCreate and each time the screen returns to the front, resetting the button from
     * its pressed look.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // the button is only set up when online
        if (bdriverstatement != null) {
            bdriverstatement.setBackgroundResource(R.drawable.ronded_corner_white);
            // Text colour goes back to the value used for the unpressed style.
            bdriverstatement.setTextColor(Color.parseColor("#183f89"));
        }
    }

    /**
     * showDialog calls this for an id that has no cached dialog yet. Each picker opens on the date
     * stored in year, month and day.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:

                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener listner to date picker
                return new DatePickerDialog(this, pickerListener, year, month,
                        day);
            case DATE_PICKER_ID1:

                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener1 listner to date picker
                return new DatePickerDialog(this, pickerListener1, year, month,
                        day);
        }
        // Any other id gets no dialog.
        return null;
    }

    /**
     * Loads the drivers of the stored office and shows them in driverlist, with a blocking loading
     * dialog in the meantime.
     */
    class driverStatus extends AsyncTask<Void, Integer, ArrayList<SelectDriverBean>> {
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the user cannot use the screen until
            // onPostExecute dismisses it.
            mProgress = new ProgressDialog(DriverStatement.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            // Indeterminate because the fetch reports no progress.
            mProgress.show();
        }

        protected ArrayList<SelectDriverBean> doInBackground(Void... params) {
            try {
                // Each returned map is expected to carry driver_name and driver_id. A missing key
                // gives a bean with a null field rather than an error, since HashMap.get returns
                // null.
                driverstatus = w.getDriverList(mofficename);
                for (int i = 0; i < driverstatus.size(); i++) {
                    driverstatusresult = new SelectDriverBean();
                    driverstatusresult.setDriverName(driverstatus.get(i).get("driver_name"));
                    driverstatusresult.setDriverid(driverstatus.get(i).get("driver_id"));
                    driverstatuslist.add(driverstatusresult);
                }
            } catch (Exception e) {
                // A failure is only logged. The list then holds whatever was added before it,
                // often nothing, and onPostExecute shows No Data Available.
                e.printStackTrace();
            }
            return driverstatuslist;
        }

        /**
         * Runs on the UI thread. The parameter is the list returned above and hides the field of
         * the same name.
         */
        protected void onPostExecute(ArrayList<SelectDriverBean> driverstatuslist) {
            // Dismissed before anything else, so the dialog closes even when the adapter step
            // throws.
            mProgress.dismiss();

            try {
                // A null or empty list shows a toast and leaves driverlist without an adapter.
                if (driverstatuslist != null && driverstatuslist.size() > 0) {
                    DriverStatementAdapter driver_list = new DriverStatementAdapter(DriverStatement.this, driverstatuslist);
                    // The adapter receives the bean list that driverlocation later reads items
                    // from.
                    driverlist.setAdapter(driver_list);
                } else {
                    Toast.makeText(DriverStatement.this, "No Data Available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tap handler for driverlist. It copies the chosen driver's id and name into the text views
     * the button reads, then hides the panel. The cast needs the adapter's items to be
     * SelectDriverBean objects.
     */
    AdapterView.OnItemClickListener driverlocation = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            SelectDriverBean item = (SelectDriverBean) parent.getItemAtPosition(position);
            // The id written here is what the button copies into mdriverid and sends with the
            // statement request.
            driverid.setText(item.getDriverid());
            drivername.setText(item.getDriverName());
            // Hiding the panel returns the screen to the form once a driver is chosen.
            linear.setVisibility(View.GONE);
        }
    };

    /**
     * Fetches the statement for the snapshot fields and turns it into job beans and a totals map,
     * then calls createPDF on the UI thread. It returns null on any failure.
     */
    class driverstatement extends AsyncTask<Void, Integer, ArrayList<DriverStatementBean>> {

        @Override
        protected ArrayList<DriverStatementBean> doInBackground(Void... voids) {
            try {
                // Emptied first so a second press does not append the new jobs after the old ones.
                driverstatementlist.clear();
                // The arguments come from the snapshot taken at the button press. The result is a
                // JSONArray of job objects followed by one totals object.
                jArray = w.getDriverStatement(mdriverid, mfromdate, mtodate, maddition, mdeduction, mofficename);

                driverstatement = new ArrayList<HashMap<String, String>>();
                // The loop stops one short of the end. For example, length 4 gives jobs at indices
                // 0 to 2 and totals at 3, while length 1 gives no jobs but still totals.
                for (int i = 0; i < jArray.length() - 1; i++) {

                    HashMap<String, String> map = new HashMap<String, String>();
                    JSONObject json_data = null;

                    json_data = jArray.getJSONObject(i);
                    // getString throws when a key is absent, which aborts the whole statement
                    // through the catch below rather than skipping one job.
                    map.put("id", json_data.getString("id"));
                    map.put("job_date", json_data.getString("job_date"));
                    map.put("job_time", json_data.getString("job_time"));
                    map.put("fare", json_data.getString("fare"));
                    map.put("car_park", json_data.getString("car_park"));
                    map.put("extras", json_data.getString("extras"));
                    map.put("payment", json_data.getString("payment"));
                    map.put("caller", json_data.getString("caller"));
                    map.put("pickup", json_data.getString("pickup"));
                    map.put("destination", json_data.getString("destination"));
                    map.put("miles", json_data.getString("miles"));
                    map.put("wttime_val", json_data.getString("wttime_val"));
                    // One map per job, added in response order.
                    driverstatement.add(map);
                }
                // the last element holds the statement totals
                JSONObject json_data = null;
                // For an empty array this index is -1, so getJSONObject throws and the task
                // returns null, and the user sees the could-not-be-loaded toast.
                json_data = jArray.getJSONObject(jArray.length() - 1);
                // A new map is built on each run, so createPDF never sees totals from an earlier
                // statement.
                maps = new HashMap<String, String>();
                // Each key that createPDF looks up is put here. getString either returns a string
                // or throws, so those later lookups always find a value.
                maps.put("extra_cash", json_data.getString("extra_cash"));
                maps.put("cash", json_data.getString("cash"));
                maps.put("wages", json_data.getString("wages"));
                maps.put("extra_chq", json_data.getString("extra_chq"));
                maps.put("account", json_data.getString("account"));
                maps.put("car_park", json_data.getString("car_park"));
                maps.put("extra_acct", json_data.getString("extra_acct"));
                maps.put("chq", json_data.getString("chq"));
                maps.put("total_gratuity", json_data.getString("total_gratuity"));
                maps.put("extra_card", json_data.getString("extra_card"));
                maps.put("card", json_data.getString("card"));
                maps.put("misc", json_data.getString("misc"));
                maps.put("total_extras", json_data.getString("total_extras"));
                maps.put("extras", json_data.getString("extras"));
                maps.put("deduct", json_data.getString("deduct"));
                maps.put("total", json_data.getString("total"));
                maps.put("grand_total", json_data.getString("grand_total"));
                maps.put("driver_amount", json_data.getString("driver_amount"));
                maps.put("wttime_val", json_data.getString("wttime_val"));
                maps.put("incent", json_data.getString("incent"));

                // A second pass copies each job map into a bean, keeping the response order, which
                // becomes the row order of the PDF table.
                for (int i = 0; i < driverstatement.size(); i++) {
                    driverstatementlistresult = new DriverStatementBean();
                    driverstatementlistresult.setId(driverstatement.get(i).get("id"));
                    driverstatementlistresult.setJobdate(driverstatement.get(i).get("job_date"));
                    driverstatementlistresult.setJobtime(driverstatement.get(i).get("job_time"));
                    driverstatementlistresult.setFare(driverstatement.get(i).get("fare"));
                    driverstatementlistresult.setCarpark(driverstatement.get(i).get("car_park"));
                    driverstatementlistresult.setExtras(driverstatement.get(i).get("extras"));
                    driverstatementlistresult.setPayment(driverstatement.get(i).get("payment"));
                    driverstatementlistresult.setCaller(driverstatement.get(i).get("caller"));
                    driverstatementlistresult.setPickup(driverstatement.get(i).get("pickup"));
                    driverstatementlistresult.setDestination(driverstatement.get(i).get("destination"));
                    driverstatementlistresult.setMiles(driverstatement.get(i).get("miles"));
                    driverstatementlistresult.setWttimeval(driverstatement.get(i).get("wttime_val"));
                    // Appended to the list that was cleared at the start of this run.
                    driverstatementlist.add(driverstatementlistresult);
                }
                // Logs how many jobs were read.
                Log.v("SIZE", "" + driverstatementlist.size());
            } catch (Exception e) {
                // On failure the partly filled list is not returned. The null tells onPostExecute
                // to stop before createPDF.
                e.printStackTrace();
                return null;
            }
            return driverstatementlist;
        }

        /**
         * Runs on the UI thread, so createPDF, including its file writing, also runs there.
         */
        @Override
        protected void onPostExecute(ArrayList<DriverStatementBean> driverstatementlist) {
            super.onPostExecute(driverstatementlist);
            // Null means the fetch or parse failed. No PDF is written and the screen stays open.
            if (driverstatementlist == null) {
                Toast.makeText(DriverStatement.this, "Statement could not be loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after a successful run, so maps and driverstatementlist hold this
            // statement's data.
            createPDF();
        }
    }

    /**
     * Writes the statement to a PDF in a folder on external storage, opens it in a viewer through
     * a content URI, and closes this screen. The header lines come from the snapshot fields, the
     * jobs table from driverstatementlist and the totals from maps.
     */
    public void createPDF() {
        // A Document created with no arguments uses the library's default page size and margins.
        Document document = new Document();

        try {
            // Create the PDF folder on external storage
            String pdfPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            // The folder is PDF, directly under the external storage root, and mkdirs also creates
            // any missing parents. The file name below is fixed, so each statement replaces the
            // previous one, and FileOutputStream truncates an existing file.
            File pdfDir = new File(pdfPath);
            if (!pdfDir.exists()) {
                pdfDir.mkdirs();
            }

            // Log the path for debugging
            Log.d("PDFCreator", "PDF Path: " + pdfPath);

            // Create the PDF file path
            File pdfFile = new File(pdfDir, "customer_invoice.pdf");

            // Create PDF writer
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            // The writer from the line above must be attached before open. Paragraphs and tables
            // are accepted only between open and the close in finally.
            document.open();

            // Add Content
            String textToDisplay = "DRIVER NAME : " + mdrivername;
            Paragraph paragraph = new Paragraph(textToDisplay);
            // The driver name header line is bold and 16 points; it reads All when no driver was
            // chosen.
            com.lowagie.text.Font colrfont = new com.lowagie.text.Font(Font.HELVETICA, 16, Font.BOLD, harmony.java.awt.Color.YELLOW);
            colrfont.setSize(16);
            paragraph.setAlignment(Paragraph.ALIGN_LEFT);
            paragraph.setFont(colrfont);
            paragraph.setIndentationLeft(0);
            document.add(paragraph);

            // The invoice date and travel period lines are indented 250 points, which moves them
            // toward the right of the page.
            String invoicedate = "INVOICE DATE : " + mtodaydate;
            Paragraph paragraph1 = new Paragraph(invoicedate);
            Font dateFont = new com.lowagie.text.Font(Font.NORMAL, 14, Color.YELLOW);
            paragraph1.setAlignment(Paragraph.ALIGN_LEFT);
            paragraph1.setIndentationLeft(250);
            paragraph1.setFont(dateFont);
            document.add(paragraph1);

            // The period shows the two dates exactly as they were in the fields when the button
            // was pressed.
            String period = "TRAVEL PERIOD : " + mfromdate + " - " + mtodate;
            Paragraph paragraph2 = new Paragraph(period);
            Font periodFont = new com.lowagie.text.Font(Font.NORMAL, 14, Color.YELLOW);
            paragraph2.setAlignment(Paragraph.ALIGN_LEFT);
            paragraph2.setSpacingAfter(10);
            paragraph2.setIndentationLeft(250);
            paragraph2.setFont(periodFont);
            document.add(paragraph2);

            // TABLE 1
            PdfPTable mainTable = new PdfPTable(10);
            // The table has ten columns filled cell by cell in reading order, so every ten addCell
            // calls make one row. It is 110 percent of the text width and reaches slightly into
            // the margins. The header and job rows must keep the same order, so a column change
            // has to touch both.
            mainTable.setWidthPercentage(110f);
            mainTable.setSpacingBefore(20.0f);
            mainTable.setSpacingAfter(20.0f);
            // The default cell has no border, and cells added from a Phrase take their settings
            // from it. Any drawing beyond cell borders is left to the BorderEvent table event.
            mainTable.getDefaultCell().setBorder(0);
            // The first row is a header row, repeated at the top of each page when the jobs run
            // over more than one page.
            mainTable.setHeaderRows(1);
            mainTable.setTableEvent(new BorderEvent());
            mainTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            mainTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
            // Job cells are 50 points high and centred. Header cells are built separately below
            // with their own 40-point height and black background.
            mainTable.getDefaultCell().setFixedHeight(50f);

            //table header
            com.lowagie.text.Font HFont4 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            // The header order REF, DATE, TIME, PICKUP, DROP OFF, CALLER/REF, FARE, WAITING
            // CHARGE, EXTRAS, C/PARK matches the getter order in the loop below: id, job date, job
            // time, pickup, destination, caller, fare, waiting time value, extras and car park.
            Phrase phrase4 = new Phrase("REF", HFont4);
            PdfPCell hcell4 = new PdfPCell(phrase4);
            hcell4.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell4.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            // The fixed 40-point height keeps the header row shorter than the 50-point job rows.
            hcell4.setFixedHeight(40);
            mainTable.addCell(hcell4);

            com.lowagie.text.Font HFont3 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase3 = new Phrase("DATE", HFont3);
            PdfPCell hcell3 = new PdfPCell(phrase3);
            hcell3.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell3.setFixedHeight(40);
            mainTable.addCell(hcell3);

            com.lowagie.text.Font HFont2 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase2 = new Phrase("TIME", HFont2);
            PdfPCell hcell2 = new PdfPCell(phrase2);
            hcell2.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell2.setFixedHeight(40);
            mainTable.addCell(hcell2);

            com.lowagie.text.Font HFont1 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase1 = new Phrase("PICKUP", HFont1);
            PdfPCell hcell1 = new PdfPCell(phrase1);
            hcell1.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell1.setFixedHeight(40);
            mainTable.addCell(hcell1);

            com.lowagie.text.Font HFont = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase = new Phrase("DROP OFF", HFont);
            PdfPCell hcell = new PdfPCell(phrase);
            hcell.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell.setFixedHeight(40);
            mainTable.addCell(hcell);

            com.lowagie.text.Font HFont5 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase5 = new Phrase("CALLER/REF", HFont5);
            PdfPCell hcell5 = new PdfPCell(phrase5);
            hcell5.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell5.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell5.setFixedHeight(40);
            mainTable.addCell(hcell5);

            com.lowagie.text.Font HFont6 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase6 = new Phrase("FARE", HFont6);
            PdfPCell hcell6 = new PdfPCell(phrase6);
            hcell6.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell6.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell6.setFixedHeight(40);
            mainTable.addCell(hcell6);

            com.lowagie.text.Font HFont7 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            // This column shows each job's wttime_val.
            Phrase phrase7 = new Phrase("WAITING CHARGE", HFont7);
            PdfPCell hcell7 = new PdfPCell(phrase7);
            hcell7.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell7.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell7.setFixedHeight(40);
            mainTable.addCell(hcell7);

            com.lowagie.text.Font HFont8 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase8 = new Phrase("EXTRAS", HFont8);
            PdfPCell hcell8 = new PdfPCell(phrase8);
            hcell8.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell8.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell8.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell8.setFixedHeight(40);
            mainTable.addCell(hcell8);

            com.lowagie.text.Font HFont9 = FontFactory.getFont("Helvetica", 8, harmony.java.awt.Color.WHITE);
            Phrase phrase9 = new Phrase("C/PARK", HFont9);
            PdfPCell hcell9 = new PdfPCell(phrase9);
            hcell9.setBackgroundColor(harmony.java.awt.Color.BLACK);
            hcell9.setHorizontalAlignment(Element.ALIGN_CENTER);
            hcell9.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hcell9.setFixedHeight(40);
            mainTable.addCell(hcell9);

            // One table row per job bean, in response order. An empty list leaves the table with
            // only its header row.
            for (int i = 0; i < driverstatementlist.size(); i++) {
                // Values are printed as the server sent them, with no formatting of amounts or
                // dates.
                String setId = driverstatementlist.get(i).getId();

                // Job cells use 8-point Helvetica, the same size as the header text.
                Font valueFont1 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setId, valueFont1));

                String setJobdate = driverstatementlist.get(i).getJobdate();
                Font valueFont2 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setJobdate, valueFont2));

                String setjobtime = driverstatementlist.get(i).getJobtime();
                Font valueFont9 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setjobtime, valueFont9));

                String setPickup = driverstatementlist.get(i).getPickup();
                Font valueFont10 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setPickup, valueFont10));

                String setdropoff = driverstatementlist.get(i).getDestination();
                Font valueFont3 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setdropoff, valueFont3));

                String setcaller = driverstatementlist.get(i).getCaller();
                Font valueFont4 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setcaller, valueFont4));

                String setFare = driverstatementlist.get(i).getFare();
                Font valueFont5 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setFare, valueFont5));

                String setwtt = driverstatementlist.get(i).getWttimeval();
                Font valueFont6 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setwtt, valueFont6));

                String setExtras = driverstatementlist.get(i).getExtras();
                Font valueFont7 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setExtras, valueFont7));

                String setCarpark = driverstatementlist.get(i).getCarpark();
                Font valueFont8 = FontFactory.getFont("Helvetica", 8);
                mainTable.addCell(new Phrase(setCarpark, valueFont8));

            }

            // The table is added as one element. Rows that do not fit move to later pages, with
            // the header repeated.
            document.add(mainTable);

            //TABLE 2
            PdfPTable table2 = new PdfPTable(4);
            // Four columns hold two label-and-value pairs per row, so the order of the blocks
            // below decides which totals share a row. For example, with extra_cash hidden and cash
            // and account shown, Total Cash and its value fill the first two cells and Total
            // Account the last two.
            table2.setWidthPercentage(110f);
            table2.setSpacingAfter(20.0f);
            table2.setSpacingBefore(20.0f);
            table2.getDefaultCell().setBorder(0);
            table2.setTableEvent(new BorderEvent());
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table2.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
            // Rows of this table are 30 points high, matching the fixed height set on every cell
            // below.
            table2.getDefaultCell().setFixedHeight(30f);

            // A total is shown only when its value is neither "0" nor empty. The test is on the
            // exact text, so "0.00" is still printed. Each block below repeats this pattern with
            // its own key and label.
            if (!maps.get("extra_cash").equalsIgnoreCase("0")) {
            if (!maps.get("extra_cash").equalsIgnoreCase("")) {
                // EXTRA (CASH1) H1
                Font extraCashFontBold = FontFactory.getFont("Helvetica-Bold", 10);
                // The label cell is bold and left-aligned with 10 points of padding; the value
                // cell that follows is centred.
                Phrase extraCashLabelPhrase = new Phrase("EXTRA (CASH1) H1", extraCashFontBold);
                PdfPCell extraCashLabelCell = new PdfPCell(extraCashLabelPhrase);
                extraCashLabelCell.setBorder(0);
                extraCashLabelCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                extraCashLabelCell.setPaddingLeft(10);
                extraCashLabelCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                extraCashLabelCell.setFixedHeight(30f);
                table2.addCell(extraCashLabelCell);

                // The value is printed as text straight from maps, with no number formatting.
                String extraCashValue = maps.get("extra_cash");
                Font extraCashFont = FontFactory.getFont("Helvetica", 10);
                Phrase extraCashPhrase = new Phrase(extraCashValue, extraCashFont);
                PdfPCell extraCashCell = new PdfPCell(extraCashPhrase);
                extraCashCell.setBorder(0);
                extraCashCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                extraCashCell.setPaddingLeft(10);
                extraCashCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                extraCashCell.setFixedHeight(30f);
                table2.addCell(extraCashCell);
            }
            }

            // Same test as the block above; the label text, not the key, is what appears in the
            // PDF.
            if (!maps.get("cash").equalsIgnoreCase("0")) {
                if (!maps.get("cash").equalsIgnoreCase("")) {
                Font totalCashBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase totalCashPhraseBold = new Phrase("Total Cash", totalCashBold);
                PdfPCell totalCashPdfBold = new PdfPCell(totalCashPhraseBold);
                totalCashPdfBold.setBorder(0);
                totalCashPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                totalCashPdfBold.setPaddingLeft(10);
                totalCashPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalCashPdfBold.setFixedHeight(30);
                table2.addCell(totalCashPdfBold);

                String totalCash = maps.get("cash");
                Font totalCashFont = FontFactory.getFont("Helvetica", 10);
                Phrase totalCashPhrase = new Phrase(totalCash, totalCashFont);
                PdfPCell totalCashPdf = new PdfPCell(totalCashPhrase);
                totalCashPdf.setBorder(0);
                totalCashPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                totalCashPdf.setPaddingLeft(10);
                totalCashPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalCashPdf.setFixedHeight(30);
                table2.addCell(totalCashPdf);
                }
            }

                //total account
            if (!maps.get("account").equalsIgnoreCase("0")) {
                // Total Account comes from the account key.
                if (!maps.get("account").equalsIgnoreCase("")) {
                Font totalAccountBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase totalAccountPhraseBold = new Phrase("Total Account", totalAccountBold);
                PdfPCell totalAccountPdfBold = new PdfPCell(totalAccountPhraseBold);
                totalAccountPdfBold.setBorder(0);
                totalAccountPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                totalAccountPdfBold.setPaddingLeft(10);
                totalAccountPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalAccountPdfBold.setFixedHeight(30);
                table2.addCell(totalAccountPdfBold);

                String totalAccount = maps.get("account");
                Font totalAccountFont = FontFactory.getFont("Helvetica", 10);
                Phrase totalAccountPhrase = new Phrase(totalAccount, totalAccountFont);
                PdfPCell totalAccountPdf = new PdfPCell(totalAccountPhrase);
                totalAccountPdf.setBorder(0);
                totalAccountPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                totalAccountPdf.setPaddingLeft(10);
                totalAccountPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalAccountPdf.setFixedHeight(30);
                table2.addCell(totalAccountPdf);
                }
            }


            //driver commission
            if (!maps.get("wages").equalsIgnoreCase("0")) {
                // The wages key is printed with the label Driver commission.
                if (!maps.get("wages").equalsIgnoreCase("")) {

                Font extraCashChequeBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase extraCashChequePhraseBold = new Phrase("Driver commission", extraCashChequeBold);
                PdfPCell extraCashChequePdfBold = new PdfPCell(extraCashChequePhraseBold);
                extraCashChequePdfBold.setBorder(0);
                extraCashChequePdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                extraCashChequePdfBold.setPaddingLeft(10);
                extraCashChequePdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                extraCashChequePdfBold.setFixedHeight(30);
                table2.addCell(extraCashChequePdfBold);

                String extraCashCheque = maps.get("wages");
                Font extraCashChequeFont = FontFactory.getFont("Helvetica", 10);
                Phrase extraCashChequePhrase = new Phrase(extraCashCheque, extraCashChequeFont);
                PdfPCell extraCashChequePdf = new PdfPCell(extraCashChequePhrase);
                extraCashChequePdf.setBorder(0);
                extraCashChequePdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                extraCashChequePdf.setPaddingLeft(10);
                extraCashChequePdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                extraCashChequePdf.setFixedHeight(30);
                table2.addCell(extraCashChequePdf);
                }
            }

            //H2
            if (!maps.get("extra_chq").equalsIgnoreCase("0")) {
                // extra_chq is printed under its H2 label.
                if (!maps.get("extra_chq").equalsIgnoreCase("")) {

                Font hournetBold2 = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase hournetPhraseBold2 = new Phrase("EXTRA (CHEQE.) H2", hournetBold2);
                PdfPCell hournetPdfBold2 = new PdfPCell(hournetPhraseBold2);
                hournetPdfBold2.setBorder(0);
                hournetPdfBold2.setHorizontalAlignment(Element.ALIGN_LEFT);
                hournetPdfBold2.setPaddingLeft(10);
                hournetPdfBold2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                hournetPdfBold2.setFixedHeight(30);
                table2.addCell(hournetPdfBold2);

                String hournet2 = maps.get("extra_chq");
                Font hournetFont2 = FontFactory.getFont("Helvetica", 10);
                Phrase hournetPhrase2 = new Phrase(hournet2, hournetFont2);
                PdfPCell hournetPdf2 = new PdfPCell(hournetPhrase2);
                hournetPdf2.setBorder(0);
                hournetPdf2.setHorizontalAlignment(Element.ALIGN_CENTER);
                hournetPdf2.setPaddingLeft(10);
                hournetPdf2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                hournetPdf2.setFixedHeight(30);
                table2.addCell(hournetPdf2);
                }
            }

            //carpark
            if (!maps.get("car_park").equalsIgnoreCase("0")) {
                // car_park here is the total from the totals object, separate from the per-job car
                // park values in the first table.
                if (!maps.get("car_park").equalsIgnoreCase("")) {

                Font parkingTotalBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase parkingTotalPhraseBold = new Phrase("Total Parking", parkingTotalBold);
                PdfPCell parkingTotalPdfBold = new PdfPCell(parkingTotalPhraseBold);
                parkingTotalPdfBold.setBorder(0);
                parkingTotalPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                parkingTotalPdfBold.setPaddingLeft(10);
                parkingTotalPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                parkingTotalPdfBold.setFixedHeight(30);
                table2.addCell(parkingTotalPdfBold);

                String carparkTotal = maps.get("car_park");
                Font carparkTotalFont = FontFactory.getFont("Helvetica", 10);
                Phrase carparkTotalPhrase = new Phrase(carparkTotal, carparkTotalFont);
                PdfPCell carparkTotalPdf = new PdfPCell(carparkTotalPhrase);
                carparkTotalPdf.setBorder(0);
                carparkTotalPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                carparkTotalPdf.setPaddingLeft(10);
                carparkTotalPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                carparkTotalPdf.setFixedHeight(30);
                table2.addCell(carparkTotalPdf);
                }
            }

            //H3
            if (!maps.get("extra_acct").equalsIgnoreCase("0")) {
                // extra_acct is printed under its H3 label.
                if (!maps.get("extra_acct").equalsIgnoreCase("")) {

                Font hournetBold3 = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase hournetPhraseBold3 = new Phrase("EXTRA (ACCT.) H3", hournetBold3);
                PdfPCell hournetPdfBold3 = new PdfPCell(hournetPhraseBold3);
                hournetPdfBold3.setBorder(0);
                hournetPdfBold3.setHorizontalAlignment(Element.ALIGN_LEFT);
                hournetPdfBold3.setPaddingLeft(10);
                hournetPdfBold3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                hournetPdfBold3.setFixedHeight(30);
                table2.addCell(hournetPdfBold3);

                String hournet3 = maps.get("extra_acct");
                Font hournetFont3 = FontFactory.getFont("Helvetica", 10);
                Phrase hournetPhrase3 = new Phrase(hournet3, hournetFont3);
                PdfPCell hournetPdf3 = new PdfPCell(hournetPhrase3);
                hournetPdf3.setBorder(0);
                hournetPdf3.setHorizontalAlignment(Element.ALIGN_CENTER);
                hournetPdf3.setPaddingLeft(10);
                hournetPdf3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                hournetPdf3.setFixedHeight(30);
                table2.addCell(hournetPdf3);
                }
            }

            //cheque
                if (!maps.get("chq").equalsIgnoreCase("0")) {
                    // chq is printed as Total cheque.
                    if (!maps.get("chq").equalsIgnoreCase("")) {

                Font chequeBaseTotalBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase chequeBaseTotalLabelPhrase2 = new Phrase("Total cheque", chequeBaseTotalBold);
                PdfPCell chequeBaseLabelCell2 = new PdfPCell(chequeBaseTotalLabelPhrase2);
                chequeBaseLabelCell2.setBorder(0);
                chequeBaseLabelCell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                chequeBaseLabelCell2.setPaddingLeft(10);
                chequeBaseLabelCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                chequeBaseLabelCell2.setFixedHeight(30);
                table2.addCell(chequeBaseLabelCell2);


                String chequeBaseTotal = maps.get("chq");
                Font chequeBaseTotalFont2 = FontFactory.getFont("Helvetica", 10);
                Phrase chequeBaseTotalPhrase2 = new Phrase(chequeBaseTotal, chequeBaseTotalFont2);
                PdfPCell chequeBaseTotalPdf2 = new PdfPCell(chequeBaseTotalPhrase2);
                chequeBaseTotalPdf2.setBorder(0);
                chequeBaseTotalPdf2.setHorizontalAlignment(Element.ALIGN_CENTER);
                chequeBaseTotalPdf2.setPaddingLeft(10);
                chequeBaseTotalPdf2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                chequeBaseTotalPdf2.setFixedHeight(30);
                table2.addCell(chequeBaseTotalPdf2);
                    }
                }


            // total_gratuity is printed under TOTAL GRATUITY.
            if (!maps.get("total_gratuity").equalsIgnoreCase("0")) {
                if (!maps.get("total_gratuity").equalsIgnoreCase("")) {

                Font incentBonusBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase incentBonusLabelPhrase = new Phrase("TOTAL GRATUITY", incentBonusBold);
                PdfPCell incentBonusLabelCell = new PdfPCell(incentBonusLabelPhrase);
                incentBonusLabelCell.setBorder(0);
                incentBonusLabelCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                incentBonusLabelCell.setPaddingLeft(10);
                incentBonusLabelCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                incentBonusLabelCell.setFixedHeight(30);
                table2.addCell(incentBonusLabelCell);

                String incentBonusTextSolusi = maps.get("total_gratuity");
                Font incentBonusText = FontFactory.getFont("Helvetica", 10);
                Phrase incentBonusPhrase = new Phrase(incentBonusTextSolusi, incentBonusText);
                PdfPCell incentBonusCell = new PdfPCell(incentBonusPhrase);
                incentBonusCell.setBorder(0);
                incentBonusCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                incentBonusCell.setPaddingLeft(10);
                incentBonusCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                incentBonusCell.setFixedHeight(30);
                table2.addCell(incentBonusCell);
                }
            }

            //H4
            if (!maps.get("extra_card").equalsIgnoreCase("0")) {
                // extra_card is printed under its H4 label.
                if (!maps.get("extra_card").equalsIgnoreCase("")) {

                Font extraCardBaseBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase extraCardBaseLabelPhrase = new Phrase("EXTRA (CARD) H4", extraCardBaseBold);
                PdfPCell extraCardBaseLabelCell = new PdfPCell(extraCardBaseLabelPhrase);
                extraCardBaseLabelCell.setBorder(0);
                extraCardBaseLabelCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                extraCardBaseLabelCell.setPaddingLeft(10);
                extraCardBaseLabelCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                extraCardBaseLabelCell.setFixedHeight(30);
                table2.addCell(extraCardBaseLabelCell);

                String extraCardBaseTotal = maps.get("extra_card");
                Font extraCardBale = FontFactory.getFont("Helvetica", 10);
                Phrase extraCardTotalBasePhrase = new Phrase(extraCardBaseTotal, extraCardBale);
                PdfPCell extraCardBaseCell = new PdfPCell(extraCardTotalBasePhrase);
                extraCardBaseCell.setBorder(0);
                extraCardBaseCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                extraCardBaseCell.setPaddingLeft(10);
                extraCardBaseCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                extraCardBaseCell.setFixedHeight(30);
                table2.addCell(extraCardBaseCell);
                }
            }

            //card
                if (!maps.get("card").equalsIgnoreCase("0")) {
                    // card is printed as Total Card.
                    if (!maps.get("card").equalsIgnoreCase("")) {

                Font cardTotalBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase cardTotalPhraseBold = new Phrase("Total Card", cardTotalBold);
                PdfPCell cardTotalPdfBold = new PdfPCell(cardTotalPhraseBold);
                cardTotalPdfBold.setBorder(0);
                cardTotalPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                cardTotalPdfBold.setPaddingLeft(10);
                cardTotalPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cardTotalPdfBold.setFixedHeight(30);
                table2.addCell(cardTotalPdfBold);

                String cardTotal = maps.get("card");
                Font cardTotalFont = FontFactory.getFont("Helvetica", 10);
                Phrase cardTotalPaymentPhrase = new Phrase(cardTotal, cardTotalFont);
                PdfPCell cardTotalPaymentPdf = new PdfPCell(cardTotalPaymentPhrase);
                cardTotalPaymentPdf.setBorder(0);
                cardTotalPaymentPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                cardTotalPaymentPdf.setPaddingLeft(10);
                cardTotalPaymentPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cardTotalPaymentPdf.setFixedHeight(30);
                table2.addCell(cardTotalPaymentPdf);
                    }
                }

                //incent
                if (!maps.get("misc").equalsIgnoreCase("0")) {
                    // misc is the key shown with the label Incentive.
                    if (!maps.get("misc").equalsIgnoreCase("")) {

                Font incentBonusBold1 = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase incentBonusLabelPhrase2 = new Phrase("Incentive", incentBonusBold1);
                PdfPCell incentBonusLabelCell2 = new PdfPCell(incentBonusLabelPhrase2);
                incentBonusLabelCell2.setBorder(0);
                incentBonusLabelCell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                incentBonusLabelCell2.setPaddingLeft(10);
                incentBonusLabelCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                incentBonusLabelCell2.setFixedHeight(30);
                table2.addCell(incentBonusLabelCell2);

                String incentBonusTextSolusi2 = maps.get("misc");
                Font incentBonusText1 = FontFactory.getFont("Helvetica", 10);
                Phrase incentBonusPhrase2 = new Phrase(incentBonusTextSolusi2, incentBonusText1);
                PdfPCell incentBonusCell2 = new PdfPCell(incentBonusPhrase2);
                incentBonusCell2.setBorder(0);
                incentBonusCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                incentBonusCell2.setPaddingLeft(10);
                incentBonusCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                incentBonusCell2.setFixedHeight(30);
                table2.addCell(incentBonusCell2);
                    }
                }

                //h5
                if (!maps.get("total_extras").equalsIgnoreCase("0")) {
                    // Two different keys carry H5 labels: total_extras here and extras in the next
                    // block.
                    if (!maps.get("total_extras").equalsIgnoreCase("")) {

                Font totalHournetBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase totalHournetPhraseBold = new Phrase("TOTAL EXTRAS H5", totalHournetBold);
                PdfPCell totalHournetPdfBold = new PdfPCell(totalHournetPhraseBold);
                totalHournetPdfBold.setBorder(0);
                totalHournetPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                totalHournetPdfBold.setPaddingLeft(10);
                totalHournetPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalHournetPdfBold.setFixedHeight(30);
                table2.addCell(totalHournetPdfBold);

                String totalHournet = maps.get("total_extras");
                Font totalHournetFont = FontFactory.getFont("Helvetica", 10);
                Phrase totalHournetPhrase = new Phrase(totalHournet, totalHournetFont);
                PdfPCell totalHournetPdf = new PdfPCell(totalHournetPhrase);
                totalHournetPdf.setBorder(0);
                totalHournetPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                totalHournetPdf.setPaddingLeft(10);
                totalHournetPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalHournetPdf.setFixedHeight(30);
                table2.addCell(totalHournetPdf);
                    }
                }

                //h5
                if (!maps.get("extras").equalsIgnoreCase("0")) {
                    // extras in the totals map is separate from each job's extras shown in the
                    // first table.
                    if (!maps.get("extras").equalsIgnoreCase("")) {

                Font currencyBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase currencyPhraseBold = new Phrase("EXTRAS (H5)", currencyBold);
                PdfPCell currencyPdfBold = new PdfPCell(currencyPhraseBold);
                currencyPdfBold.setBorder(0);
                currencyPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                currencyPdfBold.setPaddingLeft(10);
                currencyPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                currencyPdfBold.setFixedHeight(30);
                table2.addCell(currencyPdfBold);

                String currency = maps.get("extras");
                Font currencyFont = FontFactory.getFont("Helvetica", 10);
                Phrase currencyPhrase = new Phrase(currency, currencyFont);
                PdfPCell currencyPdf = new PdfPCell(currencyPhrase);
                currencyPdf.setBorder(0);
                currencyPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                currencyPdf.setPaddingLeft(10);
                currencyPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                currencyPdf.setFixedHeight(30);
                table2.addCell(currencyPdf);
                    }
                }

                //deduction
                if (!maps.get("deduct").equalsIgnoreCase("0")) {
                    // deduct comes from the server's totals, not from the deduction field on this
                    // screen, although that text was sent with the request.
                    if (!maps.get("deduct").equalsIgnoreCase("")) {

                Font deductionBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase deductionPhraseBold = new Phrase("Deduction", deductionBold);
                PdfPCell deductionPdfBold = new PdfPCell(deductionPhraseBold);
                deductionPdfBold.setBorder(0);
                deductionPdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                deductionPdfBold.setPaddingLeft(10);
                deductionPdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                deductionPdfBold.setFixedHeight(30);
                table2.addCell(deductionPdfBold);

                String deduction = maps.get("deduct");
                Font deductionFont = FontFactory.getFont("Helvetica", 10);
                Phrase deductionPhrase = new Phrase(deduction, deductionFont);
                PdfPCell deductionPdf = new PdfPCell(deductionPhrase);
                deductionPdf.setBorder(0);
                deductionPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                deductionPdf.setPaddingLeft(10);
                deductionPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                deductionPdf.setFixedHeight(30);
                table2.addCell(deductionPdf);
                    }
                }




            // wttime_val in maps is the statement total, while the same key on each job fills the
            // waiting charge column.
            if (!maps.get("wttime_val").equalsIgnoreCase("0")) {
                if (!maps.get("wttime_val").equalsIgnoreCase("")) {

                Font totalValueBold = FontFactory.getFont("Helvetica-Bold", 10);
                Phrase totalValueBasePhraseBold = new Phrase("Waiting Time (T)", totalValueBold);
                PdfPCell totalValueBasePdfBold = new PdfPCell(totalValueBasePhraseBold);
                totalValueBasePdfBold.setBorder(0);
                totalValueBasePdfBold.setHorizontalAlignment(Element.ALIGN_LEFT);
                totalValueBasePdfBold.setPaddingLeft(10);
                totalValueBasePdfBold.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalValueBasePdfBold.setFixedHeight(30);
                table2.addCell(totalValueBasePdfBold);

                String totalValueBase = maps.get("wttime_val");
                Font totalValueBasefont = FontFactory.getFont("Helvetica", 10);
                Phrase totalValuePaymentPhrase = new Phrase(totalValueBase, totalValueBasefont);
                PdfPCell totalValuePaymentPdf = new PdfPCell(totalValuePaymentPhrase);
                totalValuePaymentPdf.setBorder(0);
                totalValuePaymentPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
                totalValuePaymentPdf.setPaddingLeft(10);
                totalValuePaymentPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
                totalValuePaymentPdf.setFixedHeight(30);
                table2.addCell(totalValuePaymentPdf);
                }
            }

            // Added after all pairs, so the totals sit below the jobs table.
            document.add(table2);

            // Three right-aligned summary lines print total, grand_total and driver_amount as the
            // server sent them; no sums are worked out on the device.
            String totalX = "TOTAL X : " + maps.get("total");
            Paragraph totalParagraph = new Paragraph(totalX);
            Font fonttotalx = new com.lowagie.text.Font(Font.NORMAL, 14, Color.YELLOW);
            totalParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
            totalParagraph.setSpacingAfter(10);
            totalParagraph.setSpacingBefore(20);
            totalParagraph.setIndentationLeft(0);
            totalParagraph.setFont(periodFont);
            document.add(totalParagraph);

            // grand_total is labelled as earnings with cash, and driver_amount as earnings without
            // cash.
            String totalX1 = "Total earning with cash : " + maps.get("grand_total");
            Paragraph totalParagraph1 = new Paragraph(totalX1);
            Font totalx1 = new com.lowagie.text.Font(Font.NORMAL, 14, Color.YELLOW);
            totalParagraph1.setAlignment(Paragraph.ALIGN_RIGHT);
            totalParagraph1.setSpacingAfter(10);
            totalParagraph1.setIndentationLeft(0);
            totalParagraph1.setFont(totalx1);
            document.add(totalParagraph1);

            String totalX2 = "Total earning without cash : " + maps.get("driver_amount");
            Paragraph totalParagraph2 = new Paragraph(totalX2);
            Font totalx2 = new com.lowagie.text.Font(Font.NORMAL, 14, Color.YELLOW);
            totalParagraph2.setAlignment(Paragraph.ALIGN_RIGHT);
            totalParagraph2.setSpacingAfter(10);
            totalParagraph2.setIndentationLeft(0);
            totalParagraph2.setFont(totalx2);
            document.add(totalParagraph2);

            // Show success message
            Toast.makeText(getApplicationContext(), "Created...", Toast.LENGTH_LONG).show();

            // View the created PDF
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(pdfPath, "customer_invoice.pdf");

            // Use FileProvider to get the URI
            Uri uri = FileProvider.getUriForFile(this, "com.solsania.provider", pdfFile);

            // The URI comes from FileProvider with the authority "com.solsania.provider".
            // That authority must match a provider declared in the manifest whose paths cover the
            // PDF folder, or getUriForFile throws.
            intent.setDataAndType(uri, "application/pdf");
            // The data is a content URI for pdfFile, the file the writer wrote to. This flag lets
            // the receiving viewer read that one URI; without it, the viewer could not open it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If no app handles PDFs, startActivity throws ActivityNotFoundException, and the
            // screen stays open with a toast.
            startActivity(intent);
            // Closes this screen after launching the viewer, so leaving the viewer goes back to
            // the screen that opened this one.
            finish();

        } catch (DocumentException de) {
            // DocumentException comes from adding content to the document. Each failure here is
            // only logged and finish is skipped, so the screen stays open.
            de.printStackTrace();
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // IOException covers a file that cannot be created or written, such as when the PDF
            // folder could not be made.
            e.printStackTrace();
            Log.e("PDFCreator", "ioException:" + e);
        } catch (android.content.ActivityNotFoundException anfe) {
            // Show error message if no PDF viewer is available
            Toast.makeText(this, "No Application Found to open pdf", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            // Any other failure is logged here, including an IllegalArgumentException from
            // getUriForFile.
            ex.printStackTrace();
            Log.e("PDFCreator", "Exception:" + ex);
        } finally {
            // Close the document
            document.close();
        }
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        // mProgress stays null when offline because driverStatus never runs. isShowing skips a
        // dialog that onPostExecute already dismissed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
