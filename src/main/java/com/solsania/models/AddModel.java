/*
 * Maps a JSON reply holding a RESULT string and a DATA object whose only field is a msg string,
 * exposed through getters.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

public class AddModel{

	@SerializedName("DATA")
	private DATA dATA;

	@SerializedName("RESULT")
	private String rESULT;

	public DATA getDATA(){
		return dATA;
	}

	public String getRESULT(){
		return rESULT;
	}

	public static class DATA{

		@SerializedName("msg")
		private String msg;

		public String getMsg(){
			return msg;
		}
	}
}
