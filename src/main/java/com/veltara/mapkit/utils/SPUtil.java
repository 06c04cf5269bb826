/*
 * Reads and writes single values in the private mapkit_sp SharedPreferences file. The typed getter
 * or setter is chosen from the runtime class of the value or of the default.
 */
package com.veltara.mapkit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 地图模块的本地存储，值的类型由默认值或存入的值决定（String、Integer、Boolean、Float、Long）
 */
public class SPUtil {

    private static final String FILE_NAME = "mapkit_sp";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as Double, is stored as its toString text, so it must later be
            // read back with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes asynchronously and does not report failure.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null or non-primitive default reads the key as a String. Reading a key with a default
        // of a different type than the stored value throws ClassCastException from
        // SharedPreferences.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
