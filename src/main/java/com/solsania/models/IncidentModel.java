/*
 * Maps a reply whose DATA array lists incident records tied to a job_id. Each record also carries
 * a local selection flag that no annotated key sets.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncidentModel{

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

		@SerializedName("incident_type")
		private String incidentType;

		@SerializedName("vehicle_reg")
		private String vehicleReg;

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		@SerializedName("job_id")
		private String jobId;

		/**
		 * Has no SerializedName, so it is not bound to any of the reply's named keys. It starts
		 * false on each new instance and is changed by setSelected.
		 */
		private boolean isSelected = false;

		@SerializedName("logged_by")
		private String loggedBy;

		public String getLoggedBy(){
			return loggedBy;
		}

		public String getIncidentType(){
			return incidentType;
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

		public String getVehicleReg(){
			return vehicleReg;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}
	}
}
