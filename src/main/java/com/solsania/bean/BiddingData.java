/*
 * Holds one bid on a job (job reference, time, date, price, bidder and driver id) as plain strings
 * with getters and setters.
 */
package com.solsania.bean;

public class BiddingData {

    /**
     * The fields are package-private rather than private, so any class in com.solsania.bean can
     * read or change them directly without the setters.
     */
    String jobRef;
    String jobTime;
    String job_date;
    String bid_price;
    String bid_by;
    String driver_id;

    /**
     * The constructor is the only one, and it requires all six values in a fixed order. Because
     * every parameter is a String, passing date and time the wrong way round compiles without
     * complaint.
     */
    public BiddingData(String jobRef, String jobTime, String job_date, String bid_price, String bid_by, String driver_id) {
        this.jobRef = jobRef;
        this.jobTime = jobTime;
        this.job_date = job_date;
        this.bid_price = bid_price;
        this.bid_by = bid_by;
        this.driver_id = driver_id;
    }

    public String getJobRef() {
        return jobRef;
    }

    public void setJobRef(String jobRef) {
        this.jobRef = jobRef;
    }

    public String getJobTime() {
        return jobTime;
    }

    public void setJobTime(String jobTime) {
        this.jobTime = jobTime;
    }

    public String getJob_date() {
        return job_date;
    }

    public void setJob_date(String job_date) {
        this.job_date = job_date;
    }

    public String getBid_price() {
        return bid_price;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public String getBid_by() {
        return bid_by;
    }

    public void setBid_by(String bid_by) {
        this.bid_by = bid_by;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }
}
