// Stand-in for the app's backend: one parsed request (query, body, path values, caller).
package com.obtara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * What a handler sees of a request. Query values are decoded; a name given twice keeps its last
 * value. The body is parsed as JSON when it is JSON.
 */
public final class Call {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final String rawBody;
    /** The body as sent (an uploaded picture). */
    final byte[] bodyBytes;
    public final JsonElement body;
    final Map<String, String> vars;
    final BackendState state;

    Call(String method, String path, Map<String, String> query, String rawBody, byte[] bodyBytes, JsonElement body,
         Map<String, String> vars, BackendState state) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.rawBody = rawBody;
        this.bodyBytes = bodyBytes;
        this.body = body;
        this.vars = vars;
        this.state = state;
    }

    /** A query value, or null when absent or empty. */
    public String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public String q(String name, String def) {
        String v = q(name);
        return v == null ? def : v;
    }

    public int qi(String name, int def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数格式错误:" + name);
        }
    }

    public long ql(String name, long def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数格式错误:" + name);
        }
    }

    /** A body field as a whole number. */
    public int bi(String name, int def) {
        String v = b(name);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数格式错误:" + name);
        }
    }

    /** A required query value. */
    public String need(String name) {
        String v = q(name);
        if (v == null) throw ApiError.bad("缺少参数:" + name);
        return v;
    }

    /** A path value such as {memberId}. */
    public String v(String name) {
        return vars.get(name);
    }

    /** The body as an object (empty when there is none or it is not an object). */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A body field as text, or null when absent, null or empty. */
    public String b(String name) {
        return J.str(body(), name);
    }

    public String b(String name, String def) {
        String v = b(name);
        return v == null ? def : v;
    }

    /** A required body field. */
    public String needB(String name) {
        String v = b(name);
        if (v == null) throw ApiError.bad("缺少参数:" + name);
        return v;
    }

    /** The logged-in caller; a missing, unknown or revoked access_token is refused with 500305. */
    public Member member() {
        Member m = memberOrNull();
        if (m == null && BackendServer.isRetired(q("access_token"))) throw new ApiError(ApiError.SERVER_RESET, "服务已重置");
        if (m == null) throw new ApiError(ApiError.LOGIN_INVALID, "当前登录环境异常，请重新登录");
        return m;
    }

    /** The logged-in caller, or null for a tourist. */
    public Member memberOrNull() {
        return state.memberByToken(q("access_token"));
    }

    /** The page number (1-based) under the given name; values below 1 count as 1. */
    public int page(String name) {
        return Math.max(1, qi(name, 1));
    }

    public int size(String name, int def) {
        int s = qi(name, def);
        return s <= 0 ? def : s;
    }
}
