/*
 * Turns the device into a polling SMS sender. Once enabled, a Timer fires 5 seconds later and then
 * every 15 seconds. Each tick moves to the UI thread and starts SendMessagesAsyncclass, which
 * fetches pending rows for the stored office name from WebService. For each row it sends the
 * message as multipart SMS, reports the row id back to the server, and writes a count row to
 * DatabaseHelper before reloading the list and total. The sendSms flag keeps a new fetch from
 * starting until the previous batch's onPostExecute has run. The enabled state lives in the
 * "Activate" preferences and is restored in onResume.
 */
package com.solsania;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solsania.bean.SmsCount;
import com.solsania.extra.DatabaseHelper;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayMessageCount extends Activity {

	DatabaseHelper dbhelper;
	Button btnClear, btnenable, btndisable;
	ListView lv;
	List<SmsCount> smscount;
	CustomAdapter cdp;
	Timer timer;
	MyTimerTask myTimerTask;
	SharedPreferences sharedpreferences;
	/**
	 * Hold the values of the row being processed; the batch loop overwrites them for each row, so
	 * after a batch they describe its last row.
	 */
	String message, phone, id, currentDateandTime = "";
	/**
	 * True from onResume until onStop, and also cleared when a sent or delivered broadcast reports
	 * success; it only decides whether the progress dialog is shown.
	 */
	private  boolean visible = false;
	/**
	 * Replaced by the server result on every fetch; MyTimerTask checks it for null, and its size
	 * gates the toast after each report.
	 */
	ArrayList<HashMap<String, String>> messagelistData = new ArrayList<HashMap<String, String>>();
	String[] array = null;
	WebService ws;
	boolean isFirstTimeClicked = true;
	boolean isActivated, isEnabled;
	ConnectionDetector cd;
	String activated_sms;
	String mofficename = "";
	ProgressDialog pDialog;
	/**
	 * Reused across sends: cleared first, then replaced by the split of the next message.
	 */
	ArrayList<String> parts;	
    /**
     * Guards against overlapping batches: false while a fetch-and-send batch is running, reset at
     * the end of its onPostExecute.
     */
    private boolean sendSms = true;	
	JSONObject msendsuccess;
	JSONArray jarray;
	/**
	 * Set from the "msg" field of the first DATA element of the report response and shown as a
	 * toast.
	 */
	String messageDataId;
	AsyncTask<Void, Void, Void> mRegisterTask;
	List<SmsCount> TotalMessageList;
	String totalMessageSent;
	TextView totalmsg;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_message_counter);

		cd = new ConnectionDetector(this);
		ws = new WebService(this);
		   sharedpreferences = PreferenceManager.getDefaultSharedPreferences(DisplayMessageCount.this);	
		    // Office name used for both the fetch and the per-message report; defaults to empty
		    // when the preference was never stored.
		    mofficename = sharedpreferences.getString("offlineofficename", "");
		    
		    Log.v("OFFICENAME", mofficename);

		dbhelper = new DatabaseHelper(this);
		btnClear = (Button) findViewById(R.id.btnClearList);
		btnenable = (Button) findViewById(R.id.btnEnable);
		btndisable = (Button) findViewById(R.id.btnDisable);
		totalmsg = (TextView) findViewById(R.id.txtTotlamsg);
		lv = (ListView) findViewById(R.id.listView);
		btnClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// smscount and cdp are only assigned after the first batch, so the null check also
				// avoids touching a missing adapter; each row is deleted from the database before
				// the in-memory list is emptied.
				if (smscount != null) {
					for (SmsCount sc : smscount) {
						dbhelper.deleteSmsCount(sc);
					}
					smscount.clear();
					cdp.notifyDataSetChanged();
					
					totalmsg.setText("");
				}

			}
		});

		btnenable.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isActivated = true;
				btnenable.setVisibility(View.GONE);
				btndisable.setVisibility(View.VISIBLE);
				// Persisted so onResume and the back-key handler see the same enabled state.
				SharedPreferences.Editor editor = getSharedPreferences(
						"Activate", MODE_PRIVATE).edit();
				editor.putBoolean("isActivated", isActivated);
				editor.apply();
				
				if (cd.isConnectingToInternet()) {
					// A cancelled Timer cannot be rescheduled, so any previous one is stopped and
					// a new instance created; this keeps a single polling schedule.
					if (timer != null) {
						timer.cancel();
					}
					timer = new Timer();
					myTimerTask = new MyTimerTask();
					// First run after 5000 ms, then every 15000 ms.
					timer.schedule(myTimerTask, 5000, 15000);
				} else {
					Toast.makeText(DisplayMessageCount.this,
							"You are in Offline Mode", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

		btndisable.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isActivated = false;
				btndisable.setVisibility(View.GONE);
				btnenable.setVisibility(View.VISIBLE);
				Log.e("Disable Button", "Clicked");
				SharedPreferences.Editor editor = getSharedPreferences(
						"Activate", MODE_PRIVATE).edit();
				editor.putBoolean("isActivated", isActivated);
				editor.apply();
				// The cancelled instance stays in the field, so onResume's timer == null check
				// will not recreate it; only the enable button starts polling again.
				if (timer != null) {
					timer.cancel();
				}

			}
		});
	}

	// Broadcast listener that is notified when the SMS is sent or failure
	BroadcastReceiver smsSentReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			// Fires once per sent part, because every part carries the same SMS_SENT
			// PendingIntent; codes other than those listed produce no toast.
			switch (getResultCode()) {
			case Activity.RESULT_OK:
				visible = false;
				Toast.makeText(getBaseContext(), "SMS has been sent",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
				Toast.makeText(getBaseContext(), "Generic Failure",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_NULL_PDU:
				Toast.makeText(getBaseContext(), "Null PDU",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_NO_SERVICE:
				Toast.makeText(getBaseContext(), "No Service",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_RADIO_OFF:
				Toast.makeText(getBaseContext(), "Radio Off",
						Toast.LENGTH_SHORT).show();
				break;
			}

		}
	};

	// Broadcast listener that is notified when the SMS is delivered or not
	BroadcastReceiver smsDeliveredReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			// Runs once per delivered part, for the same reason as the sent receiver.
			switch (getResultCode()) {
			case Activity.RESULT_OK:
				visible = false;
				Toast.makeText(getBaseContext(), "SMS Delivered",
						Toast.LENGTH_SHORT).show();
				break;
			case Activity.RESULT_CANCELED:
				Toast.makeText(getBaseContext(), "SMS not delivered",
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();

		// ---when the SMS has been sent---
		registerReceiver(smsSentReceiver, new IntentFilter("SMS_SENT"));

		// ---when the SMS has been delivered---
		registerReceiver(smsDeliveredReceiver,
				new IntentFilter("SMS_DELIVERED"));

		
		// Marks the screen as showing so a batch started from now on displays its progress dialog.
		visible = true;	
		SharedPreferences prefs = getSharedPreferences("Activate",
				MODE_PRIVATE);
		// Restores the enabled state, defaulting to disabled when nothing was stored.
		isActivated = prefs.getBoolean("isActivated", false);
		if (isActivated) {
			btnenable.setVisibility(View.GONE);
			btndisable.setVisibility(View.VISIBLE);
			// Only creates a timer when none exists and the device is online; an existing timer,
			// running or cancelled, is left alone.
			if (timer == null && cd.isConnectingToInternet()) {
				timer = new Timer();
				myTimerTask = new MyTimerTask();
				timer.schedule(myTimerTask, 5000, 15000);
			}
		} else {
			btndisable.setVisibility(View.GONE);
			btnenable.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onStop() {
		visible = false;
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {

		super.onPause();
		// Receivers are registered in onResume and removed here, so results that arrive while
		// paused give no toast.
		unregisterReceiver(smsSentReceiver);
		unregisterReceiver(smsDeliveredReceiver);
	}

	// When back Button is pressed
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.v("isactivate", isActivated + "");
			// Both branches store the current isActivated, so leaving with back keeps the enabled
			// state.
			if (btnenable.isClickable()) {
				SharedPreferences.Editor editor = getSharedPreferences(
						"Activate", MODE_PRIVATE).edit();
				editor.putBoolean("isActivated", isActivated);
				editor.apply();

			} else {
				SharedPreferences.Editor editor = getSharedPreferences(
						"Activate", MODE_PRIVATE).edit();
				editor.putBoolean("isActivated", isActivated);
				editor.apply();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	// send the message
	public void SendMessageInBackGround(String phoneNumber, String message, final String id) {
		SmsManager smsManager = SmsManager.getDefault();

		// Request code 0 with a fixed action means every send shares the same broadcast, so
		// results cannot be told apart per message.
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(
				"SMS_SENT"), 0);

		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
				new Intent("SMS_DELIVERED"), 0);

		ArrayList<PendingIntent> deliveryIntents = new ArrayList<PendingIntent>();
		ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>();
		if (parts != null)
			parts.clear();
		if (!message.equals("")) {
			 // divideMessage splits the text into parts that each fit a single SMS.
			 parts = smsManager.divideMessage(message);
		} else {
			Toast.makeText(this, "Message is Empty",
					Toast.LENGTH_SHORT).show();
		}
		try {
			// sendMultipartTextMessage expects one sent and one delivery intent per part; a 3-part
			// message gets three entries of the same PendingIntent.
			for (int i = 0; i < parts.size(); i++) {
				sentIntents.add(sentPI);
				deliveryIntents.add(deliveredPI);
				Log.v("Part Name", parts.get(i).toString());
				Log.v("Parts Size:", parts.size() + "");
			}
			try {
				Log.e("Tobin", "SendMessageInBackGround:--> "+phoneNumber);
				// A send failure is only logged; the report to the server below still runs for
				// this id.
				smsManager.sendMultipartTextMessage(phoneNumber, null, parts,
						sentIntents, deliveryIntents);
			} catch (Exception e) {
				Log.e("Tobin", "SendMessageInBackGround:--> "+e.getMessage());
			}

			// Reports the id back to the server off the UI thread; each call replaces
			// mRegisterTask, so only the latest task is referenced.
			mRegisterTask = new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {

					Log.e("Tobin", "doInBackground:--> "+mofficename);
					Log.e("Tobin", "doInBackground:--> "+id);
					msendsuccess = ws.sendMessageInBGWithID(mofficename, id);	
					Log.e("Tobin", "doInBackground:--> "+new Gson().toJson(msendsuccess));
					try {
						jarray = msendsuccess.getJSONArray("DATA");

						if (jarray.length() > 0) {
							JSONObject explrObject = jarray.getJSONObject(0);
							messageDataId = explrObject.getString("msg");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}	
					
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					mRegisterTask = null;

					// Shows the server's reply only when the current batch is not empty.
					if (messagelistData.size() > 0) {
						Toast.makeText(DisplayMessageCount.this,
								messageDataId, Toast.LENGTH_SHORT).show();
					}

				}


			};

			mRegisterTask.execute(null, null, null);

		} catch (Exception exp) {
		}
	}

	class MyTimerTask extends TimerTask {
		
		
		/**
		 * Runs on the Timer's thread, so the AsyncTask is started through runOnUiThread, where
		 * AsyncTask must be executed.
		 */
		public void run() {
			
			runOnUiThread(() -> {

				if (messagelistData != null) {
					// A tick that arrives while a batch is still running does nothing.
					if (sendSms) {
						sendSms = false;
						SendMessagesAsyncclass smAsyncClass = new SendMessagesAsyncclass();
						smAsyncClass.execute();
					}
				} else {
					// A null list from the last fetch stops polling.
					if (timer != null)
						timer.cancel();
				}
			});
		}
	}

	// Fetches the pending messages from the server and sends them

	private class SendMessagesAsyncclass extends AsyncTask<Void, Integer, ArrayList<HashMap<String, String>>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(DisplayMessageCount.this);
			pDialog.setMessage("Sending Message...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			// The dialog is always created but only shown while the screen is visible;
			// onPostExecute dismisses it either way.
			if (visible)
				pDialog.show();

		}

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {

			// Network fetch off the UI thread; the result is also stored in the shared field read
			// by the timer and report tasks.
			messagelistData = ws.sendMessageInBG(mofficename);
	
			return messagelistData;
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
			super.onPostExecute(result);
			if (messagelistData.size() != 0) {
				for (int i = 0; i < messagelistData.size(); i++) {

					phone = messagelistData.get(i).get("number");
					message = messagelistData.get(i).get("message");
					id = messagelistData.get(i).get("id");
					currentDateandTime = messagelistData.get(i).get("created");
					Log.d("Tobin-->", phone + "==<" + message);
					   
					// Each row starts its own send and report, so reports run concurrently with
					// the rest of the loop.
					SendMessageInBackGround(phone, message,id);					
										

					dbhelper = new DatabaseHelper(DisplayMessageCount.this);
					activated_sms = "yes";

					// The count is the row's 1-based position in the batch, so the third message
					// of a batch records "3" with that row's created time.
					dbhelper.addSmsCount(new SmsCount(currentDateandTime, String.valueOf(i+1),activated_sms));	

					// The list is reloaded and a new adapter set after every row, so the screen
					// shows all stored rows, not just this batch.
					smscount = dbhelper.getAllSmsCount();

					if (smscount != null) {

						cdp = new CustomAdapter(DisplayMessageCount.this);
						lv.setAdapter(cdp);
						cdp.notifyDataSetChanged();
						
					}
					
					TotalMessageList = dbhelper.getTotalMessagesSent();
					if ( TotalMessageList != null) {
						
						// The text is set once per entry, so the count of the last entry returned
						// is what stays on screen.
						for (SmsCount sc : TotalMessageList){							
							totalMessageSent = (sc.getCount());
							totalmsg.setText("Total No. of Message Sent : "+totalMessageSent);
					
			
						}
						
						
					}
				}
			}

			// Re-opens the guard so the next timer tick can start a new batch.
			sendSms = true;
			// Dismissed even after a stop or an SMS broadcast cleared visible; only a destroyed screen has no window left.
			if (!isDestroyed()){
			if (pDialog != null) {
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}
			}
			}

		}
	}

	class CustomAdapter extends BaseAdapter {
		LayoutInflater inflater;
		Context ctx;

		public CustomAdapter(DisplayMessageCount displayMessageCount) {
			ctx = displayMessageCount;
			inflater = LayoutInflater.from(ctx);
		}

		@Override
		public int getCount() {
			// smscount is always assigned before an adapter is created, since construction follows
			// the reload.
			return smscount.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the SmsCount; callers needing the row must index
			// smscount themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class ViewHolderItem {
			TextView textViewTime, textsmsCount;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolderItem viewholder;

			// Inflates and caches the two TextViews only for new rows; recycled views reuse the
			// holder stored in their tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.custom_row_mescount,
						parent, false);
				viewholder = new ViewHolderItem();

				viewholder.textViewTime = (TextView) convertView
						.findViewById(R.id.textView1);

				viewholder.textsmsCount = (TextView) convertView
						.findViewById(R.id.textView2);

				convertView.setTag(viewholder);
			} else {
				viewholder = (ViewHolderItem) convertView.getTag();
			}
			if (smscount != null) {
				viewholder.textViewTime.setText("Time:  "
						+ smscount.get(position).getTime());
				viewholder.textsmsCount.setText("No. of Message Sent: "
						+ smscount.get(position).getCount());

				
			}

			return convertView;
		}
	}
}
