/*
 * Shows one booking's details, passed in as Intent extras, and lets the user act on that job.
 * onCreate fills each labelled row from its extra and hides the row when the extra is empty. It
 * then wires buttons that forward the shown values to the edit screen or the message screen. The
 * complete and cancel buttons each run a background task that sends the job, driver and office ids
 * through WebService. Every field the tasks and forwarded intents read is set in onCreate, so
 * those actions rely on onCreate having run first.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.extra.WebService;

import org.json.JSONObject;

public class LiveBookingsublist extends Activity{
	TextView tuser,tpickup,tdropoff,tviaaddress,lblStop1,lblStop2,lblStop3,lblStop4,lblStop5,lblStop6,lblStop7,tdate,ttime,tpayment,tfare,tvehical,tplane,tnote,tcaller,
	tgratuity,tcarpark,twtime,textra,tluggage,tpeople,tDrivername;
	RelativeLayout r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,relativeStop1,
	relativeStop2,relativeStop3,relativeStop4,relativeStop5,relativeStop6,relativeStop7;
	Button bjobcompleted,bjobcancelled,bdriversms;
	ImageView edit,imainmenu;
	ConnectionDetector cd;
	/**
	 * Copied once from the extras in onCreate. They are read later by the click handlers and by
	 * both background tasks, on the worker thread, without being read again.
	 */
	String mjobID,mofficeName,mdriveID,mdriverPhone,moperaterid,mmobileno;
	/**
	 * msg and nmsg are written by doInBackground and read by onPostExecute. After onCreate each
	 * stop field holds either the extra's text or "", never null.
	 */
	String msg,nmsg,mDriverName,stop1,stop2,stop3,stop4,stop5,stop6,stop7;
	JSONObject jobcompleted,jobcancelled;
	WebService w;
	/**
	 * The two tasks use separate dialogs, so onDestroy can dismiss whichever of them is still
	 * showing.
	 */
	private ProgressDialog mProgress,nProgress;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livebookings_listview);
		cd = new ConnectionDetector(LiveBookingsublist.this);
		w = new WebService(LiveBookingsublist.this);
		
		// Each key read in onCreate must be present: getString returns null for a missing key, and
		// the logging and .equals calls below take that value directly.
		mjobID = getIntent().getExtras().getString("JobiD");
		mdriveID = getIntent().getExtras().getString("DriveriD");		
		mofficeName = getIntent().getExtras().getString("OfficenamE");
		moperaterid = getIntent().getExtras().getString("OperatoriD");
		
		Log.v("OPR", moperaterid);
		mmobileno = getIntent().getExtras().getString("MobilE");
		mdriverPhone = getIntent().getExtras().getString("driver_phone");
		
		Log.v("MObile NO.", mmobileno);
		tuser = (TextView) findViewById(R.id.lbluser);
		tpickup = (TextView) findViewById(R.id.lblpickup);
		tviaaddress = (TextView) findViewById(R.id.lblviaaddress);
		tdropoff = (TextView) findViewById(R.id.lbldropoff);
		lblStop1 = (TextView) findViewById(R.id.lblstop1);
		lblStop2 = (TextView) findViewById(R.id.lblstop2);
		lblStop3 = (TextView) findViewById(R.id.lblstop3);
		lblStop4 = (TextView) findViewById(R.id.lblstop4);
		lblStop5 = (TextView) findViewById(R.id.lblstop5);
		lblStop6 = (TextView) findViewById(R.id.lblstop6);
		lblStop7 = (TextView) findViewById(R.id.lblstop7);
		tdate = (TextView) findViewById(R.id.lbldate);
		ttime = (TextView) findViewById(R.id.lbltime);
		tpayment = (TextView) findViewById(R.id.lblpayment);
		tfare = (TextView) findViewById(R.id.lblfare);
		tvehical = (TextView) findViewById(R.id.lblvehical);
		tplane = (TextView) findViewById(R.id.lblplane);
		tnote = (TextView) findViewById(R.id.lblnote);
		tcaller = (TextView) findViewById(R.id.lblcaller);
		tgratuity = (TextView) findViewById(R.id.lblgratuity);
		tcarpark = (TextView) findViewById(R.id.lblcar_park);
		twtime = (TextView) findViewById(R.id.lblw_time);
		textra = (TextView) findViewById(R.id.lblextra);
		tluggage = (TextView) findViewById(R.id.lblluggage);
		tpeople = (TextView) findViewById(R.id.lblpeople);
		tDrivername = (TextView) findViewById(R.id.lbdriver);
		
		
		r1 = (RelativeLayout) findViewById(R.id.R1);
		r2 = (RelativeLayout) findViewById(R.id.R2);
		r3 = (RelativeLayout) findViewById(R.id.R3);
		r4 = (RelativeLayout) findViewById(R.id.R4);
		r5 = (RelativeLayout) findViewById(R.id.R5);
		// From here on the fields and ids are offset: r6 through r18 bind R7 through R19, and R6
		// is never looked up. Each if/else below hides the r field paired with its extra.
		r6 = (RelativeLayout) findViewById(R.id.R7);
		r7 = (RelativeLayout) findViewById(R.id.R8);
		r8 = (RelativeLayout) findViewById(R.id.R9);
		r9 = (RelativeLayout) findViewById(R.id.R10);
		r10 = (RelativeLayout) findViewById(R.id.R11);
		r11 = (RelativeLayout) findViewById(R.id.R12);
		r12 = (RelativeLayout) findViewById(R.id.R13);
		r13 = (RelativeLayout) findViewById(R.id.R14);
		r14 = (RelativeLayout) findViewById(R.id.R15);
	
		r15 = (RelativeLayout) findViewById(R.id.R16);
		r16 = (RelativeLayout) findViewById(R.id.R17);
		r17 = (RelativeLayout) findViewById(R.id.R18);
		r18 = (RelativeLayout) findViewById(R.id.R19);
		r19 = (RelativeLayout) findViewById(R.id.RelDriver);
		
		relativeStop1 = (RelativeLayout) findViewById(R.id.relative_stop1);
		relativeStop2 = (RelativeLayout) findViewById(R.id.relative_stop2);
		relativeStop3 = (RelativeLayout) findViewById(R.id.relative_stop3);
		relativeStop4 = (RelativeLayout) findViewById(R.id.relative_stop4);
		relativeStop5 = (RelativeLayout) findViewById(R.id.relative_stop5);
		relativeStop6 = (RelativeLayout) findViewById(R.id.relative_stop6);
		relativeStop7 = (RelativeLayout) findViewById(R.id.relative_stop7);
		
		
		// Each block follows the same rule. A non-empty extra sets the label, and an empty one
		// ("") hides the whole row. A hidden row's label keeps its layout text, and the edit and
		// message buttons still forward that text.
		if(!getIntent().getExtras().getString("NamE").equals("")){
			tuser.setText(getIntent().getExtras().getString("NamE"));
		}else{
			r1.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("PickuP").equals("")){
			tpickup.setText(getIntent().getExtras().getString("PickuP"));
		}else{
			r2.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("ViaaddresS").equals("")){
			tviaaddress.setText(getIntent().getExtras().getString("ViaaddresS"));
		}else{
			r3.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("Destination").equals("")){
			tdropoff.setText(getIntent().getExtras().getString("Destination"));
		}else{
			r4.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("JobdatE").equals("")){
			tdate.setText(getIntent().getExtras().getString("JobdatE"));
		}else{
			r5.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("JobtimE").equals("")){
			ttime.setText(getIntent().getExtras().getString("JobtimE"));
		}else{
			r6.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("PaymenttypE").equals("")){
			tpayment.setText(getIntent().getExtras().getString("PaymenttypE"));
		}else{
			r7.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("FarE").equals("")){
			tfare.setText(getIntent().getExtras().getString("FarE"));
		}else{
			r8.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("VehicaltypE").equals("")){
			tvehical.setText(getIntent().getExtras().getString("VehicaltypE"));
		}else{
			r9.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("FlightnO").equals("")){
			tplane.setText(getIntent().getExtras().getString("FlightnO"));
		}else{
			r10.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("NotE").equals("")){
			tnote.setText(getIntent().getExtras().getString("NotE"));
		}else{
			r11.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("CalleR").equals("")){
			tcaller.setText(getIntent().getExtras().getString("CalleR"));
		}else{
			r12.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("GratuitY").equals("")){
			tgratuity.setText(getIntent().getExtras().getString("GratuitY"));
		}else{
			r13.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("CarparK").equals("")){
			tcarpark.setText(getIntent().getExtras().getString("CarparK"));
		}else{
			r14.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("WttimE").equals("")){
			twtime.setText(getIntent().getExtras().getString("WttimE"));
		}else{
			r15.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("ExtraS").equals("")){
			textra.setText(getIntent().getExtras().getString("ExtraS"));
		}else{
			r16.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("LuggagE").equals("")){
			tluggage.setText(getIntent().getExtras().getString("LuggagE"));
		}else{
			r17.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("NumofpeoplE").equals("")){
			tpeople.setText(getIntent().getExtras().getString("NumofpeoplE"));
		}else{
			r18.setVisibility(View.GONE);
		}
		
		if(!getIntent().getExtras().getString("driver_name").equals("")){
			tDrivername.setText(getIntent().getExtras().getString("driver_name"));
			
		}else{
			r19.setVisibility(View.GONE);
		}
		
		// Unlike the other rows, the stop values are kept in fields. An empty extra is stored as
		// "", so the ssStop extras forwarded by both buttons always carry a String.
		if(!getIntent().getExtras().getString("ssStop1").equals("")){
			stop1 = getIntent().getExtras().getString("ssStop1");
			lblStop1.setText(stop1);
		}else{
			stop1 = "";
			relativeStop1.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("ssStop2").equals("")){
			stop2 = getIntent().getExtras().getString("ssStop2");
			lblStop2.setText(stop2);
		}else{
			stop2= "";
			relativeStop2.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("ssStop3").equals("")){
			stop3 = getIntent().getExtras().getString("ssStop3");
			lblStop3.setText(stop3);
		}else{
			stop3 = "";
			relativeStop3.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("ssStop4").equals("")){
			stop4 = getIntent().getExtras().getString("ssStop4");
			lblStop4.setText(stop4);
		}else{
			stop4 = "";
			relativeStop4.setVisibility(View.GONE);
		}if(!getIntent().getExtras().getString("ssStop5").equals("")){
			stop5 = getIntent().getExtras().getString("ssStop5");
			lblStop5.setText(stop5);
		}else{
			stop5 = "";
			relativeStop5.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("ssStop6").equals("")){
			stop6 = getIntent().getExtras().getString("ssStop6");
			lblStop6.setText(stop6);
		}else{
			stop6 = "";
			relativeStop6.setVisibility(View.GONE);
		}
		if(!getIntent().getExtras().getString("ssStop7").equals("")){
			stop7 = getIntent().getExtras().getString("ssStop7");
			lblStop7.setText(stop7);
		}else{
			stop7 = "";
			relativeStop7.setVisibility(View.GONE);
		}	
		edit = (ImageView) findViewById(R.id.edit);
		edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LiveBookingsublist.this,EditBooking.class);
				// getText() returns a CharSequence, so these extras are stored as CharSequence,
				// unlike the String ids and stops below. The receiving screen must read them as
				// CharSequence to get them back.
				i.putExtra("luser", tuser.getText());
				i.putExtra("lpickup", tpickup.getText());
				i.putExtra("lviaaddress", tviaaddress.getText());
				i.putExtra("ldropoff", tdropoff.getText());
				
				i.putExtra("ldate", tdate.getText());
			    i.putExtra("ltime", ttime.getText());
			    i.putExtra("lpayment", tpayment.getText());
			    i.putExtra("dfare", tfare.getText());
			    i.putExtra("lvehical", tvehical.getText());
			    i.putExtra("lplane", tplane.getText());
			    i.putExtra("lnote", tnote.getText());
			    i.putExtra("lcaller", tcaller.getText());
			    i.putExtra("lgratuity", tgratuity.getText());
			    i.putExtra("dcarpark", tcarpark.getText());
			    i.putExtra("lwtime", twtime.getText());
			    i.putExtra("dextra", textra.getText());
			    i.putExtra("lluggage", tluggage.getText());
			    i.putExtra("lpeople", tpeople.getText());
			    i.putExtra("ljobid", mjobID);
			    i.putExtra("lmobileno", mmobileno);
			    
			    i.putExtra("loperaterid", moperaterid);
			    i.putExtra("ldriverid", mdriveID);
			    i.putExtra("lofficename", mofficeName);
			    i.putExtra("driver_phone", mdriverPhone);
			    i.putExtra("ssStop1", stop1);
			    i.putExtra("ssStop2", stop2);
			    i.putExtra("ssStop3", stop3);
			    i.putExtra("ssStop4", stop4);
			    i.putExtra("ssStop5", stop5);
			    i.putExtra("ssStop6", stop6);
			    i.putExtra("ssStop7", stop7);
				startActivity(i);
				// Closing this screen after launching the editor means Back from the editor does
				// not return here with the details as they were before the edit.
				finish(); 
			}
		});
		imainmenu = (ImageView) findViewById(R.id.inmainlist);
		imainmenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// Connectivity is checked once, at creation. When offline, the complete and cancel buttons
		// get no listeners, so tapping them does nothing for the life of this screen, even if the
		// connection comes back.
		if (cd.isConnectingToInternet()){
		bjobcompleted = (Button) findViewById(R.id.lbljobcompleted);
		bjobcompleted.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Each tap starts a new task instance, since an AsyncTask can run only once. The
				// non-cancelable dialog covers the screen until the reply is handled.
				new JobCompleted().execute();
			}
		});
		bjobcancelled = (Button) findViewById(R.id.lbljobcancelled);
		bjobcancelled.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				new JobCancelled().execute();
			}
		});
		
		}else{
			Toast.makeText(LiveBookingsublist.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
		}
		
		// The message button is wired whether or not the device was online at creation.
		bdriversms = (Button) findViewById(R.id.lbldriversms);
		bdriversms.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(LiveBookingsublist.this,SendMessageMakeBooking.class);
				// These extras are converted with toString(), so the message screen gets plain
				// Strings. mmobileno is sent under both "Mobile" and "TelePhone", and
				// "BookingFees" is always "".
				i.putExtra("CusT", tuser.getText().toString());
				i.putExtra("Mobile", mmobileno);
				i.putExtra("Pick", tpickup.getText().toString());
				i.putExtra("Via", tviaaddress.getText().toString());
				i.putExtra("Drop", tdropoff.getText().toString());
				i.putExtra("Fare", tfare.getText().toString());
				i.putExtra("Date", tdate.getText().toString());
				i.putExtra("Time", ttime.getText().toString());
			    i.putExtra("Type", tpayment.getText().toString());
				i.putExtra("Vehical", tvehical.getText().toString());
				i.putExtra("Note", tnote.getText().toString());
				i.putExtra("Flight", tplane.getText().toString());
				i.putExtra("Caller", tcaller.getText().toString());
				i.putExtra("Gratutity", tgratuity.getText().toString());
				i.putExtra("Carp", tcarpark.getText().toString());
				i.putExtra("Wttime", twtime.getText().toString());
				i.putExtra("Extra", textra.getText().toString());
				i.putExtra("Luggage", tluggage.getText().toString());
				i.putExtra("Numof", tpeople.getText().toString());
				
				i.putExtra("ssStop1", stop1);
			    i.putExtra("ssStop2", stop2);
			    i.putExtra("ssStop3", stop3);
			    i.putExtra("ssStop4", stop4);
			    i.putExtra("ssStop5", stop5);
			    i.putExtra("ssStop6", stop6);
			    i.putExtra("ssStop7", stop7);
			    i.putExtra("TelePhone", mmobileno);
			    i.putExtra("driver_phone", mdriverPhone);
			    i.putExtra("BookingFees", "");
				startActivity(i);
			}
		});
	}
	
	
	/**
	 * Flow: onPreExecute shows a blocking dialog on the UI thread. doInBackground calls
	 * w.Jobcompleted and keeps the reply's "msg" in the shared msg field. onPostExecute then picks
	 * the outcome from that field.
	 */
	class JobCompleted extends AsyncTask<String, String, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A new dialog is created on every run and stored in the shared field that onDestroy
			// checks.
			mProgress = new ProgressDialog(LiveBookingsublist.this);
			mProgress.setMessage("Please wait...");
			mProgress.setIndeterminate(false);
			mProgress.setCancelable(false);
			mProgress.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try{
				// Any failure here, whether a network error or a reply without "msg", clears msg
				// so that it is reported as a failure.
				jobcompleted = w.Jobcompleted(mjobID, mdriveID, mofficeName);
				msg = jobcompleted.getString("msg");
				Log.v("zero", msg);				
			}catch(Throwable t){
				msg = null;
				Log.e("JobCompleted", "Job complete request failed", t);
			}
			// The task's result is unused. The outcome reaches onPostExecute only through the msg
			// field.
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed first so it does not stay up on either branch.
			mProgress.dismiss();
			try{
				// A null msg or any other reply text fails this case-sensitive match. Either way
				// the screen stays open and a failure message is shown.
				if("Job Completed".equals(msg)){
					Toast.makeText(LiveBookingsublist.this, "Job Completed", Toast.LENGTH_LONG).show();
					// Finishing returns to the screen that opened this one, and the completed job
					// is no longer shown here.
					finish();	
				}else{
					Toast.makeText(LiveBookingsublist.this, "Job could not be completed", Toast.LENGTH_LONG).show();
				}
			}catch(Throwable t){}
		}
		
	}
	
	/**
	 * Mirrors JobCompleted, but calls w.Jobcancel and uses its own reply field nmsg and dialog
	 * nProgress, so the two tasks do not share state.
	 */
	class JobCancelled extends AsyncTask<String, String, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			nProgress = new ProgressDialog(LiveBookingsublist.this);
			nProgress.setMessage("Please wait...");
			nProgress.setIndeterminate(false);
			nProgress.setCancelable(false);
			nProgress.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try{
				jobcancelled = w.Jobcancel(mjobID, mdriveID, mofficeName);
				nmsg = jobcancelled.getString("msg");
				Log.v("zero", nmsg);				
			}catch(Throwable t){
				// A null nmsg fails the match in onPostExecute, so any failure here ends in the
				// "could not be cancelled" message.
				nmsg = null;
				Log.e("JobCancelled", "Job cancel request failed", t);
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// Any Throwable raised by the dismiss, the toast or finish inside the try below is
			// caught and dropped, and nothing is shown for it.
			nProgress.dismiss();
			try{
				
				// Only the exact text "Job Cancelled" closes the screen. Any other outcome leaves
				// it open and shows a failure message.
				if("Job Cancelled".equals(nmsg)){
					Toast.makeText(LiveBookingsublist.this, "Job Cancelled", Toast.LENGTH_LONG).show();
					finish();	
				}else{
					Toast.makeText(LiveBookingsublist.this, "Job could not be cancelled", Toast.LENGTH_LONG).show();
				}
			}catch(Throwable t){}
		}
		
	}
	
	

	// A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
	// later dismiss then does nothing.
	@Override
	protected void onDestroy() {
		// The isShowing check skips a dialog that was never shown or has already been dismissed by
		// onPostExecute.
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
		if (nProgress != null && nProgress.isShowing()) {
			nProgress.dismiss();
		}
		super.onDestroy();
	}
}
