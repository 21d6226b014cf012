/*
 * Holds one line of a driver statement as strings, adding a payment field and dropping the notes
 * and subtotal that the customer invoice line has. It only stores and returns values.
 */
package com.solsania.bean;

public class DriverStatementBean {
    /**
     * All fields start as empty strings, so a getter returns null only if a setter was passed
     * null.
     */
    private String id = "";
    private String jobdate = "";
    private String jobtime = "";
    private String fare = "";
    private String carpark = "";
    private String extras = "";
    /**
     * payment is free text; no check restricts it to a set of values.
     */
    private String payment = "";
    private String caller = "";
    private String pickup = "";
    private String destination = "";
    private String miles = "";
    private String wttimeval = "";

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    /**
     * setCaller sits apart from getCaller below, but both use the one caller field.
     */
    public void setCaller(String caller) {
        this.caller = caller;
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

    public String getCaller() {
        return caller;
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

    /**
     * miles and wttimeval are kept as text and never converted to numbers here.
     */
    public void setMiles(String miles) {
        this.miles = miles;
    }

    public String getMiles() {
        return miles;
    }

    public void setWttimeval(String wttimeval) {
        this.wttimeval = wttimeval;
    }

    public String getWttimeval()
    {
        return wttimeval;
    }
}
