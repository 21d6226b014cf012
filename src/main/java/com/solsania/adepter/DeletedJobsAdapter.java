/*
 * Lists deleted jobs and lets the user restore one. getView binds each CompletedJobsBean to a
 * recycled row, hiding any field whose value is empty, and wires the row's reopen button to start
 * a JobReopen task with that row's job id. The task shows a blocking progress dialog and calls
 * WebService.JobUndo with the job id and the office name read from default shared preferences. It
 * stores the reply's "msg" in the shared field remsg. onPostExecute reads remsg; on "Job is undo"
 * it closes the hosting activity and starts DeletedJobs again so the list reloads.
 */
package com.solsania.adepter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.solsania.DeletedJobs;
import com.solsania.R;
import com.solsania.bean.CompletedJobsBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;

import org.json.JSONObject;

public class DeletedJobsAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Last reply from JobUndo. It is set on the background thread and only read within
	 * doInBackground.
	 */
	JSONObject jobreopen;
	private ProgressDialog mProgress;
	WebService w;
	/**
	 * These fields are shared by getView and every JobReopen task. mjobid holds the last bound or
	 * clicked job id and mofficename the office name read on the last bind. remsg holds the reply
	 * message of the latest task and stays null until a reply with "msg" arrives.
	 */
	String mjobid, mofficename, remsg;

	SharedPreferences sharedpreferences;
	/**
	 * Each instance displays the list its own constructor was given.
	 */
	private ArrayList<CompletedJobsBean> completedjobsArrayList = null;

	static class ViewHolder {
		TextView cpickup, cviaaddress, cdestination, cjobdate, cjobtime,
				cpaymenttype, cfare, cnote, cflightno, ccaller, cgratuity,
				ccarpark, cwttime, cluggage, cnumofpeople, cvehicletype,
				cjobid, creopenjobs, mobile;
		/**
		 * Containers for the first eight fields. Hiding one removes the whole labelled row, while
		 * later fields are hidden by hiding their TextView alone.
		 */
		RelativeLayout r1, r2, r3, r4, r5, r6, r7, r8;

	}

	public DeletedJobsAdapter(Context contex,
			ArrayList<CompletedJobsBean> mCompletedjobsArrayList) {
		super();

		this.completedjobsArrayList = mCompletedjobsArrayList;

		mInflater = LayoutInflater.from(contex);
		this.context = contex;
		// One WebService instance serves all reopen requests made through this adapter.
		w = new WebService(context);

	}

	@Override
	public int getCount() {
		return completedjobsArrayList.size();
	}

	@Override
	public Object getItem(int pos) {
		return completedjobsArrayList.get(pos);

	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_deletedjobs, null);
			holder = new ViewHolder();

			holder.cpickup = (TextView) convertView
					.findViewById(R.id.djlpickuptxt1);
			holder.cviaaddress = (TextView) convertView
					.findViewById(R.id.djlviaaddresstxt2);
			holder.cdestination = (TextView) convertView
					.findViewById(R.id.djldestinationtxt3);
			holder.cjobdate = (TextView) convertView
					.findViewById(R.id.djljobdatetxt4);
			holder.cjobtime = (TextView) convertView
					.findViewById(R.id.djljobtimetxt5);
			holder.cpaymenttype = (TextView) convertView
					.findViewById(R.id.djlpaymenttypetxt6);
			holder.cfare = (TextView) convertView.findViewById(R.id.djlfaretxt7);
			holder.cnote = (TextView) convertView.findViewById(R.id.djlnotetxt8);
			holder.cflightno = (TextView) convertView
					.findViewById(R.id.djlflightnotxt9);
			holder.ccaller = (TextView) convertView
					.findViewById(R.id.djlcallertxt10);
			holder.cgratuity = (TextView) convertView
					.findViewById(R.id.djlgratuitytxt11);
			holder.ccarpark = (TextView) convertView
					.findViewById(R.id.djlcarparktxt12);
			holder.cwttime = (TextView) convertView
					.findViewById(R.id.djlwttimetxt13);
			holder.cluggage = (TextView) convertView
					.findViewById(R.id.djlluggagetxt14);
			holder.cnumofpeople = (TextView) convertView
					.findViewById(R.id.djlnumofpeopletxt15);
			holder.cvehicletype = (TextView) convertView
					.findViewById(R.id.djlvehicaltypetxt16);
			holder.creopenjobs = (TextView) convertView
					.findViewById(R.id.djlreopenjobsbtn);

			holder.cjobid = (TextView) convertView.findViewById(R.id.djljobidtxt17);
			holder.r1 = (RelativeLayout) convertView.findViewById(R.id.djlr1);
			holder.r2 = (RelativeLayout) convertView.findViewById(R.id.djlr2);
			holder.r3 = (RelativeLayout) convertView.findViewById(R.id.djlr3);
			holder.r4 = (RelativeLayout) convertView.findViewById(R.id.djlr4);
			holder.r5 = (RelativeLayout) convertView.findViewById(R.id.djlr5);
			holder.r6 = (RelativeLayout) convertView.findViewById(R.id.djlr6);
			holder.r7 = (RelativeLayout) convertView.findViewById(R.id.djlr7);
			holder.r8 = (RelativeLayout) convertView.findViewById(R.id.djlr8);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every container and optional field is made visible first, because a recycled row may
		// have been hidden for an earlier job. Example: if row 0 has no via address, r2 becomes
		// GONE. When that view is reused for a job that has one, r2 would stay hidden without this
		// reset.
		holder.r1.setVisibility(View.VISIBLE);
		holder.r2.setVisibility(View.VISIBLE);
		holder.r3.setVisibility(View.VISIBLE);
		holder.r4.setVisibility(View.VISIBLE);
		holder.r5.setVisibility(View.VISIBLE);
		holder.r6.setVisibility(View.VISIBLE);
		holder.r7.setVisibility(View.VISIBLE);
		holder.r8.setVisibility(View.VISIBLE);
		holder.cflightno.setVisibility(View.VISIBLE);
		holder.ccaller.setVisibility(View.VISIBLE);
		holder.cgratuity.setVisibility(View.VISIBLE);
		holder.ccarpark.setVisibility(View.VISIBLE);
		holder.cwttime.setVisibility(View.VISIBLE);
		holder.cluggage.setVisibility(View.VISIBLE);
		holder.cnumofpeople.setVisibility(View.VISIBLE);
		holder.cvehicletype.setVisibility(View.VISIBLE);
		holder.cjobid.setVisibility(View.VISIBLE);

		// Each getter must return non-null. An empty string hides the field instead of showing
		// blank text, and the old text stays in the hidden view.
		if (!completedjobsArrayList.get(position).getPickup().equals(""))
			holder.cpickup.setText(completedjobsArrayList.get(position)
					.getPickup());
		else {
			holder.r1.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getViaAddress().equals(""))
			holder.cviaaddress.setText(completedjobsArrayList.get(position)
					.getViaAddress());
		else {
			holder.r2.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getDestination().equals(""))
			holder.cdestination.setText(completedjobsArrayList.get(position)
					.getDestination());
		else {
			holder.r3.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getJobdate().equals(""))
			holder.cjobdate.setText(completedjobsArrayList.get(position)
					.getJobdate());
		else {
			holder.r4.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getJobtime().equals(""))
			holder.cjobtime.setText(completedjobsArrayList.get(position)
					.getJobtime());
		else {
			holder.r5.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getPaymentType().equals(""))
			holder.cpaymenttype.setText(completedjobsArrayList.get(position)
					.getPaymentType());
		else {
			holder.r6.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getFare().equals(""))
			holder.cfare
					.setText(completedjobsArrayList.get(position).getFare());
		else {
			holder.r7.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getNote().equals(""))
			holder.cnote
					.setText(completedjobsArrayList.get(position).getNote());
		else {
			holder.r8.setVisibility(View.GONE);
		}

		// From here on only the TextView itself is hidden, not a container.
		if (!completedjobsArrayList.get(position).getFlightno().equals(""))
			holder.cflightno.setText(completedjobsArrayList.get(position)
					.getFlightno());
		else {
			holder.cflightno.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getCaller().equals(""))
			holder.ccaller.setText(completedjobsArrayList.get(position)
					.getCaller());
		else {
			holder.ccaller.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getGratuity().equals(""))
			holder.cgratuity.setText(completedjobsArrayList.get(position)
					.getGratuity());
		else {
			holder.cgratuity.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getCarPark().equals(""))
			holder.ccarpark.setText(completedjobsArrayList.get(position)
					.getCarPark());
		else {
			holder.ccarpark.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getWttime().equals(""))
			holder.cwttime.setText(completedjobsArrayList.get(position)
					.getWttime());
		else {
			holder.cwttime.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getLuggage().equals(""))
			holder.cluggage.setText(completedjobsArrayList.get(position)
					.getLuggage());
		else {
			holder.cluggage.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getNumofPeople().equals(""))
			holder.cnumofpeople.setText(completedjobsArrayList.get(position)
					.getNumofPeople());
		else {
			holder.cnumofpeople.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getVehicletype().equals(""))
			holder.cvehicletype.setText(completedjobsArrayList.get(position)
					.getVehicletype());
		else {
			holder.cvehicletype.setVisibility(View.GONE);
		}

		if (!completedjobsArrayList.get(position).getJobId().equals(""))
			holder.cjobid.setText(completedjobsArrayList.get(position)
					.getJobId());
		else {
			holder.cjobid.setVisibility(View.GONE);
		}

		// mjobid is overwritten on every bind, so it names the last row drawn, not necessarily the
		// one clicked. rowJobId is captured per row for the listener.
		mjobid = completedjobsArrayList.get(position).getJobId();
		final String rowJobId = mjobid;
		sharedpreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Read again on each bind with "" as the default, so the task sends whatever office name
		// is stored at that moment.
		mofficename = sharedpreferences.getString("offlineofficename", "");
		Log.v("USERNAME", mofficename);

		holder.creopenjobs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// reopen the job of the row that was clicked
				mjobid = rowJobId;
				// An AsyncTask can be executed only once, so each click builds a new task.
				new JobReopen().execute(rowJobId);
			}
		});

		return convertView;

	}

	class JobReopen extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is not cancelable, so the user cannot dismiss it until onPostExecute
			// does.
			mProgress = new ProgressDialog(context);
			// Resetting remsg means a failed call leaves it null, so onPostExecute reports failure
			// rather than an earlier task's message.
			remsg = null;
			mProgress.setMessage("Please wait...");
			mProgress.setIndeterminate(false);
			mProgress.setCancelable(false);
			mProgress.show();

		}

		/**
		 * Asks the web service to undo the deletion of the job
		 * */
		@Override
		protected String doInBackground(String... args) {

			try {

				// Uses the job id passed to execute and mofficename as it stands when the task runs.
				// Any failure in the call or in reading "msg" is caught here, so onPostExecute still runs.
				jobreopen = w.JobUndo(args[0], mofficename);
				// getString throws if the reply has no "msg"; the catch below then leaves remsg
				// null.
				remsg = jobreopen.getString("msg");
				Log.v("zero", remsg);

			} catch (Throwable t) {
				Log.e("zero", "JobUndo failed", t);
			}

			// The result travels in remsg, not in the return value, so null is returned.
			return null;

		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			// Dismissed first so the dialog closes whatever the reply was.
			mProgress.dismiss();

			try {

				// Only a null message and the exact text "Job is undo" get a response; any other
				// message just closes the dialog.
				if (remsg == null) {
					Toast.makeText(context, "Could not undo job", Toast.LENGTH_LONG)
							.show();
				} else if (remsg.equals("Job is undo")) {

					Toast.makeText(context, "Job is Undo", Toast.LENGTH_LONG)
							.show();

					((Activity) context).finish();
					// context must be an Activity for the finish call above. Otherwise the cast
					// throws, and the empty catch leaves the screen unchanged after the toast.
					// Starting DeletedJobs afresh reloads the list.
					Intent intent = new Intent(context, DeletedJobs.class);
					context.startActivity(intent);

				}

			} catch (Throwable t) {
			}

		}

	}
}
