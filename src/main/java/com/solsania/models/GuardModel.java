/*
 * Maps a reply whose DATA array lists drivers with name, id, telephone, status and logged_in
 * values, all kept as raw strings plus a per-item msg.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuardModel{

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

		@SerializedName("driver_name")
		private String driverName;

		@SerializedName("driver_id")
		private String driverId;

		@SerializedName("driver_status")
		private String driverStatus;

		@SerializedName("msg")
		private String msg;

		/**
		 * logged_in arrives as text, and Gson's default String handling stores a JSON boolean or
		 * number here as its string form, so comparisons must be made on strings.
		 */
		@SerializedName("logged_in")
		private String loggedIn;

		@SerializedName("telephone")
		private String telephone;

		public String getDriverName(){
			return driverName;
		}

		public String getDriverId(){
			return driverId;
		}

		public String getLoggedIn(){
			return loggedIn;
		}

		public String getTelephone(){
			return telephone;
		}

		public String getDriverStatus(){
			return driverStatus;
		}

		public String getMsg(){
			return msg;
		}
	}
}
