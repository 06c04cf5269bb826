/*
 * Robolectric tests of paying for activity sign-up 7501 from its detail page. signUpAndPay opens
 * the detail page and calls the view model's applyReserve directly. It waits for a dialog holding
 * tv_pay, ticks the chosen method and pays. It then returns the host activity and the order number
 * found in the backend's promotionApplies rows. Each test waits until the pay order records the
 * chosen method. The Alipay test then also waits for the next started activity, which must point
 * at an order-list page, and both tests expect the order to stay unpaid.
 */
package com.obtara.deji.pay

import android.view.View
import androidx.fragment.app.DialogFragment
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.promotions.detail.PromotionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 56: a paid activity sign-up opens the Alipay / WeChat pay dialog; the SDK stand-ins answer "not paid". */
@RunWith(RobolectricTestRunner::class)
class TicketPayJobTest {

    /**
     * Logs the member in before each test, since the sign-up and its pay order belong to that
     * member.
     */
    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    /** Signs up for the paid activity 7501 from its detail page, picks [method] in the pay dialog and pays. */
    private fun signUpAndPay(method: Int): Pair<com.obtara.deji.mall.common.MallNavigationActivity, String> {
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        PromotionDetailFragment.start(from, "7501")
        val page = MallTestSupport.followToNav(from)
        val detail = MallTestSupport.notNull("the detail page", MallTestSupport.find<PromotionDetailFragment>(page))
        // The sign-up is made through the view model with the test phone number, not through taps
        // on the page.
        detail.viewModel.applyReserve(detail.requireContext(), "7501", MallTestSupport.PHONE)
        var payDialog: View? = null
        MallTestSupport.idleUntil("the pay dialog") {
            // rootView of tv_pay is the dialog's root, so the method buttons can be found in it
            // next.
            payDialog = MallTestSupport.allFragments(page.supportFragmentManager).filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.findViewById<View>(R.id.tv_pay)?.rootView }.firstOrNull()
            payDialog != null
        }
        // method is the view id of the pay option to tick, such as R.id.ll_alipay.
        payDialog!!.findViewById<View>(method).performClick()
        payDialog!!.findViewById<View>(R.id.tv_pay).performClick()
        // The order number comes from the sign-up row for activity 7501; first throws if there is
        // none.
        val sn = BackendServer.state().snapshot("promotionApplies").map { it.asJsonObject }
            .first { it.get("enrollmentActivityId").asString == "7501" }.get("masterOrderSn").asString
        return page to sn
    }

    /**
     * Reads the current snapshot on every call, so repeated calls inside a wait see new values.
     * first throws if the order has no pay order.
     */
    private fun payOrder(sn: String) = BackendServer.state().snapshot("payOrders").map { it.asJsonObject }
        .first { it.get("orderSn").asString == sn }

    @Test
    fun alipayIsRequestedAndTheUnpaidAnswerOpensTheOrderList() {
        val (page, sn) = signUpAndPay(R.id.ll_alipay)
        // paymentMethod is absent until a method has been requested, hence ?.
        MallTestSupport.idleUntil("the Alipay pay request") { payOrder(sn).get("paymentMethod")?.asString == "ALIPAY" }
        // the Alipay stand-in answers "not paid": the detail page sends the member to the order list
        var started: android.content.Intent? = null
        MallTestSupport.idleUntil("the order list") {
            started = shadowOf(page).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        val shown = started!!.toUri(0) // WebViewActivity with the H5 order-list url
        // The intent's URI is also the failure message, so a wrong target shows in the test
        // output.
        assertTrue(shown, shown.contains("order-list"))
        assertEquals("UNPAID", BackendServer.state().payStatus(sn))
    }

    @Test
    fun wechatPayIsRequestedAndTheOrderStaysUnpaid() {
        val (_, sn) = signUpAndPay(R.id.ll_wechat_pay)
        // The pay order must record WECHAT as its method; the member id and order come from
        // signUpAndPay.
        MallTestSupport.idleUntil("the WeChat pay request") { payOrder(sn).get("paymentMethod")?.asString == "WECHAT" }
        assertEquals("UNPAID", BackendServer.state().payStatus(sn))
    }
}
