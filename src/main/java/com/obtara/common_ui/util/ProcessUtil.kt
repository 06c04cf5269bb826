/*
 * Finds the current process name by matching this process's pid against ActivityManager's running
 * app processes. Compares that name with the package name to tell whether code runs in the app's
 * default process.
 */
package com.obtara.common_ui.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils

object ProcessUtil {

    /**
     * 返回当前进程的进程名称。
     * 例子: "com.google.android.apps.maps"
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in am.runningAppProcesses) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        // Reached when no running entry has this pid, so callers must handle null.
        return null
    }

    /**
     * 确定调用进程是否为上下文的主进程
     * @param context 能够用来产生目标的上下文
     * @param processName 进程名称，为 null 时自动获取当前进程名称
     * @return 返回true表示当前进程是主进程
     */
    @JvmStatic
    @JvmOverloads
    fun isMainProcess(context: Context, processName: String? = null) = TextUtils.equals(processName ?: getProcessName(context), context.packageName)

}
