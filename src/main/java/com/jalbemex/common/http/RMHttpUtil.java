/*
 * Sends blocking HTTP requests with HttpURLConnection and returns the reply body as a UTF-8
 * string. connInfo encodes key-value pairs as a GET query or a form POST, and postConnection sends
 * a JSON body. Both go through request, which writes the body, checks the status and reads the
 * reply.
 */
package com.jalbemex.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 网络请求工具。请求失败（连接、读写异常）返回 "net_error"，服务端返回非 200 时返回 null。
 */
public class RMHttpUtil {

    private static final int DEFAULT_TIMEOUT = 10000;

    /**
     * 请求接口
     *
     * @param method 0 GET，参数拼在地址上；其他值 POST 表单
     * @param url    接口地址
     * @param keys   参数名
     * @param values 参数值，null 按空串发送
     */
    public static String connInfo(int method, String url, String[] keys, String[] values) {
        String params = encodeParams(keys, values);
        try {
            if (method == 0) {
                // Parameters join with & when the URL already has a query, so "a?x=1" plus "k=v"
                // gives "a?x=1&k=v"; with no parameters the URL is used as is.
                String full = params.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + params;
                return request("GET", full, null, null, DEFAULT_TIMEOUT);
            }
            return request("POST", url, params, "application/x-www-form-urlencoded;charset=UTF-8", DEFAULT_TIMEOUT);
        } catch (IOException e) {
            e.printStackTrace();
            return "net_error";
        }
    }

    /**
     * 以 JSON 为请求体 POST
     */
    public static String postConnection(String url, String json) {
        return postConnection(url, json, DEFAULT_TIMEOUT);
    }

    public static String postConnection(String url, String json, int timeout) {
        try {
            return request("POST", url, json, "application/json;charset=UTF-8", timeout);
        } catch (IOException e) {
            e.printStackTrace();
            return "net_error";
        }
    }

    private static String encodeParams(String[] keys, String[] values) {
        StringBuilder sb = new StringBuilder();
        if (keys == null || values == null) {
            return "";
        }
        try {
            // Pairs stop at the shorter array, so extra keys or values are dropped; both sides are
            // form-encoded, so a space becomes +.
            for (int i = 0; i < keys.length && i < values.length; i++) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(keys[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static String request(String method, String url, String body, String contentType, int timeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            // Only a non-null body turns on output; connInfo's POST always passes a string,
            // possibly empty, so it always writes a body.
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Any status other than 200, other 2xx codes included, returns null without reading
            // the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            // read returns -1 at the end of the stream; with a non-empty buffer it does not return
            // 0.
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return new String(buf.toByteArray(), "UTF-8");
        } finally {
            // Disconnects on every path, including the early null return and exceptions.
            conn.disconnect();
        }
    }
}
