// Stand-in for the app's backend: maps "METHOD path" to handlers, whatever host path prefix the request carries.
package com.obtara.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by path. Patterns are the paths of the app's Retrofit interfaces, with {name} for a path
 * value. Every host of the app points at this one server and may carry a path prefix
 * (e.g. "dj-open-api/"), so a request path that does not match as a whole is tried again without
 * its first segments.
 */
final class Router {

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean signed;

        Route(String method, String pattern, Handler handler, boolean signed) {
            this.method = method;
            this.segments = split(pattern).toArray(new String[0]);
            this.handler = handler;
            this.signed = signed;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars;

        Match(Route route, Map<String, String> vars) {
            this.route = route;
            this.vars = vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h, true));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h, true));
    }

    /** A route that a plain URL reaches (an image the app hands to its image loader), not signed. */
    void getUnsigned(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h, false));
    }

    /** A POST route that a caller without the app's sign reaches (the map SDK), not signed. */
    void postUnsigned(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h, false));
    }

    /** A PUT route the object store's SDK reaches (picture uploads), not signed. */
    void putUnsigned(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, h, false));
    }

    int size() {
        return routes.size();
    }

    List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " " + String.join("/", r.segments));
        return out;
    }

    /** Path segments without empty ones, so "a//b" and "/a/b/" both give [a, b]. */
    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    Match find(String method, List<String> segs) {
        for (int start = 0; start < segs.size(); start++) {
            List<String> rest = segs.subList(start, segs.size());
            Match best = null;
            int bestLiterals = -1;
            for (Route r : routes) {
                if (!r.method.equals(method) || r.segments.length != rest.size()) continue;
                Map<String, String> vars = new HashMap<>();
                int literals = 0;
                boolean ok = true;
                for (int i = 0; i < r.segments.length; i++) {
                    String p = r.segments[i];
                    if (p.startsWith("{") && p.endsWith("}")) {
                        vars.put(p.substring(1, p.length() - 1), rest.get(i));
                    } else if (p.equals(rest.get(i))) {
                        literals++;
                    } else {
                        ok = false;
                        break;
                    }
                }
                if (ok && literals > bestLiterals) {
                    best = new Match(r, vars);
                    bestLiterals = literals;
                }
            }
            if (best != null) return best;
        }
        return null;
    }
}
