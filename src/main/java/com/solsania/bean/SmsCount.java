/*
 * Holds an id, a time string, a count and an activate value as plain fields with no defaults, so
 * the no-argument constructor leaves id 0 and the three strings null, and the three-argument
 * constructor leaves id 0.
 */
package com.solsania.bean;

public class SmsCount {
	
	private int id ;
	private String currentTime;
	private String count;
	private String activate;
	
	// constructors
	
	public SmsCount() {}
	
	
	public SmsCount(int id, String time, String count, String activate) {
		
		this.id =id;
		this.currentTime =time;
		this.count =count;
		this.activate =activate;
		
	}	
	
	public SmsCount(String time, String count, String activate) {
		
		this.currentTime =time;
		this.count =count;
		this.activate =activate;
		
	}
	
	// Setter getter parameters
	
	public int getID() {
		return id;
	}
	
	public void setID(int id) {
		this.id=id;
	}
	
	public String getTime() {
		return currentTime;
	}
	
	public void setTime(String time) {
		this.currentTime=time;
	}
	
	public String getCount() {
		return count;
	}
	
	public void setCount(String count) {
		this.count=count;
	}
	
	public String getActivate() {
		return activate;
	}
	
	/**
	 * The only setter for activate, under this name.
	 */
	public void setctivate(String activate) {
		this.activate=activate;
	}

}
