/*
 * Lists one office's drivers in a ListView and opens the map for the driver tapped. onCreate takes
 * the office name from the launching intent. When online, it runs driverStatus to fetch and
 * convert the driver rows and attaches the tap listener; offline it only shows a toast. A tap
 * passes the office name and the chosen driver's id to MapView.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.adepter.MapDriversAdapter;
import com.solsania.bean.SelectDriverBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

public class MapDrivers extends Activity {
	
	ImageView mainback;
	SelectDriverBean driverstatusresult;
	/**
	 * driverstatus holds the raw server rows; driverstatuslist collects the beans built from them
	 * and is appended to on each run.
	 */
	ArrayList<HashMap<String, String>> driverstatus= new ArrayList<HashMap<String, String>>();
	ArrayList<SelectDriverBean> driverstatuslist = new ArrayList<SelectDriverBean>();
	ProgressDialog mProgress;
	ListView driverlist;
	ConnectionDetector cd;
	WebService w;
	TextView result;
	String dsofficename;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driverstatus);
		cd = new ConnectionDetector(this);
		w = new WebService(this);
		mainback = (ImageView)findViewById(R.id.dsback);
		mainback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The activity must be started with extras that carry "OfficeName"; getExtras() returns
		// null when none were attached.
		Bundle b= getIntent().getExtras();
		dsofficename=b.getString("OfficeName");
		
		result = (TextView)findViewById(R.id.dsresult_count);
		driverlist= (ListView)findViewById(R.id.dslistview);

		if (cd.isConnectingToInternet()) {
			new driverStatus().execute();
			// The tap listener is attached only online, so offline taps on the empty list do
			// nothing.
			driverlist.setOnItemClickListener(driverlocation);
		} else {
			Toast.makeText(this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
		}
	}
	
	class driverStatus extends AsyncTask<Void, Integer, ArrayList<SelectDriverBean>> {
		@Override
		protected ArrayList<SelectDriverBean> doInBackground(Void... arg0) {
			try {
				driverstatus= w.getDriverList(dsofficename);
					// Only driver_name and driver_id are copied from each row; three rows give
					// three beans in the same order.
					for (int i = 0; i < driverstatus.size(); i++) {
						driverstatusresult=new SelectDriverBean();								
						driverstatusresult.setDriverName(driverstatus.get(i).get("driver_name"));
						driverstatusresult.setDriverid(driverstatus.get(i).get("driver_id"));
					    driverstatuslist.add(driverstatusresult);
					}
				} catch (Exception e) {
					// Toasts must be shown on the UI thread
					runOnUiThread(() -> Toast.makeText(MapDrivers.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
					e.printStackTrace();
				}			
				// Returned even after a failure, holding whatever rows were converted first; an
				// empty list leads to the no-data toast.
				return driverstatuslist;
			}
		
		@Override
		protected void onPreExecute() {
			mProgress = new ProgressDialog(MapDrivers.this);
			mProgress.setMessage("Loading ...");
			mProgress.setCancelable(false);
			mProgress.setIndeterminate(true);
			mProgress.show();
		}
		
		@Override
		protected void onPostExecute(ArrayList<SelectDriverBean> result) {
			mProgress.dismiss();
			try{ 
			    if(result != null && result.size() > 0){
			    	driverlist.setAdapter(new MapDriversAdapter(MapDrivers.this,result));
			    	// The qualified name is needed because the parameter result hides the TextView
			    	// field; three drivers display as "3".
			    	MapDrivers.this.result.setText("" + result.size());
			    }else{
			    	Toast.makeText(MapDrivers.this, "No Data is Available", Toast.LENGTH_SHORT).show();
			    }
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}		
	}
	AdapterView.OnItemClickListener driverlocation=new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter's items are SelectDriverBean objects; MapView must read the keys
				// "OfficenamE" and "DriveriD" spelled exactly as here.
				SelectDriverBean getBean = (SelectDriverBean)parent.getItemAtPosition(position);
				Intent viewdriver = new Intent(MapDrivers.this, MapView.class);
				viewdriver.putExtra("OfficenamE", dsofficename);
				viewdriver.putExtra("DriveriD", getBean.getDriverid());
				startActivity(viewdriver);
			}	     
	 };
	
	

	// A screen destroyed while the list loads takes its dialog down with it; the later dismiss then does nothing.
	@Override
	protected void onDestroy() {
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
		super.onDestroy();
	}
}
