// Stand-in for the app's web service: the taxi booking's edit (operator_editbooking_plusv3) and a job's complete and
// cancel actions (driver_job_complete, driver_job_cancel), as the edit and booking detail screens send them.
package backend;

import java.util.Map;

public class JobActionEndpoints {
    // Request fields stored under another name in the job: the lists read the job back with these names.
    private static final Map<String, String> RENAMED = Map.of("mobile_no", "mobile", "job_type", "payment_type",
            "dfare", "fare", "dispatch_value", "dispatch", "via_address5", "stop4", "via_address6", "stop5",
            "via_address7", "stop6", "via_address8", "stop7");

    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "operator_editbooking_plusv3", JobActionEndpoints::editBooking);
        m.put(Backend.GUARD + "driver_job_complete", (s, p) -> close(s, p, "completed", "Job Completed"));
        m.put(Backend.GUARD + "driver_job_cancel", (s, p) -> close(s, p, "cancelled", "Job Cancelled"));
    }

    // Every field the form sends replaces the job's; the job's id, office and status stay.
    static Object editBooking(State s, Map<String, String> p) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        if (job == null) {
            return Backend.reply("FAIL", Backend.map("msg", "Job not found"));
        }
        p.forEach((k, v) -> {
            if (!k.equals("type") && !k.equals("office_name") && !k.equals("job_id") && !k.equals(Backend.METHOD)) {
                job.put(RENAMED.getOrDefault(k, k), v);
            }
        });
        return Backend.reply("OK", Backend.map("msg", "Booking updated", "job_id", job.get("job_id")));
    }

    // Only a job still open (new or accepted) can be completed or cancelled.
    static Object close(State s, Map<String, String> p, String status, String done) {
        Map<String, String> job = CommonEndpoints.job(s, p);
        if (job == null) {
            return Backend.reply("FAIL", Backend.map("msg", "Job not found"));
        }
        if (!job.get("job_status").equals("new") && !job.get("job_status").equals("accepted")) {
            return Backend.reply("FAIL", Backend.map("msg", "Job is already " + job.get("job_status")));
        }
        job.put("job_status", status);
        job.put("dispatch", status.toUpperCase());
        return Backend.reply("OK", Backend.map("msg", done));
    }
}
