/*
 * Binds completed-job records to list rows and drives two server actions from each row: reopening
 * a job and sending its receipt. getView fills a cached ViewHolder, hides any row whose field is
 * empty, and wires the reopen and receipt buttons. Reopen runs JobReopen, which calls the web
 * service's JobUndo and restarts the CompletedJobs screen only on the exact success reply. Receipt
 * first asks about VAT; GETPdfLink then fetches a PDF path, and on success SendReceipt offers to
 * share the full link by email or SMS. The three tasks share the adapter's mProgress, mjobid and
 * mofficename fields, so the job id and office name must be set before a task runs.
 */
package com.solsania.adepter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.CompletedJobs;
import com.solsania.R;
import com.solsania.bean.CompletedJobsBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * getCount and getItem read straight from the held list, so what the list shows always follows
 * that list's current contents once the widget refreshes.
 */
public class CompletedJobsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Hold the last parsed replies of the reopen and PDF-link calls. Each task writes its own
     * field on the background thread and reads only that one.
     */
    JSONObject jobcancelled, jobreopen;
    /**
     * Each instance of the adapter keeps the list its constructor was given.
     */
    private ArrayList<CompletedJobsBean> completedjobsArrayList;
    /**
     * One dialog field shared by all three tasks. Each onPreExecute replaces it with a new dialog
     * and each onPostExecute dismisses whatever it holds then, so a task dismisses its own dialog
     * when tasks run one after another.
     */
    private ProgressDialog mProgress;
    /**
     * Web service client built once from the constructor's context and reused by every task;
     * JobUndo and GetPDFLink are called through it off the UI thread.
     */
    WebService w;
    /**
     * remsg carries JobReopen's reply from doInBackground to onPostExecute. mjobid is set by a
     * click listener just before a task runs, and GETPdfLink reads it from here rather than taking
     * it as an argument. mofficename is refreshed from preferences on every getView call.
     */
    String remsg, mjobid, mofficename;
    /**
     * Besides building the inflater and client, this context shows toasts and dialogs and is cast
     * to Activity after a successful reopen, so the adapter expects an Activity here.
     */
    private Context context;
    SharedPreferences sharedpreferences;

    /**
     * The list reference is kept as is, so later adds or removes on the caller's list are what
     * getCount and getView see.
     */
    public CompletedJobsAdapter(Context applicationContext, ArrayList<CompletedJobsBean> completedjobsArrayList) {
        this.completedjobsArrayList = completedjobsArrayList;
        mInflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        w = new WebService(applicationContext);
    }

    @Override
    public int getCount() {
        // Throws if the constructor was given a null list, since size is called directly.
        return completedjobsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return completedjobsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change whenever the list is reordered or
        // resized.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the row is not attached here and the list attaches the
            // returned view itself.
            convertView = mInflater.inflate(R.layout.completedjobslayout, null);
            holder = new ViewHolder();
            holder.otherRefLayout = (RelativeLayout) convertView.findViewById(R.id.other_ref_layout);
            holder.incentiveLayout = (RelativeLayout) convertView.findViewById(R.id.driver_incentive_layout);
            holder.percentageLayout = (RelativeLayout) convertView.findViewById(R.id.driver_percentage_layout);
            holder.otherRef = (TextView) convertView.findViewById(R.id.other_ref);
            holder.incentive = (TextView) convertView.findViewById(R.id.driver_incentive);
            holder.percentage = (TextView) convertView.findViewById(R.id.driver_percentage);
            holder.cParkLayout = (RelativeLayout) convertView.findViewById(R.id.cpark_layout);
            holder.dParkLayout = (RelativeLayout) convertView.findViewById(R.id.dpark_Layout);

            holder.cextra_layout = (RelativeLayout) convertView.findViewById(R.id.cextra_layout);
            holder.dextra_layout = (RelativeLayout) convertView.findViewById(R.id.dextra_layout);
            holder.cfareLayout = (RelativeLayout) convertView.findViewById(R.id.cfare_layout);
            holder.cextra = (TextView) convertView.findViewById(R.id.cextra);
            holder.dextra = (TextView) convertView.findViewById(R.id.dextra);
            holder.tvSendReceipt = (TextView) convertView.findViewById(R.id.tvSendReceipt);
            holder.cpark = (TextView) convertView.findViewById(R.id.cpark);
            holder.txtDriverNAme = (TextView) convertView.findViewById(R.id.txtDriverNAme);
            holder.dpark = (TextView) convertView.findViewById(R.id.dpark);
            holder.cfare_new = (TextView) convertView.findViewById(R.id.cfare);
            holder.cpickup = (TextView) convertView.findViewById(R.id.cjlpickuptxt1);
            holder.cviaaddress = (TextView) convertView.findViewById(R.id.cjlviaaddresstxt2);
            holder.cdestination = (TextView) convertView.findViewById(R.id.cjldestinationtxt3);
            holder.cjobdate = (TextView) convertView.findViewById(R.id.cjljobdatetxt4);
            holder.cjobtime = (TextView) convertView.findViewById(R.id.cjljobtimetxt5);
            holder.cpaymenttype = (TextView) convertView.findViewById(R.id.cjlpaymenttypetxt6);
            holder.cfare = (TextView) convertView.findViewById(R.id.cjlfaretxt7);
            holder.cnote = (TextView) convertView.findViewById(R.id.cjlnotetxt8);
            holder.cflightno = (TextView) convertView.findViewById(R.id.cjlflightnotxt9);
            holder.ccaller = (TextView) convertView.findViewById(R.id.cjlcallertxt10);
            holder.cgratuity = (TextView) convertView.findViewById(R.id.cjlgratuitytxt11);
            holder.ccarpark = (TextView) convertView.findViewById(R.id.cjlcarparktxt12);
            holder.cwttime = (TextView) convertView.findViewById(R.id.cjlwttimetxt13);
            holder.cluggage = (TextView) convertView.findViewById(R.id.cjlluggagetxt14);
            holder.cnumofpeople = (TextView) convertView.findViewById(R.id.cjlnumofpeopletxt15);
            holder.cvehicletype = (TextView) convertView.findViewById(R.id.cjlvehicaltypetxt16);
            holder.creopenjobs = (TextView) convertView.findViewById(R.id.cjlreopenjobsbtn);
            holder.cjobid = (TextView) convertView.findViewById(R.id.cjljobidtxt17);
            holder.r1 = (RelativeLayout) convertView.findViewById(R.id.cjlr1);
            holder.r2 = (RelativeLayout) convertView.findViewById(R.id.cjlr2);
            holder.r3 = (RelativeLayout) convertView.findViewById(R.id.cjlr3);
            holder.r4 = (RelativeLayout) convertView.findViewById(R.id.cjlr4);
            holder.r5 = (RelativeLayout) convertView.findViewById(R.id.cjlr5);
            holder.r6 = (RelativeLayout) convertView.findViewById(R.id.cjlr6);
            holder.r7 = (RelativeLayout) convertView.findViewById(R.id.cjlr7);
            holder.r8 = (RelativeLayout) convertView.findViewById(R.id.cjlr8);
            // The holder is stored as the tag so the else branch can recover it, and findViewById
            // runs only when a new row is inflated.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These first four checks use isEmpty and the later ones equals(""), which behave the
        // same. Either throws NullPointerException if the bean returns null, so bean fields are
        // expected to be non-null strings.
        if (!completedjobsArrayList.get(position).getOtherref().isEmpty()) {
            holder.otherRefLayout.setVisibility(View.VISIBLE);
            holder.otherRef.setText(completedjobsArrayList.get(position).getOtherref());
        } else {
            holder.otherRefLayout.setVisibility(View.GONE);
        }

        if (!completedjobsArrayList.get(position).getIncentive().isEmpty()) {
            holder.incentiveLayout.setVisibility(View.VISIBLE);
            holder.incentive.setText(completedjobsArrayList.get(position).getIncentive());
        } else {
            holder.incentiveLayout.setVisibility(View.GONE);
        }

        if (!completedjobsArrayList.get(position).getPercentage().isEmpty()) {
            holder.percentageLayout.setVisibility(View.VISIBLE);
            holder.percentage.setText(completedjobsArrayList.get(position).getPercentage());
        } else {
            holder.percentageLayout.setVisibility(View.GONE);
        }

        if (!completedjobsArrayList.get(position).getDriver_name().isEmpty()) {
            holder.txtDriverNAme.setVisibility(View.VISIBLE);
            // The prefix is added here and not stored in the bean; for example a driver name of
            // "X" is shown as "Driver : X".
            holder.txtDriverNAme.setText("Driver : " + completedjobsArrayList.get(position).getDriver_name());
        } else {
            holder.txtDriverNAme.setVisibility(View.GONE);
        }


        // From here on, empty fields hide their row or text view, and filled fields show it again.
        if (!completedjobsArrayList.get(position).getPickup().equals("")) {
            holder.cpickup.setText(completedjobsArrayList.get(position).getPickup());
            holder.r1.setVisibility(View.VISIBLE);

        } else {
            holder.r1.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getViaAddress().equals("")) {
            holder.cviaaddress.setText(completedjobsArrayList.get(position).getViaAddress());
            holder.r2.setVisibility(View.VISIBLE);

        } else {
            holder.r2.setVisibility(View.GONE);
        }

        if (!completedjobsArrayList.get(position).getDestination().equals("")) {
            holder.cdestination.setText(completedjobsArrayList.get(position).getDestination());
            holder.r3.setVisibility(View.VISIBLE);

        } else {
            holder.r3.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getJobdate().equals("")) {
            holder.cjobdate.setText(completedjobsArrayList.get(position).getJobdate());
            holder.r4.setVisibility(View.VISIBLE);

        } else {
            holder.r4.setVisibility(View.GONE);

        }
        if (!completedjobsArrayList.get(position).getJobtime().equals("")) {
            holder.cjobtime.setText(completedjobsArrayList.get(position).getJobtime());
            holder.r5.setVisibility(View.VISIBLE);

        } else {
            holder.r5.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getPaymentType().equals("")) {
            holder.cpaymenttype.setText(completedjobsArrayList.get(position).getPaymentType());
            holder.r6.setVisibility(View.VISIBLE);

        } else {
            holder.r6.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getExtras().equals("")) {
            holder.dextra_layout.setVisibility(View.VISIBLE);
            holder.dextra.setText(completedjobsArrayList.get(position).getExtras());

        } else {
            holder.dextra_layout.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getCextras().equals("")) {
            holder.cextra_layout.setVisibility(View.VISIBLE);
            holder.cextra.setText(completedjobsArrayList.get(position).getCextras());

        } else {
            holder.cextra_layout.setVisibility(View.GONE);
        }

        // getCarPark fills both the dpark row here and the ccarpark text view further down, so one
        // value appears in two places; getCcarpak is the separate value for cpark.
        if (!completedjobsArrayList.get(position).getCarPark().equals("")) {
            holder.dParkLayout.setVisibility(View.VISIBLE);
            holder.dpark.setText(completedjobsArrayList.get(position).getCarPark());
        } else {
            holder.dParkLayout.setVisibility(View.GONE);
        }

        if (!completedjobsArrayList.get(position).getCcarpak().equals("")) {
            holder.cParkLayout.setVisibility(View.VISIBLE);
            holder.cpark.setText(completedjobsArrayList.get(position).getCcarpak());
        } else {
            holder.cParkLayout.setVisibility(View.GONE);
        }

        // getFare fills cfare inside row r7, while getCfare fills cfare_new inside cfareLayout;
        // the two are shown or hidden independently.
        if (!completedjobsArrayList.get(position).getFare().equals("")) {
            holder.cfare.setText(completedjobsArrayList.get(position).getFare());
            holder.r7.setVisibility(View.VISIBLE);

        } else {
            holder.r7.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getCfare().equals("")) {
            holder.cfareLayout.setVisibility(View.VISIBLE);
            holder.cfare_new.setText(completedjobsArrayList.get(position).getCfare());
        } else {
            holder.cfareLayout.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getNote().equals("")) {
            holder.cnote.setText(completedjobsArrayList.get(position).getNote());
            holder.r8.setVisibility(View.VISIBLE);

        } else {
            holder.r8.setVisibility(View.GONE);
        }
        // From the flight number onward, each check hides the text view itself rather than an
        // enclosing row layout.
        if (!completedjobsArrayList.get(position).getFlightno().equals("")) {
            holder.cflightno.setText(completedjobsArrayList.get(position).getFlightno());
            holder.cflightno.setVisibility(View.VISIBLE);

        } else {
            holder.cflightno.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getCaller().equals("")) {
            holder.ccaller.setText(completedjobsArrayList.get(position).getCaller());
            holder.ccaller.setVisibility(View.VISIBLE);

        } else {
            holder.ccaller.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getGratuity().equals("")) {
            holder.cgratuity.setText(completedjobsArrayList.get(position).getGratuity());
            holder.cgratuity.setVisibility(View.VISIBLE);

        } else {
            holder.cgratuity.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getCarPark().equals("")) {
            holder.ccarpark.setText(completedjobsArrayList.get(position).getCarPark());
            holder.ccarpark.setVisibility(View.VISIBLE);

        } else {
            holder.ccarpark.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getWttime().equals("")) {
            holder.cwttime.setText(completedjobsArrayList.get(position).getWttime());
            holder.cwttime.setVisibility(View.VISIBLE);

        } else {
            holder.cwttime.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getLuggage().equals("")) {
            holder.cluggage.setText(completedjobsArrayList.get(position).getLuggage());
            holder.cluggage.setVisibility(View.VISIBLE);

        } else {
            holder.cluggage.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getNumofPeople().equals("")) {
            holder.cnumofpeople.setText(completedjobsArrayList.get(position).getNumofPeople());
            holder.cnumofpeople.setVisibility(View.VISIBLE);

        } else {
            holder.cnumofpeople.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getVehicletype().equals("")) {
            holder.cvehicletype.setText(completedjobsArrayList.get(position).getVehicletype());
            holder.cvehicletype.setVisibility(View.VISIBLE);

        } else {
            holder.cvehicletype.setVisibility(View.GONE);
        }
        if (!completedjobsArrayList.get(position).getJobId().equals("")) {
            // The job id shown here is the same value the reopen and receipt listeners read for
            // this position.
            holder.cjobid.setText(completedjobsArrayList.get(position).getJobId());
            holder.cjobid.setVisibility(View.VISIBLE);
        } else {
            holder.cjobid.setVisibility(View.GONE);
        }
        // Re-read on every bind, so a changed saved office name reaches later tasks. A missing key
        // yields the default empty string, which the tasks still send.
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mofficename = sharedpreferences.getString("offlineofficename", "");
        Log.v("USERNAME", mofficename);
        // Listeners are reattached on each bind, which replaces the previous listener on a
        // recycled view, so the captured position always matches the row now shown.
        holder.creopenjobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also stored in the shared field, though JobReopen itself uses the id passed to
                // its constructor.
                mjobid = completedjobsArrayList.get(position).getJobId();
                new JobReopen(mjobid).execute();

            }
        });
        // Starts the receipt chain: VAT question, then GETPdfLink, then SendReceipt with its email
        // or SMS choice.
        holder.tvSendReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // mjobid is set before execute because GETPdfLink reads the field, not
                            // an argument; "yes" is passed through to the server call as the VAT
                            // choice.
                            case DialogInterface.BUTTON_POSITIVE:
                                mjobid = completedjobsArrayList.get(position).getJobId();
                                new GETPdfLink("yes").execute("");
                                break;
                            // "no" asks for the receipt without VAT. Dismissing the dialog with
                            // back calls neither branch, so nothing is fetched.
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                mjobid = completedjobsArrayList.get(position).getJobId();
                                new GETPdfLink("no").execute("");
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do you wish to have receipt with VAT?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });
        return convertView;
    }

    /**
     * Holds a row's view references, filled once when the row is inflated and reused for every
     * later bind of that view.
     */
    static class ViewHolder {
        RelativeLayout cParkLayout;
        RelativeLayout dParkLayout;
        RelativeLayout incentiveLayout;
        RelativeLayout percentageLayout;
        RelativeLayout otherRefLayout;
        TextView otherRef;
        TextView incentive;
        TextView percentage;
        TextView mobile;
        TextView cextra;
        TextView dextra;
        TextView tvSendReceipt;
        TextView txtDriverNAme;
        TextView cpark;
        TextView dpark;
        public TextView cfare_new;
        public RelativeLayout cextra_layout;
        public RelativeLayout dextra_layout;
        RelativeLayout cfareLayout;

        TextView cpickup;
        TextView cviaaddress;
        TextView cdestination;
        TextView cjobdate;
        TextView cjobtime;
        TextView cpaymenttype;
        TextView cfare;
        TextView cnote;
        TextView cflightno;
        TextView ccaller;
        TextView cgratuity;
        TextView ccarpark;
        TextView cwttime;
        TextView cluggage;
        TextView cnumofpeople;
        TextView cvehicletype;
        TextView creopenjobs;
        TextView cjobid;
        RelativeLayout r1, r2, r3, r4, r5, r6, r7, r8;
    }

    /**
     * Reopens one completed job. It shows a progress dialog, calls JobUndo off the UI thread, then
     * reports the result and, on success, replaces the current screen with a new CompletedJobs.
     */
    class JobReopen extends AsyncTask<String, String, String> {
        String jobid = "";

        /**
         * The id is captured at click time in this task's own field, so a later click on another
         * row cannot change which job this task reopens.
         */
        JobReopen(String jobid) {
            this.jobid = jobid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(context);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it with back while the request runs; only
            // onPostExecute closes it.
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Cleared first so a failed call cannot leave a previous task's success message for
            // onPostExecute to read.
            remsg = "";
            try {
                // This runs off the UI thread. Any failure, such as a network error or a reply
                // without "msg", is swallowed and leaves remsg empty.
                jobreopen = w.JobUndo(jobid, mofficename);
                remsg = jobreopen.getString("msg");
                Log.v("zero", remsg);

            } catch (Throwable t) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Dismissed before the result is checked, so the dialog closes on both success and
            // failure.
            mProgress.dismiss();

            try {
                // Only this exact server text counts as success. Anything else shows a failure
                // message.
                if (remsg.equals("Job is undo")) {
                    // The toast is shown first. Then the current Activity is finished and a new
                    // CompletedJobs started. If the context is not an Activity, the cast throws,
                    // the catch below swallows it, and the screen stays as it is.
                    Toast.makeText(context, "Reopen Jobs", Toast.LENGTH_LONG).show();
                    ((Activity)context).finish();
                    Intent i = new Intent(context, CompletedJobs.class);
                    context.startActivity(i);

                } else {
                    Toast.makeText(context, "Job could not be reopened", Toast.LENGTH_LONG).show();
                }

            } catch (Throwable t) {

            }

        }
    }

    /**
     * Fetches the receipt PDF path for mjobid, with or without VAT as yesNo says, then hands the
     * full link to SendReceipt.
     */
    class GETPdfLink extends AsyncTask<String, String, String> {
        String yesNo = "";
        String nmsg = "";
        String pdfUrl = "";

        /**
         * yesNo is "yes" or "no", set by the VAT dialog's button.
         */
        GETPdfLink(String yesNo) {
            this.yesNo = yesNo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(context);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // mjobid and mofficename are read from the adapter at run time, so both must be
                // set before execute is called.
                jobcancelled = w.GetPDFLink(mjobid, yesNo, mofficename);
                // The reply holds a path relative to the receipt base URL. If the call fails,
                // pdfUrl stays "" and no receipt is sent.
                pdfUrl = jobcancelled.getString("pdflink");
            } catch (Throwable t) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (mProgress != null) {
                mProgress.dismiss();
            }

            try {
                // An empty path, from a failed call or a reply whose pdflink is empty, stops the
                // chain here with a toast.
                if (pdfUrl.isEmpty()) {
                    Toast.makeText(context, "Receipt link could not be fetched", Toast.LENGTH_LONG).show();
                } else {
                    // The path is appended as is to a fixed receipt base URL that ends in a slash.
                    // For example, a pdflink of "r/12.pdf" becomes that base followed by
                    // "r/12.pdf". The next task is started from onPostExecute, which runs on the
                    // UI thread.
                    new SendReceipt("http://receipts.example/taxi_app/WebServices/" + pdfUrl).execute("");
                }
            } catch (Throwable t) {

            }

        }
    }

    /**
     * Shows a progress dialog, then on completion asks whether to share pdfLink by email or SMS.
     * The link goes only into the message text.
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
            // Replaces the dialog GETPdfLink has already dismissed in the shared field.
            mProgress = new ProgressDialog(context);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (mProgress != null) {
                mProgress.dismiss();
            }

            try {
                // A single listener serves both buttons and branches on which button was pressed.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Email: the link goes in the body after the thank-you text, with
                                // a fixed subject line.
                                Intent emailToLink = new Intent(Intent.ACTION_SEND);
                                // The message/rfc822 type narrows the chooser to apps that handle
                                // email.
                                emailToLink.setType("message/rfc822");
                                emailToLink.putExtra(Intent.EXTRA_SUBJECT, "Info");
                                emailToLink.putExtra(Intent.EXTRA_TEXT, "Thank you allowing us to be at your service, the receipt is attached as below,\n\n\n" + pdfLink);

                                context.startActivity(Intent.createChooser(emailToLink, "Send email..."));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                // SMS: an smsto: URI with no number opens a messaging app and
                                // leaves the recipient for the user to pick.
                                Uri smsToUri = Uri.parse("smsto:");
                                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                                // sms_body pre-fills the message text, with one fewer blank line
                                // before the link than the email body.
                                intent.putExtra("sms_body", "Thank you allowing us to be at your service, the receipt is attached as below,\n\n" + pdfLink);
                                context.startActivity(intent);
                                break;
                        }
                    }
                };

                // Email is the positive button and SMS the negative one. Closing the dialog any
                // other way sends nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Send Receipt through..").setPositiveButton("Email", dialogClickListener)
                        .setNegativeButton("SMS", dialogClickListener).show();


            } catch (Throwable t) {

            }

        }
    }
}
