/*
 * Sends failure details to mPaaS analytics as custom events, then writes the same map to the debug
 * log. Both methods use the same event ID and the "network" tag. Any Exception raised while
 * reporting is caught and printed, so it does not reach the caller.
 */
package com.obtara.basemodule.util

import com.obtara.common_ui.util.LogUtils
import com.mpaas.mas.adapter.api.MPLogger

object MpassHelper {
    private const val TAG = "MpassHelper"

    @JvmStatic
    fun throwableNetEvent(
        path: String,
        code: String,
        msg: String,
    ) {
        try {
            // With a capacity of 4 and a load factor of 0.75, up to three entries fit before a
            // resize.
            val objFile = HashMap<String, String>(4)
            objFile["path"] = path
            objFile["msg"] = msg
            objFile["code"] = code
            MPLogger.event("MPASS_LONG_ID", "network", objFile)
            LogUtils.d(TAG, "throwableEvent $objFile")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun throwableImageEvent(
        url:String
    ) {
        try {
            val objFile = HashMap<String, String>(4)
            objFile["url"] = url
            MPLogger.event("MPASS_LONG_ID", "network", objFile)
            LogUtils.d(TAG, "throwableEvent $objFile")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
