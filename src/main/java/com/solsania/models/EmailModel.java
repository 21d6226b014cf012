/*
 * Maps a reply whose DATA array holds email entries, each with a recipient address, a subject,
 * body text under msg_text and a separate msg string. Every value stays a String.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailModel {

	@SerializedName("DATA")
	private List<DATAItem> dATA;

	@SerializedName("RESULT")
	private String rESULT;

	public List<DATAItem> getDATA() {
		return dATA;
	}

	public String getRESULT() {
		return rESULT;
	}

	public static class DATAItem {

		/**
		 * msg_text and msg are distinct keys, so the two texts are read from different keys and
		 * neither overwrites the other.
		 */
		@SerializedName("msg_text")
		private String msgText;

		@SerializedName("email_subject")
		private String emailSubject;

		@SerializedName("email")
		private String email;

		@SerializedName("msg")
		private String msg;

		public String getMsg() {
			return msg;
		}

		public String getMsgText() {
			return msgText;
		}

		public String getEmailSubject() {
			return emailSubject;
		}

		public String getEmail() {
			return email;
		}
	}
}
