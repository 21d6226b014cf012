// Stand-in for the app's web service: the drivers' bids on the office's jobs (bidlist) and giving a job to the
// driver of one bid (allocate_bid_job), on the wsopv5 script that the bidding list screen calls.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BidEndpoints {
    static final String OPV5 = "/taxi_app/WebServices/wsopv5.php?type=";

    static void register(Map<String, Endpoint> m) {
        m.put(OPV5 + "bidlist", BidEndpoints::bidList);
        m.put(OPV5 + "allocate_bid_job", BidEndpoints::allocate);
    }

    // One row per bid of the office, with its job's day and time and the bidding driver's name.
    static Object bidList(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> b : s.where("bids", "office", p.get("office_name"))) {
            Map<String, String> job = s.first("jobs", "office", b.get("office"), "job_id", b.get("job_id"));
            rows.add(Backend.map("job_ref", b.get("job_id"), "job_time", job.get("job_time"),
                    "job_date", job.get("job_date"), "bid_price", b.get("bid_price"),
                    "bid_by", CommonEndpoints.guardName(s, b.get("office"), b.get("driver_id")),
                    "driver_id", b.get("driver_id")));
        }
        return Backend.reply("OK", rows);
    }

    // The job goes to the bid's driver at the bid's price, and its bids are closed.
    static Object allocate(State s, Map<String, String> p) {
        String office = p.get("office_name");
        if (s.first("bids", "office", office, "job_id", p.get("job_id"), "driver_id", p.get("driver_id"),
                "bid_price", p.get("bid_amount")) == null) {
            return Backend.reply("FAIL", "No such bid");
        }
        Map<String, String> job = CommonEndpoints.job(s, p);
        job.put("guard_id", p.get("driver_id"));
        job.put("fare", p.get("bid_amount"));
        job.put("job_status", "accepted");
        job.put("dispatch", "DISPATCHED");
        s.rows("bids").removeAll(s.where("bids", "office", office, "job_id", p.get("job_id")));
        return Backend.reply("OK", "Job " + job.get("job_id") + " allocated to "
                + CommonEndpoints.guardName(s, office, p.get("driver_id")));
    }
}
