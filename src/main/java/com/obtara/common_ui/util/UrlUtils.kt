/*
 * Decodes a URL-encoded string into a MultiMap as UTF-8 and only logs the entry count; nothing is
 * returned.
 */
package com.obtara.common_ui.util

import com.obtara.common_ui.util.url.MultiMap
import com.obtara.common_ui.util.url.UrlEncoded

object UrlUtils {
    private val TAG = UrlUtils::class.java.name

    fun parseUrl(url: String) {
        val values = MultiMap<Any>()
        UrlEncoded.decodeTo(url, values, "UTF-8")
        LogUtils.d(TAG, "values.size:${values.size()}")
    }
}
