// Stand-in for the app's web service: the shift lists (live shifts by date range and page, completed jobs,
// cancelled and deleted jobs) and the calls that move a shift between them (complete, undo).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ShiftListEndpoints {
    static final List<String> LIVE = List.of("new", "accepted", "rejected");

    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "operator_booking_list", ShiftListEndpoints::bookingList);
        m.put(Backend.GUARD + "complete_job", ShiftListEndpoints::completeJob);
        m.put(Backend.GUARD + "operator_completed_jobsv2", ShiftListEndpoints::completedJobs);
        m.put(Backend.GUARD + "undo_cancel_job", ShiftListEndpoints::undoJob);
        m.put(Backend.GUARD + "show_cancelled_deleted_jobs", ShiftListEndpoints::cancelledJobs);
    }


    // The operator's live shifts from from_date to to_date by date and time, 20 from the row offset; job_count
    // counts them all.
    static Object bookingList(State s, Map<String, String> p) {
        String office = p.get("office_name");
        if (s.first("operators", "office", office, "username", p.get("username"),
                "password", p.get("password")) == null) {
            return Backend.map("RESULT", "FAIL", "job_count", "0", "DATA", List.of());
        }
        LocalDate from = Backend.date(p.get("from_date")), to = Backend.date(p.get("to_date"));
        List<Map<String, String>> jobs = new ArrayList<>();
        for (Map<String, String> j : s.where("jobs", "office", office)) {
            LocalDate d = Backend.date(j.get("job_date"));
            if (LIVE.contains(j.get("job_status")) && !d.isBefore(from) && !d.isAfter(to)) {
                jobs.add(j);
            }
        }
        jobs.sort(Comparator.comparing((Map<String, String> j) -> Backend.date(j.get("job_date")))
                .thenComparing(j -> j.get("job_time")));
        int offset = Integer.parseInt(p.get("offset"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> j : jobs.subList(Math.min(offset, jobs.size()), Math.min(offset + 20, jobs.size()))) {
            rows.add(Backend.map("job_id", j.get("job_id"), "name", j.get("name"), "mobile", j.get("mobile"),
                    "job_date", j.get("job_date"), "job_time", j.get("job_time"), "job_end_time", j.get("job_end_time"),
                    "no_of_hours", j.get("no_of_hours"), "sites", j.get("sites"), "check_points", j.get("check_points"),
                    "fare", j.get("fare"), "note", j.get("note"), "caller", j.get("caller"),
                    "otherref", j.get("otherref"), "guard_id", j.get("guard_id"),
                    "guard_name", CommonEndpoints.guardName(s, office, j.get("guard_id")),
                    "hide_from_guard", j.get("hide_from_guard"), "dispatch", j.get("dispatch"),
                    "job_status", j.get("job_status")));
        }
        return Backend.map("RESULT", "OK", "job_count", String.valueOf(jobs.size()), "DATA", rows);
    }

    static Object completeJob(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        if (job == null || !LIVE.contains(job.get("job_status"))) {
            return Backend.reply("FAIL", Backend.map("msg", job == null ? "job not found" : "job is not live"));
        }
        job.put("job_status", "completed");
        job.put("dispatch", "COMPLETED");
        return Backend.reply("OK", Backend.map("msg", "job marked completed"));
    }

    // Reopens a completed, cancelled or deleted job as a new one.
    static Object undoJob(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        if (job == null || LIVE.contains(job.get("job_status"))) {
            return Backend.reply("FAIL", Backend.map("msg", job == null ? "job not found" : "job is live"));
        }
        job.put("job_status", "new");
        job.put("dispatch", "PENDING");
        return Backend.reply("OK", Backend.map("msg", "Job is undo"));
    }

    // DATA[0] is a header row, then the office's completed jobs: the site's address is the pickup, the site the
    // via address, the guard's pay (mfare) dfare and the customer's fare cfare.
    static Object completedJobs(State s, Map<String, String> p) {
        String office = p.get("office_name");
        List<Map<String, String>> jobs = s.where("jobs", "office", office, "job_status", "completed");
        List<Object> rows = new ArrayList<>();
        rows.add(Backend.map("msg", jobs.size() + " completed jobs"));
        for (Map<String, String> j : jobs) {
            rows.add(Backend.map("pickup", j.get("address"), "via_address", j.get("sites"), "destination", "",
                    "job_date", j.get("job_date"), "job_time", j.get("job_time"), "vehicle_type", "",
                    "payment_type", payment(s, j), "dfare", j.get("mfare"), "cfare", j.get("fare"),
                    "note", j.get("note"),
                    "flight_no", "", "job_id", j.get("job_id"), "name", j.get("name"), "mobile", j.get("mobile"),
                    "caller", j.get("caller"), "gratuity", "", "dcar_park", "",
                    "driver_name", CommonEndpoints.guardName(s, office, j.get("guard_id")), "ccar_park", "",
                    "wttime", "", "luggage", "", "num_of_people", "", "dextras", "", "cextras", "",
                    "otherref", j.get("otherref")));
        }
        return Backend.reply("OK", rows);
    }

    // DATA[0] is a header row, then the office's cancelled and deleted jobs.
    static Object cancelledJobs(State s, Map<String, String> p) {
        String office = p.get("office_name");
        List<Object> rows = new ArrayList<>();
        rows.add(Backend.map("msg", "cancelled and deleted jobs"));
        for (Map<String, String> j : s.where("jobs", "office", office)) {
            if (j.get("job_status").equals("cancelled") || j.get("job_status").equals("deleted")) {
                Map<String, String> g = s.first("guards", "office", office, "driver_id", j.get("guard_id"));
                rows.add(Backend.map("pickup", j.get("address"), "job_date", j.get("job_date"),
                        "job_time", j.get("job_time"), "payment_type", payment(s, j), "fare", j.get("fare"),
                        "note", j.get("note"), "job_id", j.get("job_id"), "name", j.get("name"),
                        "no_of_hours", j.get("no_of_hours"), "sites", j.get("sites"),
                        "check_points", j.get("check_points"), "mobile", j.get("mobile"), "caller", j.get("caller"),
                        "wttime", "", "mwaiting", "", "otherref", j.get("otherref"), "meter", "",
                        "guard_id", j.get("guard_id"), "guard_name", g == null ? "" : g.get("driver_name"),
                        "guard_phone", g == null ? "" : g.get("telephone")));
            }
        }
        return Backend.reply("OK", rows);
    }

    // The customer's account type (account or cash), or "".
    static String payment(State s, Map<String, String> job) {
        Map<String, String> c = s.first("customers", "office", job.get("office"),
                "customer_id", job.get("customer_id"));
        return c == null ? "" : c.get("account_type");
    }
}
