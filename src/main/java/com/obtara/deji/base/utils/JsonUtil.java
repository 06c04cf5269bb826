/*
 * Converts between JSON text, Gson trees, Java objects and maps, and loads JSON text from assets;
 * the jsonToObj variants swallow parse errors, while string2Object and jsonToMap let them escape.
 */
package com.obtara.deji.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * JSON helpers over one shared Gson.
 */
public class JsonUtil {

    /**
     * Gson instances are thread-safe, so one static copy serves all callers.
     */
    private static final Gson GSON = new Gson();

    /**
     * Parses json into cls; null for empty or malformed input.
     */
    public static <T> T jsonToObj(Class<T> cls, String json) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps an already parsed JSON tree onto cls; null when it does not fit.
     */
    public static <T> T jsonToObj(Class<T> cls, JsonElement json) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static String objToJson(Object obj) {
        // A null obj produces the text null rather than a Java null.
        return GSON.toJson(obj);
    }

    /**
     * Parses a JSON object; throws on text that is not one.
     */
    public static JsonObject string2Object(String json) {
        // parseString throws JsonSyntaxException on malformed text, and getAsJsonObject throws
        // IllegalStateException for arrays or primitives.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public static <K, V> Map<K, V> jsonToMap(String json) {
        // K and V are erased, so Gson fills the map with its own defaults (string keys, Double for
        // numbers, nested maps and lists) whatever type the caller declares.
        return GSON.fromJson(json, new TypeToken<Map<K, V>>() {
        }.getType());
    }

    /**
     * Reads a text file from the app's assets; "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined directly; a read error
                // partway through returns the text read so far.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
