// Stand-in for the app's web service: the guards' last positions for the map (MapView).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GuardEndpoints {
    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "guard_map_location", GuardEndpoints::mapLocation);
    }

    // No header row: one row per position of the office's guards, or of the one guard_id names ("" for all).
    static Object mapLocation(State s, Map<String, String> p) {
        String office = p.get("office_name");
        String guardId = p.get("guard_id");
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> pos : s.where("guard_positions", "office", office)) {
            if (guardId == null || guardId.isEmpty() || guardId.equals(pos.get("guard_id"))) {
                rows.add(Backend.map("latitude", pos.get("latitude"), "longitude", pos.get("longitude"),
                        "date_time", pos.get("date") + " " + pos.get("time"),
                        "drivername", CommonEndpoints.guardName(s, office, pos.get("guard_id"))));
            }
        }
        return Backend.reply("OK", rows);
    }
}
