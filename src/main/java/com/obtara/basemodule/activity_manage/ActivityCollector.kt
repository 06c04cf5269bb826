/*
 * Tracks open Activities through the lifecycle callbacks that BaseApplication.init registers,
 * holding each one only by weak reference so this list does not keep a finished Activity in
 * memory. Entries are matched by identity, kept in order of first sighting, and pruned on destroy.
 * The last resumed entry is the current Activity that isCurrentActivity compares against.
 */
package com.obtara.basemodule.activity_manage

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 一个打开中的 Activity：类名和弱引用
 */
class ActivityInfo(val clazzName: String, val activityRef: WeakReference<Activity>?)

/**
 * 记录 Activity 栈和当前（最后一次 onResume）的 Activity，由 BaseApplication.init 注册。
 */
object ActivityCollector : Application.ActivityLifecycleCallbacks {

    private val activityInfos = mutableListOf<ActivityInfo>()

    private var currentActivityInfo: ActivityInfo? = null

    fun getCurrentActivityInfo(): ActivityInfo? = currentActivityInfo

    /**
     * 存活的 Activity，按打开顺序
     */
    fun getActivityStack(): List<Activity> = activityInfos.mapNotNull { it.activityRef?.get() }

    private fun find(activity: Activity) = activityInfos.firstOrNull { it.activityRef?.get() === activity }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (find(activity) == null) {
            activityInfos.add(ActivityInfo(activity.javaClass.name, WeakReference(activity)))
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // An Activity that resumes without a recorded creation, such as one created before
        // registration, is added here and enters the stack at this point.
        currentActivityInfo = find(activity)
            ?: ActivityInfo(activity.javaClass.name, WeakReference(activity)).also { activityInfos.add(it) }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops entries whose referent has already been collected, so dead entries do not
        // pile up.
        activityInfos.removeAll { it.activityRef?.get().let { ref -> ref == null || ref === activity } }
        if (currentActivityInfo?.activityRef?.get().let { it == null || it === activity }) {
            currentActivityInfo = null
        }
    }
}

/**
 * activity 是否是当前显示的 Activity
 */
fun isCurrentActivity(activity: Activity): Boolean =
    ActivityCollector.getCurrentActivityInfo()?.activityRef?.get() === activity
