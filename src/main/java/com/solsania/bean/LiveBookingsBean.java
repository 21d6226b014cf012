/*
 * Holds one booking's details as plain text fields for passing between parts of the app, with no
 * logic beyond storing and returning values. Every field is a String, including fares, counts,
 * dates and ids, so nothing is parsed or checked here and callers convert as needed. Several
 * fields have two or three accessor pairs under differently spelled names that all read and write
 * the same field, so a value set through one name is returned by the others. The class defines no
 * equals, hashCode or toString, so two beans holding the same values are not equal under equals.
 */
package com.solsania.bean;

public class LiveBookingsBean {

	/**
	 * Each field starts as the empty string, so a new bean returns "" rather than null from every
	 * getter; a getter returns null only after its setter was passed null.
	 */
	private String pickup = "";
	private String viaaddress = "";
	private String destination = "";
	private String jobdate = "";
	private String jobtime = "";
	private String paymenttype = "";
	/**
	 * fare, cfare, cextra, cparking and the other money fields hold whatever text a caller set,
	 * such as "12.50" or "", so any arithmetic must first parse them and decide how to treat an
	 * empty value.
	 */
	private String fare = "";
	private String cfare = "";
	private String cextra = "";
	private String cparking = "";
	private String note = "";
	private String flightno = "";
	private String caller = "";
	private String gratuity = "";
	private String carpark = "";
	private String wttime = "";
	private String extras = "";
	private String luggage = "";
	private String numofpeople = "";
	private String name = "";
	private String jobstatus = "";
	private String vehicaltype = "";
	/**
	 * jobid, driverid and operatorid are text, so compare them with equals rather than ==, and
	 * expect "" when they were never set.
	 */
	private String jobid = "";
	private String driverid = "";
	private String operatorid = "";
	private String mobileno = "";
	private String driver_phoneNo = "";
	private String driver_name = "";
	/**
	 * The seven stop fields are independent; nothing here keeps them in order or packs them, so
	 * stop3 can be set while stop1 and stop2 stay empty.
	 */
	private String stop1 = "";
	private String stop2 = "";
	private String stop3 = "";
	private String stop4= "";

	private String stop5 = "";

	private String stop6 = "";

	private String stop7 = "";
	private String bookingfees= "";
	private String dispatch= "";
	private String propose= "";
	private String payment_r= "";
	private String vehicle_chair= "";
	private String meter= "";
	private String otherref= "";
	private String percentage= "";
	private String incentive= "";
	private String handLuggage="";
	private String min_bid_fare="";
	/**
	 * Reads driver_toll_charges, which is declared further down; field initializers run during
	 * construction before any method can be called, so this returns "" until a set.
	 */
	public String getDriver_toll_charges() {
		return driver_toll_charges;
	}

	public void setDriver_toll_charges(String driver_toll_charges) {
		this.driver_toll_charges = driver_toll_charges;
	}

	public String getCustomer_toll_charges() {
		return customer_toll_charges;
	}

	public void setCustomer_toll_charges(String customer_toll_charges) {
		this.customer_toll_charges = customer_toll_charges;
	}

	private String driver_toll_charges="";
	private String customer_toll_charges="";
	public String getStop4() {
		return stop4;
	}

	public void setStop4(String stop4) {
		this.stop4 = stop4;
	}

	public String getStop5() {
		return stop5;
	}

	public void setStop5(String stop5) {
		this.stop5 = stop5;
	}

	public String getStop6() {
		return stop6;
	}

	public void setStop6(String stop6) {
		this.stop6 = stop6;
	}

	public String getMin_bid_fare() {
		return min_bid_fare;
	}

	public void setMin_bid_fare(String min_bid_fare) {
		this.min_bid_fare = min_bid_fare;
	}

	public String getHandLuggage() {
		return handLuggage;
	}

	public void setHandLuggage(String handLuggage) {
		this.handLuggage = handLuggage;
	}



	/**
	 * getViaaddress/setViaaddress and getViaAddress/setViaAddress further down share the
	 * viaaddress field, so either pair sees the other's writes.
	 */
	public String getViaaddress() {
		return viaaddress;
	}

	public void setViaaddress(String viaaddress) {
		this.viaaddress = viaaddress;
	}



	/**
	 * Same field as getPaymentType and setPaymentType below.
	 */
	public String getPaymenttype() {
		return paymenttype;
	}

	public void setPaymenttype(String paymenttype) {
		this.paymenttype = paymenttype;
	}

	/**
	 * Shares carpark with getCarPark and setCarPark.
	 */
	public String getCarpark() {
		return carpark;
	}

	public void setCarpark(String carpark) {
		this.carpark = carpark;
	}

	/**
	 * Shares numofpeople with getNumofPeople and setNumofPeople.
	 */
	public String getNumofpeople() {
		return numofpeople;
	}

	public void setNumofpeople(String numofpeople) {
		this.numofpeople = numofpeople;
	}

	/**
	 * Shares jobstatus with getJobStatus and setJobStatus.
	 */
	public String getJobstatus() {
		return jobstatus;
	}

	public void setJobstatus(String jobstatus) {
		this.jobstatus = jobstatus;
	}

	public String getStop7() {
		return stop7;
	}

	public void setStop7(String stop7) {
		this.stop7 = stop7;
	}

	/**
	 * driver_phoneNo is reachable under two names: these accessors and
	 * getDriverNumber/setDriverNumber.
	 */
	public String getDriver_phoneNo() {
		return driver_phoneNo;
	}

	public void setDriver_phoneNo(String driver_phoneNo) {
		this.driver_phoneNo = driver_phoneNo;
	}

