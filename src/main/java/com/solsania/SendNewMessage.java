/*
 * Lets the user pick a driver from a list fetched for the office name held in default shared
 * preferences, type a message, and send it through WebService.getSendNewSms. When online at start,
 * SelectDriver loads the list in the background behind a modal dialog and fills the ListView
 * inside an overlay frame. Tapping a row records that driver's name and id and hides the overlay.
 * Send requires a non-empty driver name, non-empty text and a connection before starting SendSMS,
 * which reads the mdriverid, mmsgtxt and mofficename values set on the UI thread.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.adepter.MessageSelecDriverAdapter;
import com.solsania.bean.SelectDriverBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description the class retrieves the
 * driver details list and sends a message
 * to a selected driver
 *
 */
public class SendNewMessage extends Activity{

	ProgressDialog nProgress;
	/**
	 * jsendnewsms starts null and holds the last send result; selectdriver holds the raw rows from
	 * getDriverList, each read by its driver_name and driver_id keys.
	 */
	ArrayList<HashMap<String,String>> jsendnewsms,selectdriver= new ArrayList<HashMap<String,String>>();
	SelectDriverBean selectdriverresult;
	/**
	 * SelectDriver appends to selectdrivertlist and nothing here clears it, so the list only grows
	 * while the activity lives.
	 */
	ArrayList<SelectDriverBean> selectdrivertlist = new ArrayList<SelectDriverBean>();
	ArrayList<SelectDriverBean> selectdrivertlist1 = new ArrayList<SelectDriverBean>();

