// Stand-in for the app's web service: the office's messages to and from guards (MessageList, SendNewMessage,
// DeleteandRespMessage) and the SMS outbox that the phone sends as a gateway (DisplayMessageCount).
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageEndpoints {
    static void register(Map<String, Endpoint> m) {
        m.put(Backend.GUARD + "msg_transaction_list_operator", MessageEndpoints::list);
        m.put(Backend.GUARD + "msg_transaction_to_driver", MessageEndpoints::toDriver);
        m.put(Backend.GUARD + "msg_delete", MessageEndpoints::delete);
        m.put(Backend.GUARD + "sms_messages", MessageEndpoints::sms);
    }

    private static final String[] KEYS = {"id", "from_user_id", "from_type", "to_user_id", "to_type", "msg_text",
            "created"};

    // No header row: one row per message of the office.
    static Object list(State s, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> msg : s.where("messages", "office", p.get("office_name"))) {
            Map<String, Object> row = Backend.map();
            for (String k : KEYS) {
                row.put(k, msg.get(k));
            }
            rows.add(row);
        }
        return Backend.reply("OK", rows);
    }

    // The office writes to a guard: the message is stored; DATA[0] is the header row.
    static Object toDriver(State s, Map<String, String> p) {
        Map<String, String> msg = new HashMap<>();
        msg.put("office", p.get("office_name"));
        msg.put("id", s.nextId("messages", "id"));
        msg.put("from_user_id", "");
        msg.put("from_type", "operator");
        msg.put("to_user_id", p.get("to_user_id"));
        msg.put("to_type", "driver");
        msg.put("msg_text", p.get("msg_text"));
        msg.put("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.rows("messages").add(msg);
        String name = CommonEndpoints.guardName(s, p.get("office_name"), p.get("to_user_id"));
        return Backend.reply("OK", List.of(Backend.map("msg", "Message sent to "
                + (name.isEmpty() ? "user " + p.get("to_user_id") : name))));
    }

    static Object delete(State s, Map<String, String> p) {
        Map<String, String> msg = s.first("messages", "office", p.get("office_name"), "id", p.get("msg_id"));
        if (msg == null) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", "Message not found")));
        }
        s.rows("messages").remove(msg);
        return Backend.reply("OK", List.of(Backend.map("msg", "Message deleted")));
    }

    // Without an id: the office's unsent outbox rows (no header). With an id: that row is marked sent.
    static Object sms(State s, Map<String, String> p) {
        String office = p.get("office_name");
        if (p.get("id") == null) {
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> r : s.where("sms_outbox", "office", office, "status", "pending")) {
                rows.add(Backend.map("id", r.get("id"), "number", r.get("number"), "message", r.get("message"),
                        "created", r.get("created"), "status", r.get("status")));
            }
            return Backend.reply("OK", rows);
        }
        Map<String, String> r = s.first("sms_outbox", "office", office, "id", p.get("id"));
        if (r == null) {
            return Backend.reply("FAIL", List.of(Backend.map("msg", "SMS not found")));
        }
        r.put("status", "sent");
        return Backend.reply("OK", List.of(Backend.map("msg", "SMS " + r.get("id") + " sent to " + r.get("number"))));
    }
}
