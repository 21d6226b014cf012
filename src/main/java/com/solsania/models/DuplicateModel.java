/*
 * Maps a reply whose RESULT is a string and whose DATA is a single JSON object holding one record
 * as a large flat set of strings: pricing, addresses, via stops, driver, vehicle, payment and
 * status keys. Gson sets each private field by reflection from the key named in its
 * SerializedName, and an absent key leaves the field null. Nothing is parsed or validated.
 * Numbers, dates, times and flags all stay as text, so callers convert and null-check each value
 * they use.
 */
package com.solsania.models;

import com.google.gson.annotations.SerializedName;

public class DuplicateModel {

	/**
	 * DATA is a single object here, not an array; a reply that sends an array under this key makes
	 * Gson fail the parse.
	 */
	@SerializedName("DATA")
	private DATA dATA;

	@SerializedName("RESULT")
	private String rESULT;

	public DATA getDATA() {
		return dATA;
	}

	public String getRESULT() {
		return rESULT;
	}

	/**
	 * Every key maps to a String field. Gson's default String handling stores a JSON number or
	 * boolean as its text, so a fare sent as 12.5 comes back as "12.5".
	 */
	public static class DATA {

		/**
		 * driver_id and the later driver_st, driver_vehicle and driver_job_* keys are separate
		 * strings; none is looked up or cross-checked here.
		 */
		@SerializedName("driver_id")
		private String driverId;

		@SerializedName("payment")
		private String payment;

		/**
		 * urgent_job is text rather than a boolean, so callers compare its string value.
		 */
		@SerializedName("urgent_job")
		private String urgentJob;

		@SerializedName("model")
		private String model;

		@SerializedName("id")
		private String id;

		@SerializedName("pa_require")
		private String paRequire;

		/**
		 * The SerializedName text must match the server's key exactly; if it differs, Gson skips
		 * the key without error and the field stays null.
		 */
		@SerializedName("unsubsribe")
		private String unsubsribe;

		@SerializedName("flt_no")
		private String fltNo;

		@SerializedName("no_of_cars")
		private String noOfCars;

		/**
		 * gratuity2 and gratuity are separate keys; no total of the two is formed here.
		 */
		@SerializedName("gratuity2")
		private String gratuity2;

		@SerializedName("journey_type")
		private String journeyType;

		/**
		 * mextras, extras, mfare, fare, mwaiting and wttime are all independent keys; none is
		 * computed from another in this class.
		 */
		@SerializedName("mextras")
		private String mextras;

		@SerializedName("dulez")
		private String dulez;

		/**
		 * discount arrives as text, so subtracting it from a fare needs parsing first, and
		 * Double.parseDouble throws on a null or non-numeric value.
		 */
		@SerializedName("discount")
		private String discount;

		@SerializedName("meter")
		private String meter;

		@SerializedName("sms_paid")
		private String smsPaid;

		@SerializedName("cashcustomerid")
		private String cashcustomerid;

		/**
		 * toll_charge and the later cus_toll_charge are distinct keys held in separate fields.
		 */
		@SerializedName("toll_charge")
		private String tollCharge;

		@SerializedName("mwaiting")
		private String mwaiting;

		@SerializedName("commission_f")
		private String commissionF;

		@SerializedName("propose")
		private String propose;

		@SerializedName("hand_luggage")
		private String handLuggage;

		@SerializedName("clearadd")
		private String clearadd;

		/**
		 * job_status is raw text, and this class defines no set of allowed values, so status
		 * checks compare strings.
		 */
		@SerializedName("job_status")
		private String jobStatus;

		@SerializedName("payment_r")
		private String paymentR;

		@SerializedName("incentive_val")
		private String incentiveVal;

		@SerializedName("mfare")
		private String mfare;

		@SerializedName("dispatch")
		private String dispatch;

		/**
		 * job_date, job_time, job_end_time, open_date and close_date are stored as sent, with no
		 * parsing or time zone handling, so comparing them needs conversion first.
		 */
		@SerializedName("job_date")
		private String jobDate;

		@SerializedName("city")
		private String city;

		@SerializedName("car_park")
		private String carPark;

		@SerializedName("sub_operator")
		private String subOperator;

		@SerializedName("plotname")
		private String plotname;

		@SerializedName("extras")
		private String extras;

		@SerializedName("driver_st")
		private String driverSt;

		@SerializedName("gratuity")
		private String gratuity;

		@SerializedName("blunder_info")
		private String blunderInfo;

		@SerializedName("is_callback")
		private String isCallback;

		/**
		 * via_address, via_address5 to via_address8 and stop1 to stop3 are individual fields, not
		 * a list, so a caller that shows all stops must read each getter.
		 */
		@SerializedName("via_address")
		private String viaAddress;

		@SerializedName("email")
		private String email;

