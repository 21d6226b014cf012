/*
 * Maps a reply whose DATA key is a JSON array of customer records. Each record is a flat set of
 * strings for contact, account, address and a msg. Gson fills the private fields by reflection,
 * since no setters exist.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerModel{

	/**
	 * Gson leaves this null when DATA is absent and fails the parse if DATA is an object, so
	 * callers check for null before iterating.
	 */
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

		@SerializedName("city")
		private String city;

		@SerializedName("contact_name")
		private String contactName;

		@SerializedName("account_type")
		private String accountType;

		@SerializedName("name")
		private String name;

		@SerializedName("customer_id")
		private String customerId;

		@SerializedName("email")
		private String email;

		/**
		 * The message sits inside each element, not beside RESULT, so reading it needs at least
		 * one item in the list.
		 */
		@SerializedName("msg")
		private String msg;

		@SerializedName("address")
		private String address;

		@SerializedName("post_code")
		private String postCode;

		@SerializedName("mobile")
		private String mobile;

		public String getContactName(){
			return contactName;
		}

		public String getAccountType(){
			return accountType;
		}

		public String getAddress(){
			return address;
		}

		public String getCity(){
			return city;
		}

		public String getPostCode(){
			return postCode;
		}

		public String getName(){
			return name;
		}

		public String getMobile(){
			return mobile;
		}

		public String getCustomerId(){
			return customerId;
		}

		public String getEmail(){
			return email;
		}

		public String getMsg(){
			return msg;
		}
	}
}