	/**
	 * Shares driver_name with getDriverName and setDriverName.
	 */
	public String getDriver_name() {
		return driver_name;
	}

	public void setDriver_name(String driver_name) {
		this.driver_name = driver_name;
	}

	/**
	 * Shares dispatch with getDisptach and setDisptach, spelled as they stand.
	 */
	public String getDispatch() {
		return dispatch;
	}

	public void setDispatch(String dispatch) {
		this.dispatch = dispatch;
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

	public String getCfare() {
		return cfare;
	}

	public void setCfare(String cfare) {
		this.cfare = cfare;
	}

	public String getCextra() {
		return cextra;
	}

	public void setCextra(String cextra) {
		this.cextra = cextra;
	}

	public String getCparking() {
		return cparking;
	}

	public void setCparking(String cparking) {
		this.cparking = cparking;
	}

	public String getBookingfees() {
		return bookingfees;
	}

	public void setBookingfees(String bookingfees) {
		this.bookingfees = bookingfees;
	}

	public String getStop1() {
		return stop1;
	}

	public void setStop1(String stop1) {
		this.stop1 = stop1;
	}

	public String getStop2() {
		return stop2;
	}

	public void setStop2(String stop2) {
		this.stop2 = stop2;
	}

	public String getStop3() {
		return stop3;
	}

	public void setStop3(String stop3) {
		this.stop3 = stop3;
	}

	public void setPickup(String pickup){
		this.pickup = pickup;
	}

	public String getPickup(){
		return pickup;
	}
	/**
	 * Writes driver_phoneNo, the same field getDriver_phoneNo returns.
	 */
	public void setDriverNumber(String phoneNo){
		this.driver_phoneNo = phoneNo;
	}

	public void setViaAddress(String viaaddress){
		this.viaaddress= viaaddress;
	}

	public String getViaAddress(){
		return viaaddress;
	}

	public void setDestination(String destination){
		this.destination = destination;
	}

	public String getDestination(){
		return destination;
	}

	public void setJobdate(String jobdate){
		this.jobdate = jobdate;
	}

	public String getJobdate(){
		return jobdate;
	}

	public void setJobtime(String jobtime){
		this.jobtime = jobtime;
	}

	public String getJobtime(){
		return jobtime;
	}

	public void setPaymentType(String paymenttype){
		this.paymenttype = paymenttype;
	}

	public String getPaymentType(){
		return paymenttype;
	}



	public void setFare(String fare){
		this.fare = fare;
	}

	public String getFare(){
		return fare;
	}


	public void setNote(String note){
		this.note = note;
	}

	public String getNote(){
		return note;
	}

	public void setFlightno(String flightno){
		this.flightno = flightno;
	}

	public String getFlightno(){
		return flightno;
	}

	public void setCaller(String caller){
		this.caller = caller;
	}

	public String getCaller(){
		return caller;
	}

	public void setGratuity(String gratuity){
		this.gratuity = gratuity;
	}

	public String getGratuity(){
		return gratuity;
	}

	/**
	 * Returns driver_phoneNo, whichever setter last wrote it.
	 */
	public String getDriverNumber(){
		return driver_phoneNo;
	}

	public void setCarPark(String carpark){
		this.carpark = carpark;
	}

	public String getCarPark(){
		return carpark;
	}

	public void setWttime(String wttime){
		this.wttime = wttime;
	}

	public String getWttime(){
		return wttime;
	}

	public void setExtras(String extras){
		this.extras = extras;
	}

	public String getExtras(){
		return extras;
	}

	public void setLuggage(String luggage){
		this.luggage = luggage;
	}

	public String getLuggage(){
		return luggage;
	}

	public void setNumofPeople(String numofpeople){
		this.numofpeople = numofpeople;
	}

	public String getNumofPeople(){
		return numofpeople;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setJobStatus(String jobstatus){
		this.jobstatus = jobstatus;
	}

	public String getJobStatus(){
		return jobstatus;
	}

	public void setVehicaltype(String vehicaltype){
		this.vehicaltype = vehicaltype;
	}

	public String getVehicaltype(){
		return vehicaltype;
	}

	public void setJobid(String jobid){
		this.jobid= jobid;
	}

	public String getJobid(){
		return jobid;
	}

	public void setDriverid(String driverid){
		this.driverid = driverid;
	}

	public String getDriverid(){
		return driverid;
	}

	public void setOperatorid(String operatorid){
		this.operatorid = operatorid;
	}

	public String getOperatorid(){
		return operatorid;
	}

	public void setMobileno(String mobileno){
		this.mobileno = mobileno;
	}

	public String getMobileno(){
		return mobileno;
	}

	public void setDriverName(String driver_name){
		this.driver_name= driver_name;
	}

	public String getDriverName(){
		return driver_name;
	}
	/**
	 * Reads dispatch, the field getDispatch also returns.
	 */
	public String getDisptach(){
		return dispatch;
	}
	public void setDisptach(String dispatch){
		this.dispatch= dispatch;
	}

	public String getVehicle_chair() {
		return vehicle_chair;
	}

	public void setVehicle_chair(String vehicle_chair) {
		this.vehicle_chair = vehicle_chair;
	}

	public String getPayment_r() {
		return payment_r;
	}

	public void setPayment_r(String payment_r) {
		this.payment_r = payment_r;
	}

	public String getPropose() {
		return propose;
	}

	public void setPropose(String propose) {
		this.propose = propose;
	}

	public String getMeter() {
		return meter;
	}

	public void setMeter(String meter) {
		this.meter = meter;
	}
}