		@SerializedName("address")
		private String address;

		@SerializedName("reminder")
		private String reminder;

		/**
		 * Bound to cus_toll_charge but read through getCusTollCharge, whose name follows the key
		 * rather than this field.
		 */
		@SerializedName("cus_toll_charge")
		private String custTollCharge;

		/**
		 * pickup, address, destination and destination_address are separate keys; nothing here
		 * picks one over another.
		 */
		@SerializedName("pickup")
		private String pickup;

		@SerializedName("vehicle_type")
		private String vehicleType;

		@SerializedName("close_desc")
		private String closeDesc;

		/**
		 * driver_start_time and school_run_start_time are independent strings with no parsing.
		 */
		@SerializedName("driver_start_time")
		private String driverStartTime;

		@SerializedName("post_code")
		private String postCode;

		@SerializedName("vehicle_chair")
		private String vehicleChair;

		@SerializedName("destination")
		private String destination;

		@SerializedName("escort_id")
		private String escortId;

		@SerializedName("customer_id")
		private String customerId;

		/**
		 * other_spare1 and other_spare2 carry whatever text the server puts there; no meaning is
		 * applied here.
		 */
		@SerializedName("other_spare1")
		private String otherSpare1;

		/**
		 * excludeInvoice and vMiles use camel-case keys, unlike most snake_case keys here. Gson
		 * key matching is case-sensitive, so the SerializedName text must keep that exact case.
		 */
		@SerializedName("excludeInvoice")
		private String excludeInvoice;

		@SerializedName("close_date")
		private String closeDate;

		@SerializedName("other_spare2")
		private String otherSpare2;

		/**
		 * notes and note are both kept, as two keys with two getters; neither replaces the other.
		 */
		@SerializedName("notes")
		private String notes;

		@SerializedName("note")
		private String note;

		@SerializedName("wttime")
		private String wttime;

		/**
		 * Flag-like keys such as is_blunder, is_deleted, is_closed and is_callback are strings, so
		 * a check must compare text rather than test a boolean.
		 */
		@SerializedName("is_blunder")
		private String isBlunder;

		@SerializedName("hasmain")
		private String hasmain;

		@SerializedName("mcar_park")
		private String mcarPark;

		@SerializedName("sites")
		private String sites;

		@SerializedName("is_deleted")
		private String isDeleted;

		@SerializedName("source")
		private String source;

		@SerializedName("child_seat")
		private String childSeat;

		/**
		 * Numeric-looking keys such as no_of_hours, no_of_cars, num_of_people, miles and vMiles
		 * are held as text. Parse them before arithmetic and expect null when a key is absent.
		 */
		@SerializedName("no_of_hours")
		private String noOfHours;

		@SerializedName("via_address7")
		private String viaAddress7;

		@SerializedName("via_address8")
		private String viaAddress8;

		@SerializedName("customer_acc_ref")
		private String customerAccRef;

		@SerializedName("hasreturn")
		private String hasreturn;

		@SerializedName("eta")
		private String eta;

		@SerializedName("pin")
		private String pin;

		@SerializedName("luggage")
		private String luggage;

		@SerializedName("via_address5")
		private String viaAddress5;

		@SerializedName("un_attend")
		private String unAttend;

		@SerializedName("via_address6")
		private String viaAddress6;

		@SerializedName("stop2")
		private String stop2;

		@SerializedName("ephone")
		private String ephone;

		@SerializedName("stop3")
		private String stop3;

		@SerializedName("school_run_start_time")
		private String schoolRunStartTime;

		@SerializedName("vehicle_name")
		private String vehicleName;

		@SerializedName("is_closed")
		private String isClosed;

		@SerializedName("open_date")
		private String openDate;

		@SerializedName("job_type")
		private String jobType;

		@SerializedName("telephone")
		private String telephone;

		@SerializedName("make")
		private String make;

		@SerializedName("notifyme")
		private String notifyme;

		@SerializedName("vMiles")
		private String vMiles;

		@SerializedName("service_type")
		private String serviceType;

		@SerializedName("extrareceipt")
		private String extrareceipt;

		@SerializedName("jobsentby")
		private String jobsentby;

		@SerializedName("stop1")
		private String stop1;

		/**
		 * paypalstatus, paypal_desc, payment_status, payment and payment_r are separate keys; no
		 * combined payment state is derived here.
		 */
		@SerializedName("paypalstatus")
		private String paypalstatus;

		@SerializedName("destination_address")
		private String destinationAddress;

		@SerializedName("num_of_people")
		private String numOfPeople;

		@SerializedName("job_time")
		private String jobTime;

		@SerializedName("paypal_desc")
		private String paypalDesc;

		@SerializedName("payment_status")
		private String paymentStatus;

		@SerializedName("job_end_time")
		private String jobEndTime;

		@SerializedName("fare")
		private String fare;

