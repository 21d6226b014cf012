// Stand-in for the app's web service: the taxi calls (caller list, taxi booking and its driver/customer messages,
// previous bookings, bids) and Google's Places autocomplete, which the same server answers for maps.googleapis.com.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TaxiEndpoints {
    static final String OP = "/taxi_app/WebServices/wsopv5.php?type=";
    // Request parameter, then the job field that keeps it. A job also gets the fields every job has (see book).
    private static final String[] TAXI = {"name", "name", "mobile_no", "mobile", "caller", "caller", "note", "note",
            "otherref", "otherref", "job_time", "job_time", "dfare", "fare", "cfare", "cfare", "pickup", "pickup",
            "destination", "destination", "via_address", "via_address", "stop1", "stop1", "stop2", "stop2",
            "stop3", "stop3", "via_address5", "stop4", "via_address6", "stop5", "via_address7", "stop6",
            "via_address8", "stop7", "vehicle_type", "vehicle_type", "job_type", "payment_type", "flight_no",
            "flight_no", "gratuity", "gratuity", "dcar_park", "car_park", "wttime", "wttime", "luggage", "luggage",
            "num_of_people", "num_of_people", "dextras", "extras", "driver_id", "driver_id", "meter", "meter",
            "bookingfees", "bookingfees", "payment_r", "payment_r", "propose", "propose", "vehicle_chair",
            "vehicle_chair", "operator_id", "operator_id"};
    // The fields previous_jobs lists, as the job keeps them.
    private static final String[] PREVIOUS = {"job_id", "name", "mobile", "job_date", "job_time", "pickup",
            "via_address", "destination", "vehicle_type", "payment_type", "fare", "note", "flight_no", "caller",
            "gratuity", "car_park", "wttime", "luggage", "num_of_people", "extras", "job_status",
            "stop1", "stop2", "stop3", "bookingfees", "payment_r", "propose", "vehicle_chair", "meter"};

    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "display_cli", TaxiEndpoints::callers);
        m.put(Backend.GUARD + "vehicle_type", TaxiEndpoints::vehicles);
        m.put(Backend.GUARD + "get_google_key", TaxiEndpoints::googleKey);
        m.put(Backend.GUARD + "operator_makebookingv3", TaxiEndpoints::makeBooking);
        for (String type : new String[] {"drv_sms_msg", "cust_sms_msg", "drv_email_msg", "cust_email_msg"}) {
            m.put(Backend.GUARD + type, TaxiEndpoints::message);
        }
        m.put(Backend.GUARD + "previous_jobs", TaxiEndpoints::previousJobs);
        m.put(OP + "passenger_list", TaxiEndpoints::passengers);
        m.put(OP + "address_autocomplete", TaxiEndpoints::addresses);
        m.put(OP + "meter_check_values", (s, p) -> Backend.reply("OK", s.rows("meter_values")));
        m.put(OP + "all_job_status", (s, p) -> Backend.reply("OK", s.rows("job_statuses")));
        m.put(OP + "driver_bid_save", TaxiEndpoints::bid);
        m.put("/maps/api/place/autocomplete/json", TaxiEndpoints::places);
    }

    // DATA[0] is a header row, then the numbers that called the office, oldest first.
    static Object callers(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        rows.add(Backend.map("msg", "caller list"));
        for (Map<String, String> c : s.where("callers", "office", p.get("office_name"))) {
            rows.add(Backend.map("number", c.get("number")));
        }
        return Backend.reply("OK", rows);
    }

    static Object vehicles(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        rows.add(Backend.map("msg", "vehicle list"));
        rows.addAll(s.where("vehicles", "office", p.get("office_name")));
        return Backend.reply("OK", rows);
    }

    static Object googleKey(State s, Map<String, String> p) {
        Map<String, String> office = s.first("offices", "name", p.get("office_name"));
        String key = office == null ? "" : office.getOrDefault("google_key", "");
        return Backend.reply("OK", key.isEmpty() ? Backend.map("msg", "key not found")
                : Backend.map("msg", "key found", "link", key));
    }

    static Object makeBooking(State s, Map<String, String> p) {
        Object refused = refused(p);
        if (refused != null) {
            return refused;
        }
        Map<String, String> job = book(s, p);
        return Backend.reply("OK", Backend.map("msg", "Booking done", "job_id", job.get("job_id")));
    }

    // With a job_id (the edit form) the message is about that job; without one (the booking form) the booking is
    // made first and the message is about it. drv_* goes to the job's drivers, cust_* to the customer.
    static Object message(State s, Map<String, String> p) {
        boolean driver = p.get("type").startsWith("drv");
        Map<String, String> job;
        if (p.containsKey("job_id")) {
            job = CommonEndpoints.job(s, p);
            if (job == null) {
                return Backend.reply("FAIL", Backend.map("msg", "job not found"));
            }
        } else {
            Object refused = refused(p);
            if (refused == null && driver && drivers(s, p.get("office_name"), p.get("driver_id")).isEmpty()) {
                refused = Backend.reply("FAIL", Backend.map("msg", "no driver selected"));
            }
            if (refused != null) {
                return refused;
            }
            job = book(s, p);
        }
        List<Map<String, String>> drivers = drivers(s, job.get("office"), job.getOrDefault("driver_id",
                job.get("guard_id")));
        if (driver && drivers.isEmpty()) {
            return Backend.reply("FAIL", Backend.map("msg", "no driver on this job"));
        }
        String passenger = job.get("caller").isEmpty() ? job.get("name") : job.get("caller");
        String text = driver ? "Job " + job.get("job_id") + ": " + job.get("pickup") + " to "
                + job.get("destination") + " on " + job.get("job_date") + " at " + job.get("job_time")
                + ". Passenger " + passenger + ", " + job.get("mobile") + "."
                : "Dear " + passenger + ", your taxi from " + job.get("pickup") + " to " + job.get("destination")
                + " is booked for " + job.get("job_date") + " at " + job.get("job_time") + " (ref "
                + job.get("job_id") + ").";
        Map<String, Object> data = Backend.map("msg", "message ready", "job_id", job.get("job_id"));
        if (p.get("type").endsWith("sms_msg")) {
            data.put(driver ? "driver_sms" : "job_confirm_sms", text);
            data.put("mobile_no", driver ? join(drivers, "telephone") : job.get("mobile"));
        } else {
            data.put("job_confirm_email", text);
            data.put("email", driver ? join(drivers, "email") : job.get("email"));
        }
        return Backend.reply("OK", data);
    }

    // The office's taxi jobs of that caller and/or customer (whichever is given), newest first.
    static Object previousJobs(State s, Map<String, String> p) {
        String caller = p.getOrDefault("caller", "").trim();
        String customer = p.getOrDefault("customer", "").trim();
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> job : s.where("jobs", "office", p.get("office_name"))) {
            if (job.containsKey("pickup") && !(caller.isEmpty() && customer.isEmpty())
                    && (caller.isEmpty() || caller.equalsIgnoreCase(job.get("caller")))
                    && (customer.isEmpty() || customer.equalsIgnoreCase(job.get("name")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : PREVIOUS) {
                    row.put(field, job.getOrDefault(field, ""));
                }
                // A job not booked on the taxi form has no driver list: its guard is its driver.
                row.put("driver_id", job.getOrDefault("driver_id", job.get("guard_id")));
                List<Map<String, String>> drivers = drivers(s, job.get("office"), (String) row.get("driver_id"));
                row.put("driver_name", join(drivers, "driver_name"));
                row.put("driver_phone", join(drivers, "telephone"));
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        rows.add(0, Backend.map("msg", rows.size() + " previous jobs"));
        return Backend.reply("OK", rows);
    }

    // One row per caller of the office's taxi jobs whose name contains the text, with the latest job's pickup.
    static Object passengers(State s, Map<String, String> p) {
        String text = p.getOrDefault("passenger", "").toLowerCase(Locale.ROOT);
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map<String, String> job : s.where("jobs", "office", p.get("office_name"))) {
            String caller = job.getOrDefault("caller", "");
            if (job.containsKey("pickup") && !caller.isEmpty() && caller.toLowerCase(Locale.ROOT).contains(text)) {
                found.put(caller, Backend.map("passenger", caller, "mobile", job.get("mobile"),
                        "pickup", job.get("pickup")));
            }
        }
        return Backend.reply("OK", new ArrayList<>(found.values()));
    }

    // The pickup, via and drop-off addresses of the office's taxi jobs that hold every word typed.
    static Object addresses(State s, Map<String, String> p) {
        Set<String> found = new LinkedHashSet<>();
        for (Map<String, String> job : s.where("jobs", "office", p.get("office_name"))) {
            for (String field : new String[] {"pickup", "via_address", "destination"}) {
                String address = job.getOrDefault(field, "");
                if (!address.isEmpty() && matches(address, p.getOrDefault("address_type", ""))) {
                    found.add(address);
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (String address : found) {
            rows.add(Backend.map("address", address));
        }
        return Backend.reply("OK", rows);
    }

    // Invites the drivers (comma-separated ids) to bid on the office's job, at the least at min_bid_value.
    static Object bid(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        List<Map<String, String>> drivers = drivers(s, p.get("office_name"), p.get("driver_id"));
        if (job == null || drivers.isEmpty()) {
            return Backend.reply("FAIL", Backend.map("msg", job == null ? "job not found" : "no driver"));
        }
        for (Map<String, String> d : drivers) {
            s.rows("bid_invites").add(new LinkedHashMap<>(Map.of("office", job.get("office"), "job_id",
                    job.get("job_id"), "driver_id", d.get("driver_id"), "min_bid_value",
                    p.getOrDefault("min_bid_value", ""))));
        }
        return Backend.reply("OK", Backend.map("msg", drivers.size() + " drivers invited to bid"));
    }

    // Google's answer: the stand-in's addresses that hold every word of the input (in the country asked for), for
    // a key that an office holds.
    static Object places(State s, Map<String, String> p) {
        String key = p.getOrDefault("key", "");
        if (key.isEmpty() || s.first("offices", "google_key", key) == null) {
            return Backend.map("predictions", List.of(), "status", "REQUEST_DENIED",
                    "error_message", "The provided API key is invalid.");
        }
        String country = p.getOrDefault("components", "").replace("country:", "");
        List<Object> predictions = new ArrayList<>();
        for (Map<String, String> a : s.rows("addresses")) {
            if ((country.isEmpty() || country.equalsIgnoreCase(a.get("country")))
                    && matches(a.get("address"), p.getOrDefault("input", ""))) {
                predictions.add(Backend.map("description", a.get("address")));
            }
        }
        return Backend.map("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    // A booking needs a pickup and a date the form writes ("dd MMM yyyy", or dd-MMM-yyyy as the lists give it).
    private static Object refused(Map<String, String> p) {
        if (p.getOrDefault("pickup", "").isEmpty()) {
            return Backend.reply("FAIL", Backend.map("msg", "pickup missing"));
        }
        return Backend.date(p.get("job_date")) == null ? Backend.reply("FAIL", Backend.map("msg", "bad job_date")) : null;
    }

    // Stores a new job of the office: the taxi fields from the request, plus the fields every job has.
    private static Map<String, String> book(State s, Map<String, String> p) {
        Map<String, String> job = new LinkedHashMap<>();
        job.put("office", p.get("office_name"));
        job.put("job_id", s.nextId("jobs", "job_id"));
        for (int i = 0; i < TAXI.length; i += 2) {
            job.put(TAXI[i + 1], p.getOrDefault(TAXI[i], ""));
        }
        Map<String, String> customer = s.first("customers", "office", job.get("office"), "name", job.get("name"));
        List<Map<String, String>> drivers = drivers(s, job.get("office"), job.get("driver_id"));
        job.put("customer_id", customer == null ? "" : customer.get("customer_id"));
        job.put("email", customer == null ? "" : customer.get("email"));
        // The lists and reports show a job's address and sites as pickup and drop-off, mfare as the driver's fare
        // and payment (lower case) as its payment type.
        job.put("address", job.get("pickup"));
        job.put("job_date", Backend.day(Backend.date(p.get("job_date"))));
        job.put("job_end_time", job.get("job_time"));
        job.put("no_of_hours", "0");
        job.put("sites", job.get("destination"));
        job.put("mfare", job.get("fare"));
        job.put("payment", job.get("payment_type").toLowerCase(Locale.ROOT));
        job.put("check_points", "");
        job.put("service_type", "");
        job.put("guard_id", drivers.isEmpty() ? "" : drivers.get(0).get("driver_id"));
        job.put("hide_from_guard", "0");
        job.put("dispatch", p.getOrDefault("dispatch_value", "").isEmpty() ? "PENDING" : p.get("dispatch_value"));
        job.put("job_status", "new");
        s.rows("jobs").add(job);
        return job;
    }


    // The office's guards (drivers) named in a list of ids such as "7|9|" or "4,9".
    private static List<Map<String, String>> drivers(State s, String office, String ids) {
        List<Map<String, String>> found = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split("[|,]")) {
            Map<String, String> g = s.first("guards", "office", office, "driver_id", id.trim());
            if (g != null) {
                found.add(g);
            }
        }
        return found;
    }

    private static String join(List<Map<String, String>> rows, String field) {
        List<String> values = new ArrayList<>();
        for (Map<String, String> r : rows) {
            values.add(r.getOrDefault(field, ""));
        }
        return String.join(",", values);
    }

    // Every word of the typed text is in the address, in any case.
    private static boolean matches(String address, String typed) {
        String lower = address.toLowerCase(Locale.ROOT);
        for (String word : typed.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }
}
