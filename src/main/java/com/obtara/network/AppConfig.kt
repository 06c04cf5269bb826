/*
 * Computes the network cache path once, on first access, under the app's cache directory.
 */
package com.obtara.network

import com.obtara.basemodule.BaseApplication
import java.io.File

object AppConfig {

    /** OkHttp 网络缓存目录 */
    @JvmField
    val PATH_CACHE: String = BaseApplication.getApp().cacheDir.absolutePath + File.separator + "NetCache"
}
