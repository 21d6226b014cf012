// Stand-in for the app's web service: the calls that several screens share (customer and guard lists, a job's
// receipt link and its confirmation SMS), whether they come as WebService GETs or as Retrofit form POSTs.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonEndpoints {
    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "customer_list", CommonEndpoints::customerList);
        m.put(Backend.GUARD + "guard_list", CommonEndpoints::guardList);
        m.put(Backend.GUARD + "create_pdf", CommonEndpoints::createPdf);
        m.put(Backend.GUARD + "send_sms_staff_confirmation", CommonEndpoints::staffSms);
    }

    /** The office's job with that id, or null. */
    static Map<String, String> job(State s, Map<String, String> p) {
        return s.first("jobs", "office", p.get("office_name"), "job_id", p.get("job_id"));
    }

    /** The name of the office's guard with that id, or "". */
    static String guardName(State s, String office, String guardId) {
        Map<String, String> g = s.first("guards", "office", office, "driver_id", guardId);
        return g == null ? "" : g.get("driver_name");
    }

    // DATA[0] is a header row, then one row per customer, then a closing row with the count (and an empty name,
    // which BookShiftActivity skips when it looks a shift's customer up by name). PayType "cash" lists
    // the cash customers, an empty PayType the account ones; the Retrofit form sends none and gets them all.
    static Object customerList(State s, Map<String, String> p) {
        String payType = p.get("PayType");
        List<Object> rows = new ArrayList<>();
        rows.add(Backend.map("msg", "customer list"));
        for (Map<String, String> c : s.where("customers", "office", p.get("office_name"))) {
            if (payType == null || payType.equals("cash") == c.get("account_type").equals("cash")) {
                rows.add(Backend.map("customer_id", c.get("customer_id"), "name", c.get("name"),
                        "contact_name", c.get("contact_name"), "account_type", c.get("account_type"),
                        "address", c.get("address"), "city", c.get("city"), "post_code", c.get("post_code"),
                        "mobile", c.get("mobile"), "mobile_no", c.get("mobile"), "email", c.get("email")));
            }
        }
        rows.add(Backend.map("msg", (rows.size() - 1) + " customers", "name", ""));
        return Backend.reply("OK", rows);
    }

    // DATA[0] is a header row, then one row per guard of the office.
    static Object guardList(State s, Map<String, String> p) {
        List<Map<String, String>> guards = s.where("guards", "office", p.get("office_name"));
        List<Object> rows = new ArrayList<>();
        rows.add(Backend.map("msg", guards.size() + " guards"));
        for (Map<String, String> g : guards) {
            rows.add(Backend.map("driver_id", g.get("driver_id"), "driver_name", g.get("driver_name"),
                    "telephone", g.get("telephone"), "driver_status", g.get("driver_status"),
                    "logged_in", g.get("logged_in")));
        }
        return Backend.reply("OK", rows);
    }

    // The receipt's path under the web service's folder; the Retrofit form (a POST) gets the whole link.
    static Object createPdf(State s, Map<String, String> p) {
        Map<String, String> job = job(s, p);
        if (job == null) {
            return Backend.reply("FAIL", Backend.map("msg", "job not found"));
        }
        String link = "receipts/receipt_" + job.get("job_id") + ("yes".equals(p.get("vat_yes_no")) ? "_vat" : "")
                + ".pdf";
        if ("POST".equals(p.get(Backend.METHOD))) {
            link = "http://aws.staffapi.example/taxi_app/WebServices/" + link;
        }
        return Backend.reply("OK", Backend.map("msg", "pdf created", "pdflink", link));
    }

    // sms_type "staff_sms" writes to the shift's guard, an empty one confirms the shift to the customer.
    static Object staffSms(State s, Map<String, String> p) {
        Map<String, String> job = job(s, p);
        boolean staff = "staff_sms".equals(p.get("sms_type"));
        Map<String, String> guard = job == null ? null
                : s.first("guards", "office", job.get("office"), "driver_id", job.get("guard_id"));
        if (job == null || (staff && guard == null)) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", job == null ? "job not found" : "no guard")));
        }
        String text = (staff ? "Hi " + guard.get("driver_name") + ", your shift" : "Dear " + job.get("name")
                + ", your guard shift") + " at <b>" + job.get("sites") + "</b> (" + job.get("address") + ") is on "
                + job.get("job_date") + " from " + job.get("job_time") + " to " + job.get("job_end_time") + ".";
        return Backend.reply("OK", List.of(Backend.map("msg", "success",
                "mobile_no", staff ? guard.get("telephone") : job.get("mobile"), "msg_text", text)));
    }
}
