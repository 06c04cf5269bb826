/*
 * Puts the shared JVM back into a new-process state between Robolectric tests. end closes the
 * screens left open, runs any Compose dispatch whose looper message was dropped, zeroes the static
 * last-tap times of three click guards, and registers a lifecycle callback that records every
 * activity created afterwards. closeScreens later destroys those recorded activities together with
 * whatever the ActivityCollector still holds. The list of weak references is the state the two
 * calls share, so end has to run before a test creates its activities for them to be tracked.
 */
package com.obtara.deji

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.platform.app.InstrumentationRegistry
import com.obtara.basemodule.activity_manage.ActivityCollector
import com.obtara.deji.base.utils.ClickUtil
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor

/**
 * What earlier tests of this JVM leave running. Robolectric destroys no activity between tests: the
 * screens of earlier tests stay resumed, keep collecting the app's global state (a login set by a
 * later test makes them reload with it) and lay out their windows when their answers come in, even
 * while Robolectric sets up the next test. And Compose's main-thread dispatcher is made once per JVM:
 * when an earlier test ended with a dispatch scheduled, Robolectric dropped the main looper's message
 * for it, and the dispatcher waits for it forever (no recomposition after a state change). The pages'
 * guards against a second tap keep the last tap's time in statics too.
 */
object EarlierTests {

    /**
     * Holds weak references, so a recorded activity can still be collected; entries whose activity
     * is gone are skipped when the screens are closed.
     */
    private val shown = mutableListOf<WeakReference<Activity>>()

    /** At a test's start (TestApp, or the set-up of a test with a plain Application): as in a new process. */
    fun end() {
        closeScreens()
        releaseComposeDispatcher()
        // a new process has seen no tap yet
        listOf(ClickUtil::class.java, com.aliyun.svideo.common.utils.FastClickUtil::class.java, com.aliyun.svideo.base.utils.FastClickUtil::class.java)
            .forEach { it.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0) }
        // Only creation is recorded; the other callbacks do nothing, since closeScreens checks
        // isDestroyed itself before ending a screen.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                shown += WeakReference(activity)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Destroys the screens still open and takes their windows away (TestApp calls it at a test's end). */
    fun closeScreens() {
        // Joins the recorded activities that are still alive with the collector's stack, and
        // distinct drops any activity that is in both, so none is closed twice.
        val left = (shown.mapNotNull { it.get() } + ActivityCollector.getActivityStack()).distinct()
        shown.clear()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // what their screens do while closing belongs to them
        left.forEach {
            // An activity that is already destroyed is not driven again, but its window may still
            // be attached, so it is still removed below.
            if (!it.isDestroyed) {
                runCatching { instrumentation.callActivityOnPause(it) }
                runCatching { instrumentation.callActivityOnDestroy(it) }
            }
            val decor = it.window?.peekDecorView()
            // Only a decor view that is still attached is removed, at once rather than posted, so
            // it lays out nothing while the next test is set up.
            if (decor?.isAttachedToWindow == true) runCatching { it.windowManager.removeViewImmediate(decor) }
        }
    }

    /** Runs what the dispatcher still holds, as the dropped message would have: it schedules anew after. */
    private fun releaseComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // Returns when neither flag shows a pending trampoline or frame dispatch, so nothing runs
        // when the earlier test ended with the dispatcher idle.
        if (!field("scheduledTrampolineDispatch").getBoolean(main) && !field("scheduledFrameDispatch").getBoolean(main)) return
        runCatching { (field("dispatchCallback").get(main) as Choreographer.FrameCallback).doFrame(System.nanoTime()) }
    }
}
