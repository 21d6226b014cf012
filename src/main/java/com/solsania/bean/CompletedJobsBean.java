/*
 * Carries every value of one completed job as a string, for display or reporting. Several fields
 * are reachable through two accessor pairs whose names differ only in case or wording. Both pairs
 * read and write the same field, so a value set through one is seen through the other. The class
 * holds no logic: nothing parses, totals or checks these values.
 */
package com.solsania.bean;

public class CompletedJobsBean {

    /**
     * Every field starts as an empty string, so a getter returns null only if a setter was given
     * null.
     */
    private String pickup = "";
    private String viaaddress = "";
    private String destination = "";
    private String jobdate = "";
    private String jobtime = "";
    private String vehicletype = "";
    private String paymenttype = "";
    private String fare = "";
    private String note = "";
    private String flightno = "";
    private String jobid = "";
    private String name = "";
    private String mobile = "";
    private String caller = "";
    private String gratuity = "";
    /**
     * dcarpark is the field behind both getDcarpark/setDcarpark and getCarPark/setCarPark.
     */
    private String dcarpark = "";
    /**
     * ccarpak is a separate field from dcarpark and has only the one accessor pair.
     */
    private String ccarpak = "";
    private String wttime = "";
    private String luggage = "";
    private String numofpeople = "";
    private String extras = "";
    private String cextras = "";
    private String cfare = "";
    private String otherref = "";

    /**
     * percentage and incentive are stored as text like every other value; no arithmetic uses them
     * here.
     */
    private String percentage = "";
    private String incentive = "";

    private String driver_name = "";

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    /**
     * getViaaddress and getViaAddress, further down, return the same field; the setters are
     * likewise interchangeable.
     */
    public String getViaaddress() {
        return viaaddress;
    }

    public void setViaaddress(String viaaddress) {
        this.viaaddress = viaaddress;
    }

    /**
     * Paired with getPaymentType/setPaymentType below; both pairs share the paymenttype field.
     */
    public String getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }

    /**
     * Shares the jobid field with getJobId/setJobId further down.
     */
    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getDcarpark() {
        return dcarpark;
    }

    public void setDcarpark(String dcarpark) {
        this.dcarpark = dcarpark;
    }

    /**
     * Shares numofpeople with getNumofPeople/setNumofPeople below, whose names differ only in the
     * case of P.
     */
    public String getNumofpeople() {
        return numofpeople;
    }

    public void setNumofpeople(String numofpeople) {
        this.numofpeople = numofpeople;
    }

    public String getOtherref() {
        return otherref;
    }

    public void setOtherref(String otherref) {
        this.otherref = otherref;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getIncentive() {
        return incentive;
    }

    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    public String getCextras() {
        return cextras;
    }

    public void setCextras(String cextras) {
        this.cextras = cextras;
    }

    /**
     * The setter for cfare is declared apart from this getter, after the ccarpak pair.
     */
    public String getCfare() {
        return cfare;
    }

    public String getCcarpak() {
        return ccarpak;
    }

    public void setCcarpak(String ccarpak) {
        this.ccarpak = ccarpak;
    }

    public void setCfare(String cfare) {
        this.cfare = cfare;
    }

    public void setPickup(String pickup)
    {
        this.pickup = pickup;
    }

    public String getPickup()
    {
        return pickup;
    }

    /**
     * The second accessor pair for viaaddress; renaming the field means updating both pairs.
     */
    public void setViaAddress(String viaaddress)
    {
        this.viaaddress = viaaddress;
    }

    public String getViaAddress()
    {
        return viaaddress;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
    }

    public String getDestination()
    {
        return destination;
    }

    public void setJobdate(String jobdate)
    {
        this.jobdate = jobdate;
    }

    public String getJobdate()
    {
        return jobdate;
    }

    public void setJobtime(String jobtime)
    {
        this.jobtime = jobtime;
    }

    public String getJobtime()
    {
        return jobtime;
    }

    public void setVehicletype(String vehicletype)
    {
        this.vehicletype = vehicletype;
    }

    public String getVehicletype()
    {
        return vehicletype;
    }

    /**
     * The second accessor pair for paymenttype, next to the lowercase-t pair declared above.
     */
    public void setPaymentType(String paymenttype)
    {
        this.paymenttype = paymenttype;
    }

    public String getPaymentType()
    {
        return paymenttype;
    }

    public void setFare(String fare)
    {
        this.fare = fare;
    }

    public String getFare()
    {
        return fare;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getNote()
    {
        return note;
    }

    public void setFlightno(String flightno)
    {
        this.flightno = flightno;
    }

    public String getFlightno()
    {
        return flightno;
    }

    public void setCaller(String caller)
    {
        this.caller = caller;
    }

    public String getCaller()
    {
        return caller;
    }

    public void setGratuity(String gratuity)
    {
        this.gratuity = gratuity;
    }

    public String getGratuity()
    {
        return gratuity;
    }

    /**
     * Writes dcarpark, the same field as setDcarpark.
     */
    public void setCarPark(String dcarpark)
    {
        this.dcarpark = dcarpark;
    }

    public String getCarPark()
    {
        return dcarpark;
    }

    public void setWttime(String wttime)
    {
        this.wttime = wttime;
    }

    public String getWttime()
    {
        return wttime;
    }

    public void setExtras(String extras)
    {
        this.extras = extras;
    }

    public String getExtras()
    {
        return extras;
    }

    public void setLuggage(String luggage)
    {
        this.luggage = luggage;
    }

    public String getLuggage()
    {
        return luggage;
    }

    /**
     * The second accessor pair for numofpeople.
     */
    public void setNumofPeople(String numofpeople)
    {
        this.numofpeople = numofpeople;
    }

    public String getNumofPeople()
    {
        return numofpeople;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * The second accessor pair for jobid, matching getJobid/setJobid above.
     */
    public void setJobId(String jobid)
    {
        this.jobid = jobid;
    }

    public String getJobId()
    {
        return jobid;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMobile()
    {
        return mobile;
    }
}
