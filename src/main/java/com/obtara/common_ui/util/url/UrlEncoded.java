package com.obtara.common_ui.util.url;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Encoding and decoding of application/x-www-form-urlencoded text, as in URL queries.
 */
public class UrlEncoded {

    /** text encoded as UTF-8 query text ("a b" becomes "a+b"). */
    public static String encodeString(String text) {
        if (text == null) return null;
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Adds each name=value pair of content (a query, or a URL whose part after '?' is one) to
     * map, decoded with charset.
     */
    @SuppressWarnings("unchecked")
    public static void decodeTo(String content, MultiMap<?> map, String charset) {
        if (content == null || map == null) return;
        int question = content.indexOf('?');
        String query = question >= 0 ? content.substring(question + 1) : content;
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        MultiMap<Object> target = (MultiMap<Object>) map;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq >= 0 ? pair.substring(0, eq) : pair, charset);
            String value = eq >= 0 ? decode(pair.substring(eq + 1), charset) : "";
            target.add(name, value);
        }
    }

    private static String decode(String text, String charset) {
        try {
            return URLDecoder.decode(text, charset == null ? StandardCharsets.UTF_8.name() : charset);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
