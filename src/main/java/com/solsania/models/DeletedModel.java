/*
 * Every field is text and starts empty, so a getter returns an empty string, not null, for a field
 * never set. Getters exist only for the job date, time, id, name, number of hours and sites.
 */
package com.solsania.models;

/**
 * One deleted guard job, filled field by field from the deleted-jobs list.
 */
public class DeletedModel{

	/**
	 * From pickup to jobId the fields describe the job itself, each stored exactly as given with
	 * no parsing or trimming.
	 */
	private String pickup = "";
	private String jobDate = "";
	private String jobTime = "";
	private String paymentType = "";
	private String fare = "";
	private String note = "";
	private String jobId = "";
	private String name = "";
	/**
	 * Hours, sites and check points are held as text, as given.
	 */
	private String noOfHours = "";
	private String sites = "";
	private String checkPoints = "";
	/**
	 * Contact and timing fields; nothing here checks or formats them.
	 */
	private String mobile = "";
	private String caller = "";
	private String wttime = "";
	private String mwaiting = "";
	private String otherref = "";
	private String meter = "";
	/**
	 * The guard the job was given to, by id, name and phone.
	 */
	private String guardId = "";
	private String guardName = "";
	private String guardPhone = "";

	/**
	 * A setter stores null as given, which then replaces the empty default.
	 */
	public void setPickup(String pickup){
		this.pickup = pickup;
	}

	public void setJobDate(String jobDate){
		this.jobDate = jobDate;
	}

	public void setJobTime(String jobTime){
		this.jobTime = jobTime;
	}

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public void setFare(String fare){
		this.fare = fare;
	}

	public void setNote(String note){
		this.note = note;
	}

	public void setJobId(String jobId){
		this.jobId = jobId;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setNoOfHours(String noOfHours){
		this.noOfHours = noOfHours;
	}

	public void setSites(String sites){
		this.sites = sites;
	}

	public void setCheckPoints(String checkPoints){
		this.checkPoints = checkPoints;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public void setCaller(String caller){
		this.caller = caller;
	}

	public void setWttime(String wttime){
		this.wttime = wttime;
	}

	public void setMwaiting(String mwaiting){
		this.mwaiting = mwaiting;
	}

	public void setOtherref(String otherref){
		this.otherref = otherref;
	}

	public void setMeter(String meter){
		this.meter = meter;
	}

	public void setGuardId(String guardId){
		this.guardId = guardId;
	}

	public void setGuardName(String guardName){
		this.guardName = guardName;
	}

	public void setGuardPhone(String guardPhone){
		this.guardPhone = guardPhone;
	}

	public String getJobDate(){
		return jobDate;
	}

	public String getJobTime(){
		return jobTime;
	}

	public String getJobId(){
		return jobId;
	}

	public String getName(){
		return name;
	}

	public String getNoOfHours(){
		return noOfHours;
	}

	public String getSites(){
		return sites;
	}
}
