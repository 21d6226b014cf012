/*
 * Signs an operator in against a remote web service, using either the typed credentials or fixed
 * trial ones, and opens MainListActivity on success. A tap on the login label checks the three
 * fields. With a connection, it copies them into the operator fields and runs LoginAsync, which
 * fetches JSON through JSONParser and stages the operator details in the shared preferences
 * editor. onPostExecute reads the reply message, commits the credentials and moves on, or shows a
 * failure toast. Without a connection, the typed values are compared with the offline copies saved
 * by the last successful online login.
 */
package com.solsania;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solsania.extra.JSONParser;
import com.solsania.extra.WebService;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends Activity {

    String urlheader = "http://login.example/taxi_app/WebServices/wsguardopv1.php?";
    /**
     * The operator fields are written on the UI thread before each LoginAsync starts, and are read
     * later by doInBackground and onPostExecute.
     */
    String mUrl, operatorofficename, operatorusername, operatorpassword, offlineofficename, offlineusername, offlinepassword;
    /**
     * jsonResponse is set in doInBackground and read in onPostExecute; if the fetch throws, it
     * keeps whatever value it held before.
     */
    JSONObject dataObject, jsonResponse;
    WebService webService;
    ArrayList<HashMap<String, String>> mloginlist = new ArrayList<HashMap<String, String>>();
    private ProgressDialog mProgress;
    EditText officename, username, password;
    CheckBox rememberMe;
    SharedPreferences preferences;
    /**
     * This one editor is shared: doInBackground only stages values, and they reach storage when
     * onPostExecute calls commit.
     */
    SharedPreferences.Editor editor;
    TextView loginImage;

    private void locationPermission() {
        // The three-permission request goes out only when none of the three is granted; if any one
        // is granted, only the call permission is asked for.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
                        != PackageManager.PERMISSION_GRANTED) {
            // Request code 5001 is what onRequestPermissionsResult matches to chain on to the
            // call-phone request.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS}, 5001);
        } else {
            askCallPermission();
        }

    }

    private void askCallPermission() {

        // Runtime permission requests exist only from API 23, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2000);

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Once the location and SMS dialog is answered, call-phone is asked for whatever the user
        // chose; code 2000 and any other code end in the empty default.
        switch (requestCode) {
            case 5001: {
                askCallPermission();

            }
            default: {

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);

        // The permission dialogs are asynchronous, so the view setup below goes on while they
        // show.
        locationPermission();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        webService = new WebService(this);

        officename = (EditText) findViewById(R.id.logineditofficename);
        username = (EditText) findViewById(R.id.logineditusername);
        password = (EditText) findViewById(R.id.logineditpasswordtxt);

        TextView reset = (TextView) findViewById(R.id.tvReset);
        rememberMe = (CheckBox) findViewById(R.id.loginrememberme);

        String logofficeName = preferences.getString("officename", "");
        String userName = preferences.getString("username", "");
        String pasword = preferences.getString("password", "");

        boolean remember = preferences.getBoolean("remember", false);

        // Fields are prefilled only when the remember flag is set and the saved username and
        // password are both non-empty; for example, remember true with an empty saved password
        // leaves all three fields blank.
        if (remember && (!userName.equals("")) && (userName != null) && (!pasword.equals("")) && (pasword != null)) {
            rememberMe.setChecked(true);
            officename.setText(logofficeName);

            username.setText(userName);
            password.setText(pasword);
        }

        loginImage = (TextView) findViewById(R.id.loginimg);

        loginImage.setOnClickListener(view -> {
            // The fields are checked in order (office, user, password); the first empty one shows
            // its toast and the rest are not checked.
            if (officename.length() == 0) {
                Toast.makeText(LoginActivity.this, "Please Enter a Office Name", Toast.LENGTH_LONG).show();

            } else {
                if (username.length() == 0) {
                    Toast.makeText(LoginActivity.this, "Please Enter a UserName", Toast.LENGTH_LONG).show();
                } else {
                    if (password.length() == 0) {
                        Toast.makeText(LoginActivity.this, "Please Enter a Password", Toast.LENGTH_LONG).show();
                    } else {
                        // The text is captured into fields before execute because the background
                        // thread reads those fields, not the views.
                        if (Helper.checkInternetConnection(getApplicationContext())) {
                            operatorofficename = officename.getText().toString();
                            operatorusername = username.getText().toString();
                            operatorpassword = password.getText().toString();
                            new LoginAsync().execute();

                        } else if (!Helper.checkInternetConnection(getApplicationContext())) {
                            Toast.makeText(LoginActivity.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
                            operatorofficename = officename.getText().toString();
                            operatorusername = username.getText().toString();
                            operatorpassword = password.getText().toString();
                            // Offline login is allowed only with the credentials of the last successful online login
                            offlineofficename = preferences.getString("offlineofficename", "");
                            offlineusername = preferences.getString("offlineusername", "");
                            offlinepassword = preferences.getString("offlinepassword", "");
                            // All three values must match exactly, including case; if any differs,
                            // nothing further happens and the screen stays open.
                            if (operatorofficename.equals(offlineofficename) && operatorpassword.equals(offlinepassword) && operatorusername.equals(offlineusername)) {
                                startActivity(new Intent(LoginActivity.this, MainListActivity.class));
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, "Please enter a Valid Username and Password", Toast.LENGTH_LONG).show();
                            startActivity(getIntent());
                        }
                    }
                }
            }

        });

        TextView trial = (TextView) findViewById(R.id.tvTrial);
        // The underline flag is OR-ed in so the trial label's existing paint flags are kept.
        trial.setPaintFlags(trial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears only the form and the checkbox; stored preferences keep their
                // values until the next successful login overwrites them.
                officename.setText("");
                username.setText("");
                password.setText("");
                rememberMe.setChecked(false);
            }
        });

        trial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trial login skips field checks and the connection check, and sends fixed
                // demo credentials straight to the task.
                operatorofficename = "demo one";
                operatorusername = "admin";
                operatorpassword = "admin";
                new LoginAsync().execute();
            }
        });
    }

    /**
     * An AsyncTask runs only once, so every tap creates a new instance.
     */
    class LoginAsync extends AsyncTask<String, String, ArrayList<HashMap<String, String>>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(LoginActivity.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... arg0) {
            try {
                JSONParser jParser = new JSONParser();
                // Each value is URL-encoded as UTF-8, so an office name such as "demo one" is sent
                // as "demo+one".
                mUrl = urlheader + "type=operator_login_v3" +
                        "&username=" + URLEncoder.encode(operatorusername, "UTF-8")
                        + "&password=" + URLEncoder.encode(operatorpassword, "UTF-8")
                        + "&office_name=" + URLEncoder.encode(operatorofficename, "UTF-8");
                mUrl = mUrl.replace(" ", "%20");
                // Only the base address and request type are logged, so the credentials stay out
                // of the log.
                Log.d("URL", "" + urlheader + "type=operator_login_v3");
                jsonResponse = jParser.getJSONFromUrl(mUrl);
                // The reply must hold a DATA object with every key read below; a missing key
                // throws, the catch swallows it, and the remaining puts are skipped.
                dataObject = jsonResponse.getJSONObject("DATA");

                editor.putString("OperaterId", dataObject.getString("operator_id"));
                // The city is stored in lower case, so later readers of "city" get a normalised
                // value.
                editor.putString("city", dataObject.getString("address").toLowerCase());
                editor.putString("metercheck", dataObject.getString("metervalue"));
                editor.putString("operator_name", dataObject.getString("name"));
                editor.putString("officename", operatorofficename);
            } catch (Throwable e) {

            }
            return mloginlist;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            // The dialog is dismissed first so it closes on every outcome, including the catch
            // path.
            mProgress.dismiss();
            try {
                // The login flag is committed before the reply is checked, so it is written even
                // when the login fails.
                editor.putString("loginflag", "Logout").commit();
                String Statuss = jsonResponse.getJSONObject("DATA").getString("msg");
                // Only this exact message counts as failure; any other msg value is taken as
                // success.
                if (Statuss.equals("Login Failed...")) {
                    Toast.makeText(LoginActivity.this, "Login Failed...Please Try Again", Toast.LENGTH_LONG).show();
                    // startActivity(getIntent()) opens a fresh copy of this screen on top of the
                    // current one.
                    startActivity(getIntent());
                } else {
                    editor.putString("officename", operatorofficename);
                    editor.putString("username", operatorusername);
                    editor.putString("password", operatorpassword);
                    // onCreate reads this checkbox state on the next launch to decide whether to
                    // prefill the form.
                    editor.putBoolean("remember", rememberMe.isChecked());
                    editor.commit();

                    // The offline copies are saved whether or not remember is checked, so an
                    // offline login works even when the form is not prefilled.
                    editor.putString("offlineofficename", operatorofficename);
                    editor.putString("offlineusername", operatorusername);
                    editor.putString("offlinepassword", operatorpassword);

                    editor.commit();
                    Intent intent = new Intent(LoginActivity.this, MainListActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainListActivity instead
                    // of stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            } catch (Throwable e) {
                // No reply, or one without a message: the login did not happen.
                Toast.makeText(LoginActivity.this, "Login Failed...Please Try Again", Toast.LENGTH_LONG).show();
            }
        }
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        // mProgress is still null if no login has started, hence the null check before isShowing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
