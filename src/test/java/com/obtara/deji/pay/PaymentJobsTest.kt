/*
 * Robolectric test of the UnionPay cashier for a mall order seeded on the backend. setUp starts
 * and resets the backend, then stores a login built from the backend's token and member id for one
 * phone number. The test reads the pay order through the app API and finds its paymentId in the
 * backend snapshot. It opens the cashier with those extras and waits for the amount, then presses
 * back. The cashier must return a cancel result while the backend still reports the order unpaid.
 */
package com.obtara.deji.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.obtara.backend.BackendServer
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.pay.union.QueryCashierReq
import com.obtara.deji.pay.union.UnionPayActivity
import com.obtara.deji.pay.union.result.UnionPayResult
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Payment: paying a mall order makes an unpaid pay order; the cashier shows its amount, and
 * leaving it reports a cancelled payment while the order stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * The phone number used to look up the token and member id in the backend state.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() {
        // Starting and then resetting the backend gives every test the same seeded data.
        BackendServer.start(0)
        BackendServer.reset()
        // The local login is assembled from the backend's own token and member id, so API calls
        // act as that member.
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(phone) }
            response = LoginResponse().apply { id = BackendServer.state().memberIdOf(phone) }
        })
    }

    /**
     * Polls done for up to 60 seconds. Each round advances the main looper's clock by 100 ms, then
     * sleeps 20 ms of real time so background work can progress. When the deadline passes, the
     * assertTrue fails with the given what.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun cashierShowsTheUnpaidOrderAndLeavingCancels() {
        // getOrThrow fails the test if the call fails.
        val payOrder = runBlocking { apiUrlEx.getPayOrder("MO20240001").getOrThrow() }
        // The app API reports the status as "unpaid", while the backend state stores "UNPAID".
        assertEquals("unpaid", payOrder.paymentStatus)
        assertEquals("UNPAID", BackendServer.state().payStatus("MO20240001"))
        // first throws if the snapshot has no pay order for this order number.
        val paymentId = BackendServer.state().snapshot("payOrders").map { it.asJsonObject }
            .first { it.get("orderSn").asString == "MO20240001" }.get("paymentId").asString

        // The cashier intent is built by hand with the same two extras the app's own routes put on
        // it.
        val intent = Intent(RuntimeEnvironment.getApplication(), UnionPayActivity::class.java)
            .putExtra("queryCashierReq", QueryCashierReq(paymentId))
            .putExtra("orderSn", "MO20240001")
        val controller = Robolectric.buildActivity(UnionPayActivity::class.java, intent).setup()
        val activity = controller.get()
        // The amount text appears once the cashier has loaded the pay order; only the substring
        // "58.00" is required.
        idleUntil("the cashier") { activity.mViewBinding.tvAmount.text.toString().contains("58.00") }

        // the back key: the system calls the activity's onBackPressed (the app does not opt in to predictive back)
        activity.onBackPressed()
        // Runs the tasks the back press posted, so the result is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val result = shadowOf(activity).resultIntent.getSerializableExtra(UnionPayActivity.RESULT_RESP) as UnionPayResult
        // A cancel has to show both in the activity's result code and in the UnionPayResult code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(UnionPayResult.RESULT_CANCEL, result.code)
        assertEquals("UNPAID", BackendServer.state().payStatus("MO20240001"))
    }
}
