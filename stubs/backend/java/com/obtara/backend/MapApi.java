// Stand-in for the app's backend: the indoor map service (scene packs, building info, POI search, routes, indoor location, tours) under mapkit/.
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * The map SDK's web lookups (com.jalbemex.net, MapLoader, LocationApp, mapkit Api), answered from
 * the seed file mapkit.json. The SDK does not sign its requests, and its answers are not the
 * app's BaseResponse but {"result": {"error_code": "0", "error_msg": ...}, ...}, so they are sent
 * as raw JSON. Every path sits under mapkit/rtmap_lbs_api/v1/rtmap/ (statistics under
 * mapkit/lbs_api/v1/).
 */
final class MapApi {

    static final String SEED_RESOURCE = "/com/obtara/backend/mapkit.json";
    private static final String P = "mapkit/rtmap_lbs_api/v1/rtmap/";

    private static JsonObject seed;

    private MapApi() {
    }

    /**
     * The SDK's GET lookups go on the router as unsigned routes; its POSTs (guided tours,
     * statistics) through postUnsigned, which adds an unsigned POST route:
     * {@code MapApi.register(r, r::postUnsigned)}.
     */
    static void register(Router r, BiConsumer<String, Router.Handler> postUnsigned) {
        postUnsigned.accept(P + "guided_tours", MapApi::tours);
        postUnsigned.accept("mapkit/lbs_api/v1/burying_Point", MapApi::statistics);
        r.getUnsigned(P + "get_map_scene", MapApi::scene);
        r.getUnsigned(P + "build_detail", MapApi::buildDetail);
        r.getUnsigned(P + "build_basicclassification", MapApi::classes);
        r.getUnsigned(P + "search_keywords", MapApi::searchKeywords);
        r.getUnsigned(P + "search_classid", MapApi::searchClass);
        r.getUnsigned(P + "get_recommendedstore", MapApi::recommended);
        r.getUnsigned(P + "build_geo_fence", MapApi::fences);
        r.getUnsigned(P + "navigation", MapApi::navigation);
        r.getUnsigned(P + "lbs_locate", MapApi::locate);
    }

