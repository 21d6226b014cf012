// Stand-in for the app's web service: the guard shift booking calls (BookShiftActivity, ProcessReoccurActivity),
// Retrofit form POSTs: a shift's load, its customer's sites, the service types, create and update, duplicate,
// re-occur and the confirmation email.
package backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShiftEndpoints {
    // create_booking's form fields and the job fields they are stored in.
    private static final String[][] FORM = {{"customer_id", "customer_id"}, {"address", "address"},
            {"mobile", "mobile"}, {"email", "email"}, {"otherref", "otherref"}, {"job_date", "job_date"},
            {"job_time", "job_time"}, {"job_end_time", "job_end_time"}, {"site", "sites"}, {"fare", "fare"},
            {"mfare", "mfare"}, {"notes", "note"}, {"hide_guard", "hide_from_guard"},
            {"service_type", "service_type"}, {"guard_id", "guard_id"}, {"check_point_id", "check_points"},
            {"instruction_id", "instructions"}, {"incident_id", "incidents"}};
    private static final List<String> LISTS = List.of("check_points", "instructions", "incidents");

    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "job_loaded", ShiftEndpoints::jobLoaded);
        m.put(Backend.GUARD + "customer_site_list", ShiftEndpoints::siteList);
        m.put(Backend.GUARD + "guard_service_type_list", ShiftEndpoints::serviceTypes);
        m.put(Backend.GUARD + "create_booking", ShiftEndpoints::createBooking);
        m.put(Backend.GUARD + "duplicate_job", ShiftEndpoints::duplicate);
        m.put(Backend.GUARD + "create_reocuring", ShiftEndpoints::reoccur);
        m.put(Backend.GUARD + "send_email_staff_confirmation", ShiftEndpoints::email);
    }

    // DATA[0] is a header row, DATA[1] the job with its guard's name and the counts of its attached records.
    static Object jobLoaded(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        if (job == null) {
            return Backend.reply("FAIL", null);
        }
        Map<String, String> row = new LinkedHashMap<>(job);
        row.put("guard_name", CommonEndpoints.guardName(s, job.get("office"), job.get("guard_id")));
        row.put("total_check_points", count(job.get("check_points")));
        row.put("total_instructions", count(job.get("instructions")));
        row.put("total_incidents", count(job.get("incidents")));
        return Backend.reply("OK", List.of(Backend.map("msg", "job loaded"), row));
    }

    // The customer's sites, then a closing row with the count.
    static Object siteList(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> site : s.where("sites", "office", p.get("office_name"),
                "customer_id", p.get("customer_id"))) {
            rows.add(Backend.map("id", site.get("id"), "customer_id", site.get("customer_id"),
                    "name", site.get("name")));
        }
        rows.add(Backend.map("msg", rows.size() + " sites"));
        return Backend.reply("OK", rows);
    }

    static Object serviceTypes(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> t : s.where("service_types", "office", p.get("office_name"))) {
            rows.add(Backend.map("id", t.get("id"), "name", t.get("name")));
        }
        return Backend.reply("OK", rows);
    }

    // job_id "0" creates a shift for the office's customer (a field not sent is empty); any other id updates that
    // job with the fields sent, but keeps its check point, instruction and incident lists when they are sent empty.
    static Object createBooking(State s, Map<String, String> p) {
        boolean create = "0".equals(p.get("job_id"));
        Map<String, String> job = create ? new LinkedHashMap<>() : CommonEndpoints.job(s, p);
        Map<String, String> customer = s.first("customers", "office", p.get("office_name"),
                "customer_id", p.get("customer_id") != null ? p.get("customer_id") : job == null ? null
                        : job.get("customer_id"));
        if (job == null || customer == null) {
            return Backend.map("RESULT", "FAIL", "msg", job == null ? "job not found" : "Please select a customer");
        }
        for (String[] f : FORM) {
            if (create || p.get(f[0]) != null && !(LISTS.contains(f[1]) && p.get(f[0]).isEmpty())) {
                job.put(f[1], p.getOrDefault(f[0], ""));
            }
        }
        job.put("name", customer.get("name"));
        job.put("caller", customer.get("contact_name"));
        job.put("no_of_hours", hours(job.get("job_time"), job.get("job_end_time")));
        if (create) {
            job.put("office", p.get("office_name"));
            job.put("job_id", s.nextId("jobs", "job_id"));
            job.put("operator_id", p.get("operator_id"));
            job.put("dispatch", "PENDING");
            job.put("job_status", "new");
            s.rows("jobs").add(job);
        }
        return Backend.map("RESULT", "OK", "msg", create ? "job created Successfully." : "job updated Successfully.",
                "job_id", job.get("job_id"));
    }

    // DATA is the new job as an object, with its id.
    static Object duplicate(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        if (job == null) {
            return Backend.reply("FAIL", Backend.map("msg", "job not found"));
        }
        Map<String, String> copy = copy(s, job, job.get("job_date"));
        Map<String, Object> data = new LinkedHashMap<>(copy);
        data.put("id", copy.get("job_id"));
        return Backend.reply("OK", data);
    }

    // One copy of the job on each day from from_date to to_date whose weekday is not in exclude_days.
    static Object reoccur(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        LocalDate from = Backend.date(p.get("from_date"));
        LocalDate to = Backend.date(p.get("to_date"));
        if (job == null || from == null || to == null || to.isBefore(from)) {
            return Backend.reply("FAIL", Backend.map("msg", job == null ? "job not found" : "wrong date range"));
        }
        List<String> excluded = Arrays.asList(p.getOrDefault("exclude_days", "").split(","));
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (!excluded.contains(d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US).toLowerCase())) {
                copy(s, job, Backend.day(d));
            }
        }
        return Backend.reply("OK", Backend.map("msg", "success"));
    }

    // email_type "staff_email" writes to the shift's guard, an empty one confirms the shift to the customer.
    static Object email(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        boolean staff = "staff_email".equals(p.get("email_type"));
        Map<String, String> guard = job == null ? null
                : s.first("guards", "office", job.get("office"), "driver_id", job.get("guard_id"));
        if (job == null || (staff && guard == null)) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", job == null ? "job not found" : "no guard")));
        }
        String text = (staff ? "Hi " + guard.get("driver_name") + ", your shift" : "Dear " + job.get("caller")
                + ", your guard shift") + " at " + job.get("sites") + " (" + job.get("address") + ") is on "
                + job.get("job_date") + " from " + job.get("job_time") + " to " + job.get("job_end_time") + ".";
        return Backend.reply("OK", List.of(Backend.map("msg", "success", "email",
                staff ? guard.get("email") : job.get("email"), "email_subject", "Shift " + job.get("job_id")
                        + " on " + job.get("job_date"), "msg_text", text)));
    }


    private static Map<String, String> copy(State s, Map<String, String> job, String day) {
        Map<String, String> copy = new LinkedHashMap<>(job);
        copy.put("job_id", s.nextId("jobs", "job_id"));
        copy.put("job_date", day);
        copy.put("dispatch", "PENDING");
        copy.put("job_status", "new");
        s.rows("jobs").add(copy);
        return copy;
    }

    private static String count(String ids) {
        return String.valueOf(ids == null || ids.isEmpty() ? 0 : ids.split(",").length);
    }

    // The shift's length; an end before the start is on the next day.
    private static String hours(String start, String end) {
        try {
            long minutes = Math.floorMod(LocalTime.parse(end).toSecondOfDay() - LocalTime.parse(start).toSecondOfDay(),
                    24 * 3600) / 60;
            return minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.valueOf(minutes / 60.0);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