		@SerializedName("mobile")
		private String mobile;

		/**
		 * parent_ids holds one string even though the key is plural, so any splitting into ids is
		 * up to the caller.
		 */
		@SerializedName("parent_ids")
		private String parentIds;

		@SerializedName("miles")
		private String miles;

		@SerializedName("cust_action")
		private String custAction;

		/**
		 * last_email_send is a text value; no date parsing happens here.
		 */
		@SerializedName("last_email_send")
		private String lastEmailSend;

		@SerializedName("cust_group")
		private String custGroup;

		@SerializedName("name")
		private String name;

		@SerializedName("driver_job_reject")
		private String driverJobReject;

		/**
		 * calc_type and calc_value are stored as sent; no calculation in this class uses them.
		 */
		@SerializedName("calc_type")
		private String calcType;

		@SerializedName("calc_value")
		private String calcValue;

		@SerializedName("bookingfees")
		private String bookingfees;

		@SerializedName("driver_vehicle")
		private String driverVehicle;

		@SerializedName("driver_job_complete")
		private String driverJobComplete;

		/**
		 * sign_img is a single string field, and whatever encoding the server uses passes through
		 * unchanged.
		 */
		@SerializedName("sign_img")
		private String signImg;

		@SerializedName("wttime_val")
		private String wttimeVal;

		@SerializedName("driver_job_cancel")
		private String driverJobCancel;

		@SerializedName("source_out")
		private String sourceOut;

		@SerializedName("caller")
		private String caller;

		@SerializedName("create_by")
		private String createBy;

		/**
		 * check_points is one string, not a list, so any per-point handling needs parsing by the
		 * caller.
		 */
		@SerializedName("check_points")
		private String checkPoints;

		/**
		 * return_main_id, return_from_job, wait_return and hasreturn are independent strings; no
		 * link between records is resolved here.
		 */
		@SerializedName("return_main_id")
		private String returnMainId;

		@SerializedName("return_from_job")
		private String returnFromJob;

		@SerializedName("wait_return")
		private String waitReturn;

		/**
		 * culez, like dulez, is bound by its exact key and read as given.
		 */
		@SerializedName("culez")
		private String culez;

		/**
		 * Getters return the stored reference with no defaulting, so each may return null for an
		 * absent key.
		 */
		public String getUrgentJob() {
			return urgentJob;
		}

		public String getDriverId() {
			return driverId;
		}

		public String getPayment() {
			return payment;
		}

		public String getModel() {
			return model;
		}

		public String getId() {
			return id;
		}

		public String getPaRequire() {
			return paRequire;
		}

		public String getUnsubsribe() {
			return unsubsribe;
		}

		public String getFltNo() {
			return fltNo;
		}

		public String getNoOfCars() {
			return noOfCars;
		}

		public String getGratuity2() {
			return gratuity2;
		}

		public String getJourneyType() {
			return journeyType;
		}

		public String getMextras() {
			return mextras;
		}

		public String getDulez() {
			return dulez;
		}

		public String getDiscount() {
			return discount;
		}

		public String getMeter() {
			return meter;
		}

		public String getSmsPaid() {
			return smsPaid;
		}

		public String getCashcustomerid() {
			return cashcustomerid;
		}

		public String getTollCharge() {
			return tollCharge;
		}

		public String getMwaiting() {
			return mwaiting;
		}

		public String getCommissionF() {
			return commissionF;
		}

		public String getPropose() {
			return propose;
		}

		public String getHandLuggage() {
			return handLuggage;
		}

		public String getClearadd() {
			return clearadd;
		}

		public String getJobStatus() {
			return jobStatus;
		}

		public String getPaymentR() {
			return paymentR;
		}

		public String getIncentiveVal() {
			return incentiveVal;
		}

		public String getMfare() {
			return mfare;
		}

		public String getDispatch() {
			return dispatch;
		}

		public String getJobDate() {
			return jobDate;
		}

		public String getCity() {
			return city;
		}

		public String getCarPark() {
			return carPark;
		}

		public String getSubOperator() {
			return subOperator;
		}

		public String getPlotname() {
			return plotname;
		}

		public String getExtras() {
			return extras;
		}

		public String getDriverSt() {
			return driverSt;
		}

		public String getGratuity() {
			return gratuity;
		}

		public String getBlunderInfo() {
			return blunderInfo;
		}

		public String getIsCallback() {
			return isCallback;
		}

		public String getViaAddress() {
			return viaAddress;
		}

		public String getEmail() {
			return email;
		}

		public String getAddress() {
			return address;
		}

		public String getReminder() {
			return reminder;
		}

		public String getPickup() {
			return pickup;
		}

		public String getVehicleType() {
			return vehicleType;
		}

		public String getCloseDesc() {
			return closeDesc;
		}