    private static Object tours(Call c) {
        JsonObject body = c.body();
        JsonObject b = building(J.str(body, "buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        List<JsonObject> stops = new ArrayList<>();
        for (JsonObject stop : J.objects(J.array(b, "tour"))) {
            Poi poi = poiByNo(b, (int) J.num(stop, "poi_no", 0));
            if (poi == null) continue;
            JsonObject item = J.obj("poi_no", poi.no, "build_id", J.str(b, "buildid"), "floor", poi.floor,
                    "poi_name", poi.name, "x", "" + poi.x, "y", "" + poi.y, "order", J.str(stop, "order"));
            stops.add(item);
        }
        // With a position the tour starts at the stop nearest to it on its floor, in tour order.
        String floor = J.str(body, "floor");
        if (floor != null && body.has("x") && body.has("y") && !stops.isEmpty()) {
            double x = J.dec(body, "x", 0), y = J.dec(body, "y", 0);
            int first = 0;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < stops.size(); i++) {
                JsonObject s = stops.get(i);
                if (!floor.equals(J.str(s, "floor"))) continue;
                double d = Math.hypot(Double.parseDouble(J.str(s, "x")) - x, Double.parseDouble(J.str(s, "y")) - y);
                if (d < best) {
                    best = d;
                    first = i;
                }
            }
            List<JsonObject> rotated = new ArrayList<>(stops.subList(first, stops.size()));
            rotated.addAll(stops.subList(0, first));
            stops = rotated;
        }
        JsonObject out = ok();
        out.addProperty("holiday", J.str(b, "holiday", "0"));
        out.add("pointlist", J.arr(stops));
        return answer(c, out);
    }

    private static Object statistics(Call c) {
        BackendServer.log("map statistics " + c.rawBody);
        return answer(c, ok());
    }

    // ------------------------------------------------------------------ handlers

    /** The floor's scene pack; left out when the caller already has this version. */
    private static Object scene(Call c) {
        JsonObject b = building(c.q("buildid"));
        JsonObject f = b == null ? null : floor(b, c.q("floor"));
        if (f == null) return answer(c, error("404", "no such map"));
        int version = (int) J.num(f, "version", 1);
        JsonObject out = ok();
        out.addProperty("version", "" + version);
        if (c.qi("version", 0) != version) {
            out.addProperty("scene", scenePack(b, f, version));
        }
        return answer(c, out);
    }

    private static String scenePack(JsonObject b, JsonObject f, int version) {
        StringBuilder sb = new StringBuilder();
        sb.append("RTMAPSCENE ").append(version).append('\n');
        sb.append("build ").append(J.str(b, "buildid")).append('\n');
        sb.append("floor ").append(J.str(f, "floor")).append('\n');
        sb.append("angle ").append(J.dec(b, "angle", 0)).append('\n');
        sb.append("model 0|8|地面||0|").append(coords(J.array(b, "outline"))).append('\n');
        for (Poi poi : pois(b, J.str(f, "floor"))) {
            float x1 = poi.x - poi.w / 2, x2 = poi.x + poi.w / 2, y1 = poi.y - poi.h / 2, y2 = poi.y + poi.h / 2;
            sb.append("model ").append(poi.no).append("|1|").append(poi.name).append('|').append(poi.classid)
                    .append("|5|").append(x1).append(',').append(y1).append(';').append(x2).append(',').append(y1)
                    .append(';').append(x2).append(',').append(y2).append(';').append(x1).append(',').append(y2)
                    .append('\n');
        }
        return sb.toString();
    }

    private static Object buildDetail(Call c) {
        JsonObject b = building(c.q("buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        JsonArray floors = new JsonArray();
        for (JsonObject f : J.objects(J.array(b, "floors"))) {
            floors.add(J.obj("floor", J.str(f, "floor"), "description", J.str(f, "description", "")));
        }
        JsonObject out = ok();
        out.add("build_detail", J.obj("buildid", J.str(b, "buildid"), "build_name", J.str(b, "build_name"),
                "build_name_en", J.str(b, "build_name_en", ""), "address", J.str(b, "address", ""),
                "angle", J.dec(b, "angle", 0), "floorinfo", floors));
        return answer(c, out);
    }

    private static Object classes(Call c) {
        JsonObject b = building(c.q("buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        JsonObject out = ok();
        out.add("classification", J.copies(J.objects(J.array(b, "classes"))));
        return answer(c, out);
    }

    private static Object searchKeywords(Call c) {
        JsonObject b = building(c.q("buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        String keywords = c.q("keywords", "").toLowerCase(Locale.ROOT);
        List<JsonElement> hits = new ArrayList<>();
        for (Poi poi : pois(b, c.q("floor"))) {
            if (!keywords.isEmpty() && poi.name.toLowerCase(Locale.ROOT).contains(keywords)) {
                JsonObject item = poiJson(b, poi);
                item.addProperty("build_name", J.str(b, "build_name"));
                item.addProperty("classname", className(b, poi.classid));
                hits.add(item);
            }
        }
        JsonObject out = ok();
        out.add("poilist", J.arr(J.slice(hits, c.page("pageindex"), c.size("pagesize", 10))));
        return answer(c, out);
    }

    private static Object searchClass(Call c) {
        JsonObject b = building(c.q("buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        Set<String> ids = new HashSet<>();
        for (String id : c.q("classid", "").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        List<JsonElement> hits = new ArrayList<>();
        for (Poi poi : pois(b, c.q("floor"))) {
            if (ids.contains(poi.classid)) hits.add(poiJson(b, poi));
        }
        JsonObject out = ok();
        out.add("poilist", J.arr(J.slice(hits, c.page("pageindex"), c.size("pagesize", 100))));
        return answer(c, out);
    }

    private static Object recommended(Call c) {
        JsonObject b = building(c.q("buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        List<JsonElement> hits = new ArrayList<>();
        for (Poi poi : pois(b, c.q("floor"))) {
            if (poi.recommend) hits.add(poiJson(b, poi));
        }
        JsonObject out = ok();
        out.add("poiinfo", J.arr(hits));
        return answer(c, out);
    }

    private static Object fences(Call c) {
        JsonObject b = building(c.q("buildid"));
        if (b == null) return answer(c, error("404", "no such building"));
        JsonArray list = new JsonArray();
        for (JsonObject f : J.objects(J.array(b, "fences"))) {
            JsonArray points = new JsonArray();
            for (JsonElement p : J.array(f, "points")) {
                JsonArray xy = p.getAsJsonArray();
                points.add(J.obj("x", xy.get(0).getAsDouble(), "y", xy.get(1).getAsDouble()));
            }
            list.add(J.obj("id", J.num(f, "id", 0), "buildid", J.str(b, "buildid"), "floor", J.str(f, "floor"),
                    "radius", J.dec(f, "radius", 0), "title", J.str(f, "title", ""), "content", J.str(f, "content", ""),
                    "points", points));
        }
        JsonObject out = ok();
        out.add("build_geofence", list);
        return answer(c, out);
    }

    /**
     * Indoor location from the access points and beacons heard: the floor whose known access
     * points weigh most, the position their weighted centre (weight 10^((rssi + 100) / 20)).
     */
    private static Object locate(Call c) {
        Map<String, Integer> heard = new HashMap<>();
        for (String list : new String[]{c.q("wifi", ""), c.q("beacons", "")}) {
            for (String item : list.split(",")) {
                int colon = item.lastIndexOf(':');
                if (colon <= 0) continue;
                try {
                    heard.put(item.substring(0, colon).toUpperCase(Locale.ROOT), Integer.parseInt(item.substring(colon + 1).trim()));
                } catch (NumberFormatException ignored) {
                    // a malformed item is skipped
                }
            }
        }
        JsonObject bestBuilding = null;
        JsonObject bestFloor = null;
        double bestWeight = 0, bestX = 0, bestY = 0;
        int matched = 0;
        for (JsonObject b : J.objects(J.array(seed(), "buildings"))) {
            for (JsonObject f : J.objects(J.array(b, "floors"))) {
                double weight = 0, x = 0, y = 0;
                int n = 0;
                for (JsonObject ap : J.objects(J.array(f, "aps"))) {
                    Integer rssi = heard.get(J.str(ap, "mac").toUpperCase(Locale.ROOT));
                    if (rssi == null) continue;
                    double w = Math.pow(10, (rssi + 100) / 20.0);
                    weight += w;
                    x += w * J.dec(ap, "x", 0);
                    y += w * J.dec(ap, "y", 0);
                    n++;
                }
                if (weight > bestWeight) {
                    bestWeight = weight;
                    bestBuilding = b;
                    bestFloor = f;
                    bestX = x / weight;
                    bestY = y / weight;
                    matched = n;
                }
            }
        }
        if (bestFloor == null) return answer(c, error("1", "no known signal"));
        JsonObject out = ok();
        out.add("lbsinfo", J.obj("buildid", J.str(bestBuilding, "buildid"), "floor", J.str(bestFloor, "floor"),
                "x", String.format(Locale.ROOT, "%.2f", bestX), "y", String.format(Locale.ROOT, "%.2f", bestY),
                "accuracy", matched >= 3 ? 3 : 8));
        return answer(c, out);
    }

    // ------------------------------------------------------------------ routes

    /**
     * The shortest walk over the floors' walkways, changing floors by lift (lift=1 prefers the
     * elevator, otherwise the escalator). Turns over 30 degrees, floor changes and the end are the
     * key points; each key point carries the walk from the previous one (mm) and the shop nearest
     * to it.
     */
    private static Object navigation(Call c) {
        JsonObject b = building(c.q("buildid"));
        String sf = c.q("start_floor"), ef = c.q("end_floor");
        if (b == null || floor(b, sf) == null || floor(b, ef) == null) return answer(c, error("404", "no such map"));
        float sx, sy, ex, ey;
        try {
            sx = Float.parseFloat(c.need("start_x"));
            sy = Math.abs(Float.parseFloat(c.need("start_y")));
            ex = Float.parseFloat(c.need("end_x"));
            ey = Math.abs(Float.parseFloat(c.need("end_y")));
        } catch (NumberFormatException e) {
            return answer(c, error("400", "bad coordinates"));
        }
        List<Node> path = shortestPath(b, new Node("S", sf, sx, sy, null), new Node("E", ef, ex, ey, null),
                "1".equals(c.q("lift")));
        if (path == null) return answer(c, error("500", "no route"));
        // drop repeated points (the start or end lying on a walkway node)
        List<Node> points = new ArrayList<>();
        for (Node n : path) {
            Node last = points.isEmpty() ? null : points.get(points.size() - 1);
            if (last == null || !last.floor.equals(n.floor) || last.x != n.x || last.y != n.y) points.add(n);
        }
        List<String> floorOrder = new ArrayList<>();
        for (JsonObject f : J.objects(J.array(b, "floors"))) floorOrder.add(J.str(f, "floor"));
        Map<String, String> liftTypes = new HashMap<>();
        for (JsonObject l : J.objects(J.array(b, "lifts"))) liftTypes.put(J.str(l, "id"), J.str(l, "type"));

        JsonArray list = new JsonArray();
        double total = 0, sinceKey = 0;
        for (int i = 0; i < points.size(); i++) {
            Node p = points.get(i);
            if (i > 0 && points.get(i - 1).floor.equals(p.floor)) {
                double d = Math.hypot(p.x - points.get(i - 1).x, p.y - points.get(i - 1).y);
                total += d;
                sinceKey += d;
            }
            int action = 1;
            boolean important = false;
            if (i == points.size() - 1) {
                important = true;
            } else if (i > 0) {
                Node next = points.get(i + 1);
                Node prev = points.get(i - 1);
                if (!next.floor.equals(p.floor)) {
                    // riding on past a floor is no new step: only where the lift is entered
                    if (!prev.floor.equals(p.floor)) {
                        JsonObject item = J.obj("x", "" + p.x, "y", "" + p.y, "floor", p.floor, "buildid", J.str(b, "buildid"),
                                "important", "0", "action", 1, "distance", 0);
                        list.add(item);
                        continue;
                    }
                    boolean up = floorOrder.indexOf(next.floor) > floorOrder.indexOf(p.floor);
                    boolean elevator = "elevator".equals(liftTypes.get(p.lift));
                    action = elevator ? (up ? 8 : 9) : (up ? 10 : 11);
                    important = true;
                } else if (prev.floor.equals(p.floor)) {
                    double ax = p.x - prev.x, ay = p.y - prev.y, bx = next.x - p.x, by = next.y - p.y;
                    double turn = Math.toDegrees(Math.atan2(ax * by - ay * bx, ax * bx + ay * by));
                    // y grows downwards, so a positive cross product turns clockwise: right
                    if (Math.abs(turn) > 30) {
                        action = turn > 0 ? 2 : 5;
                        important = true;
                    }
                }
            }
            JsonObject item = J.obj("x", "" + p.x, "y", "" + p.y, "floor", p.floor, "buildid", J.str(b, "buildid"),
                    "important", important ? "1" : "0", "action", action, "distance", important ? (int) Math.round(sinceKey * 1000) : 0);
            Poi near = nearestPoi(b, p.floor, p.x, p.y);
            if (near != null) {
                item.addProperty("around_poi_name", near.name);
                item.addProperty("around_poi_x", near.x);
                item.addProperty("around_poi_y", near.y);
            }
            item.addProperty("desc", describe(action, near));
            list.add(item);
            if (important) sinceKey = 0;
        }
        JsonObject out = ok();
        out.addProperty("distance", "" + Math.round(total * 1000));
        out.add("pointlist", list);
        return answer(c, out);
    }

    private static String describe(int action, Poi near) {
        String where = near == null ? "" : " " + near.name + "附近";
        switch (action) {
            case 2:
                return "右转" + where;
            case 5:
                return "左转" + where;
            case 8:
                return "乘电梯上楼";
            case 9:
                return "乘电梯下楼";
            case 10:
                return "乘扶梯上楼";
            case 11:
                return "乘扶梯下楼";
            default:
                return "直行" + where;
        }
    }

    private static final class Node {
        final String id;
        final String floor;
        final float x;
        final float y;
        final String lift;

        Node(String id, String floor, float x, float y, String lift) {
            this.id = id;
            this.floor = floor;
            this.x = x;
            this.y = y;
            this.lift = lift;
        }

        String key() {
            return floor + "/" + id;
        }
    }

    private static List<Node> shortestPath(JsonObject b, Node start, Node end, boolean preferElevator) {
        Map<String, Node> nodes = new HashMap<>();
        Map<String, Map<String, Double>> edges = new HashMap<>();
        JsonObject walkway = J.child(b, "walkway");
        List<String> floors = new ArrayList<>();
        for (JsonObject f : J.objects(J.array(b, "floors"))) floors.add(J.str(f, "floor"));
        for (String floor : floors) {
            for (JsonObject n : J.objects(J.array(walkway, "nodes"))) {
                Node node = new Node(J.str(n, "id"), floor, (float) J.dec(n, "x", 0), (float) J.dec(n, "y", 0), J.str(n, "lift"));
                nodes.put(node.key(), node);
            }
            for (JsonElement e : J.array(walkway, "edges")) {
                JsonArray pair = e.getAsJsonArray();
                link(edges, nodes.get(floor + "/" + pair.get(0).getAsString()), nodes.get(floor + "/" + pair.get(1).getAsString()), -1);
            }
        }
        Map<String, String> liftTypes = new HashMap<>();
        for (JsonObject l : J.objects(J.array(b, "lifts"))) liftTypes.put(J.str(l, "id"), J.str(l, "type"));
        for (int i = 0; i + 1 < floors.size(); i++) {
            for (Node n : new ArrayList<>(nodes.values())) {
                if (n.lift == null || !n.floor.equals(floors.get(i))) continue;
                Node above = nodes.get(floors.get(i + 1) + "/" + n.id);
                boolean elevator = "elevator".equals(liftTypes.get(n.lift));
                double cost = elevator ? (preferElevator ? 5 : 30) : (preferElevator ? 40 : 8);
                link(edges, n, above, cost);
            }
        }
        if (!joinWalkway(nodes, edges, walkway, start, "S0") || !joinWalkway(nodes, edges, walkway, end, "E0")) {
            return null;
        }

        Map<String, Double> dist = new HashMap<>();
        Map<String, String> prev = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((x, y) -> Double.compare((Double) x[1], (Double) y[1]));
        dist.put(start.key(), 0.0);
        queue.add(new Object[]{start.key(), 0.0});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String key = (String) head[0];
            double d = (Double) head[1];
            if (d > dist.get(key)) continue;
            if (key.equals(end.key())) break;
            for (Map.Entry<String, Double> e : edges.getOrDefault(key, new HashMap<>()).entrySet()) {
                double nd = d + e.getValue();
                if (nd < dist.getOrDefault(e.getKey(), Double.MAX_VALUE)) {
                    dist.put(e.getKey(), nd);
                    prev.put(e.getKey(), key);
                    queue.add(new Object[]{e.getKey(), nd});
                }
            }
        }
        if (!dist.containsKey(end.key())) return null;
        List<Node> path = new ArrayList<>();
        for (String k = end.key(); k != null; k = prev.get(k)) path.add(0, nodes.get(k));
        return path;
    }

    /** cost -1: the walking distance between the two nodes. */
    private static void link(Map<String, Map<String, Double>> edges, Node a, Node b, double cost) {
        if (a == null || b == null) return;
        double c = cost >= 0 ? cost : Math.hypot(a.x - b.x, a.y - b.y);
        edges.computeIfAbsent(a.key(), k -> new HashMap<>()).put(b.key(), c);
        edges.computeIfAbsent(b.key(), k -> new HashMap<>()).put(a.key(), c);
    }

    /**
     * Joins a point to its floor's walkway at the nearest point of the nearest walkway segment
     * (the foot of the perpendicular, or a segment end).
     */
    private static boolean joinWalkway(Map<String, Node> nodes, Map<String, Map<String, Double>> edges,
                                       JsonObject walkway, Node point, String footId) {
        Node bestA = null, bestB = null;
        float fx = 0, fy = 0;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : J.array(walkway, "edges")) {
            JsonArray pair = e.getAsJsonArray();
            Node a = nodes.get(point.floor + "/" + pair.get(0).getAsString());
            Node b = nodes.get(point.floor + "/" + pair.get(1).getAsString());
            if (a == null || b == null) continue;
            double dx = b.x - a.x, dy = b.y - a.y, len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((point.x - a.x) * dx + (point.y - a.y) * dy) / len2));
            float px = (float) (a.x + t * dx), py = (float) (a.y + t * dy);
            double d = Math.hypot(point.x - px, point.y - py);
            if (d < bestD) {
                bestD = d;
                bestA = a;
                bestB = b;
                fx = px;
                fy = py;
            }
        }
        if (bestA == null) return false;
        Node foot = new Node(footId, point.floor, fx, fy, null);
        nodes.put(point.key(), point);
        nodes.put(foot.key(), foot);
        link(edges, point, foot, -1);
        link(edges, foot, bestA, -1);
        link(edges, foot, bestB, -1);
        return true;
    }

    // ------------------------------------------------------------------ seed

    private static final class Poi {
        int no;
        String floor;
        String name;
        String classid;
        float x, y, w, h;
        boolean recommend;
    }

    private static synchronized JsonObject seed() {
        if (seed == null) {
            try (InputStream in = openSeed()) {
                if (in == null) throw new IllegalStateException("missing " + SEED_RESOURCE);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                seed = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
            }
        }
        return seed;
    }

    /** On the class path, else under stubs/backend/resources as BackendState looks for seed.json. */
    private static InputStream openSeed() throws IOException {
        InputStream in = MapApi.class.getResourceAsStream(SEED_RESOURCE);
        if (in != null) return in;
        for (String f : new String[]{"stubs/backend/resources" + SEED_RESOURCE, "../stubs/backend/resources" + SEED_RESOURCE}) {
            if (new File(f).isFile()) return new FileInputStream(f);
        }
        return null;
    }

    private static JsonObject building(String buildId) {
        if (buildId == null) return null;
        for (JsonObject b : J.objects(J.array(seed(), "buildings"))) {
            if (buildId.equals(J.str(b, "buildid"))) return b;
        }
        return null;
    }

    private static JsonObject floor(JsonObject b, String floor) {
        if (floor == null) return null;
        for (JsonObject f : J.objects(J.array(b, "floors"))) {
            if (floor.equals(J.str(f, "floor"))) return f;
        }
        return null;
    }

    /** The shops of one floor, or of the whole building when floor is null. */
    private static List<Poi> pois(JsonObject b, String floor) {
        List<Poi> out = new ArrayList<>();
        for (JsonObject f : J.objects(J.array(b, "floors"))) {
            String name = J.str(f, "floor");
            if (floor != null && !floor.equals(name)) continue;
            for (JsonObject p : J.objects(J.array(f, "pois"))) {
                Poi poi = new Poi();
                poi.no = (int) J.num(p, "poi_no", 0);
                poi.floor = name;
                poi.name = J.str(p, "name");
                poi.classid = J.str(p, "classid", "");
                poi.x = (float) J.dec(p, "x", 0);
                poi.y = (float) J.dec(p, "y", 0);
                poi.w = (float) J.dec(p, "w", 4);
                poi.h = (float) J.dec(p, "h", 4);
                poi.recommend = J.bool(p, "recommend");
                out.add(poi);
            }
        }
        return out;
    }

    private static Poi poiByNo(JsonObject b, int no) {
        for (Poi poi : pois(b, null)) {
            if (poi.no == no) return poi;
        }
        return null;
    }

    private static Poi nearestPoi(JsonObject b, String floor, float x, float y) {
        Poi best = null;
        double bestD = Double.MAX_VALUE;
        for (Poi poi : pois(b, floor)) {
            double d = Math.hypot(poi.x - x, poi.y - y);
            if (d < bestD) {
                bestD = d;
                best = poi;
            }
        }
        return best;
    }

    private static String className(JsonObject b, String classid) {
        for (JsonObject cls : J.objects(J.array(b, "classes"))) {
            if (classid.equals(J.str(cls, "id"))) return J.str(cls, "name");
        }
        return "";
    }

    private static JsonObject poiJson(JsonObject b, Poi poi) {
        return J.obj("buildid", J.str(b, "buildid"), "floor", poi.floor, "poi_no", "" + poi.no, "name", poi.name,
                "x", "" + poi.x, "y", "" + poi.y, "classid", poi.classid);
    }

    private static String coords(JsonArray points) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement p : points) {
            JsonArray xy = p.getAsJsonArray();
            if (sb.length() > 0) sb.append(';');
            sb.append(xy.get(0).getAsDouble()).append(',').append(xy.get(1).getAsDouble());
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject ok() {
        return J.obj("result", J.obj("error_code", "0", "error_msg", "success"));
    }

    private static JsonObject error(String code, String msg) {
        return J.obj("result", J.obj("error_code", code, "error_msg", msg));
    }

    /** Raw JSON, with ${backend} in picture addresses replaced by this server's address. */
    private static BackendServer.Raw answer(Call c, JsonObject body) {
        String text = J.GSON.toJson(body).replace("${backend}", c.state.baseUrl);
        return new BackendServer.Raw("application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
