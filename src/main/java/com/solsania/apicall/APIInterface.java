/*
 * Declares the Retrofit HTTP calls the app makes to one server script. Each method is a
 * form-encoded POST to the same path, so requests differ only in their form fields, and the first
 * field, type, is always a value the caller supplies. A Retrofit instance built elsewhere turns
 * the interface into a working client. Each method only builds a Call; nothing is sent until the
 * caller runs execute() or enqueue(). Responses are converted into the model classes, except the
 * PDF call, which returns the raw body.
 */
package com.solsania.apicall;

import com.solsania.models.AddModel;
import com.solsania.models.BookShiftModel;
import com.solsania.models.CheckPointModel;
import com.solsania.models.CustomerModel;
import com.solsania.models.DuplicateModel;
import com.solsania.models.EmailModel;
import com.solsania.models.GuardModel;
import com.solsania.models.IncidentModel;
import com.solsania.models.InstructionModel;
import com.solsania.models.JobModel;
import com.solsania.models.ServiceModel;
import com.solsania.models.SmsModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {


    /**
     * The booking form takes thirty positional String parameters. Swapping two arguments still
     * compiles and silently sends values under the wrong keys, so any new field must be added at
     * the right place in every caller. Note that office_name sits near the end here rather than
     * second.
     */
    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<BookShiftModel> addBooking(@Field("type") String type, @Field("job_id") String job_id, @Field("cust_group") String cust_group, @Field("customer_id") String customer_id,
                                    @Field("address") String address, @Field("mobile") String mobile, @Field("otherref") String otherref, @Field("email") String email,
                                    @Field("job_date") String job_date, @Field("job_time") String job_time, @Field("job_end_time") String job_end_time, @Field("site") String site,
                                    @Field("fare") String fare, @Field("mfare") String mfare, @Field("notes") String notes, @Field("bookingfees") String bookingfees,
                                    @Field("hide_guard") String hide_guard, @Field("service_type") String service_type, @Field("job_status") String job_status,
                                    @Field("source_out") String source_out, @Field("guard_id") String guard_id, @Field("operator_id") String operator_id,
                                    @Field("operator_name") String operator_name, @Field("office_name") String office_name, @Field("check_point_id") String check_point_id,
                                    @Field("instruction_id") String instruction_id, @Field("incident_id") String incident_id, @Field("is_saved") String is_saved,
                                    @Field("time") String time, @Field("status") String status);

    /**
     * The smallest request shape: type plus office_name, shared with getServiceList and
     * getCustomerList.
     */
    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<GuardModel> getGuardList(@Field("type") String type, @Field("office_name") String office_name);

    /**
     * from_date and to_date go out exactly as the caller formats them; nothing here checks or
     * converts a date.
     */
    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<IncidentModel> getIncidentType(@Field("type") String type, @Field("office_name") String office_name, @Field("from_date") String from_date, @Field("to_date") String to_date);

    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<JobModel> getJobLoaded(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id);

    /**
     * The Java parameter named check_point_id is sent under the form key name, so the server sees
     * name. This call also carries an id field, as addInstruction and addIncident do, and all
     * three share AddModel as their reply type.
     */
    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<AddModel> addCheckPoints(@Field("type") String type, @Field("office_name") String office_name, @Field("name") String check_point_id, @Field("time") String time, @Field("status") String status, @Field("customer_id") String customer_id, @Field("id") String id);

    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<AddModel> addInstruction(@Field("type") String type, @Field("office_name") String office_name, @Field("name") String name, @Field("instruction") String instruction, @Field("date") String date, @Field("time") String time, @Field("job_id") String job_id, @Field("id") String id);

    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<InstructionModel> getInstructionType(@Field("type") String type, @Field("office_name") String office_name, @Field("from_date") String from_date, @Field("to_date") String to_date);

    /**
     * Same field keys and reply type as getCheckPoints; the two differ only by the type value the
     * caller passes in.
     */
    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<CheckPointModel> getSitePoints(@Field("type") String checkType, @Field("office_name") String office_name, @Field("customer_id") String checkRefId);

    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<CheckPointModel> getCheckPoints(@Field("type") String type, @Field("office_name") String office_name, @Field("customer_id") String customer_id);

    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<AddModel> addIncident(@Field("type") String type, @Field("office_name") String office_name, @Field("name") String name, @Field("incident_type") String incident_type, @Field("vehicle_reg") String vehicle_reg, @Field("logged_by") String logged_by, @Field("job_id") String job_id, @Field("id") String id);

    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<ServiceModel> getServiceList(@Field("type") String type, @Field("office_name") String office_name);

    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<CustomerModel> getCustomerList(@Field("type") String type, @Field("office_name") String office_name);

    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<AddModel> completeJob(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id);

    /**
     * exclude_days is sent as a single string; its format is set by the caller, not checked here.
     */
    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<AddModel> createReoccur(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("exclude_days") String exclude_days);

    /**
     * Returns the unconverted OkHttp ResponseBody. The caller has to read and close it itself,
     * because OkHttp holds the connection until the body is closed.
     */
    @FormUrlEncoded
    @POST("wsguardopv1.php")
    Call<ResponseBody> getPDFLink(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id, @Field("vat_yes_no") String vat_yes_no);

    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<EmailModel> sendEmail(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id, @Field("email_type") String email_type);

    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<SmsModel> sendSMS(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id, @Field("sms_type") String sms_type);

    /**
     * Takes only type, office_name and job_id; whatever the duplicate contains is decided by the
     * server and returned in DuplicateModel.
     */
    @POST("wsguardopv1.php")
    @FormUrlEncoded
    Call<DuplicateModel> createDuplicate(@Field("type") String type, @Field("office_name") String office_name, @Field("job_id") String job_id);
}
