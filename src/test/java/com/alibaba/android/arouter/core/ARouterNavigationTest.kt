/*
 * Robolectric tests that drive ARouter navigation through the hand-written rtest route group and
 * NeedLoginInterceptor. ARouter's Warehouse tables are static for the whole JVM. So setUp either
 * starts the router once with the test interceptor table registered, or adds the interceptor to a
 * router another test class started, and tearDown takes it out again. Each test routes from a
 * fresh ComponentActivity. navigate and awaitOnMain wait for the arrival callback while pumping
 * the main looper, and the started intents are then read from the activity's shadow.
 */
package com.alibaba.android.arouter.core

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.ExtraOptions
import com.alibaba.android.arouter.launcher.LaunchOps
import com.obtara.deji.arouter.helper.initRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ARouterNavigationTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        // A failing getInstance is taken to mean the router was never initialized in this JVM.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            // First start in this JVM: the test interceptor table is registered before init, as the app's are.
            LogisticsCenter.register(`ARouter$$Interceptors$$rtest`::class.java.name)
            // Runs after LogisticsCenter.register, so the rtest interceptor table is in place when
            // the router starts.
            initRouter(RuntimeEnvironment.getApplication())
        } else if (!Warehouse.interceptorsIndex.containsValue(NeedLoginInterceptor::class.java)) {
            // ARouter is static across test classes and its interceptor service read the table at init.
            val hadNone = Warehouse.interceptorsIndex.isEmpty()
            // The App's start may still be running that init on ARouter's pool, iterating the table: wait for it first.
            if (!hadNone) InterceptorServiceImpl::class.java.getDeclaredMethod("checkInterceptorsInitStatus").apply { isAccessible = true }.invoke(null)
            // Key 997 is the same priority the rtest interceptor table uses, so both branches
            // leave the same index entry.
            Warehouse.interceptorsIndex[997] = NeedLoginInterceptor::class.java
            // Besides the index entry, an instance goes into Warehouse.interceptors, the list of
            // interceptor objects ARouter keeps.
            Warehouse.interceptors.add(NeedLoginInterceptor())
            // With an empty table there was no init to wait for, so the interceptorHasInit flag is
            // set by reflection to read as done.
            if (hadNone) {
                InterceptorServiceImpl::class.java.getDeclaredField("interceptorHasInit")
                    .apply { isAccessible = true }.setBoolean(null, true)
            }
        }
        // The test route group is added on every run, whichever branch above was taken.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$rtest`())
        // Every test gets a fresh activity, so the starts its shadow records belong to that test
        // alone.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // the test interceptor is this class's own: later test classes route without it
        Warehouse.interceptorsIndex.values.remove(NeedLoginInterceptor::class.java)
        Warehouse.interceptors.removeAll { it is NeedLoginInterceptor }
    }

    /** Interceptors run on ARouter's executor and the start is posted to the main looper. */
    private fun awaitOnMain(latch: CountDownLatch) {
        // A ten-second limit; the assertion below fails the test if the latch has not reached zero
        // by then.
        val end = System.currentTimeMillis() + 10_000
        while (latch.count > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Waiting only 10 ms at a time lets the loop pump the main looper again, where the
            // posted start and the arrival callback run.
            latch.await(10, TimeUnit.MILLISECONDS)
        }
        assertEquals("navigation did not finish", 0, latch.count)
    }

    private fun navigate(ops: LaunchOps, launch: Boolean = false) {
        val arrived = CountDownLatch(1)
        val callback = object : NavCallback() {
            override fun onArrival(postcard: Postcard?) = arrived.countDown()
        }
        if (launch) {
            // The launcher is registered under the key rtest with an empty result callback; only
            // the start it makes is checked.
            val launcher = activity.activityResultRegistry.register("rtest", ActivityResultContracts.StartActivityForResult()) {}
            ops.launch(activity, launcher, callback)
        } else {
            ops.navigation(activity, callback = callback)
        }
        awaitOnMain(arrived)
    }

    @Test
    fun pathOrUriReachesActivityWithExtrasInjected() {
        navigate(ARouter.getInstance().build("/rtest/target").withString("name", "Ada").withInt("count", 3))
        // nextStartedActivity takes the recorded intent off the shadow, so each later check sees
        // the next start.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RouteTargetActivity::class.java.name, started.component!!.className)
        // Building the target from the started intent runs its onCreate, where injection copies
        // the extras into the fields.
        val target = Robolectric.buildActivity(RouteTargetActivity::class.java, started).setup().get()
        assertEquals("Ada", target.name)
        assertEquals(3, target.count)

        // A uri's query parameters become extras, typed as the target's @Autowired fields declare.
        navigate(ARouter.getInstance().buildUriFrom("deji://app/rtest/target?name=Bob&count=5"))
        val fromUri = Robolectric.buildActivity(RouteTargetActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Bob", fromUri.name)
        assertEquals(5, fromUri.count)

        // The ActivityResultLauncher form starts the activity for a result.
        navigate(ARouter.getInstance().build("/rtest/target"), launch = true)
        assertEquals(RouteTargetActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // An IAutoProvider route does its own work with the postcard.
        ARouter.getInstance().build("/rtest/auto").withString("msg", "hi").navigation(activity)
        // Checked right after the call with no looper pumping, so the provider has already run
        // when navigation returns.
        assertEquals("hi", RecordingAutoProvider.invoked)
    }

    @Test
    fun appTablesFromKaptAreRegisteredAtStart() {
        // SerializationService is the app's JsonServiceImpl, which gets its GsonService injected.
        val ops = ARouter.getInstance().build("/rtest/target").withObject("ids", listOf(1, 2))
        // withObject stores the list in the extras as a JSON string, here [1,2].
        assertEquals("[1,2]", ops.extras.getString("ids"))
    }

    @Test
    fun interceptorStopsRouteNeedingLoginAndCallbackHears() {
        // Synchronized because the callbacks may come on ARouter's executor thread while the test
        // thread reads the list.
        val events = Collections.synchronizedList(mutableListOf<String>())
        val done = CountDownLatch(1)
        ARouter.getInstance().build("/rtest/target").withExtraOption(0x10000)
            .navigation(activity, callback = object : NavCallback() {
                override fun onFound(postcard: Postcard?) {
                    events += "found"
                }

                override fun onInterrupt(postcard: Postcard?) {
                    events += "interrupt " + (postcard!!.tag as HandlerException).code
                    done.countDown()
                }

                override fun onArrival(postcard: Postcard?) {
                    events += "arrival"
                    done.countDown()
                }
            })
        awaitOnMain(done)
        // onFound comes first, then onInterrupt with the 401 NeedLoginInterceptor put in the
        // HandlerException tag; onArrival never runs.
        assertEquals(listOf("found", "interrupt 401"), events)
        // The safe calls allow for no start having been recorded at all.
        assertNotEquals(RouteTargetActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Without the flag the same route passes the interceptor.
        navigate(ARouter.getInstance().build("/rtest/target"))
        assertEquals(RouteTargetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unknownPathDegrades() {
        val key = DegradeService::class.java.name
        val appDegrade = Warehouse.providersIndex[key]
        // The DegradeService lookup entry is swapped for RecordingDegradeService for this test
        // only; the finally block puts the app's entry back.
        Warehouse.providersIndex[key] = RouteMeta.build(RouteType.PROVIDER, RecordingDegradeService::class.java, "/rtest/degrade", "rtest", null, -1, Int.MIN_VALUE)
        try {
            // A callback that handles the lost route keeps the degrade service out.
            var lost: Postcard? = null
            ARouter.getInstance().build("/nowhere/page").navigation(activity, callback = object : NavCallback() {
                override fun onLost(postcard: Postcard?): Boolean {
                    lost = postcard
                    return true
                }
            })
            // Checked right after the call: onLost ran before navigation returned.
            assertEquals("/nowhere/page", lost!!.launchOps.path)
            assertNull(RecordingDegradeService.lost)

            // Otherwise the degrade service gets it; a one-segment path is looked up in group "default",
            // and "close anyway" closes the current page.
            ARouter.getInstance().build("/page_404").setExtraOption(ExtraOptions.EXTRA_CLOSE_CURRENT_ANYWAY).navigation(activity)
            assertEquals("/default/page_404", RecordingDegradeService.lost)
            assertTrue(activity.isFinishing)
        } finally {
            // Removes the key when the app had no entry, so nothing is left behind.
            if (appDegrade == null) Warehouse.providersIndex.remove(key) else Warehouse.providersIndex[key] = appDegrade
        }
    }
}
