/*
 * Maps one driver-status record from JSON through Gson. Each field binds to the snake_case JSON
 * key named in its annotation.
 */
package com.solsania.bean;

import com.google.gson.annotations.SerializedName;

public class DriverStatusBean {

    /**
     * Gson matches JSON keys to these annotated names, not to the Java field names. Renaming a
     * field is therefore harmless, but changing an annotation changes which key is read.
     */
    @SerializedName("driver_name")
    private String driverName;

    @SerializedName("driver_id")
    private String driverId;

    /**
     * loggedIn is a String, not a boolean, so Gson keeps whatever text the JSON holds. The fields
     * have no default, so a key missing from the JSON leaves its field null.
     */
    @SerializedName("logged_in")
    private String loggedIn;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("driver_status")
    private String driverStatus;

    public String getDriverName() {
        return driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getLoggedIn()
    {
        return loggedIn;
    }

    public String getTelephone()
    {
        return telephone;
    }

    public String getDriverStatus()
    {
        return driverStatus;
    }

    /**
     * Setters let code build or change an instance after parsing; Gson itself writes the fields
     * directly.
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setLoggedIn(String loggedIn)
    {
        this.loggedIn = loggedIn;
    }

    public void setTelephone(String telephone)
    {
        this.telephone = telephone;
    }

    public void setDriverStatus(String driverStatus)
    {
        this.driverStatus = driverStatus;
    }
}
