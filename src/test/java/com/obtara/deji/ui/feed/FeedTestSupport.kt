package com.obtara.deji.ui.feed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.retrofit.feedUrl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the feed and publish tests share: the backend stand-in with fresh seed data and a logged-in member. */
object FeedTestSupport {
    const val PHONE = "13800000001"

    fun startLoggedIn() {
        BaseApplication.init(RuntimeEnvironment.getApplication())
        BackendServer.start(0)
        // what the app's start-up does once the agreement is accepted (SdkInitializer)
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        BackendServer.reset()
        val token = BackendServer.state().tokenFor(PHONE)
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = token }
            response = LoginResponse().apply {
                id = BackendServer.state().memberIdOf(PHONE)
                phone = PHONE
            }
        })
    }

    fun memberId(): String = AppContext.getMemberId()

    /** Runs the main looper until [done] holds; requests finish on OkHttp threads. */
    fun idleUntil(what: String, seconds: Long = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** A tap the pages take: they drop one within a short time of the last (the clock starts near 0 here). */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at the centre of [view], through its window's decor view (the pages drop a tap within a second of the last). */
    fun touch(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue("a touchable size", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A post as the detail page gets it from the server. */
    fun feed(feedId: String, userId: String): Feed = runBlocking {
        feedUrl.getFeedDetail(userId, feedId).data!!
    }

    fun row(table: String, key: String, value: String): JsonObject =
        BackendServer.state().snapshot(table).map { it.asJsonObject }.first { it.get(key)?.asString == value }
}
