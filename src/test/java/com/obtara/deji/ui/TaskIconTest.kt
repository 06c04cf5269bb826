/*
 * Checks that a task link opened from the task-centre web page leaves a floating task icon on
 * later pages until it is tapped. It follows the real launch path: an agreement flag lets
 * SplashActivity start MainActivity, and ActivityUtil opens the task centre in WebViewActivity.
 * The page's bridge object is taken from the shadow WebView and its h5OpenAppPage is called with
 * showTaskIcon set, so AllCircleActivity must show ivDragView. Back on the main page the icon must
 * show, and touching it must reopen WebViewActivity at the task-centre URL configured in setUp and
 * hide the icon. AppContext's isShowIcon flag is cleared after each test so one test's icon can't
 * reach the next.
 */
package com.obtara.deji.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.app.LandingPage
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.ui.circle.activity.AllCircleActivity
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.splash.SplashActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.widget.h5view.call_native.H5CallNative
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The points task centre's floating entry (job 69): a task link from the task centre (an H5 page) leaves the task
 * icon on the pages it visits, the main page among them, until a finger taps it back to the task centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TaskIconTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MallTestSupport.startLoggedIn()
        // the H5 addresses as the app's address service downloads them from the backend (ServedScreensTest runs it)
        LandingPage.useConfig("""{"taskCenter":"${CURRENT_ENV.BASE_URL}task-center"}""")
    }

    @After
    fun tearDown() {
        AppContext.getInstance().isShowIcon = false
    }

    /**
     * Every wait goes through MallTestSupport.idleUntil with the same 30 passed in; the what
     * argument labels the wait.
     */
    private fun idle(what: String, done: () -> Boolean) = MallTestSupport.idleUntil(what, 30, done)

    /** The [cls] page [from] started, as the system would start it. */
    private fun <A : Activity> followTo(from: Activity, cls: Class<A>): A {
        // The activity's own started intents are checked first, then the application's, because a
        // start made with the application context is recorded on the application. Robolectric's
        // nextStartedActivity removes each intent it returns, so starts of other classes are used
        // up and skipped until one names cls.
        var next: Intent? = null
        idle("${cls.simpleName} to start") {
            (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.takeIf { it.component?.className == cls.name }
                ?.also { next = it } != null
        }
        // The page is built from the captured intent so it sees the extras its starter set.
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * Depth-first search for the first WebView under v, or null if there is none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun job69_taskLinkLeavesTheTaskIconThatReopensTheTaskCentre() {
        // a member who agreed and logged in before: the launcher, then the main page
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
        // commit() writes synchronously, so SplashActivity, created on the next line, already sees
        // the flag.
        app.getSharedPreferences("appAgree", Context.MODE_PRIVATE).edit().putString("appAgree", "1").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var intent: Intent? = null
        // The splash's started intent is kept and used to build MainActivity, so the main page
        // gets exactly what the splash passed.
        idle("the splash to start the main page") { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
        val mainPage = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = mainPage.get()
        // The tab pager's adapter being set marks the main page as past its setup.
        idle("the tab pages") { main.mViewBinding.vpContainer.adapter != null }
        assertFalse("no task icon before a task link", main.mViewBinding.ivDragView.isShown)

        // the task centre (H5), opened as the app opens it (no native control but this icon leads there); a task's
        // button on it sends its link through the page's bridge
        ActivityUtil.startWebviewTaskActivity(main)
        val centre = followTo(main, WebViewActivity::class.java)
        // Main is paused and stopped as the system does when another page covers it.
        // restart().resume() later reverses this, so main's resume path runs.
        mainPage.pause().stop()
        // The condition waits until the centre's WebView has been asked to load a URL.
        idle("the task centre's page") { webView(centre.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // The bridge is the object registered on the WebView under the name h5CallNative. The call
        // below goes through it just as a link on the page would.
        val bridge = shadowOf(webView(centre.window.decorView)!!).getJavascriptInterface("h5CallNative") as H5CallNative
        // The JSON carries pageType 10 and showTaskIcon "1". The next line expects this call to
        // start AllCircleActivity.
        bridge.h5OpenAppPage("""{"pageType":10,"showTaskIcon":"1"}""")
        val circles = followTo(centre, AllCircleActivity::class.java)
        idle("the task icon on the circles page") { circles.mViewBinding.ivDragView.isShown }
        // A non-zero width and height show the icon was actually laid out, not merely marked
        // visible.
        assertTrue("the task icon has a size", circles.mViewBinding.ivDragView.width > 0 && circles.mViewBinding.ivDragView.height > 0)

        // back on the main page the icon floats over it; a finger's tap opens the task centre again
        circles.finish()
        // Both covering pages are finished before main comes back to the front.
        centre.finish()
        // restart().resume() runs main's restart, start and resume callbacks.
        mainPage.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val icon = main.mViewBinding.ivDragView
        assertTrue("the task icon is shown on the main page", icon.isShown)
        FeedTestSupport.touch(icon)
        val reopened = followTo(main, WebViewActivity::class.java)
        // The reopened page's url extra must equal the taskCenter address given to
        // LandingPage.useConfig in setUp.
        assertEquals(CURRENT_ENV.BASE_URL + "task-center", reopened.intent.getStringExtra("url"))
        // The same icon view is checked after the tap, so it must have been hidden rather than
        // replaced.
        assertFalse("the icon is gone once tapped", icon.isShown)
    }
}
