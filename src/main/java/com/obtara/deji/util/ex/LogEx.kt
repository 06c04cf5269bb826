/*
 * Provides tagged debug and error logging helpers for any object, all routed to LogUtils. The
 * single-argument overloads derive a tag from the receiver with clazzName, then delegate to the
 * tag-and-text functions. For error logging of non-numeric values, tryConvertString first turns
 * the value into a string, using Gson for anything that is not text. formatJsonStr then indents it
 * when it parses as a JSON object or array, and each resulting line is logged separately.
 */
package com.obtara.deji.util.ex

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.services.JsonService
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Strings and numbers become their own value as the tag. Other receivers use the simple class name
 * cut at the first "$", so "com.a.Foo$bar$1" gives "Foo", keeping lambdas and inner classes under
 * their outer class's tag.
 */
private fun Any.clazzName(): String {
    if (this is String || this is Number) {
        return this.toString()
    }
    val name = javaClass.name.split(".").last()
    return name.run {
        if (contains("$")) {
            this.split("$").first()
        } else this
    }
}

fun Any.log(any: Any?) {
    logD(any?.toString())
}

fun log(tag: String, any: Any?) {
    logD(tag, any?.toString())
}

fun Any.logD(any: Any?) {
    any?.toString().also {
        logD(it)
    }
}

fun Any.logD(text: String?) = logD(clazzName(), text)

fun logD(tag: String, text: String?) = logD(tag, text, null)
fun logD(tag: String, text: String?, throwable: Throwable?) =
    LogUtils.d(tag, text, throwable)

fun Any.logE(any: Any?) {
    // Numbers skip JSON formatting. Everything else logs a header line "value --> " and then one
    // log call per formatted line, so multi-line JSON stays readable in logcat.
    if (any is Number) {
        logE(any.toString())
    } else {
        val str = any.tryConvertString()
        formatJsonStr(str).lines().also {
            logE("$any --> ")
            it.forEach {
                logE(it)
            }
        }
    }
}

fun Any.logE(text: String?) = logE(clazzName(), text)

fun logE(tag: String, text: String?) = logE(tag, text, null)

/**
 * Logs any value under tag: text as it is, other values as JSON.
 */
fun logE(tag: String, any: Any?) = logE(tag, any.tryConvertString(), null)
fun logE(tag: String, text: String?, throwable: Throwable?) =
    LogUtils.e(tag, text, throwable)

/**
 * Null becomes an empty string and character sequences pass through unchanged. If Gson
 * serialization throws, the failure's stack trace is printed and the value's own toString is used
 * instead.
 */
private fun Any?.tryConvertString(): String {
    if (this == null) {
        return ""
    }
    if (this is String) {
        return this
    }
    if (this is CharSequence) {
        return this.toString()
    }
    return kotlin.runCatching {
        JsonService.gson.toJson(this)
    }.onFailure {
        it.printStackTrace()
    }.run {
        if (isFailure) this@tryConvertString.toString() else getOrThrow()
    }
}

/**
 * Only a top-level JSON object or array is re-indented, by one space per level. Scalars such as
 * "42", as well as text that fails to parse, are returned unchanged.
 */
fun formatJsonStr(str: String): String {
    try {
        JSONTokener(str).nextValue().let {
            if (it is JSONObject) {
                return it.toString(1)
            } else if (it is JSONArray) {
                return it.toString(1)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return str
}
