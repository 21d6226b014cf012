/*
 * Wraps the operator app's requests to one PHP backend. Each public method appends a type
 * parameter and its arguments to urlheader, calls InitilizeJson for a fresh client, and sends a
 * GET through getJsonResponse. It then turns the reply's DATA member into a list of string maps, a
 * JSONObject or a JSONArray. The client, the last DATA array and every result live in instance
 * fields, so one instance should serve one call at a time. When a call fails before a result field
 * is reassigned, many methods return that field's earlier value. The calls do blocking network I/O
 * and swallow every exception after printing it, so callers run them off Android's main thread.
 */
package com.solsania.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.loopj.android.http.HttpGet;
import com.solsania.utils.TotalJobsCount;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebService {

    /**
     * Holds the last query string built, before the space replacement, and each method overwrites
     * it before sending.
     */
    String mUrl;
    Context mContext;
    /**
     * Replaced on every InitilizeJson call, together with mhttpclient.
     */
    HttpParams mhttpParams;
    /**
     * Serves a single request: getJsonResponse shuts down its connection manager afterwards, so
     * every method builds a new one before calling it.
     */
    HttpClient mhttpclient;
    HttpResponse response;
    HttpEntity resEntity;
    /**
     * Holds the GET request of the latest call and is overwritten by the next one.
     */
    HttpGet mhttpget;
    /**
     * Holds the DATA array of the latest list or report call on this instance. The three report
     * methods return it directly, so a report that fails before reassigning it returns whatever an
     * earlier call stored, or null if there was none.
     */
    JSONArray jArray = null;
    ArrayList<HashMap<String, String>> msendregId;
    ArrayList<HashMap<String, String>> mselectaccount;
    /**
     * Shared by GetLiveBookings and getPreviousBookings, so each call replaces the list the other
     * built, although a caller keeps its own reference to the old list.
     */
    ArrayList<HashMap<String, String>> mloginlist;
    ArrayList<HashMap<String, String>> mvehiclelist;
    ArrayList<HashMap<String, String>> mdriverstatuslist;
    ArrayList<HashMap<String, String>> mcompletedlist;
    ArrayList<HashMap<String, String>> mdeletedlist;
    /**
     * Shared by getDriverList and getGuardList, whose rows carry different keys.
     */
    ArrayList<HashMap<String, String>> mdriverlist;
    ArrayList<HashMap<String, String>> mmessagelist;
    ArrayList<HashMap<String, String>> mresponse;
    ArrayList<HashMap<String, String>> mdelete;
    ArrayList<HashMap<String, String>> msendnewsms;
    ArrayList<HashMap<String, String>> mautodispatchcurrent;
    ArrayList<HashMap<String, String>> mautodispatchchangestatus;
    ArrayList<HashMap<String, String>> mmapview;
    /**
     * Fetched again from the default shared preferences inside the methods that read the stored
     * operator id or write the registration message.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Callback that GetLiveBookings stores and then hands the server's total job count to.
     */
    TotalJobsCount totalJobsCount;
    /**
     * mjobcancel is the result field for Jobcancel, GetPDFLink, JobRecover and CreateReceipt
     * alike, so a failed call to one of them can return the object another one stored.
     */
    JSONObject mjson, mjobcompleted, getGoogleKey, mjobcancel, mjobundo;
    /**
     * Whole top-level reply of sendMessageInBGWithID and dashboardStats; unlike the other results
     * it is not narrowed to DATA.
     */
    JSONObject json;
    JSONObject jObject = null;
    /**
     * 100000 ms is 100 seconds, used for both the connect timeout and the socket read timeout.
     */
    private static final int TIMEOUT_MILLISEC = 100000;
    /**
     * Both are set to null when their call fails, so a booking call never returns an earlier
     * booking's reply.
     */
    JSONObject meditbooking, mmakebooking;
    /**
     * Ends with the query separator, so each method appends "type=..." directly with no extra
     * character.
     */
    String urlheader = "http://backend.example/taxi_app/WebServices/wsguardopv1.php?";
    String _response;
    Boolean msg = false;
    List<String> valueList, valueList1;
    ArrayList<HashMap<String, String>> maccountstatement;
    ArrayList<HashMap<String, String>> mdriverstatement;
    ArrayList<HashMap<String, String>> mcustomerinvoice;


    /**
     * Keeps the context only for preference lookups; no HTTP client exists until a method calls
     * InitilizeJson.
     */
    public WebService(Context context) {
        this.mContext = context;

    }

    /**
     * Builds a new parameter set and client. It must run before every getJsonResponse call,
     * because that method shuts the client down when it finishes.
     */
    void InitilizeJson() {
        mhttpParams = new BasicHttpParams();
        // The connect timeout bounds how long opening the connection may take; the socket timeout
        // on the next line bounds each wait for response data. Each allows up to 100 seconds.
        HttpConnectionParams.setConnectionTimeout(mhttpParams, TIMEOUT_MILLISEC); // Timeout Limit
        HttpConnectionParams.setSoTimeout(mhttpParams, TIMEOUT_MILLISEC);
        mhttpclient = new DefaultHttpClient(mhttpParams);
    }


    // One query value with & # + % and the like escaped, so that it arrives whole (a null still goes as "null").
    private static String encoded(String value) throws UnsupportedEncodingException {
        // URLEncoder applies form encoding with UTF-8. For example "Flat 2 & 3" becomes
        // "Flat+2+%26+3", so the later space-to-%20 replacement finds no spaces left in an encoded
        // value.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * Sends the GET through the current mhttpclient and parses the body as one JSON object.
     * BasicResponseHandler returns the body only for status codes below 300 and throws
     * HttpResponseException, a ClientProtocolException, for others. A body that is not a JSON
     * object throws JSONException. Every failure is printed and yields null.
     */
    JSONObject getJsonResponse(String url) {

        // A failed call returns null, not the previous call's reply.
        mjson = null;
        mhttpget = new HttpGet(url);
        // Create a response handler
        BasicResponseHandler responseHandler = new BasicResponseHandler();
        String response;
        try {
            // Blocks the calling thread until the body arrives or a 100-second timeout passes.
            response = this.mhttpclient.execute(this.mhttpget, responseHandler);
            mjson = new JSONObject(response);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, releasing the connections. After this the
            // client cannot send again, which is why each method re-runs InitilizeJson.
            mhttpclient.getConnectionManager().shutdown();
        }
        // Callers dereference this without a null check. A null makes them throw
        // NullPointerException, which their own catch blocks absorb.
        return mjson;

    }

    /**
     * Registers this device's token for the operator user, with user_type Operator and device_type
     * android. It stores the server's reply message in preferences under msgReg. On success it
     * returns an empty list.
     */
    public ArrayList<HashMap<String, String>> sendRegistrationId(String UserId, String DeviceToken, String office_name) {

        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        editor = preferences.edit();
        try {

            InitilizeJson();

            // These values are appended without URL encoding; at the send, only their spaces are
            // turned into %20.
            mUrl = urlheader + "type=add_device_token_iphone&user_id=" + UserId + "&user_type=Operator" + "&device_token=" + DeviceToken + "&office_name=" + office_name + "&device_type=android";

            Log.v("My Url is", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");


            // Reads msg from the first DATA entry. An empty or missing DATA throws here, before
            // anything is written to preferences.
            String MSG = jArray.getJSONObject(0).getString("msg");
            Log.v("MSG", MSG);
            // commit writes synchronously, so the message is on disk before the method returns.
            editor.putString("msgReg", MSG).commit();
            // The list is created only after the preference write, so an earlier failure returns
            // the previous list, or null on the first call.
            msendregId = new ArrayList<HashMap<String, String>>();

            Log.e("JSONARRAY:", jArray.toString());

        } catch (Exception e1) {

            e1.printStackTrace();
        }

        return msendregId;
    }

    /**
     * Uses a local list, so every call returns a new list, and that list is empty when the request
     * or parse fails.
     */
    public ArrayList<HashMap<String, String>> claList(String office_name) {
        ArrayList<HashMap<String, String>> response = new ArrayList<HashMap<String, String>>();
        try {

            InitilizeJson();

            mUrl = urlheader + "type=display_cli&office_name=" + office_name + "&device_type=android";

            Log.v("My Url is", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            Log.e("JSONARRAY:", jArray.toString());
            // Starts at index 1, so the first DATA entry never becomes a row. For example, a DATA
            // array of 3 entries yields 2 numbers, and one of a single entry yields an empty list.
            for (int i = 1; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                // getString throws when the key is absent, which ends the loop; rows already added
                // stay in the returned list.
                map.put("number", e.getString("number"));
                response.add(map);
            }
        } catch (Exception e1) {

            e1.printStackTrace();
        }

        return response;
    }

    /**
     * Fetches one page of bookings: pageno goes out as offset, and the date strings are sent as
     * given. The server's total job count is passed to totalJobsCount before the rows are parsed.
     */
    public ArrayList<HashMap<String, String>> GetLiveBookings(String login, String pwd, String office_name, String fromdate, String todate, int pageno, TotalJobsCount totalJobsCount) {

        try {

            this.totalJobsCount = totalJobsCount;
            preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            InitilizeJson();
            // user_id comes from the OperaterId preference and falls back to the given default
            // when none is stored.
            mUrl = urlheader + "type=operator_booking_list&username=" + login + "&password=" + pwd + "&office_name=" + office_name + "&user_id=" + preferences.getString("OperaterId", "") + "&offset=" + pageno + "&from_date=" + fromdate + "&to_date=" + todate;
            mUrl = mUrl.replace(" ", "%20");


            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));

            // job_count is read from the top-level reply, not from DATA. For example "37" leads to
            // getCounts(37). A missing or non-numeric value throws before mloginlist is replaced,
            // so the caller gets the earlier list.
            String job_count = json.getString("job_count");
            this.totalJobsCount.getCounts(Integer.parseInt(job_count));


            jArray = json.getJSONArray("DATA");

            // The password is masked so it does not end up in the log
            Log.v("URL", mUrl.replace(" ", "%20").replaceAll("password=[^&]*", "password=***"));

            mloginlist = new ArrayList<HashMap<String, String>>();

            // An empty DATA array skips the loop and returns the new empty list.
            if (jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {

                    HashMap<String, String> map = new HashMap<String, String>();
                    JSONObject e = jArray.getJSONObject(i);
                    map.put("job_id", e.getString("job_id"));
                    map.put("name", e.getString("name"));
                    map.put("mobile", e.getString("mobile"));
                    map.put("job_date", e.getString("job_date"));
                    map.put("job_time", e.getString("job_time"));
                    map.put("job_end_time", e.getString("job_end_time"));
                    map.put("no_of_hours", e.getString("no_of_hours"));
                    // optString gives an empty string when sites or otherref is absent. Every
                    // other key uses getString, whose absence aborts the parse.
                    map.put("sites", e.optString("sites"));
                    map.put("check_points", e.getString("check_points"));
                    map.put("fare", e.getString("fare"));
                    map.put("note", e.getString("note"));
                    map.put("caller", e.getString("caller"));
                    map.put("otherref", e.optString("otherref"));
                    map.put("guard_id", e.getString("guard_id"));
                    map.put("guard_name", e.getString("guard_name"));
                    map.put("hide_from_guard", e.getString("hide_from_guard"));
                    map.put("dispatch", e.getString("dispatch"));
                    map.put("job_status", e.getString("job_status"));


                    mloginlist.add(map);

                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mloginlist;
    }

    /**
     * Fetches earlier jobs for a caller number and customer. The first DATA entry carries a msg,
     * and rows are built from index 1 on.
     */
    public ArrayList<HashMap<String, String>> getPreviousBookings(String number, String customer, String office_name) {

        try {
            InitilizeJson();
            mUrl = urlheader + "type=previous_jobs&caller=" + number + "&customer=" + customer + "&office_name=" + office_name;

            Log.e("Error", mUrl.replaceAll(" ", "%20"));
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

            // An empty DATA array throws here, before mloginlist is replaced.
            String MSG = jArray.getJSONObject(0).getString("msg");
            Log.e("CheckLogMSg", MSG);

            mloginlist = new ArrayList<HashMap<String, String>>();

            for (int i = 1; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("job_id", e.getString("job_id"));
                map.put("name", e.getString("name"));
                map.put("mobile", e.getString("mobile"));
                map.put("job_date", e.getString("job_date"));
                map.put("job_time", e.getString("job_time"));
                map.put("pickup", e.getString("pickup"));
                map.put("via_address", e.getString("via_address"));
                map.put("destination", e.getString("destination"));
                map.put("vehicle_type", e.getString("vehicle_type"));
                map.put("payment_type", e.getString("payment_type"));
                map.put("fare", e.getString("fare"));
                map.put("note", e.getString("note"));
                map.put("flight_no", e.getString("flight_no"));
                map.put("caller", e.getString("caller"));
                map.put("gratuity", e.getString("gratuity"));
                map.put("car_park", e.getString("car_park"));
                map.put("wttime", e.getString("wttime"));
                map.put("luggage", e.getString("luggage"));
                map.put("num_of_people", e.getString("num_of_people"));
                map.put("extras", e.getString("extras"));
                // Always set to an empty string rather than read from the reply.
                map.put("operator_id", "");
                map.put("driver_id", e.getString("driver_id"));
                map.put("job_status", e.getString("job_status"));
                // From here on, absent keys become empty strings instead of aborting the row.
                map.put("driver_phone", e.optString("driver_phone"));
                map.put("driver_name", e.optString("driver_name"));
                map.put("stop1", e.optString("stop1"));
                map.put("stop2", e.optString("stop2"));
                map.put("stop3", e.optString("stop3"));
                map.put("bookingfees", e.optString("bookingfees"));
                map.put("payment_r", e.optString("payment_r"));
                map.put("propose", e.optString("propose"));
                map.put("vehicle_chair", e.optString("vehicle_chair"));
                map.put("meter", e.optString("meter"));


                mloginlist.add(map);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mloginlist;
    }

    /**
     * Returns name and mobile_no rows for customer accounts of the given pay type, skipping the
     * first DATA entry as the other index-1 loops do.
     */
    public ArrayList<HashMap<String, String>> getSelectAccount(String office_name, String pay_type) {
        try {
            InitilizeJson();
            mUrl = urlheader + "type=customer_list&PayType=" + pay_type + "&office_name=" + office_name;
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

            mselectaccount = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("name", e.getString("name"));
                map.put("mobile_no", e.getString("mobile_no"));


                mselectaccount.add(map);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return mselectaccount;
    }

    public ArrayList<HashMap<String, String>> getVehicletype(String office_name) {
        try {
            InitilizeJson();
            // Each vehicle row keeps its id, type, seats, description, image and dated values as
            // strings.
            mUrl = urlheader + "type=vehicle_type&office_name=" + office_name;
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

            mvehiclelist = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("id", e.getString("id"));
                map.put("type", e.getString("type"));
                map.put("seats", e.getString("seats"));
                map.put("description", e.getString("description"));
                map.put("image", e.getString("image"));
                map.put("dated", e.getString("dated"));

                mvehiclelist.add(map);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return mvehiclelist;
    }

    /**
     * Requests the guard list but keeps the driver_* key names in each row.
     */
    public ArrayList<HashMap<String, String>> getDriverList(String office_name) {

        try {
            InitilizeJson();
            mUrl = urlheader + "type=guard_list&office_name=" + office_name;
            Log.e("Error", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            Log.e("Error", jArray.toString());
            mdriverlist = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("driver_id", e.getString("driver_id"));
                map.put("driver_name", e.getString("driver_name"));
                map.put("telephone", e.getString("telephone"));
                // label copies the telephone value, so in this list label and telephone are always
                // equal. getGuardList instead reads label from its own field.
                map.put("label", e.getString("telephone"));
                map.put("driver_status", e.getString("driver_status"));
                map.put("logged_in", e.getString("logged_in"));
                mdriverlist.add(map);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return mdriverlist;

    }

    /**
     * Fills the same mdriverlist field as getDriverList, but its rows carry guard_id, guard_name,
     * label and label_color.
     */
    public ArrayList<HashMap<String, String>> getGuardList(String office_name) {

        try {
            InitilizeJson();
            mUrl = urlheader + "type=drivers_status_values&office_name=" + office_name;
            Log.e("Error", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            Log.e("Error", jArray.toString());
            mdriverlist = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("guard_id", e.getString("guard_id"));
                map.put("guard_name", e.getString("guard_name"));
                map.put("label", e.getString("label"));
                map.put("label_color", e.getString("label_color"));
                mdriverlist.add(map);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return mdriverlist;

    }

    /**
     * Creates a booking whose request type comes from u_pick. Free-text fields go through encoded,
     * while codes, dates and amounts are appended as given. It returns the DATA object, or null on
     * any failure.
     */
    public JSONObject MakeBooking(String u_pick, String u_name, String u_mobile_no, String u_pickup, String u_destination, String u_job_date,
                                  String u_job_time, String u_vehicle_type, String u_payment_type, String u_note, String u_dfare,
                                  String u_cfare, String u_dextras, String u_cextras, String u_operator_id, String u_flight_no,
                                  String u_driver_id, String u_office_name, String u_caller, String u_gratuity, String u_wttime,
                                  String u_dcar_park, String u_ccar_park, String u_num_of_people, String u_luggage, String u_via_address,
                                  String u_meter, String u_stop1, String u_stop2, String u_stop3, String u_payment_r, String u_propose,
                                  String u_bookingfees, String u_vehicle_chair, String u_otherref, String u_calc_value,
                                  String u_incentive_val, String u_hand_luggage, String u_driver_toll_charges, String u_customer_toll_charges,
                                  String u_dispatch_value, String u_status_value, String u_via_address5, String u_via_address6, String u_via_address7, String u_via_address8) {


        try {
            preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            InitilizeJson();
            Log.e("TAG", "MakeBooking: " + u_mobile_no);
            // Calling length on a null u_mobile_no throws here, before any request is sent, and
            // the method returns null.
            Log.e("TAG", "MakeBooking: " + u_mobile_no.length());
            Log.e("Error", u_operator_id);
            // Values passed through encoded may contain & # + % and still arrive whole. Raw values
            // such as job_date only get spaces turned into %20. driver_id is encoded by URLEncoder
            // directly, so a null driver id throws and the method returns null, whereas encoded
            // would send "null".
            mUrl = urlheader + "type=" + u_pick + "&user_id=" + preferences.getString("OperaterId", "") + "&name=" + encoded(u_name) + "&mobile_no=" + encoded(u_mobile_no) + "&pickup=" + encoded(u_pickup) + "&destination=" + encoded(u_destination) + "&job_date=" + u_job_date + "&job_time=" + u_job_time + "&vehicle_type=" + u_vehicle_type + "&job_type=" + u_payment_type + "&note=" + encoded(u_note) + "&dfare=" + u_dfare + "&cfare=" + u_cfare + "&dextras=" + u_dextras + "&cextras=" + u_cextras + "&operator_id=" + u_operator_id + "&flight_no=" + encoded(u_flight_no) + "&driver_id=" + URLEncoder
                    .encode(u_driver_id, "UTF-8") + "&office_name=" + u_office_name + "&caller=" + encoded(u_caller) + "&gratuity=" + u_gratuity + "&wttime=" + u_wttime + "&dcar_park=" + u_dcar_park + "&ccar_park=" + u_ccar_park + "&num_of_people=" + u_num_of_people + "&luggage=" + u_luggage + "&via_address=" + encoded(u_via_address) + "&meter=" + u_meter + "&stop1=" + encoded(u_stop1) + "&stop2=" + encoded(u_stop2) + "&stop3=" + encoded(u_stop3) + "&vehicle_chair=" + u_vehicle_chair + "&payment_r=" + u_payment_r + "&propose=" + u_propose + "&bookingfees=" + u_bookingfees + "&calc_value=" + u_calc_value + "&incentive_val=" + u_incentive_val + "&otherref=" + encoded(u_otherref) + "&hand_luggage=" + u_hand_luggage + "&driver_toll_charges=" + u_driver_toll_charges + "&customer_toll_charges=" + u_customer_toll_charges + "&dispatch_value=" + u_dispatch_value + "&status_value=" + u_status_value + "&via_address5=" + encoded(u_via_address5) + "&via_address6=" + encoded(u_via_address6) + "&via_address7=" + encoded(u_via_address7) + "&via_address8=" + encoded(u_via_address8);

            Log.v("url", mUrl.replaceAll(" ", "%20"));
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            // DATA must be a JSON object for this call; a missing member or an array throws and
            // leads to null.
            mmakebooking = json.getJSONObject("DATA");

        } catch (Exception e) {
            mmakebooking = null;

            e.printStackTrace();
        }

        return mmakebooking;
    }

    /**
     * Takes the same fields as MakeBooking plus u_job_id, but in a different order; u_cfare, for
     * example, follows u_meter. Positional arguments must match this signature, not MakeBooking's.
     * Unlike MakeBooking it sends no user_id from preferences.
     */
    public JSONObject EditBooking(String u_pick, String u_name, String u_mobile_no, String u_pickup, String u_destination, String u_job_date,
                                  String u_job_time, String u_vehicle_type, String u_payment_type, String u_note, String u_dfare, String u_dextras,
                                  String u_operator_id, String u_flight_no, String u_driver_id, String u_job_id, String u_office_name, String u_caller,
                                  String u_gratuity, String u_wttime, String u_dcar_park, String u_num_of_people, String u_luggage, String u_via_address,
                                  String u_stop1, String u_stop2, String u_stop3, String u_bookingfees, String u_payment_r, String u_propose,
                                  String u_vehicle_chair, String u_meter, String u_cfare, String u_cextras, String u_ccar_park, String u_calc_value,
                                  String u_incentive_val, String u_otherref, String u_hand_luggage, String u_driver_toll_charges, String u_customer_toll_charges,
                                  String u_dispatch_value, String u_status_value, String u_via_address5, String u_via_address6, String u_via_address7, String u_via_address8) {
        try {
            Log.e("TAG", "EditBooking: " + u_mobile_no);
            // length calls on u_mobile_no and u_pickup throw on null, so either one being null
            // makes the method return null before sending.
            Log.e("TAG", "EditBooking: " + u_mobile_no.length());
            Log.e("TAG", "EditBooking: " + u_pickup);
            Log.e("TAG", "EditBooking: " + u_pickup.length());
            InitilizeJson();
            // The mobile number is trimmed before encoding, so "  12345 " goes out as "12345".
            mUrl = urlheader + "type=" + u_pick + "&name=" + encoded(u_name) + "&mobile_no=" + encoded(u_mobile_no.trim()) + "&pickup=" + encoded(u_pickup) + "&destination=" + encoded(u_destination) + "&job_date=" + u_job_date + "&job_time=" + u_job_time + "&vehicle_type=" + u_vehicle_type + "&job_type=" + u_payment_type + "&note=" + encoded(u_note) + "&dfare=" + u_dfare + "&cfare=" + u_cfare + "&dextras=" + u_dextras + "&cextras=" + u_cextras + "&operator_id=" + u_operator_id + "&flight_no=" + encoded(u_flight_no) + "&driver_id=" + URLEncoder
                    .encode(u_driver_id, "UTF-8") + "&job_id=" + u_job_id + "&office_name=" + u_office_name + "&caller=" + encoded(u_caller) + "&gratuity=" + u_gratuity + "&wttime=" + u_wttime + "&dcar_park=" + u_dcar_park + "&ccar_park=" + u_ccar_park + "&num_of_people=" + u_num_of_people + "&luggage=" + u_luggage + "&via_address=" + encoded(u_via_address) + "&stop1=" + encoded(u_stop1) + "&stop2=" + encoded(u_stop2) + "&stop3=" + encoded(u_stop3) + "&vehicle_chair=" + u_vehicle_chair + "&payment_r=" + u_payment_r + "&propose=" + u_propose + "&bookingfees=" + u_bookingfees + "&meter=" + u_meter + "&calc_value=" + u_calc_value + "&incentive_val=" + u_incentive_val + "&otherref=" + encoded(u_otherref) + "&hand_luggage=" + u_hand_luggage + "&driver_toll_charges=" + u_driver_toll_charges + "&customer_toll_charges=" + u_customer_toll_charges + "&dispatch_value=" + u_dispatch_value + "&status_value=" + u_status_value + "&via_address5=" + encoded(u_via_address5) + "&via_address6=" + encoded(u_via_address6) + "&via_address7=" + encoded(u_via_address7) + "&via_address8=" + encoded(u_via_address8);

            Log.v("url", mUrl.replaceAll(" ", "%20"));
            // replaceAll with a single space as the pattern matches exactly what replace does
            // elsewhere.
            JSONObject json = getJsonResponse(mUrl.replaceAll(" ", "%20"));
            meditbooking = json.getJSONObject("DATA");

        } catch (Exception e) {
            meditbooking = null;
            e.printStackTrace();
        }


        return meditbooking;
    }

    /**
     * The request type is supplied by the caller, and the DATA object is returned. On failure the
     * method returns the object from the previous successful call, or null.
     */
    public JSONObject getGoogleUrl(String type, String office_name) {
        try {
            InitilizeJson();
            mUrl = urlheader + "type=" + type + "&office_name=" + office_name;
            Log.v("url", mUrl.replaceAll(" ", "%20"));
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            getGoogleKey = json.getJSONObject("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return getGoogleKey;
    }


    /*==========================Completed Job Function =========================*/
    public JSONObject Jobcompleted(String job_id, String driver_id, String office_name) {

        try {
            InitilizeJson();
            // driver_id is URL-encoded, while job_id and office_name are sent as given. A null
            // driver_id throws, and the previous mjobcompleted is returned.
            mUrl = urlheader + "type=driver_job_complete&job_id=" + job_id + "&driver_id=" + URLEncoder
                    .encode(driver_id, "UTF-8") + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            // Stored in the method's own field, mjobcompleted.
            mjobcompleted = json.getJSONObject("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mjobcompleted;
    }


    /*==========================Cancel Job Request function=========================*/
    public JSONObject Jobcancel(String job_id, String driver_id, String office_name) {

        try {
            InitilizeJson();
            // The cancel result is stored in mjobcancel, the field GetPDFLink, JobRecover and
            // CreateReceipt also use.
            mUrl = urlheader + "type=driver_job_cancel&job_id=" + job_id + "&driver_id=" + URLEncoder
                    .encode(driver_id, "UTF-8") + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            mjobcancel = json.getJSONObject("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mjobcancel;
    }

    /*==========================Generate PDF Link=============================*/
    public JSONObject GetPDFLink(String job_id, String vat_yes_no, String office_name) {

        try {
            InitilizeJson();
            // Asks the backend to create a PDF for the job with the given VAT flag, and returns
            // DATA through the shared mjobcancel field.
            mUrl = urlheader + "type=create_pdf&job_id=" + job_id + "&vat_yes_no=" + vat_yes_no + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            mjobcancel = json.getJSONObject("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mjobcancel;
    }

    /*==========================Recover Job Function =========================*/
    public JSONObject JobRecover(String job_id, String office_name) {

        try {
            InitilizeJson();
            // Sends recoverjob for the job; no request URL is logged for this call.
            mUrl = urlheader + "type=recoverjob&job_id=" + job_id + "&office_name=" + office_name;

            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            mjobcancel = json.getJSONObject("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mjobcancel;
    }

    /*==========================Create Receipt Function =========================*/
    public JSONObject CreateReceipt(String job_id, String office_name) {

        try {
            InitilizeJson();
            // Uses the same create_pdf request type as GetPDFLink but sends no vat_yes_no
            // parameter.
            mUrl = urlheader + "type=create_pdf&job_id=" + job_id + "&office_name=" + office_name;

            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            mjobcancel = json.getJSONObject("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mjobcancel;
    }

    /*==========================Undo Deleted Job Function===========================*/
    public JSONObject JobUndo(String job_id, String office_name) {

        try {
            InitilizeJson();
            // Unlike the four methods above, it keeps its result in its own field, mjobundo.
            mUrl = urlheader + "type=undo_cancel_job&job_id=" + job_id + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            mjobundo = json.getJSONObject("DATA");


        } catch (Exception e) {

            e.printStackTrace();
        }

        return mjobundo;

    }

    public ArrayList<HashMap<String, String>> getCompletedList(String office_name) {

        try {
            InitilizeJson();
            // Completed job rows carry separate driver and customer fares, extras and car-park
            // values as dfare/cfare, dextras/cextras and dcar_park/ccar_park.
            mUrl = urlheader + "type=operator_completed_jobsv2&office_name=" + office_name;
            Log.v("ErrorUUUUUU", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");


            mcompletedlist = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("pickup", e.getString("pickup"));
                map.put("via_address", e.getString("via_address"));
                map.put("destination", e.getString("destination"));
                map.put("job_date", e.getString("job_date"));
                map.put("job_time", e.getString("job_time"));
                map.put("vehicle_type", e.getString("vehicle_type"));
                map.put("payment_type", e.getString("payment_type"));
                map.put("dfare", e.getString("dfare"));
                map.put("cfare", e.getString("cfare"));
                map.put("note", e.getString("note"));
                map.put("flight_no", e.getString("flight_no"));
                map.put("job_id", e.getString("job_id"));
                map.put("name", e.getString("name"));
                map.put("mobile", e.getString("mobile"));
                map.put("caller", e.getString("caller"));
                map.put("gratuity", e.getString("gratuity"));
                map.put("dcar_park", e.getString("dcar_park"));
                map.put("driver_name", e.getString("driver_name"));
                map.put("ccar_park", e.getString("ccar_park"));
                map.put("wttime", e.getString("wttime"));
                map.put("luggage", e.getString("luggage"));
                map.put("num_of_people", e.getString("num_of_people"));
                map.put("dextras", e.getString("dextras"));
                map.put("cextras", e.getString("cextras"));
                // Only these last three keys may be absent; any other missing key ends the parse.
                map.put("otherref", e.optString("otherref"));
                map.put("incentive_val", e.optString("incentive_val"));
                map.put("calc_value", e.optString("calc_value"));


                mcompletedlist.add(map);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

        return mcompletedlist;


    }


    public ArrayList<HashMap<String, String>> getDeletedList(String office_name) {

        try {
            InitilizeJson();
            // Every key here uses getString, including otherref, so a deleted job without that key
            // stops the list at that row.
            mUrl = urlheader + "type=show_cancelled_deleted_jobs&office_name=" + office_name;
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

            mdeletedlist = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("pickup", e.getString("pickup"));
                map.put("job_date", e.getString("job_date"));
                map.put("job_time", e.getString("job_time"));
                map.put("payment_type", e.getString("payment_type"));
                map.put("fare", e.getString("fare"));
                map.put("note", e.getString("note"));
                map.put("job_id", e.getString("job_id"));
                map.put("name", e.getString("name"));
                map.put("no_of_hours", e.getString("no_of_hours"));
                map.put("sites", e.getString("sites"));
                map.put("check_points", e.getString("check_points"));
                map.put("mobile", e.getString("mobile"));
                map.put("caller", e.getString("caller"));
                map.put("wttime", e.getString("wttime"));
                map.put("mwaiting", e.getString("mwaiting"));
                map.put("otherref", e.getString("otherref"));
                map.put("meter", e.getString("meter"));
                map.put("guard_id", e.getString("guard_id"));
                map.put("guard_name", e.getString("guard_name"));
                map.put("guard_phone", e.getString("guard_phone"));


                mdeletedlist.add(map);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mdeletedlist;
    }

    public ArrayList<HashMap<String, String>> getMessageList(String office_name) {
        try {
            InitilizeJson();
            // The loop starts at 0, so every DATA entry is a message; there is no leading status
            // entry as in the index-1 lists.
            mUrl = urlheader + "type=msg_transaction_list_operator&office_name=" + office_name;

            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");


            mmessagelist = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("id", e.getString("id"));
                map.put("from_user_id", e.getString("from_user_id"));
                map.put("from_type", e.getString("from_type"));
                map.put("to_user_id", e.getString("to_user_id"));
                map.put("to_type", e.getString("to_type"));
                map.put("msg_text", e.getString("msg_text"));
                map.put("created", e.getString("created"));
                mmessagelist.add(map);

            }


        } catch (Exception e) {

            e.printStackTrace();
        }

        return mmessagelist;

    }

    public ArrayList<HashMap<String, String>> getResponse(String to_user_id, String msg_text, String office_name) {
        try {

            InitilizeJson();
            // Only msg_text is encoded. The first DATA entry's msg is logged, and rows from index
            // 1 carry job_id. getSendNewSms sends this same request and differs only in its log
            // tag and result field.
            mUrl = urlheader + "type=msg_transaction_to_driver&to_user_id=" + to_user_id + "&msg_text=" + encoded(msg_text) + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            String MSG = jArray.getJSONObject(0).getString("msg");
            Log.v("MSG11", MSG);
            mresponse = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("job_id", e.getString("job_id"));
                mresponse.add(map);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mresponse;

    }

    public ArrayList<HashMap<String, String>> getDelete(String msg_id, String office_name) {
        try {
            InitilizeJson();
            // Deletes one message by id. The reply is read the same way: a msg first, then job_id
            // rows.
            mUrl = urlheader + "type=msg_delete&msg_id=" + msg_id + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            String MSG = jArray.getJSONObject(0).getString("msg");
            Log.v("MSG12", MSG);

            mdelete = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("job_id", e.getString("job_id"));
                mdelete.add(map);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mdelete;

    }

    public ArrayList<HashMap<String, String>> getSendNewSms(String to_user_id, String msg_text, String office_name) {

        try {

            InitilizeJson();
            // Sends the same request as getResponse and fills msendnewsms instead of mresponse.
            mUrl = urlheader + "type=msg_transaction_to_driver&to_user_id=" + to_user_id + "&msg_text=" + encoded(msg_text) + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

            String MSG = jArray.getJSONObject(0).getString("msg");
            Log.v("MSG12", MSG);

            msendnewsms = new ArrayList<HashMap<String, String>>();
            for (int i = 1; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);

                map.put("job_id", e.getString("job_id"));
                msendnewsms.add(map);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return msendnewsms;

    }

    public ArrayList<HashMap<String, String>> getAutoDispatchCurrent(String opr_id, String office_name) {

        try {

            InitilizeJson();
            // Reads the operator's current auto-dispatch setting; opr_id is sent as given.
            mUrl = urlheader + "type=auto_dispatch_current&opr_id=" + opr_id + "&office_name=" + office_name;
            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            // This first value is only logged. The loop below starts at 0, so it also becomes the
            // first row; a one-entry DATA yields one row.
            String MSG = jArray.getJSONObject(0).getString("auto_dispatch");
            Log.v("CURRENT", MSG);
            mautodispatchcurrent = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < jArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("auto_dispatch", e.getString("auto_dispatch"));
                mautodispatchcurrent.add(map);

            }


        } catch (Exception e) {

            e.printStackTrace();
        }

        return mautodispatchcurrent;
    }

    public ArrayList<HashMap<String, String>> getAutoDispatchChangestatus(String opr_id, String auto_dispatch, String office_name) {
        try {


            InitilizeJson();
            // auto_dispatch is sent as given, so its value must not contain & or #.
            mUrl = urlheader + "type=auto_dispatch_change&opr_id=" + opr_id + "&auto_dispatch=" + auto_dispatch + "&office_name=" + office_name;


            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");
            String MSG = jArray.getJSONObject(0).getString("msg");
            Log.v("CURRENT", MSG);
            mautodispatchchangestatus = new ArrayList<HashMap<String, String>>();
            // Every DATA entry is read for msg, including the first, which was already logged.
            for (int i = 0; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);
                map.put("msg", e.getString("msg"));
                mautodispatchchangestatus.add(map);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mautodispatchchangestatus;
    }

    public JSONArray getCustomerInvoice(String refernce, String name, String pay_type, String is_vat_bool, String from_date, String to_date, String office_name) {
        try {

            InitilizeJson();
            // cust_group, date and service_charge are sent with empty values. The refernce
            // argument goes out as reference. The raw DATA array is returned unparsed.
            mUrl = urlheader + "type=report_customer_invoice&cust_group=&reference=" + refernce + "&name=" + name + "&pay_type=" + pay_type + "&is_vat=" + is_vat_bool + "&date=&service_charge=&from_date=" + from_date
                    + "&to_date=" + to_date + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");


        } catch (Exception e) {

            e.printStackTrace();
        }

        return jArray;
    }

    public JSONArray getDriverStatement(String driver_id, String from_date, String to_date, String addition, String deduction, String office_name) {
        try {

            InitilizeJson();
            // Returns the driver statement's DATA array unparsed. addition and deduction are sent
            // as given.
            mUrl = urlheader + "type=report_driver_statement&driver_id=" + driver_id + "&from_date=" + from_date + "&to_date=" + to_date + "&addition=" + addition + "&deduction=" + deduction + "&office_name=" + office_name;


            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return jArray;
    }

    public JSONArray getAccountStatement(String from_date, String to_date, String addition, String deduction, String office_name) {


        try {

            InitilizeJson();
            // Same shape as getDriverStatement but office-wide, with no driver id.
            mUrl = urlheader + "type=report_account_statement&from_date=" + from_date + "&to_date=" + to_date + "&addition=" + addition + "&deduction=" + deduction + "&office_name=" + office_name;

            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");


        } catch (Exception e) {

            e.printStackTrace();
        }

        return jArray;
    }

    public ArrayList<HashMap<String, String>> getMapView(String office_name, String driver_id) {
        try {

            InitilizeJson();
            // The driver_id argument is sent under the name guard_id.
            mUrl = urlheader + "type=guard_map_location&office_name=" + office_name + "&guard_id=" + driver_id;


            Log.v("url", mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            jArray = json.getJSONArray("DATA");

            mmapview = new ArrayList<HashMap<String, String>>();
            // Each DATA entry, starting at 0, becomes a location row with coordinates, timestamp
            // and driver name as strings.
            for (int i = 0; i < jArray.length(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject e = jArray.getJSONObject(i);

                map.put("latitude", e.getString("latitude"));
                map.put("longitude", e.getString("longitude"));
                map.put("date_time", e.getString("date_time"));
                map.put("drivername", e.getString("drivername"));

                mmapview.add(map);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return mmapview;
    }

    /**
     * Result field of sendMessageInBG, declared beside its one user.
     */
    ArrayList<HashMap<String, String>> sendmessagelist;

    public ArrayList<HashMap<String, String>> sendMessageInBG(String office_name) {
        // Created before the try block, so this method never returns null. A failure gives an
        // empty list, or one holding the rows parsed before the error.
        sendmessagelist = new ArrayList<HashMap<String, String>>();
        try {

            InitilizeJson();

            mUrl = urlheader + "type=sms_messages&office_name="
                    + office_name;
            Log.d("TAG", "" + mUrl);
            JSONObject json = getJsonResponse(mUrl.replace(" ", "%20"));
            // optJSONArray returns null instead of throwing when DATA is missing or not an array,
            // which the check below turns into an empty list.
            jArray = json.optJSONArray("DATA");

            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    JSONObject e = jArray.getJSONObject(i);

                    map.put("id", e.getString("id"));
                    map.put("number", e.getString("number"));
                    map.put("message", e.getString("message"));
                    map.put("created", e.getString("created"));
                    map.put("status", e.getString("status"));

                    sendmessagelist.add(map);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return sendmessagelist;
    }

    public JSONObject sendMessageInBGWithID(String office_name, String id) {
        try {

            InitilizeJson();

            // Same request type as sendMessageInBG, narrowed to one message by id.
            mUrl = urlheader + "type=sms_messages&office_name="
                    + office_name + "&id=" + id;

            Log.e("DevLog", "sendMessageInBGWithID: " + mUrl.replace(" ", "%20"));
            // json is assigned before toString runs. If the request failed, json is already null,
            // toString throws, and the method returns null.
            json = getJsonResponse(mUrl.replace(" ", "%20"));
            Log.v("DevLog-->", json.toString());

        } catch (Exception e) {

            e.printStackTrace();
        }

        return json;
    }


    /**
     * Returns the whole dashboard reply rather than its DATA member.
     */
    public JSONObject dashboardStats(String office_name) {
        try {

            InitilizeJson();

            mUrl = urlheader + "type=dashboard_v4&office_name=" + office_name;
            Log.d("Dashboardurl", "" + mUrl);
            // As in sendMessageInBGWithID, a failed request leaves json null, and the toString
            // call below sends control to the catch block.
            json = getJsonResponse(mUrl.replace(" ", "%20"));
            Log.v("JSON OBJECT IS:", json.toString());

        } catch (Exception e) {

            e.printStackTrace();
        }

        return json;
    }

}
