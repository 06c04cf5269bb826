/*
 * Holds the shared setup and waiting helpers the culture, points and parking tests use.
 * startLoggedIn must run first: it starts and resets BackendServer, points the network layer at it
 * and stores a token and member id looked up by PHONE. After that, idleUntil is how tests wait for
 * asynchronous results, show hosts a fragment the way a route target is hosted, and rows reads the
 * backend's tables to check what the app sent.
 */
package com.obtara.deji.pages.discover

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.NetworkHelper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the culture (ticketing), points and parking tests share: the backend stand-in and a logged-in member. */
object CultureTestSupport {
    /**
     * The member every test logs in as; the token and member id are both looked up by this number.
     */
    const val PHONE = "13800000001"

    /** Starts the backend with fresh seed data and logs the member in the way the login page does. */
    fun startLoggedIn() {
        // what the app's start-up does (SdkInitializer): the Application holder, routes, the default service
        BaseApplication.init(RuntimeEnvironment.getApplication())
        // ARouter.getInstance throws until the router is initialised, and runCatching turns that
        // into isFailure, so initRouter runs only when the router is not yet set up in this JVM.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        BackendServer.start(0)
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        // The backend is reset before the token is asked for, so the stored token belongs to the
        // member in the fresh state.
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

    /** Runs the main looper until [done] holds; the requests finish on OkHttp threads. */
    fun idleUntil(what: String, seconds: Long = 60, done: () -> Boolean) {
        // Deadline in wall-clock milliseconds: the default 60 seconds gives now plus 60000.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // Fails with the given description once the deadline passes while done is still false.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Each round advances the paused main looper by 100 ms, running due tasks and posted
            // results, then sleeps 20 ms of real time so network threads can finish and post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Shows [fragment] (with its route arguments) in a plain activity, as a route target is shown. */
    fun <F : Fragment> show(fragment: F, args: Bundle = Bundle()): F {
        // Arguments are set before the fragment is added, so they are in place when it is created.
        fragment.arguments = args
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // the app's pages run under an AppCompat theme (their manifest entries)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        // commitNow adds the fragment synchronously, so its view exists when this returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The rows of a backend table whose [key] is [value]. */
    fun rows(table: String, key: String, value: String): List<JsonObject> =
        BackendServer.state().snapshot(table).map { it.asJsonObject }.filter { it.get(key)?.asString == value }
}
