/*
 * Holds one invoice line for a customer job (id, date, time, caller, route, fare, car park,
 * extras, miles, notes, waiting time and subtotal) as strings with plain getters and setters.
 */
package com.solsania.bean;

public class CustomerInvoiceBean {
    /**
     * Every field defaults to an empty string, so a getter returns null only after a setter was
     * given null.
     */
    private String id = "";
    private String jobdate = "";
    private String jobtime = "";
    private String caller = "";
    private String pickup = "";
    private String destination = "";
    private String fare = "";
    private String carpark = "";
    private String extras = "";
    private String miles = "";
    private String notes = "";
    private String wttimeval = "";
    /**
     * subtotal is stored as given. Nothing in the class derives it from fare, carpark or extras,
     * so changing those leaves subtotal unchanged.
     */
    private String subtotal = "";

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

    public void setCaller(String caller) {
        this.caller = caller;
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

    /**
     * miles is kept as text and never parsed here; any number format the caller uses passes
     * through unchanged.
     */
    public void setMiles(String miles) {
        this.miles = miles;
    }

    public String getMiles() {
        return miles;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * wttimeval is stored as an opaque string with no unit conversion.
     */
    public void setWttimeval(String wttimeval) {
        this.wttimeval = wttimeval;
    }

    public String getWttimeval()
    {
        return wttimeval;
    }

    public void setSubtotal(String subtotal)
    {
        this.subtotal = subtotal;
    }

    public String getSubtotal()
    {
        return subtotal;
    }
}
