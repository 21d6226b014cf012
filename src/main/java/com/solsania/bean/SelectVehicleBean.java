package com.solsania.bean;

/**
 * A vehicle type offered for a booking.
 */
public class SelectVehicleBean {

	private String type = "";

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
