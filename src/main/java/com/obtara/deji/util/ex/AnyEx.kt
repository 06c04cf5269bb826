/*
 * Lenient conversions from any value to strings, numbers and booleans, each falling back to a
 * default instead of throwing, plus reflective field reads and null-to-empty Gson containers.
 */
package com.obtara.deji.util.ex

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Reads only fields declared on the runtime class itself, not inherited ones; a missing field, an
 * access error or a type mismatch gives null.
 */
inline fun <reified T> Any.getField(name: String): T? {
    return try {
        val yogurtsField = this.javaClass.getDeclaredField(name);
        yogurtsField.isAccessible = true;
        yogurtsField.get(this) as? T;
    } catch (e: Exception) {
        null
    }
}

fun Any?.toSafeString() = this.toString().toSafe()

/**
 * Parses as Double and then truncates, so "3.9" gives 3.
 */
fun Any?.toSafeInt(defaultVal: Int = 0) = toSafeDouble(defaultVal.toDouble()).toInt()

fun Any?.toSafeLong(defaultVal: Long = 0L) = toSafeDouble(defaultVal.toDouble()).toLong()

fun Any?.toSafeDouble(defaultVal: Double = 0.0) = toSafeString().toDoubleOrNull() ?: defaultVal

fun Any?.toSafeFloat(defaultVal: Float = 0f) = toSafeString().toFloatOrNull() ?: defaultVal

fun Any?.toSafeBool(defaultVal: Boolean = false): Boolean {
    return if (this != null) {
        runCatching {
            // parseBoolean does not throw, so any non-null value other than a case-insensitive
            // "true" gives false, not defaultVal.
            java.lang.Boolean.parseBoolean(this.toString())
        }.getOrDefault(defaultVal)
    } else {
        defaultVal
    }
}


fun JsonObject?.toSafe() = this ?: JsonObject()

fun JsonArray?.toSafe() = this ?: JsonArray()
