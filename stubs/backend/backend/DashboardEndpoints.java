// Stand-in for the app's web service: the dashboard's calls (MainListActivity): job counts and cards, the operator's
// auto-dispatch flag, and the push device token.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardEndpoints {
    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "dashboard_v4", DashboardEndpoints::dashboard);
        m.put(Backend.GUARD + "auto_dispatch_current", DashboardEndpoints::autoDispatchCurrent);
        m.put(Backend.GUARD + "auto_dispatch_change", DashboardEndpoints::autoDispatchChange);
        m.put(Backend.GUARD + "add_device_token_iphone", DashboardEndpoints::addDeviceToken);
    }

    // Top level, not under DATA: the counts of the office's live shifts (new, accepted, rejected) and two card lists.
    static Object dashboard(State s, Map<String, String> p) {
        List<Object> fresh = cards(s, p.get("office_name"), "new");
        List<Object> accepted = cards(s, p.get("office_name"), "accepted");
        int total = fresh.size() + accepted.size() + s.where("jobs", "office", p.get("office_name"),
                "job_status", "rejected").size();
        return Backend.map("total_jobs", String.valueOf(total), "total_jobs_new", String.valueOf(fresh.size()),
                "total_accepted_jobs", String.valueOf(accepted.size()), "new_jobs", fresh, "accepted_jobs", accepted);
    }

    private static List<Object> cards(State s, String office, String status) {
        List<Object> cards = new ArrayList<>();
        for (Map<String, String> j : s.where("jobs", "office", office, "job_status", status)) {
            cards.add(Backend.map("job_id", j.get("job_id"), "pickup", j.get("address"), "destination",
                    j.get("sites"), "fare", j.get("fare"), "job_date", j.get("job_date"), "job_time", j.get("job_time")));
        }
        return cards;
    }

    private static Map<String, String> operator(State s, Map<String, String> p, String idField) {
        return s.first("operators", "office", p.get("office_name"), "operator_id", p.get(idField));
    }

    static Object autoDispatchCurrent(State s, Map<String, String> p) {
        Map<String, String> op = operator(s, p, "opr_id");
        if (op == null) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", "operator not found")));
        }
        return Backend.reply("OK", List.of(Backend.map("auto_dispatch", op.get("auto_dispatch"))));
    }

    static Object autoDispatchChange(State s, Map<String, String> p) {
        Map<String, String> op = operator(s, p, "opr_id");
        String value = p.get("auto_dispatch");
        if (op == null || !("yes".equals(value) || "no".equals(value))) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", op == null ? "operator not found"
                    : "auto_dispatch must be yes or no")));
        }
        op.put("auto_dispatch", value);
        return Backend.reply("OK", List.of(Backend.map("msg", "Auto dispatch changed to " + value)));
    }

    // One token per device: a token sent again moves to the user who sends it.
    static Object addDeviceToken(State s, Map<String, String> p) {
        String token = p.get("device_token");
        if (operator(s, p, "user_id") == null || token == null || token.isEmpty()) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", "Device Token Not Added")));
        }
        s.rows("device_tokens").removeAll(s.where("device_tokens", "device_token", token));
        Map<String, String> row = new HashMap<>();
        for (String k : new String[] {"user_id", "user_type", "device_type", "device_token"}) {
            row.put(k, p.get(k));
        }
        row.put("office", p.get("office_name"));
        s.rows("device_tokens").add(row);
        return Backend.reply("OK", List.of(Backend.map("msg", "Device Token Added Successfully")));
    }
}
