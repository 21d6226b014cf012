// Stand-in for the app's web service: the operator login (LoginActivity).
package backend;

import java.util.Map;

public class LoginEndpoints {
    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "operator_login_v3", LoginEndpoints::operatorLogin);
    }

    static Object operatorLogin(State s, Map<String, String> p) {
        Map<String, String> op = s.first("operators", "office", p.get("office_name"),
                "username", p.get("username"), "password", p.get("password"));
        if (op == null) {
            return Backend.reply("FAIL", Backend.map("msg", "Login Failed..."));
        }
        return Backend.reply("OK", Backend.map("msg", "Login Successful", "operator_id", op.get("operator_id"),
                "address", op.get("address"), "metervalue", op.get("metervalue"), "name", op.get("name")));
    }
}
