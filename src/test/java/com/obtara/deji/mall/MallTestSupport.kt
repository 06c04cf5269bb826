/*
 * Shared setup and polling helpers for the mall tests. startLoggedIn comes first: it starts and
 * resets the backend and stores a login built from the backend's token and member id for the
 * shared phone. buyTickets and buyAnnualCard then create orders through a Retrofit interface made
 * by NetworkHelper and mark them paid directly in the backend state. Pages are opened by
 * openNavPage or followToNav. Every wait goes through idleUntil, which advances Robolectric's main
 * looper while network threads finish.
 */
package com.obtara.deji.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.network.observer.BaseResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import java.time.Duration

/**
 * What the mall tests share: the backend stand-in, a logged-in member, data made through the
 * backend's own order endpoints, and the /mall/nav host.
 */
object MallTestSupport {

    const val PHONE = "13800000001"

    /** The order endpoints the booking pages call, with plain JSON bodies (test data only). */
    interface SeedApi {
        @POST("app/ticket/v1.0/directCreateOrder")
        suspend fun directCreateOrder(@Body body: JsonObject): BaseResponse<JsonObject>

        @POST("app/ticket/v1.0/orderCenter/core/createTicketAnnualOrder")
        suspend fun createAnnualOrder(@Body body: JsonObject): BaseResponse<JsonObject>
    }

    /** Starts the backend (fresh seed data) and logs the member in the way the login page does (AppContext). */
    fun startLoggedIn() {
        BackendServer.start(0)
        // fresh seed data for each test: its orders, cards and sign-ups start from none
        BackendServer.reset()
        val token = BackendServer.state().tokenFor(PHONE)
        // The stored login carries only the access token, member id and phone. Every other field
        // keeps its default.
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = token }
            response = LoginResponse().apply {
                id = BackendServer.state().memberIdOf(PHONE)
                phone = PHONE
            }
        })
    }

    /**
     * Built lazily, so NetworkHelper creates the service only on the first purchase, after
     * startLoggedIn has run.
     */
    private val seedApi: SeedApi by lazy { NetworkHelper.createService(SeedApi::class.java, CURRENT_ENV.BASE_APP_API_URL) }

    /** Buys tickets without a date; a priced order is marked paid. Returns the order sn. */
    fun buyTickets(ticketId: String, count: Int = 1): String = runBlocking {
        val resp = seedApi.directCreateOrder(JsonObject().apply {
            addProperty("tickerInfoId", ticketId)
            addProperty("count", count)
        })
        // The message comes first, so a failed call reports the server's reason. Any code other
        // than 200 fails the test.
        assertEquals(resp.msg, 200, resp.code)
        val sn = resp.data!!.get("masterOrderSn").asString
        // Payment is marked only when paymentId holds a real value. A missing key gives null and a
        // JSON null gives true, and both skip the payment.
        if (resp.data!!.get("paymentId")?.isJsonNull == false) assertTrue(BackendServer.state().markPaid(sn))
        sn
    }

    /** Buys one annual card of the product and pays for it. Returns the order sn. */
    fun buyAnnualCard(productId: String): String = runBlocking {
        val resp = seedApi.createAnnualOrder(JsonObject().apply {
            // The body nests one core DTO holding one order item with quantity 1 of the given
            // product.
            add("coreDTOList", com.google.gson.JsonArray().apply {
                add(JsonObject().apply {
                    add("orderItemDTOList", com.google.gson.JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("productId", productId)
                            addProperty("productQuantity", 1)
                        })
                    })
                })
            })
        })
        assertEquals(resp.msg, 200, resp.code)
        val sn = resp.data!!.get("masterOrderSn").asString
        // Annual orders are always marked paid, and markPaid must report success or the test
        // fails.
        assertTrue(BackendServer.state().markPaid(sn))
        sn
    }

    /** Runs the main looper until [done] holds; the requests finish on OkHttp threads. */
    fun idleUntil(what: String, seconds: Long = 60, done: () -> Boolean) {
        // The deadline uses wall-clock time, because the looper's clock moves in 100 ms steps that
        // do not track real time. Each round runs due main-thread work, then sleeps 20 ms so
        // network threads can deliver. done is checked before the first round, so a condition that
        // already holds returns at once.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Opens a page of the mall navigation graph the way NavGraphs redirects a fragment route. */
    fun openNavPage(resId: Int, args: Bundle = Bundle()): MallNavigationActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MallNavigationActivity::class.java)
            .putExtras(bundleOf("RES_ID" to resId, "Args" to args))
        return Robolectric.buildActivity(MallNavigationActivity::class.java, intent).setup().get()
    }

    /** The /mall/nav activity a route started from [from] (fragment functions ride in its extras). */
    fun followToNav(from: Activity): MallNavigationActivity {
        var started: Intent? = null
        idleUntil("the route to start /mall/nav") {
            // A start may be recorded on the activity or on the application, so both shadows are
            // checked. Each nextStartedActivity call consumes the intent it returns.
            started = shadowOf(from).nextStartedActivity ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        assertEquals(MallNavigationActivity::class.java.name, started!!.component!!.className)
        // The captured intent is replayed into a new Robolectric activity, because the shadow only
        // records a start and never launches it.
        return Robolectric.buildActivity(MallNavigationActivity::class.java, started).setup().get()
    }

    /** All fragments under [fm], depth first. */
    fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Returns the first match in depth-first order, so a parent fragment wins over its children.
     * Returns null while none is attached.
     */
    inline fun <reified T : Fragment> find(activity: MallNavigationActivity): T? =
        allFragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Fails with the given message when the value is null, otherwise returns it as non-null for
     * chained use.
     */
    fun <T> notNull(what: String, value: T?): T {
        assertNotNull(what, value)
        return value!!
    }
}
