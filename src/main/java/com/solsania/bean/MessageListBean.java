/*
 * Carries one message record as seven text fields: an id, sender id and type, recipient id and
 * type, the message text and a creation stamp, each defaulting to "" and set or read
 * independently.
 */
package com.solsania.bean;

public class MessageListBean {

	// variable declarations
	
	private String id = "";
	/**
	 * fromuserid and fromtype are set separately, as are touserid and totype; nothing here keeps a
	 * pair consistent, so a caller filling one must fill its partner.
	 */
	private String fromuserid = "";
	private String fromtype = "";
	private String touserid = "";
	private String totype="";
	private String msgtext="";
	private String created="";
	
	public void setId(String id){
		this.id = id;
	}
	
	public String getId(){
		return id;
	}
	
	public void setFromuserid(String fromuserid){
		this.fromuserid = fromuserid;
	}
	
	public String getFromuserid(){
		return fromuserid;
	}

	public void setFromtype(String fromtype){
		this.fromtype = fromtype;
	}
	
	public String getFromtype(){
		return fromtype;
	}
	
	public void setTouserid(String touserid){
		this.touserid = touserid;
	}
	
	public String getTouserid(){
		return touserid;
	}

	public void setTotype(String totype){
		this.totype = totype;
	}
	
	public String getTotype(){
		return totype;
	}
	
	public void setMsgtext(String msgtext){
		this.msgtext = msgtext;
	}
	
	public String getMsgtext(){
		return msgtext;
	}
	
	public void setCreated(String created){
		this.created = created;
	}
	
	public String getCreated(){
		return created;
	}
	
}
