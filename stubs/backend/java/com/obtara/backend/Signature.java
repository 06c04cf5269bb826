// Stand-in for the app's backend: checks the "sign" that the app's SignInterceptor adds to every request.
package com.obtara.backend;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Recomputes the sign the way SignInterceptor makes it: the decoded query (as OkHttp's
 * HttpUrl.query() gives it) split on '&' and '=', pairs with one '=' and a value only, the raw body
 * under "body" for POST/PUT, sorted by name, values URL-decoded once more (not the body), joined as
 * "k=v&k=v", then the key chosen by the last digit of tm appended, hashed and compared lowercase.
 */
final class Signature {

    /** The keys of SignInterceptor.ANDROID_KEYS, index = tm % 10. */
    static final String[] ANDROID_KEYS = {
            "ANDROID_KEY_PLACEHOLDER_0",
            "ANDROID_KEY_PLACEHOLDER_1",
            "ANDROID_KEY_PLACEHOLDER_2",
            "ANDROID_KEY_PLACEHOLDER_3",
            "ANDROID_KEY_PLACEHOLDER_4",
            "ANDROID_KEY_PLACEHOLDER_5",
            "ANDROID_KEY_PLACEHOLDER_6",
            "ANDROID_KEY_PLACEHOLDER_7",
            "ANDROID_KEY_PLACEHOLDER_8",
            "ANDROID_KEY_PLACEHOLDER_9"
    };

    /** "signtype=sha": the app's SHA helper may be SHA-1 or SHA-256, so both are accepted. */
    private static final String[] DIGESTS = {"SHA-1", "SHA-256"};

    private Signature() {
    }

    static boolean verify(String rawQuery, String method, String rawBody) {
        if (rawQuery == null) return false;
        List<String[]> pairs = decodePairs(rawQuery);
        String sign = null;
        int signAt = -1;
        for (int i = 0; i < pairs.size(); i++) {
            if ("sign".equals(pairs.get(i)[0])) {
                sign = pairs.get(i)[1];
                signAt = i;
            }
        }
        if (sign == null) return false;
        pairs.remove(signAt);

        StringBuilder query = new StringBuilder();
        for (int i = 0; i < pairs.size(); i++) {
            if (i > 0) query.append('&');
            query.append(pairs.get(i)[0]);
            if (pairs.get(i)[1] != null) query.append('=').append(pairs.get(i)[1]);
        }
        Map<String, String> params = urlParams(query.toString());
        String tm = params.get("tm");
        if (tm == null) return false;
        int keyIndex;
        try {
            keyIndex = (int) (Long.parseLong(tm) % 10);
        } catch (NumberFormatException e) {
            return false;
        }
        if (keyIndex < 0) return false;
        if ("POST".equals(method) || "PUT".equals(method)) {
            params.put("body", rawBody == null ? "" : rawBody);
        }
        String text = join(new TreeMap<>(params)) + ANDROID_KEYS[keyIndex];
        for (String digest : DIGESTS) {
            if (hex(digest, text).equals(sign.toLowerCase())) return true;
        }
        return false;
    }

    /** Computes the sign for a query and body the way the app does (for tests of this server). */
    static String sign(String decodedQuery, String method, String rawBody, String digest) {
        Map<String, String> params = urlParams(decodedQuery);
        int keyIndex = (int) (Long.parseLong(params.get("tm")) % 10);
        if ("POST".equals(method) || "PUT".equals(method)) params.put("body", rawBody);
        return hex(digest, join(new TreeMap<>(params)) + ANDROID_KEYS[keyIndex]);
    }

    /** SignInterceptor.getUrlParams. */
    private static Map<String, String> urlParams(String param) {
        Map<String, String> map = new HashMap<>();
        if (param == null || param.isEmpty()) return map;
        for (String p : param.split("&")) {
            String[] kv = p.split("=");
            if (kv.length == 2 && !kv[1].isEmpty()) map.put(kv[0], kv[1]);
        }
        return map;
    }

    /** SignInterceptor.getUrlParamsByMap over the sorted map. */
    private static String join(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty()) continue;
            String value = null;
            try {
                value = e.getKey().equals("body") ? e.getValue() : URLDecoder.decode(e.getValue(), "UTF-8");
            } catch (Exception ignored) {
                // the app appends "null" when decoding fails
            }
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(value);
        }
        return sb.toString();
    }

    /** Query pairs decoded as OkHttp decodes them (percent escapes, '+' as space). */
    static List<String[]> decodePairs(String rawQuery) {
        List<String[]> out = new ArrayList<>();
        if (rawQuery.isEmpty()) return out;
        for (String part : rawQuery.split("&", -1)) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                out.add(new String[]{percentDecode(part), null});
            } else {
                out.add(new String[]{percentDecode(part.substring(0, eq)), percentDecode(part.substring(eq + 1))});
            }
        }
        return out;
    }

    /** Like OkHttp: a '%' not followed by two hex digits stays as it is. */
    static String percentDecode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); ) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()
                    && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                bytes.write(Character.digit(s.charAt(i + 1), 16) * 16 + Character.digit(s.charAt(i + 2), 16));
                i += 3;
            } else if (c == '+') {
                bytes.write(' ');
                i++;
            } else {
                int cp = s.codePointAt(i);
                byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
                i += Character.charCount(cp);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    static String hex(String digest, String text) {
        try {
            byte[] d = MessageDigest.getInstance(digest).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
