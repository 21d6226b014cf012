/*
 * Holds the text of one job, set field by field; every field starts empty, so a getter returns an
 * empty string, not null, until a setter gives it a value.
 */
package com.solsania.bean;

/**
 * One job of the dashboard's new or accepted list.
 */
public class JobDetails {

	private String destination = "";
	private String pickup = "";
	private String job_id = "";
	private String fare = "";
	private String job_date = "";
	private String job_time = "";

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setPickup(String pickup) {
		this.pickup = pickup;
	}

	public void setJob_id(String job_id) {
		this.job_id = job_id;
	}

	public void setFare(String fare) {
		this.fare = fare;
	}

	public void setJob_date(String job_date) {
		this.job_date = job_date;
	}

	public void setJob_time(String job_time) {
		this.job_time = job_time;
	}

	public String getDestination() {
		return destination;
	}

	public String getPickup() {
		return pickup;
	}

	/**
	 * Fare, date and time stay strings exactly as set; nothing here parses or formats them.
	 */
	public String getFare() {
		return fare;
	}

	public String getJob_date() {
		return job_date;
	}

	public String getJob_time() {
		return job_time;
	}
}
