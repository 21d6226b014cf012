// Stand-in for the app's web service: the reports (CustomerInvoice, DriverStatement, JobSheetTotal), each computed
// from the office's completed jobs in the date range: the rows, then the totals row last.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReportEndpoints {
    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "report_customer_invoice", ReportEndpoints::customerInvoice);
        m.put(Backend.GUARD + "report_driver_statement", ReportEndpoints::driverStatement);
        m.put(Backend.GUARD + "report_account_statement", ReportEndpoints::accountStatement);
    }

    /** The office's completed jobs from from_date to to_date. */
    private static List<Map<String, String>> jobs(State s, Map<String, String> p) {
        LocalDate from = Backend.date(p.get("from_date"));
        LocalDate to = Backend.date(p.get("to_date"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> j : s.where("jobs", "office", p.get("office_name"), "job_status", "completed")) {
            LocalDate d = Backend.date(j.get("job_date"));
            if (!d.isBefore(from) && !d.isAfter(to)) {
                found.add(j);
            }
        }
        return found;
    }

    // A money field of a job (absent is 0) or a typed amount (empty is 0).
    private static double amount(String v) {
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double get(Map<String, Double> byPayment, String payment) {
        return byPayment.getOrDefault(payment, 0.0);
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    // name is the account (or passenger) name, pay_type the pressed button's label ("All" or none: any), reference
    // a job's reference ("reference": any job that has one).
    static Object customerInvoice(State s, Map<String, String> p) {
        String name = p.get("name");
        String pay = p.get("pay_type");
        String ref = p.get("reference");
        List<Object> rows = new ArrayList<>();
        double price = 0, extras = 0, parking = 0, waiting = 0;
        for (Map<String, String> j : jobs(s, p)) {
            if ((name.isEmpty() || name.equalsIgnoreCase(j.get("name")))
                    && (pay.isEmpty() || pay.equalsIgnoreCase("all") || pay.equalsIgnoreCase(j.get("payment")))
                    && (ref.isEmpty() || (ref.equals("reference") ? !j.get("otherref").isEmpty()
                            : ref.equals(j.get("otherref"))))) {
                double f = amount(j.get("mfare")), e = amount(j.get("extras")), c = amount(j.get("car_park")),
                        w = amount(j.get("wttime_val"));
                price += f;
                extras += e;
                parking += c;
                waiting += w;
                rows.add(Backend.map("id", j.get("job_id"), "job_date", j.get("job_date"), "job_time",
                        j.get("job_time"), "caller", j.get("caller"), "pickup", j.get("address"), "destination",
                        j.get("sites"), "mfare", money(f), "mcar_park", money(c), "mextras", money(e), "miles",
                        money(amount(j.get("miles"))), "notes", j.get("note"), "wttime_val", money(w),
                        "sub_total", money(f + e + c + w)));
            }
        }
        double net = price + extras + parking + waiting;
        double vat = "Y".equals(p.get("is_vat")) ? net * 0.2 : 0;
        double charge = amount(p.get("service_charge"));
        rows.add(Backend.map("price", money(price), "extras", money(extras), "parking", money(parking),
                "wttime_val_total", money(waiting), "total_vat", money(vat), "service_charge", money(charge),
                "final_total", money(net + vat + charge), "footer1", p.get("office_name"),
                "footer2", "Travel period " + p.get("from_date") + " - " + p.get("to_date")));
        return Backend.reply("OK", rows);
    }

    // The guard's jobs (every guard's when driver_id is empty); addition is the incentive, deduction deducted.
    static Object driverStatement(State s, Map<String, String> p) {
        String guard = p.get("driver_id");
        List<Object> rows = new ArrayList<>();
        Map<String, Double> fares = new HashMap<>();
        Map<String, Double> extrasBy = new HashMap<>();
        double wages = 0, parking = 0, extras = 0, waiting = 0, gratuity = 0;
        for (Map<String, String> j : jobs(s, p)) {
            if (guard.isEmpty() || guard.equals(j.get("guard_id"))) {
                String pay = j.getOrDefault("payment", "");
                double e = amount(j.get("extras"));
                fares.merge(pay, amount(j.get("fare")), Double::sum);
                extrasBy.merge(pay, e, Double::sum);
                wages += amount(j.get("mfare"));
                parking += amount(j.get("car_park"));
                extras += e;
                waiting += amount(j.get("wttime_val"));
                gratuity += amount(j.get("gratuity"));
                rows.add(Backend.map("id", j.get("job_id"), "job_date", j.get("job_date"), "job_time",
                        j.get("job_time"), "fare", money(amount(j.get("fare"))), "car_park",
                        money(amount(j.get("car_park"))), "extras", money(e), "payment", pay, "caller", j.get("caller"),
                        "pickup", j.get("address"), "destination", j.get("sites"), "miles",
                        money(amount(j.get("miles"))), "wttime_val", money(amount(j.get("wttime_val")))));
            }
        }
        double add = amount(p.get("addition")), deduct = amount(p.get("deduction"));
        double cash = get(fares, "cash");
        double total = cash + get(fares, "account") + get(fares, "card") + get(fares, "cheque");
        double earned = wages + extras + parking + waiting + gratuity + add - deduct;
        rows.add(Backend.map("extra_cash", money(get(extrasBy, "cash")), "cash", money(cash),
                "wages", money(wages), "extra_chq", money(get(extrasBy, "cheque")),
                "account", money(get(fares, "account")), "car_park", money(parking),
                "extra_acct", money(get(extrasBy, "account")),
                "chq", money(get(fares, "cheque")), "total_gratuity", money(gratuity),
                "extra_card", money(get(extrasBy, "card")), "card", money(get(fares, "card")),
                "misc", money(add), "total_extras", money(extras), "extras", money(extras), "deduct", money(deduct),
                "total", money(total), "grand_total", money(earned), "driver_amount", money(earned - cash),
                "wttime_val", money(waiting), "incent", money(add)));
        return Backend.reply("OK", rows);
    }

    // Every job of the office: A-D are the fares by payment, E = A+B+C+D, K = E+G+H+I-J.
    static Object accountStatement(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        Map<String, Double> fares = new HashMap<>();
        double parking = 0, extras = 0;
        for (Map<String, String> j : jobs(s, p)) {
            String pay = j.getOrDefault("payment", "");
            fares.merge(pay, amount(j.get("mfare")), Double::sum);
            parking += amount(j.get("car_park"));
            extras += amount(j.get("extras"));
            rows.add(Backend.map("id", j.get("job_id"), "name", j.get("name"), "job_date", j.get("job_date"),
                    "job_time", j.get("job_time"), "mfare", money(amount(j.get("mfare"))), "mcar_park",
                    money(amount(j.get("car_park"))), "mextras", money(amount(j.get("extras"))), "payment", pay,
                    "caller", j.get("caller"), "mobile", j.get("mobile"), "pickup", j.get("address"),
                    "destination", j.get("sites")));
        }
        double add = amount(p.get("addition")), deduct = amount(p.get("deduction"));
        double total = get(fares, "cash") + get(fares, "account") + get(fares, "card") + get(fares, "cheque");
        rows.add(Backend.map("cash", money(get(fares, "cash")), "car_park", money(parking),
                "account", money(get(fares, "account")), "extras", money(extras),
                "card", money(get(fares, "card")), "misc", money(add),
                "chq", money(get(fares, "cheque")), "deduct", money(deduct), "total", money(total),
                "full_total", money(total + parking + extras + add - deduct)));
        return Backend.reply("OK", rows);
    }
}
