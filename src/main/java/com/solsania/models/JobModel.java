/*
 * Maps a reply whose DATA array lists job records with schedule, site, guard, charge and count
 * values, each held as a String. Counts such as total_check_points, total_incidents and
 * total_instructions are not numbers here, so callers parse them before doing arithmetic. Gson
 * sets the fields by reflection, and an absent key leaves a field null rather than empty.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobModel{

	@SerializedName("DATA")
	private List<DATAItem> dATA;

	@SerializedName("RESULT")
	private String rESULT;

	public List<DATAItem> getDATA(){
		return dATA;
	}

	public String getRESULT(){
		return rESULT;
	}

	public static class DATAItem{

		/**
		 * A count held as text. Integer.parseInt throws on a null or non-numeric value, so guard
		 * it when showing or summing.
		 */
		@SerializedName("total_check_points")
		private String totalCheckPoints;

		@SerializedName("address")
		private String address;

		@SerializedName("total_instructions")
		private String totalInstructions;

		@SerializedName("dispatch")
		private String dispatch;

		/**
		 * job_date, job_time and job_end_time are three separate strings with no combined
		 * timestamp, so the caller must build any duration from them.
		 */
		@SerializedName("job_date")
		private String jobDate;

		@SerializedName("job_end_time")
		private String jobEndTime;

		@SerializedName("msg")
		private String msg;

		@SerializedName("mobile")
		private String mobile;

		@SerializedName("sites")
		private String sites;

		@SerializedName("no_of_hours")
		private String noOfHours;

		/**
		 * hide_from_guard is kept as raw text; nothing here turns it into a boolean, so callers
		 * compare the string value.
		 */
		@SerializedName("hide_from_guard")
		private String hideFromGuard;

		@SerializedName("otherref")
		private String otherref;

		@SerializedName("job_status")
		private String jobStatus;

		@SerializedName("service_type")
		private String serviceType;

		@SerializedName("job_time")
		private String jobTime;

		/**
		 * mfare and fare are separate keys with separate getters; neither is derived from the
		 * other here.
		 */
		@SerializedName("mfare")
		private String mfare;

		@SerializedName("job_id")
		private String jobId;

		@SerializedName("name")
		private String name;

		@SerializedName("guard_id")
		private String guardId;

		@SerializedName("guard_name")
		private String guardName;

		/**
		 * check_points is held as a single string beside its total count; no list is built from
		 * it.
		 */
		@SerializedName("check_points")
		private String checkPoints;

		@SerializedName("total_incidents")
		private String totalIncidents;

		@SerializedName("email")
		private String email;

		@SerializedName("fare")
		private String fare;

		@SerializedName("note")
		private String note;

		public String getFare() {
			return fare;
		}

		public String getNote() {
			return note;
		}

		public String getTotalCheckPoints(){
			return totalCheckPoints;
		}

		public String getAddress(){
			return address;
		}

		public String getDispatch(){
			return dispatch;
		}

		public String getJobDate(){
			return jobDate;
		}

		public String getJobEndTime(){
			return jobEndTime;
		}

		public String getMobile(){
			return mobile;
		}

		public String getSites(){
			return sites;
		}

		public String getNoOfHours(){
			return noOfHours;
		}

		public String getHideFromGuard(){
			return hideFromGuard;
		}

		public String getOtherref(){
			return otherref;
		}

		public String getJobStatus(){
			return jobStatus;
		}

		public String getTotalInstructions(){
			return totalInstructions;
		}

		public String getServiceType(){
			return serviceType;
		}

		public String getJobTime(){
			return jobTime;
		}

		public String getMfare(){
			return mfare;
		}

		public String getJobId(){
			return jobId;
		}

		public String getName(){
			return name;
		}

		public String getGuardId(){
			return guardId;
		}

		public String getGuardName(){
			return guardName;
		}

		public String getCheckPoints(){
			return checkPoints;
		}

		public String getTotalIncidents(){
			return totalIncidents;
		}

		public String getEmail(){
			return email;
		}

		public String getMsg(){
			return msg;
		}
	}
}
