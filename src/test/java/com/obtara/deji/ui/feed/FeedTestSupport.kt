/*
 * Shared set-up and UI driving for the Robolectric feed tests. startLoggedIn and startMain order
 * the start of BaseApplication, BackendServer, NetworkHelper and the stored login. idleUntil is
 * the polling loop every test uses: it runs the main looper in 100 ms steps while OkHttp threads
 * answer. tap, touch and touchText move the looper clock by 1.1 s so the pages' repeat-tap guard
 * lets the tap through. They then deliver a click, real touch events, or a touch on a Compose node
 * found through composeNodes. feed and row read posts through the app's API and rows straight from
 * the server state.
 */
package com.obtara.deji.ui.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the feed and publish tests share: the backend stand-in with fresh seed data and a logged-in member. */
object FeedTestSupport {
    /**
     * The member whose token and id come from the server state; startMain logs in with it unless
     * given another phone.
     */
    const val PHONE = "13800000001"

    /**
     * The order matters: the application base first, then the server, then NetworkHelper. The
     * reset comes before the token is asked for, so the login belongs to the fresh seed data.
     */
    fun startLoggedIn() {
        BaseApplication.init(RuntimeEnvironment.getApplication())
        BackendServer.start(0)
        // what the app's start-up does once the agreement is accepted (SdkInitializer)
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        // reset restores the seed rows, so every test sees the same feeds, comments and reports.
        BackendServer.reset()
        val token = BackendServer.state().tokenFor(PHONE)
        // Stores the login as the login page stores it, so later requests carry this member.
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = token }
            response = LoginResponse().apply {
                id = BackendServer.state().memberIdOf(PHONE)
                phone = PHONE
            }
        })
    }

    /** A new process: the backend stand-in with fresh seed data, and androidx start-up as its provider runs it. */
    fun startFresh() {
        // Unlike startLoggedIn, no login is stored and NetworkHelper is not set up here; the
        // androidx start-up provider runs the app's initializers as a new process would.
        BackendServer.start(0)
        BackendServer.reset()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
    }

    fun memberId(): String = AppContext.getMemberId()

    /** The Compose semantics nodes under [root] (merged as the user meets them, or each one). */
    fun composeNodes(root: android.view.View, merged: Boolean = true): List<SemanticsNode> {
        // Collects depth-first, each node followed by all its descendants; views that are not
        // Compose roots are only searched for children.
        val out = ArrayList<SemanticsNode>()
        fun add(n: SemanticsNode) { out += n; n.children.forEach(::add) }
        fun walk(v: android.view.View) {
            // With merged true the nodes are those with their children's semantics merged in;
            // false gives every node on its own.
            if (v is ViewRootForTest) add(if (merged) v.semanticsOwner.rootSemanticsNode else v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Runs the main looper until [done] holds; requests finish on OkHttp threads. */
    fun idleUntil(what: String, seconds: Long = 60, done: () -> Boolean) {
        // The deadline is wall-clock time, not the looper's clock; with the default 60 the wait
        // fails after a real minute.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // Checked only after done() is false, so a condition that holds is never failed, even
            // past the deadline.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Moves the paused main looper 100 ms forward, running posted work and any delayed
            // tasks due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep lets the network threads post their results.
            Thread.sleep(20)
        }
    }

    /** A tap the pages take: they drop one within a short time of the last (the clock starts near 0 here). */
    fun tap(view: android.view.View) {
        // After 1100 ms of looper time the last tap is over a second old on SystemClock, so the
        // guard does not drop this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        // Runs what the click posted, so callers see its immediate effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at the centre of [view], through its window's decor view (the pages drop a tap within a second of the last). */
    fun touch(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // A touch on a hidden or zero-size view would miss it, so this fails instead.
        assertTrue("$view is shown with a size", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Window coordinates go to the root view, so normal dispatch decides what is hit; a 200 by
        // 100 view at 40,60 is touched at 140,110.
        touchAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's tap at the centre of the Compose node under [root] that shows [label] (as text or content description). */
    fun touchText(root: android.view.View, label: String) {
        var node: SemanticsNode? = null
        // The node is searched on each poll, as Compose may not have shown the label yet.
        idleUntil("\"$label\"") {
            // A node matches if any of its texts or content descriptions equals label exactly.
            node = composeNodes(root).firstOrNull { n ->
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it == label }
            }
            node != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        touchAt(root, node!!.boundsInWindow.center.x, node!!.boundsInWindow.center.y)
    }

    private fun touchAt(root: android.view.View, x: Float, y: Float) {
        // Both events share the down time t; the up follows 50 ms later, a short press.
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The page [from] started, as the system would start it. */
    @Suppress("UNCHECKED_CAST")
    fun follow(from: Activity): Activity {
        var next: Intent? = null
        idleUntil("the page ${from.javaClass.simpleName} starts") {
            // The activity is checked first, then the application, since a start made through the
            // application context is recorded there.
            next = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        // The class is loaded by the name in the intent's component and built with that intent, so
        // the page gets the extras the app gave it.
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** The launcher, its privacy dialog agreed, on to the main page; then the member's login as the login page stores it (none without a [phone]). */
    fun startMain(phone: String? = PHONE): MainActivity {
        // The splash page runs, its privacy dialog is accepted through tv_ok, and the page it
        // started must be MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
        val main = follow(splash) as MainActivity
        // The pager adapter is set only after the main page's start-up work, so this wait makes
        // sure the tabs exist.
        idleUntil("the tab pages") { main.mViewBinding.vpContainer.adapter != null }
        // The login is stored only after the main page is up; with a null phone none is stored.
        if (phone != null) ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(phone) }
            response = LoginResponse().apply { id = BackendServer.state().memberIdOf(phone); this.phone = phone }
        })
        return main
    }

    /** A post as the detail page gets it from the server. */
    fun feed(feedId: String, userId: String): Feed = runBlocking {
        // runBlocking calls the app's suspend API on the test thread; data!! fails the test if the
        // server sends no post.
        feedUrl.getFeedDetail(userId, feedId).data!!
    }

    /**
     * The first row whose key, read as a string, equals value; rows without the key are skipped,
     * and first throws when nothing matches.
     */
    fun row(table: String, key: String, value: String): JsonObject =
        BackendServer.state().snapshot(table).map { it.asJsonObject }.first { it.get(key)?.asString == value }
}
