// Stand-in for the app's web service: one answer of it, computed from what the backend holds and the request.
package backend;

import java.util.Map;

public interface Endpoint {
    /** Returns the reply (maps, lists and strings), turned into JSON by Backend; p holds the request's parameters. */
    Object answer(State s, Map<String, String> p);
}
