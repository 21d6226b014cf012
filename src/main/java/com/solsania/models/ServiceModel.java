package com.solsania.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The guard service types; a booking sends the picked type's id as service_type.
 */
public class ServiceModel{

	@SerializedName("DATA")
	private List<DATAItem> dATA;

	public List<DATAItem> getDATA(){
		return dATA;
	}

	public static class DATAItem{

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		public String getId(){
			return id;
		}

		public String getName(){
			return name;
		}
	}
}
