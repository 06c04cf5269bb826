package com.obtara.deji.pages.discover

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the culture (ticketing), points and parking tests share: the backend stand-in and a logged-in member. */
object CultureTestSupport {
    const val PHONE = "13800000001"

    /** Starts the backend with fresh seed data and logs the member in the way the login page does. */
    fun startLoggedIn() {
        BackendServer.start(0)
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
    fun idleUntil(what: String, seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Shows [fragment] (with its route arguments) in a plain activity, as a route target is shown. */
    fun <F : Fragment> show(fragment: F, args: Bundle = Bundle()): F {
        fragment.arguments = args
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The rows of a backend table whose [key] is [value]. */
    fun rows(table: String, key: String, value: String): List<JsonObject> =
        BackendServer.state().snapshot(table).map { it.asJsonObject }.filter { it.get(key)?.asString == value }
}
