/*
 * Holds one job record as Gson binds it from JSON, with each field tied to a snake_case key by its
 * @SerializedName annotation. Every field is a String with a plain getter and setter, so nothing
 * is checked, converted or defaulted here. Fields whose keys are missing from the JSON stay null,
 * and callers must parse any dates, times or counts themselves.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

public class ShiftModel {

    /**
     * Gson reads and writes the key given in the annotation, not the field name. A field can be
     * renamed safely, but changing the string breaks binding to existing payloads.
     */
    @SerializedName("fare")
    private String fare;
    @SerializedName("note")
    private String note;
    @SerializedName("dispatch")
    private String dispatch;
    @SerializedName("job_date")
    private String jobDate;
    @SerializedName("job_end_time")
    private String jobEndTime;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("sites")
    private String sites;
    /**
     * Kept as text because Gson's String adapter also accepts a JSON number here, so 8 arrives as
     * "8". Any arithmetic needs a parse by the caller.
     */
    @SerializedName("no_of_hours")
    private String noOfHours;
    /**
     * Stored as received, so a JSON true arrives as "true". Nothing in this class acts on the
     * flag.
     */
    @SerializedName("hide_from_guard")
    private String hideFromGuard;
    @SerializedName("otherref")
    private String otherref;
    @SerializedName("job_status")
    private String jobStatus;
    @SerializedName("caller")
    private String caller;
    @SerializedName("job_time")
    private String jobTime;
    @SerializedName("job_id")
    private String jobId;
    @SerializedName("name")
    private String name;
    @SerializedName("guard_id")
    private String guardId;
    @SerializedName("guard_name")
    private String guardName;
    /**
     * Held as one string; if the payload nests an array or object under this key, Gson throws
     * rather than flattening it.
     */
    @SerializedName("check_points")
    private String checkPoints;

    /**
     * Each getter returns the raw bound value, which is null for any key absent from the JSON.
     */
    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDispatch() {
        return dispatch;
    }

    public void setDispatch(String dispatch) {
        this.dispatch = dispatch;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getJobEndTime() {
        return jobEndTime;
    }

    public void setJobEndTime(String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getSites() {
        return sites;
    }

    public void setSites(String sites) {
        this.sites = sites;
    }

    public String getNoOfHours() {
        return noOfHours;
    }

    public void setNoOfHours(String noOfHours) {
        this.noOfHours = noOfHours;
    }

    public String getHideFromGuard() {
        return hideFromGuard;
    }

    public void setHideFromGuard(String hideFromGuard) {
        this.hideFromGuard = hideFromGuard;
    }

    public String getOtherref() {
        return otherref;
    }

    public void setOtherref(String otherref) {
        this.otherref = otherref;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getJobTime() {
        return jobTime;
    }

    public void setJobTime(String jobTime) {
        this.jobTime = jobTime;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuardId() {
        return guardId;
    }

    public void setGuardId(String guardId) {
        this.guardId = guardId;
    }

    public String getGuardName() {
        return guardName;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public String getCheckPoints() {
        return checkPoints;
    }

    public void setCheckPoints(String checkPoints) {
        this.checkPoints = checkPoints;
    }
}
