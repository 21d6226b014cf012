// Stand-in for the app's web service: a guard shift's check points (kept per customer), instructions and incidents
// (kept with their date), listed and saved through Retrofit form POSTs; a save with an id updates that record.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckEndpoints {
    private static final String[] CHECK = {"id", "customer_id", "name", "time", "status"};
    private static final String[] INSTRUCTION = {"id", "name", "instruction", "date", "time", "job_id"};
    private static final String[] INCIDENT = {"id", "name", "incident_type", "vehicle_reg", "logged_by", "job_id",
            "date"};

    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "check_points_list", (s, p) -> Backend.reply("OK", rows(s.where("check_points",
                "office", p.get("office_name"), "customer_id", p.get("customer_id")), CHECK)));
        m.put(Backend.GUARD + "instructions_list", (s, p) -> list(s, p, "instructions", INSTRUCTION));
        m.put(Backend.GUARD + "incidents_list", (s, p) -> list(s, p, "incidents", INCIDENT));
        m.put(Backend.GUARD + "save_check_points", CheckEndpoints::saveCheckPoint);
        m.put(Backend.GUARD + "save_instruction", (s, p) -> save(s, p, "instructions", INSTRUCTION, "Instruction"));
        // An incident is dated the day it is logged.
        m.put(Backend.GUARD + "save_incident", (s, p) -> {
            p.put("date", p.get("id") == null ? Backend.day(LocalDate.now()) : null);
            return save(s, p, "incidents", INCIDENT, "Incident");
        });
    }

    static Object saveCheckPoint(State s, Map<String, String> p) {
        if (s.first("customers", "office", p.get("office_name"), "customer_id", p.get("customer_id")) == null) {
            return Backend.reply("FAIL", Backend.map("msg", "Please select a customer"));
        }
        return save(s, p, "check_points", CHECK, "Check point");
    }

    // The office's records dated from from_date to to_date.
    static Object list(State s, Map<String, String> p, String section, String[] fields) {
        LocalDate from = Backend.date(p.get("from_date"));
        LocalDate to = Backend.date(p.get("to_date"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> r : s.where(section, "office", p.get("office_name"))) {
            LocalDate d = Backend.date(r.get("date"));
            if (from != null && to != null && d != null && !d.isBefore(from) && !d.isAfter(to)) {
                found.add(r);
            }
        }
        return Backend.reply("OK", rows(found, fields));
    }

    // A known id updates that record of the office with the fields sent; no id adds one.
    static Object save(State s, Map<String, String> p, String section, String[] fields, String what) {
        Map<String, String> r = p.get("id") == null ? null : s.first(section, "office", p.get("office_name"),
                "id", p.get("id"));
        if (p.get("id") != null && r == null) {
            return Backend.reply("FAIL", Backend.map("msg", what + " not found"));
        }
        boolean add = r == null;
        if (add) {
            r = new LinkedHashMap<>(Map.of("office", p.get("office_name"), "id",
                    s.nextId(section, "id")));
            s.rows(section).add(r);
        }
        for (String f : fields) {
            if (!f.equals("id") && p.get(f) != null) {
                r.put(f, p.get(f));
            }
        }
        return Backend.reply("OK", Backend.map("msg", what + (add ? " added successfully" : " updated successfully")));
    }

    private static List<Object> rows(List<Map<String, String>> records, String[] fields) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> r : records) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String f : fields) {
                row.put(f, r.getOrDefault(f, ""));
            }
            rows.add(row);
        }
        return rows;
    }
}
