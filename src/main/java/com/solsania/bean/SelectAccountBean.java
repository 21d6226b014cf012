package com.solsania.bean;

/**
 * An account offered for a booking: name and mobile number.
 */
public class SelectAccountBean {

	private String name = "";
	private String mobileno = "";

	public void setName(String name) {
		this.name = name;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public String getName() {
		return name;
	}

	public String getMobileno() {
		return mobileno;
	}
}
