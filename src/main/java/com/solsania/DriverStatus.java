/*
 * Shows the drivers of the office named in the launching Intent's "OfficeName" extra. onCreate
 * starts driverStatus only when a connection is available. Its background step fetches rows from
 * WebService.getDriverList and copies each row's keys into a DriverStatusBean. onPostExecute
 * dismisses the loading dialog and then either fills the list through DriverStatusAdapter and
 * shows the driver count, or shows a toast: an error message for a null result, a no-data notice
 * for an empty one.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.adepter.DriverStatusAdapter;
import com.solsania.bean.DriverStatusBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

public class DriverStatus extends Activity {
	WebService w;
	TextView result;
	ProgressDialog mProgress;
	DriverStatusBean driverstatusresult;
	ArrayList<HashMap<String, String>> driverstatus = new ArrayList<HashMap<String, String>>();
	ArrayList<DriverStatusBean> driverstatuslist = new ArrayList<DriverStatusBean>();
	ListView driverlist;
	ConnectionDetector cd;
	String dsofficename;
	
	ImageView mainback;
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_driverstatus);
	        cd=new ConnectionDetector(this);
	        w=new WebService(DriverStatus.this);
	        
	        mainback = (ImageView) findViewById(R.id.dsback);
			mainback.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
	       
	        Bundle bndl = getIntent().getExtras();
			// The launching Intent must carry extras; the office name comes from its "OfficeName"
			// key.
			dsofficename = (bndl.getString("OfficeName"));
			
	    result=(TextView) findViewById(R.id.dsresult_count);
	    driverlist=(ListView) findViewById(R.id.dslistview);

	    if (cd.isConnectingToInternet()) {
			new driverStatus().execute();
		} else {
			Toast.makeText(DriverStatus.this, "You are in Offline Mode",
					Toast.LENGTH_SHORT).show();
		}
	  }

	  @Override
	  protected void onDestroy() {
		  // Closes a still-open loading dialog if the screen is destroyed before loading finishes,
		  // so its window does not outlive the activity.
		  if (mProgress != null && mProgress.isShowing()) {
			  mProgress.dismiss();
		  }
		  super.onDestroy();
	  }
	  
	  
class driverStatus extends AsyncTask<Void, Integer, ArrayList<DriverStatusBean>>{

	
	@Override
	protected ArrayList<DriverStatusBean> doInBackground(Void... params) {
		
		try{
			// Any exception here, for example from a null result, returns null, which
			// onPostExecute turns into the "Unable to load" toast.
			driverstatus= w.getDriverList(dsofficename);
			Log.e("Error", driverstatus.toString());
			for (int i = 0; i < driverstatus.size(); i++) {
               // A new bean per row, so list entries never share one instance.
               driverstatusresult = new DriverStatusBean();
               
                
               driverstatusresult.setDriverId(driverstatus.get(i).get("driver_id"));
               driverstatusresult.setDriverName(driverstatus.get(i).get("driver_name"));
               driverstatusresult.setTelephone(driverstatus.get(i).get("telephone"));
               driverstatusresult.setDriverStatus(driverstatus.get(i).get("driver_status"));
               driverstatusresult.setLoggedIn(driverstatus.get(i).get("logged_in"));
              
               // Appends to the field list, which starts empty and is filled once because the task
               // runs once per onCreate.
               driverstatuslist.add(driverstatusresult);
                    
               
                  
			}
			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
		
		return driverstatuslist;
	}
	
	@Override
	protected void onPreExecute() {
		mProgress = new ProgressDialog(DriverStatus.this);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);
        mProgress.show(); 
        
        
        
        
	}
	
	@Override
    protected void onPostExecute(final ArrayList<DriverStatusBean> driverstatuslist) {
    	
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
        try {
            if (driverstatuslist == null) {
            	Toast.makeText(DriverStatus.this,"Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
            } else if (driverstatuslist != null&& driverstatuslist.size() > 0) {
            	DriverStatusAdapter driverstatus = new DriverStatusAdapter(DriverStatus.this,
                		driverstatuslist);
                driverlist.setAdapter(driverstatus);
                // Shows how many drivers were loaded, for example "4" for four rows.
                result.setText(""+driverstatuslist.size());
               
            }else{
            	 Toast.makeText(DriverStatus.this,"No Data is Available", Toast.LENGTH_SHORT).show();
            }
         } catch (Exception e) {
            e.printStackTrace();
        }		
	}
   }
}
