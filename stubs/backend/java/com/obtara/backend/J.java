// Stand-in for the app's backend: small JSON helpers over Gson.
package com.obtara.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class J {

    /** Nulls are left out, so the app's beans keep their own defaults for fields the server has no value for. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from name/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A field as text: numbers and booleans as written; null when absent, null or empty. */
    static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return s.isEmpty() ? null : s;
        }
        return e.toString();
    }

    static String str(JsonObject o, String name, String def) {
        String s = str(o, name);
        return s == null ? def : s;
    }

    static long num(JsonObject o, String name, long def) {
        String s = str(o, name);
        if (s == null) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dec(JsonObject o, String name, double def) {
        String s = str(o, name);
        if (s == null) return def;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String name) {
        String s = str(o, name);
        return s != null && (s.equals("true") || s.equals("1"));
    }

    static JsonArray array(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject child(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A copy that a handler can change without touching the stored one. */
    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonArray copies(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o.deepCopy());
        return a;
    }

    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The app's PageAble shape for one page of a list. */
    static JsonObject pageAble(List<? extends JsonElement> all, int pageNum, int pageSize) {
        List<? extends JsonElement> items = slice(all, pageNum, pageSize);
        int total = all.size();
        int pages = total == 0 ? 0 : (total + pageSize - 1) / pageSize;
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("size", items.size());
        p.addProperty("total", total);
        p.addProperty("pages", pages);
        p.addProperty("startRow", items.isEmpty() ? 0 : (pageNum - 1) * pageSize + 1);
        p.addProperty("endRow", items.isEmpty() ? 0 : (pageNum - 1) * pageSize + items.size());
        p.addProperty("firstPage", 1);
        p.addProperty("lastPage", Math.max(pages, 1));
        p.addProperty("prePage", pageNum > 1 ? pageNum - 1 : 0);
        p.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        p.addProperty("isFirstPage", pageNum == 1);
        p.addProperty("isLastPage", pageNum >= pages);
        p.addProperty("hasPreviousPage", pageNum > 1);
        p.addProperty("hasNextPage", pageNum < pages);
        p.addProperty("navigatePages", 8);
        p.addProperty("navigateFirstPage", 1);
        p.addProperty("navigateLastPage", Math.max(pages, 1));
        JsonArray nums = new JsonArray();
        for (int i = 1; i <= pages; i++) nums.add(i);
        p.add("navigatepageNums", nums);
        JsonArray list = new JsonArray();
        for (JsonElement e : items) list.add(e);
        p.add("list", list);
        return p;
    }

    /** Whether the array holds the value, compared as text (so 12 and "12" match). */
    static boolean has(JsonArray a, String value) {
        if (value == null) return false;
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && value.equals(e.getAsString())) return true;
        }
        return false;
    }

    static JsonPrimitive s(Object v) {
        return new JsonPrimitive(String.valueOf(v));
    }
}
