/*
 * Binds a response holding a RESULT string and a DATA list of message entries, exposed read-only
 * through getters.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmsModel{

	@SerializedName("DATA")
	private List<DATAItem> data;

	@SerializedName("RESULT")
	private String result;

	public List<DATAItem> getDATA(){
		return data;
	}

	public String getRESULT(){
		return result;
	}

	/**
	 * Each entry carries msg, mobile_no and msg_text as strings, null when a key is absent.
	 */
	public static class DATAItem{

		@SerializedName("msg")
		private String msg;

		@SerializedName("mobile_no")
		private String mobileNo;

		@SerializedName("msg_text")
		private String msgText;

		public String getMsg(){
			return msg;
		}

		public String getMobileNo(){
			return mobileNo;
		}

		public String getMsgText(){
			return msgText;
		}
	}
}
