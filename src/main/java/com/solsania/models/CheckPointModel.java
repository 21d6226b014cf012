/*
 * Gson model of a server reply whose DATA array holds sites or check points; each item keeps the
 * server's id, customer id, name, status and time as strings.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A customer's sites or check points. isSelected is screen state, not sent by the server.
 */
public class CheckPointModel{

	@SerializedName("DATA")
	private List<DATAItem> dATA;

	public List<DATAItem> getDATA(){
		// Null when the reply has no DATA key, since Gson then leaves the field unset.
		return dATA;
	}

	public static class DATAItem{

		@SerializedName("id")
		private String id;

		@SerializedName("customer_id")
		private String customerId;

		@SerializedName("name")
		private String name;

		@SerializedName("status")
		private String status;

		@SerializedName("time")
		private String time;

		private boolean isSelected = false;

		public String getId(){
			return id;
		}

		public String getCustomerId(){
			return customerId;
		}

		public String getName(){
			return name;
		}

		public String getStatus(){
			return status;
		}

		public String getTime(){
			return time;
		}

		public boolean isSelected(){
			return isSelected;
		}
	}
}
