/*
 * Merges a Uri's query parameters with key=value pairs written after a '?' in its fragment.
 */
@file:JvmName("UrlUtilsKt")

package com.obtara.common_ui.util

import android.net.Uri
import android.util.ArrayMap

fun Uri.getQueryParamsIncludeFragment(): Map<String, String?> {
    val map = ArrayMap<String, String?>()
    queryParameterNames.forEach {
        map[it] = getQueryParameter(it)
    }

    //处理在fragment中的参数名称对
    fragment?.let { fmt ->
        kotlin.runCatching {
            val fmtCps = fmt.split('?')
            val fmtParams = if (fmtCps.isNotEmpty()) fmtCps[1] else ""
            val fmtMap = fmtParams.split('&')
            fmtMap.forEach { pair ->
                val kv = pair.split('=')
                if (kv.size > 1) {
                    // Fragment values replace query values with the same key; pairs without '='
                    // are skipped.
                    map[kv[0]] = kv[1]
                }
            }
        }
    }
    return map
}
