/*
 * Holds one job row for a job-sheet total (id, name, date, time, fare, car park, extras, payment,
 * caller, mobile, pickup and destination) as plain strings. The class performs no summing or other
 * arithmetic.
 */
package com.solsania.bean;

public class JobSheetTotalBean {
    /**
     * Every field defaults to an empty string, so a getter returns null only after a setter was
     * given null.
     */
    private String id = "";
    private String name = "";
    private String jobdate = "";
    private String jobtime = "";
    /**
     * fare, carpark and extras are stored as text; any adding up has to parse them first, and an
     * empty default is not a number.
     */
    private String fare = "";
    private String carpark = "";
    private String extras = "";
    /**
     * payment is unchecked free text.
     */
    private String payment = "";
    private String caller = "";
    /**
     * mobile and name sit alongside caller as separate fields, and none of them is copied from
     * another.
     */
    private String mobile = "";
    private String pickup = "";
    private String destination = "";

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setJobdate(String jobdate) {
        this.jobdate = jobdate;
    }

    public String getJobdate() {
        return jobdate;
    }

    public void setJobtime(String jobtime) {
        this.jobtime = jobtime;
    }

    public String getJobtime() {
        return jobtime;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getFare() {
        return fare;
    }

    public void setCarpark(String carpark) {
        this.carpark = carpark;
    }

    public String getCarpark() {
        return carpark;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayment() {
        return payment;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCaller() {
        return caller;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public String getPickup() {
        return pickup;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
