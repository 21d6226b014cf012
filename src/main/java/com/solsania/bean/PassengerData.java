package com.solsania.bean;

/**
 * A passenger the server matched to the typed caller name, with the mobile and pickup on record.
 */
public class PassengerData {

	private String passenger;
	private String mobile;
	private String pickup;

	public PassengerData(String passenger, String mobile, String pickup) {
		this.passenger = passenger;
		this.mobile = mobile;
		this.pickup = pickup;
	}

	public String getPassenger() {
		return passenger;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPickup() {
		return pickup;
	}

	/**
	 * The name, which the caller field takes as its text when a row is picked.
	 */
	@Override
	public String toString() {
		return passenger;
	}
}
