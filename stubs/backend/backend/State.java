// Stand-in for the app's web service: the data it holds, one list of records per section of seed.json.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class State {
    private final Map<String, List<Map<String, String>>> data;

    State(Map<String, List<Map<String, String>>> data) {
        this.data = data;
    }

    /** The live records of a section (an empty one is made if the seed has none). */
    public List<Map<String, String>> rows(String section) {
        return data.computeIfAbsent(section, k -> new ArrayList<>());
    }

    /** The records of a section whose fields equal the given field, value pairs. */
    public List<Map<String, String>> where(String section, String... fieldValues) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> r : rows(section)) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                match &= fieldValues[i + 1] != null && fieldValues[i + 1].equals(r.get(fieldValues[i]));
            }
            if (match) {
                found.add(r);
            }
        }
        return found;
    }

    /** The first record that where() finds, or null. */
    public Map<String, String> first(String section, String... fieldValues) {
        List<Map<String, String>> found = where(section, fieldValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the highest numeric id of the section. */
    public String nextId(String section, String field) {
        long max = 0;
        for (Map<String, String> r : rows(section)) {
            max = Math.max(max, Long.parseLong(r.get(field)));
        }
        return String.valueOf(max + 1);
    }
}