	String userId,mofficename,mdriverid,mmsgtxt;
	EditText sendtxt;
	TextView bselectdriver,drivername,driverid;
	Button sendmsg;
	ImageView mainlist,bback;
	ProgressDialog mProgress;
	TextView tv_no_found;
	ListView ldriver;
	FrameLayout fdriver;
	WebService w;
	ConnectionDetector cd;
	SharedPreferences sharedpreferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_message);
		cd = new ConnectionDetector(this);
		w= new WebService(this);

		sharedpreferences = PreferenceManager
				.getDefaultSharedPreferences(SendNewMessage.this);

		// Falls back to an empty string when no office name is stored, and that empty name is
		// still sent to both web calls.
		mofficename = sharedpreferences.getString("offlineofficename", "");

		Log.v("OFFICENAME", mofficename);
		
		try {
			// userId is read and logged only; any failure to read it is caught, so the screen
			// still opens.
			userId = getIntent().getExtras().getString("TouseriD");
			Log.v("touserid", userId);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		tv_no_found = (TextView)findViewById(R.id.tv_no_found);
		drivername = (TextView)findViewById(R.id.sdmsgdrivertxt);
		driverid = (TextView)findViewById(R.id.senddriverid);
		sendtxt = (EditText)findViewById(R.id.sdmsgmsgbox);
		mainlist = (ImageView)findViewById(R.id.sdmsgmenu);
		mainlist.setOnClickListener(v -> finish());

		bselectdriver = (TextView)findViewById(R.id.sdmsgdriverlist);
		sendmsg = (Button)findViewById(R.id.sdmsgsendmsg);
		fdriver = (FrameLayout)findViewById(R.id.sendfrmly);
		ldriver = (ListView)findViewById(R.id.sendselectdriverlist);
		bback = (ImageView)findViewById(R.id.sendclose);

		// The driver overlay is shown by the picker and hidden by the close icon or by choosing a
		// row.
		bselectdriver.setOnClickListener(arg0 -> fdriver.setVisibility(View.VISIBLE));
		
		bback.setOnClickListener(arg0 -> fdriver.setVisibility(View.GONE));
		
		// The row listener is attached only when online at start, so offline rows are never
		// selectable and no driver can be chosen.
		if(cd.isConnectingToInternet()){
			new SelectDriver().execute();
			ldriver.setOnItemClickListener(driverlist);
		}else{
			Toast.makeText(this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
		}

		sendmsg.setOnClickListener(v -> {
			// Both checks use the current text length of the views, and both failures show the
			// same toast.
			if(drivername.length()!=0){

				if(sendtxt.length()!=0){
					if(cd.isConnectingToInternet()){
							// The message is copied into mmsgtxt before execute, so the background
							// call uses the text as it was at the tap.
							mmsgtxt = sendtxt.getText().toString();
							new SendSMS().execute();
					}else{
						Toast.makeText(SendNewMessage.this, "You are in Offline Mode", Toast.LENGTH_LONG).show();
					}
				} else{
					Toast.makeText(SendNewMessage.this, "Driver & Message is empty. Please, enter blank field", Toast.LENGTH_LONG).show();
			}
			}else{
				Toast.makeText(SendNewMessage.this, "Driver & Message is empty. Please, enter blank field", Toast.LENGTH_LONG).show();
			}
		});
		
	}
	class SelectDriver extends AsyncTask<Void, Integer, ArrayList<SelectDriverBean>>{

		@Override
		protected ArrayList<SelectDriverBean> doInBackground(Void... params) {
			try {
				// Runs off the UI thread, so the failure toast is posted through runOnUiThread;
				// any beans added before a failure are still returned and shown.
				selectdriver = w.getDriverList(mofficename);
				for(int i=0; i<selectdriver.size(); i++){
					selectdriverresult = new SelectDriverBean();
					selectdriverresult.setDriverName(selectdriver.get(i).get("driver_name"));
					selectdriverresult.setDriverid(selectdriver.get(i).get("driver_id"));
					selectdrivertlist.add(selectdriverresult);
				}
			} catch (Exception e) {
				e.printStackTrace();
				runOnUiThread(() -> Toast.makeText(SendNewMessage.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
			}
			return selectdrivertlist;
		}

		@Override
		protected void onPreExecute() {
			mProgress = new ProgressDialog(SendNewMessage.this);
			mProgress.setMessage("Loading ...");
			mProgress.setCancelable(false);
			mProgress.setIndeterminate(true);
			 mProgress.show();
		}

		@Override
		protected void onPostExecute(ArrayList<SelectDriverBean> result) {
			mProgress.dismiss();
			try {
				// A null or empty result shows the "no found" view in place of the list.
				if(result!=null && result.size()>0){
					ldriver.setVisibility(View.VISIBLE);
					tv_no_found.setVisibility(View.GONE);
					ldriver.setAdapter(new MessageSelecDriverAdapter(SendNewMessage.this, result));
				}else{
					tv_no_found.setVisibility(View.VISIBLE);
					ldriver.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Takes the bean for the tapped row from the adapter, shows its name and stores its id in
	 * mdriverid by way of the driverid view; SendSMS later sends that id.
	 */
	AdapterView.OnItemClickListener driverlist = (arg0, arg1, arg2, arg3) -> {
		SelectDriverBean datacomm = (SelectDriverBean) arg0.getItemAtPosition(arg2);
		drivername.setVisibility(View.VISIBLE);
		drivername.setText(datacomm.getDriverName());
		driverid.setText(datacomm.getDriverid());
		mdriverid = driverid.getText().toString();
		Log.v("IDD",mdriverid);
		fdriver.setVisibility(View.GONE);
	};
	
	class SendSMS extends AsyncTask<String, String, ArrayList<HashMap<String,String>>>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			nProgress = new ProgressDialog(SendNewMessage.this);
			nProgress.setMessage("Please wait...");
			nProgress.setIndeterminate(false);
			nProgress.setCancelable(false);
			nProgress.show();
		}
		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(
				String... arg0) {
			try {
				// Any Throwable is swallowed, which leaves jsendnewsms with its earlier value,
				// null unless an earlier send set it.
				jsendnewsms  = w.getSendNewSms(mdriverid, mmsgtxt,mofficename);
			} catch (Throwable t) {
			}
			return jsendnewsms;
		}
		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
			nProgress.dismiss();
			// A null result dismisses the dialog, tells the user the message was not sent and keeps
			// the screen open. Any non-null result counts as success, whatever its contents.
			if(result!=null){
				try {
					Toast.makeText(SendNewMessage.this, "Message sent Successfully", Toast.LENGTH_LONG).show();
					// Closing the screen on success is what returns the user to the previous
					// screen.
					SendNewMessage.this.finish();
				} catch (Throwable t) {
				}
			}else{
				Toast.makeText(SendNewMessage.this, "Message not sent. Please, try again", Toast.LENGTH_LONG).show();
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
		super.onDestroy();
	}
}
