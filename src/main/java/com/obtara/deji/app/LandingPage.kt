/*
 * Keeps a concurrent map from LandingPageKey values to page URLs and navigates to those URLs
 * through ARouter. useConfig merges a JSON object of key-to-URL pairs into the map, and start and
 * getPageUrl read from it. checkAndModifyForEnv rewrites production hosts to the current
 * environment's hosts once app init is complete.
 */
package com.obtara.deji.app

import android.content.Context
import android.util.Log
import android.webkit.URLUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.PROD
import com.obtara.deji.globledata.appInitComplete
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

object LandingPage {
    private const val TAG = "LandingPageTAG"

    val gson: Gson = Gson()

    private val webUrlConfig = ConcurrentHashMap<String, String>()

    @JvmStatic
    @JvmOverloads
    fun start(context: Context?, key: LandingPageKey, title: String = "") {
        val web = webUrlConfig[key.value]
        Log.e("222333", "--->   $web  -----------------")
        val buildUriFrom = ARouter.getInstance().buildUriFrom(web)
        // The title is passed only when it is not blank and its trimmed text is not null, nil or
        // undefined in any letter case. For example, " Null " is dropped and navigation goes on
        // without a title.
        if (title.isNotEmpty().and(!title.trim().equals("null", true))
                .and(!title.trim().equals("nil", true))
                .and(!title.trim().equals("undefined", true)).and(title.isNotBlank())
        ) {
            buildUriFrom.withString("title", title)
        }
        buildUriFrom.navigation(context)
    }


    operator fun get(key: LandingPageKey): String {
        return getPageUrl(key)
    }

    @JvmStatic
    fun getPageUrl(key: LandingPageKey): String {
        return webUrlConfig[key.value].toSafe()
    }


    /**
     * A parse failure yields no entries. Otherwise each value is stringified, and outside PROD
     * after init a network URL has its first PROD.BASE_URL replaced. Keys missing from the new
     * JSON keep their old URLs.
     */
    fun useConfig(configJson: String) {
        val jsonMap = kotlin.runCatching {
            gson.fromJson<Map<String, Any>>(configJson, object : TypeToken<Map<String, Any>>() {}.type)
        }.getOrNull().toSafe().map {
            val url = it.value.toSafeString()
            val resURL = if (appInitComplete.value == true && CURRENT_ENV != PROD && URLUtil.isNetworkUrl(url)) {
                url.replaceFirst(PROD.BASE_URL, CURRENT_ENV.BASE_URL)
            } else {
                url
            }
            return@map Pair(it.key, resURL)
        }.toMap()
        if (jsonMap.isNotEmpty()) {
            webUrlConfig.putAll(jsonMap)
            checkAndModifyForEnv()
        }
    }

    /**
     * This does nothing until appInitComplete is true outside PROD, so URLs stored earlier stay on
     * production hosts until it runs again. Values that are not network URLs pass through
     * unchanged.
     */
    fun checkAndModifyForEnv() {
        if (appInitComplete.value == true && CURRENT_ENV != PROD) {
            webUrlConfig.map {
                val webUrl = it.value
                val url = if (URLUtil.isNetworkUrl(webUrl)) {
                    webUrl.replaceFirst(PROD.BASE_URL, CURRENT_ENV.BASE_URL)
                        .replaceFirst(PROD.PLAZA_URL, CURRENT_ENV.PLAZA_URL)
                        .replaceFirst(PROD.ARTIST_H5_URL, CURRENT_ENV.ARTIST_H5_URL)
                } else {
                    webUrl
                }
                Pair(it.key, url)
            }.run { webUrlConfig.putAll(this) }
        }
    }

}
