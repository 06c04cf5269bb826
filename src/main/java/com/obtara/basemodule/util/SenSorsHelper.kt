/*
 * Builds JSON descriptions of failures and writes them only to the debug log. Nothing here sends
 * them anywhere else. One method flattens a Throwable's stack into a single string. The other
 * packs the URL, code and message into a Gson object and stores it as text. Both tag the record
 * with the caller's class and function names, and both catch and print any Exception.
 */
package com.obtara.basemodule.util

import com.obtara.common_ui.util.LogUtils
import com.google.gson.JsonObject
import org.json.JSONObject

object SenSorsHelper {
    private const val TAG = "SenSorsHelper"

    @JvmStatic
    fun throwableEvent(
        className: String?,
        functionName: String?,
        throwable: Throwable
    ) {
        try {
            val objFile = JSONObject()
            // In org.json, putting a null value removes the key, so a null name leaves that field
            // out.
            objFile.put("className", className)
            objFile.put("functionName", functionName)
            val stacks = throwable.stackTrace
            val strBuilder = java.lang.StringBuffer()
            strBuilder.append(throwable.toString())
            // Each frame has a newline on both sides, so frames are split by blank lines:
            // "E\nf1\n\nf2\n".
            for (i in stacks.indices) {
                strBuilder.append("\n")
                    .append(stacks[i].toString())
                    .append("\n")
            }
            objFile.put("throwable", strBuilder.toString())
            LogUtils.d(TAG, "throwableEvent $objFile")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun throwableNetEvent(
        className: String?,
        functionName: String?,
        url: String,
        code: Int,
        msg: String
    ) {
        try {
            val objFile = JSONObject()
            objFile.put("className", className)
            objFile.put("functionName", functionName)
            val objThrow = JsonObject().apply {
                addProperty("url", url)
                addProperty("code", code)
                addProperty("msg", msg)
            }
            // Stored as a string, so in the outer JSON it is escaped text, not a nested object.
            objFile.put("throwable", objThrow.toString())
            LogUtils.d(TAG, "throwableEvent $objFile")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
