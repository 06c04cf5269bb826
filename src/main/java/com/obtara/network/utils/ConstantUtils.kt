/*
 * Static helpers over the application context. isAppDebug masks the installed app's debuggable
 * flag, so it follows the manifest flag the package was built with.
 */
package com.obtara.network.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import com.obtara.basemodule.BaseApplication

object ConstantUtils {

    @JvmStatic
    fun getAPPContext(): Context = BaseApplication.getApp()

    /**
     * 是否是可调试（debug）包
     */
    @JvmStatic
    fun isAppDebug(): Boolean = (getAPPContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
