/*
 * Maps a reply whose DATA array lists instructions for a job, each with id, name, date, time and
 * text strings, plus a local selection flag that starts false.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructionModel{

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

		@SerializedName("time")
		private String time;

		@SerializedName("id")
		private String id;

		/**
		 * date and time come as separate strings; nothing here joins or parses them, so any
		 * ordering by moment is left to callers.
		 */
		@SerializedName("date")
		private String date;

		@SerializedName("name")
		private String name;

		@SerializedName("instruction")
		private String instruction;

		@SerializedName("job_id")
		private String jobId;

		/**
		 * Not bound by a SerializedName key; it starts false on each new item and is flipped
		 * through setSelected.
		 */
		private boolean isSelected = false;

		public String getDate(){
			return date;
		}

		public String getInstruction(){
			return instruction;
		}

		public String getJobId(){
			return jobId;
		}

		public String getName(){
			return name;
		}

		public String getId(){
			return id;
		}

		public String getTime(){
			return time;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}
	}
}
