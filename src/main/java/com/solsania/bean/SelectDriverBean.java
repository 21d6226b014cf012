/*
 * Holds one driver's name, id and label, set field by field; each starts as an empty string, so a
 * getter returns empty text rather than null until set.
 */
package com.solsania.bean;

/**
 * A driver offered for selection: name, id and label.
 */
public class SelectDriverBean {

	private String drivername = "";
	private String driverid = "";
	private String label = "";

	public void setDriverName(String drivername) {
		this.drivername = drivername;
	}

	public void setDriverid(String driverid) {
		this.driverid = driverid;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDriverName() {
		return drivername;
	}

	public String getDriverid() {
		return driverid;
	}

	public String getLabel() {
		return label;
	}
}
