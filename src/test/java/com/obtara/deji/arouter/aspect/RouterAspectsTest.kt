/*
 * Drives the app's ARouter aspects through a real ARouter instance under Robolectric. These are
 * the login interceptor that holds and later replays a navigation, the path replace service, and
 * the degrade service. A test-only route group maps /ftest/target to an empty activity. setUp
 * initialises the router and the interceptor once per process and resets the login state to logged
 * out. Navigation runs on ARouter's threads, so the tests alternate idling the main looper with
 * waiting on latches, sleeps and deadlines.
 */
package com.obtara.deji.arouter.aspect

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.arouter.config.Config
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Empty activity used only as the destination of the test route, so its class name identifies that
 * route in started intents.
 */
class FeedRouteTargetActivity : ComponentActivity()

/**
 * Named in ARouter's route-group pattern for group ftest and registered by hand in setUp rather
 * than found by the generated index.
 */
class `ARouter$$Group$$ftest` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Registers /ftest/target as an ACTIVITY route in group ftest with priority -1.
        atlas["/ftest/target"] = RouteMeta.build(RouteType.ACTIVITY, FeedRouteTargetActivity::class.java, "/ftest/target", "ftest", null, -1, Int.MIN_VALUE)
    }
}

/**
 * The app's routing aspects through the real ARouter: login interceptor and replay, path
 * replacement (web URLs, the old /openwith form), degrade of unknown paths.
 */
@RunWith(RobolectricTestRunner::class)
class RouterAspectsTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        BaseApplication.init(RuntimeEnvironment.getApplication())
        // ARouter.getInstance() fails until the router has been initialised, so initRouter runs
        // only for the first test of the process.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        // Added before each test, so a route group the router already holds is replaced by the
        // same mapping.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$ftest`())
        // ARouter starts its interceptors once per process (the App of the first test here, on its
        // pool thread), and AccountInterceptor.init posts its login collector to the main looper;
        // Robolectric clears that looper when a test ends, so the collector of an earlier test's
        // start may never have run. Start it as the router's start does, once.
        if (!interceptorStarted) {
            AccountInterceptor().init(RuntimeEnvironment.getApplication())
            interceptorStarted = true
        }
        // A started, resumed activity that navigations use as their context and whose started
        // intents are inspected.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Member id "0" together with logined false puts every test in the logged-out state before
        // it navigates.
        AppContext.setMemberId("0")
        GlobalViewModel.logined.value = false
        // Runs anything posted to the main looper during setup, such as the interceptor's
        // collector, before the test starts.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        // Lives in the companion object so it stays set across the tests of the class and the
        // interceptor is started only once.
        private var interceptorStarted = false
    }

    /**
     * Alternates idling the main looper with short latch waits, because the interceptor chain runs
     * on ARouter's pool thread and may post back to main. It fails if the latch has not reached
     * zero within 10 s.
     */
    private fun await(latch: CountDownLatch) {
        val end = System.currentTimeMillis() + 10_000
        while (latch.count > 0 && System.currentTimeMillis() < end) {
            idle()
            latch.await(10, TimeUnit.MILLISECONDS)
        }
        assertEquals("navigation did not finish", 0, latch.count)
    }

    @Test
    fun routeNeedingLoginGoesToLoginAndReplaysAfterLogin() {
        val interrupted = CountDownLatch(1)
        var code = 0
        ARouter.getInstance().build("/ftest/target").withExtraOption(Config.EXTRA_NEED_LOGIN)
            .navigation(activity, callback = object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {}

                override fun onInterrupt(postcard: Postcard?) {
                    // The interrupt carries its reason as a HandlerException in the postcard tag;
                    // a missing or different tag gives -1 so the assertion below fails.
                    code = (postcard?.tag as? HandlerException)?.code ?: -1
                    interrupted.countDown()
                }
            })
        await(interrupted)
        assertEquals(401, code)
        // The interceptor keeps the interrupted postcard, and the login replay later navigates
        // from it.
        assertEquals("/ftest/target", AccountInterceptor.loginInterceptedLaunchOps?.path)
        // The login page is what opened, if its target is in the app.
        val login = Postcard(ARouter.getInstance().build("/user/login"))
        // completion throws when /user/login has no route in this build, which leaves
        // loginDestination null, and then only the negative check below applies.
        val loginDestination = runCatching { LogisticsCenter.completion(login); login.destination }.getOrNull()
        val started = shadowOf(activity).nextStartedActivity
        // The target must not have opened while logged out, whatever did open.
        assertNotEquals(FeedRouteTargetActivity::class.java.name, started?.component?.className)
        if (loginDestination != null) {
            assertEquals(loginDestination.name, started?.component?.className)
        }

        // Logging in replays the held navigation.
        AppContext.setMemberId("m-1001")
        // Sets a non-zero member id and then logined to true, which wakes the interceptor's login
        // collector to replay the held postcard.
        GlobalViewModel.logined.value = true
        val end = System.currentTimeMillis() + 10_000
        var replayed: String? = null
        // The replay is asynchronous, so the loop idles the main looper and reads started
        // activities until one appears or 10 s pass.
        while (replayed == null && System.currentTimeMillis() < end) {
            idle()
            replayed = shadowOf(activity).nextStartedActivity?.component?.className
            Thread.sleep(10)
        }
        assertEquals(FeedRouteTargetActivity::class.java.name, replayed)
    }

    @Test
    fun webUrlAndOldOpenwithFormAreRewritten() {
        // Called directly here to check the rewrite without navigating.
        val service = PathReplaceServiceImpl()
        // A web URL becomes the web view route carrying the whole URL.
        val web = service.forUri(Uri.parse("https://m.example.com/act?id=5"))
        assertEquals("/app/webview", web.path)
        assertEquals("https://m.example.com/act?id=5", web.getQueryParameter("url"))
        // The query of the original URL also shows up as query parameters of the rewritten web
        // view route.
        assertEquals("5", web.getQueryParameter("id"))
        assertTrue(service.forString("https://m.example.com/act").startsWith("/app/webview?"))
        // Through ARouter the same rewrite decides the route.
        assertEquals("/app/webview", ARouter.getInstance().build("https://m.example.com/act").path)
        // A one-segment path goes to group "default".
        assertEquals("/default/user", service.forString("user"))

        // The old "/openwith" form carries the page as JSON in "path".
        val json = "{\"pageType\":1,\"feedId\":\"f1\",\"userId\":\"u1\"}"
        // Uri.encode keeps the JSON whole as the value of the single path parameter.
        val post = service.forUri(Uri.parse("deji://app/openwith?path=" + Uri.encode(json)))
        assertEquals("/community/post", post.path)
        assertEquals("f1", post.getQueryParameter("feedId"))
        assertEquals("u1", post.getQueryParameter("userId"))
        // The bare JSON form is turned into the same shape first.
        val topic = service.forUri(Uri.parse("{\"pageType\":3,\"topicId\":\"t9\"}"))
        assertEquals("/community/topic", topic.path)
        assertEquals("t9", topic.getQueryParameter("topicId"))
    }

    @Test
    fun unknownPathDegrades() {
        // Clears toasts left by earlier tests, so the first toast seen here comes from this
        // navigation.
        ShadowToast.reset()
        ARouter.getInstance().build("/nowhere/page").navigation(activity)
        val end = System.currentTimeMillis() + 5_000
        // The degrade callback arrives asynchronously, so the test waits up to 5 s for any toast
        // to appear.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // The app's degrade service tells the user to upgrade and sends the route to the 404 page.
        assertEquals("请升级App体验新功能哦", ShadowToast.getTextOfLatestToast())
        // No activity is started for the unknown path.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
