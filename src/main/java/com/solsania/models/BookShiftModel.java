/*
 * Maps a flat JSON reply of three strings, msg, job_id and RESULT, with msg at the top level
 * rather than inside a DATA object.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

public class BookShiftModel{

	@SerializedName("msg")
	private String msg;

	@SerializedName("job_id")
	private String jobId;

	@SerializedName("RESULT")
	private String rESULT;

	public String getMsg(){
		return msg;
	}

	public String getJobId(){
		return jobId;
	}

	public String getRESULT(){
		return rESULT;
	}
}