		public String getDriverStartTime() {
			return driverStartTime;
		}

		public String getPostCode() {
			return postCode;
		}

		public String getVehicleChair() {
			return vehicleChair;
		}

		public String getDestination() {
			return destination;
		}

		public String getEscortId() {
			return escortId;
		}

		public String getCustomerId() {
			return customerId;
		}

		public String getOtherSpare1() {
			return otherSpare1;
		}

		public String getExcludeInvoice() {
			return excludeInvoice;
		}

		public String getCloseDate() {
			return closeDate;
		}

		public String getOtherSpare2() {
			return otherSpare2;
		}

		public String getNotes() {
			return notes;
		}

		public String getNote() {
			return note;
		}

		public String getWttime() {
			return wttime;
		}

		public String getIsBlunder() {
			return isBlunder;
		}

		public String getHasmain() {
			return hasmain;
		}

		public String getMcarPark() {
			return mcarPark;
		}

		public String getSites() {
			return sites;
		}

		public String getIsDeleted() {
			return isDeleted;
		}

		public String getSource() {
			return source;
		}

		public String getChildSeat() {
			return childSeat;
		}

		public String getNoOfHours() {
			return noOfHours;
		}

		public String getViaAddress7() {
			return viaAddress7;
		}

		public String getViaAddress8() {
			return viaAddress8;
		}

		public String getCustomerAccRef() {
			return customerAccRef;
		}

		public String getHasreturn() {
			return hasreturn;
		}

		public String getEta() {
			return eta;
		}

		public String getPin() {
			return pin;
		}

		public String getLuggage() {
			return luggage;
		}

		public String getViaAddress5() {
			return viaAddress5;
		}

		public String getUnAttend() {
			return unAttend;
		}

		public String getViaAddress6() {
			return viaAddress6;
		}

		public String getStop2() {
			return stop2;
		}

		public String getEphone() {
			return ephone;
		}

		public String getStop3() {
			return stop3;
		}

		public String getSchoolRunStartTime() {
			return schoolRunStartTime;
		}

		public String getVehicleName() {
			return vehicleName;
		}

		public String getIsClosed() {
			return isClosed;
		}

		public String getOpenDate() {
			return openDate;
		}

		public String getJobType() {
			return jobType;
		}

		public String getTelephone() {
			return telephone;
		}

		public String getMake() {
			return make;
		}

		public String getNotifyme() {
			return notifyme;
		}

		public String getVMiles() {
			return vMiles;
		}

		public String getServiceType() {
			return serviceType;
		}

		public String getExtrareceipt() {
			return extrareceipt;
		}

		public String getJobsentby() {
			return jobsentby;
		}

		public String getStop1() {
			return stop1;
		}

		public String getPaypalstatus() {
			return paypalstatus;
		}

		public String getDestinationAddress() {
			return destinationAddress;
		}

		public String getNumOfPeople() {
			return numOfPeople;
		}

		public String getJobTime() {
			return jobTime;
		}

		public String getPaypalDesc() {
			return paypalDesc;
		}

		public String getPaymentStatus() {
			return paymentStatus;
		}

		public String getJobEndTime() {
			return jobEndTime;
		}

		public String getFare() {
			return fare;
		}

		public String getMobile() {
			return mobile;
		}

		public String getParentIds() {
			return parentIds;
		}

		public String getMiles() {
			return miles;
		}

		public String getCustAction() {
			return custAction;
		}

		public String getLastEmailSend() {
			return lastEmailSend;
		}

		public String getCustGroup() {
			return custGroup;
		}

		public String getName() {
			return name;
		}

		public String getDriverJobReject() {
			return driverJobReject;
		}

		public String getCalcType() {
			return calcType;
		}

		public String getCalcValue() {
			return calcValue;
		}

		public String getBookingfees() {
			return bookingfees;
		}

		public String getDriverVehicle() {
			return driverVehicle;
		}

		public String getDriverJobComplete() {
			return driverJobComplete;
		}

		public String getSignImg() {
			return signImg;
		}

		public String getWttimeVal() {
			return wttimeVal;
		}

		public String getDriverJobCancel() {
			return driverJobCancel;
		}

		public String getSourceOut() {
			return sourceOut;
		}

		public String getCaller() {
			return caller;
		}

		public String getCreateBy() {
			return createBy;
		}

		public String getCheckPoints() {
			return checkPoints;
		}

		public String getReturnMainId() {
			return returnMainId;
		}

		public String getReturnFromJob() {
			return returnFromJob;
		}

		public String getWaitReturn() {
			return waitReturn;
		}

		public String getCulez() {
			return culez;
		}

		/**
		 * Reads the field bound to cus_toll_charge; the getter's spelling differs from the field
		 * name, but it returns that same value.
		 */
		public String getCusTollCharge() {
			return custTollCharge;
		}
	}
}
