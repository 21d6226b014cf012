/*
 * Shared string constants: two service base URLs, request-type tokens, two preference key names,
 * and a nested holder of further tokens.
 */
package com.solsania;

public class Constants {
    /**
     * Both base strings end in '?', so callers can append a query string straight onto them with
     * no separator.
     */
    public static final String smsHeader = "http://aws.staffapi.example/taxi_app/WebServices/wsguardopv1.php?";
    public static final String urlheader = "http://andws.staffapi.example/taxi_app/WebServices/wsopv5.php?";

    /**
     * The values from here through SAVE_INC are plain tokens. Nothing in this class ties any of
     * them to either base URL.
     */
    public static final String CUSTOMER_POINT = "customer_list";
    public static final String INCIDENT_LIST = "incidents_list";
    public static final String INSTRUCTION_LIST = "instructions_list";
    public static final String GUARD_SERVICE_LIST = "guard_service_type_list";
    public static final String GUARD_LIST = "guard_list";
    public static final String CHECK_POINTS_LIST = "check_points_list";
    public static final String SAVE_CHECKS = "save_check_points";
    public static final String JOB_COMPLETE = "complete_job";
    public static final String JOB_LOADED = "job_loaded";

    public static final String CREATE_BOOKING = "create_booking";
    public static final String REOCCUR = "create_reocuring";
    public static final String OPERATOR_LIST = "operator_booking_list";
    public static final String CREATE_PDF = "create_pdf";
    public static final String SEND_SMS = "send_sms_staff_confirmation";
    public static final String SEND_SMS_TYPE = "staff_sms";
    public static final String SEND_EMAIL = "send_email_staff_confirmation";
    public static final String SEND_EMAIL_TYPE = "staff_email";
    public static final String DUPLICATE_JOB = "duplicate_job";
    public static final String SAVE_INS = "save_instruction";
    public static final String SAVE_INC = "save_incident";


    public static final String SITE_LIST = "customer_site_list";
    /**
     * TYPE_DRIVER_STATUS has the same value as GUARD_LIST, so code using either name gets the
     * identical string.
     */
    public static final String TYPE_DRIVER_STATUS = "guard_list";

    /**
     * These are not final, so any code can reassign them at runtime. Each starts out holding its
     * own name as its value.
     */
    public static String SharedPreference_selectedDispatchNAme = "SharedPreference_selectedDispatchNAme";
    public static String SharedPreference_selectedDispatchValue = "SharedPreference_selectedDispatchValue";


    /**
     * An inner, non-static class whose members are compile-time constant strings. They are read as
     * Constants.TypeString.name without creating an instance.
     */
    public class TypeString {
        public static final String All_Job_Status = "all_job_status";
        public static final String bidlisting = "bidlist";
        public static final String passenger_list = "passenger_list";
        public static final String editbooking = "operator_editbooking_plusv3";
        public static final String makeBooking = "operator_makebookingv3";
        public static final String allocate_bid_job = "allocate_bid_job";
        public static final String driver_bid_allocate = "driver_bid_save";
        public static final String get_google_key = "get_google_key";
        public static final String confirmationSms = "cust_sms_msg";
        public static final String confirmtionEmail = "cust_email_msg";
        public static final String driverSms = "drv_sms_msg";
        public static final String driverEmail = "drv_email_msg";

    }
}
