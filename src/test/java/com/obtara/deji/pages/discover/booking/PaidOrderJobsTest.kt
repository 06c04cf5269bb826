/*
 * Robolectric tests that carry a paid order from its entry page to what follows payment. The
 * ticket test chains the order page, the UnionPay cashier and the entry-code page. It hands the
 * cashier's result back by hand and marks the order paid on the backend in between. The
 * annual-card test stops at the intent that opens the cashier, and compares that intent's extras
 * with the order the server created. Both tests poll the looper with idleUntil, and the intent
 * lookup in startedBy drains the shadow's queue of started activities.
 */
package com.obtara.deji.pages.discover.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeListFragment
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.discover.booking.activity.annualcard.TicketAnnualCardBuyFragment
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part.SubmitOrderFragment
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.pay.union.QueryCashierReq
import com.obtara.deji.pay.union.UnionPayActivity
import com.obtara.deji.pay.union.UnionPayUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A paid ticket order opens its entry codes; an annual card order goes to the cashier. */
@RunWith(RobolectricTestRunner::class)
class PaidOrderJobsTest {

    /**
     * Logs the member in before each test; the orders and rows checked below are looked up for
     * that member.
     */
    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    /** The intent of the activity [from] (or the application) started, which must be a [cls]. */
    private fun startedBy(from: Activity, cls: Class<*>): Intent {
        var started: Intent? = null
        CultureTestSupport.idleUntil("the start of ${cls.simpleName}") {
            // The intent is taken from the activity's queue first, then from the application's,
            // since a route may start from either.
            started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        assertEquals(cls.name, started!!.component!!.className)
        return started!!
    }

    /**
     * A plain FragmentActivity gives the start helpers a context to launch from.
     */
    private fun plainActivity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun paidTicketOrderOpensItsEntryCodes() {
        val from = plainActivity()
        SubmitOrderActivity.startSubmitOrder(from, "3001")
        // Builds the order page from the exact intent the helper fired, so its extras reach the
        // activity.
        val page = Robolectric.buildActivity(SubmitOrderActivity::class.java, startedBy(from, SubmitOrderActivity::class.java)).setup().get()
        CultureTestSupport.idleUntil("a bookable date") {
            // Each ?. step returns null while the fragment, its date adapter or the date list is
            // still loading, and null keeps the wait going.
            page.supportFragmentManager.fragments.filterIsInstance<SubmitOrderFragment>().firstOrNull()
                ?.mDateAdapter?.list?.filterIsInstance<TicketDateInfoBean>()?.firstOrNull()?.selectedDateTicket != null
        }
        // two tickets: the codes page lists both
        page.mViewBinding.numberInput.findViewById<View>(R.id.button_add).performClick()
        // One tap on button_add must leave currentNum at 2.
        assertEquals(2, page.mViewBinding.numberInput.currentNum)
        page.mViewBinding.layoutBottom.ctAgree.isChecked = true
        page.mViewBinding.layoutBottom.tvSubmitOrder.performClick()

        // the cashier: Alipay is asked (its stand-in answers "not paid"), then the order is paid at the backend
        // and the member comes back to the cashier, which finds the order paid
        val payIntent = startedBy(page, UnionPayActivity::class.java)
        // The controller is kept, not only the activity, so the cashier can be paused and resumed
        // below.
        val cashier = Robolectric.buildActivity(UnionPayActivity::class.java, payIntent).setup()
        // The pay bar gets its click listener only once the cashier's data has loaded.
        CultureTestSupport.idleUntil("the pay bar") { cashier.get().mViewBinding.clChoosePay.hasOnClickListeners() }
        cashier.get().mViewBinding.clChoosePay.performClick()
        // Every ticket of the order shares one masterOrderSn, which also keys the pay order.
        val sn = CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").first().get("masterOrderSn").asString
        CultureTestSupport.idleUntil("the Alipay request") {
            // paymentMethod is absent until a method has been requested, hence ?.; its value is
            // compared as text with the Alipay mini-program type.
            CultureTestSupport.rows("payOrders", "orderSn", sn).first().get("paymentMethod")?.asString == UnionPayUtil.TYPE_ALIPAY_MINI_PROGRAM.toString()
        }
        // The backend marks the order paid. The pause and resume then make the cashier look at the
        // order again, and the wait expects it to finish.
        BackendServer.state().markPaid(sn)
        cashier.pause().resume()
        CultureTestSupport.idleUntil("the paid result") { cashier.get().isFinishing }
        // The cashier's result is not passed back to the order page on its own, so its result code
        // and intent are handed to page by hand.
        shadowOf(page).receiveResult(payIntent, shadowOf(cashier.get()).resultCode, shadowOf(cashier.get()).resultIntent)

        // the entry codes of the paid order
        val codePage = MallTestSupport.followToNav(page)
        var codes: TicketCodeListFragment? = null
        CultureTestSupport.idleUntil("the entry codes") {
            // MallTestSupport.find infers the fragment type from the type of codes.
            codes = MallTestSupport.find(codePage)
            codes?.viewModel?.ticketListData?.value?.first != null
        }
        // the order's gift row (ticket 3001 comes with a postcard): its picture a thumbnail, not a screen-high blank
        var gift: View? = null
        // A missing gift view counts as height 0, so the wait goes on until the view exists and
        // has been laid out.
        CultureTestSupport.idleUntil("the gift row") { gift = codePage.findViewById(R.id.nivGift); gift?.height ?: 0 > 0 }
        // The picture must be shorter than a quarter of the window's decor view.
        org.junit.Assert.assertTrue(gift!!.height < codePage.window.decorView.height / 4)
        assertEquals(2, CultureTestSupport.rows("ticketRecords", "masterOrderSn", sn).size)
        // The codes page must list exactly the server's ticket ids for the order. Both sides are
        // sorted so that order does not matter.
        assertEquals(
            CultureTestSupport.rows("ticketRecords", "masterOrderSn", sn).map { it.get("ticketRecordId").asString }.sorted(),
            codes!!.viewModel.ticketListData.value!!.first!!.realTickets.map { it.ticketRecordId }.sortedBy { it }
        )
    }

    @Test
    fun annualCardOrderIsPlacedAfterTheProtocolAndGoesToTheCashier() {
        val from = plainActivity()
        // Opens the annual-card buy page with id "1" inside a DJNavigationActivity.
        TicketAnnualCardBuyFragment.start(from, "1")
        val nav = Robolectric.buildActivity(DJNavigationActivity::class.java, startedBy(from, DJNavigationActivity::class.java)).setup().get()
        val page = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<TicketAnnualCardBuyFragment>().single()
        CultureTestSupport.idleUntil("the card detail") { page.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "德基艺术博物馆年卡" }

        // without the agreement ticked the protocol dialog asks first; agreeing places the order
        page.mViewBinding.layoutBottom.tvSubmitOrder.performClick()
        var agree: View? = null
        // Any dialog fragment in the host may hold the protocol's tv_agree button, so all of them
        // are searched.
        CultureTestSupport.idleUntil("the protocol dialog") {
            agree = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<DialogFragment>()
                .firstNotNullOfOrNull { it.dialog?.findViewById<View>(R.id.tv_agree) }
            agree != null
        }
        agree!!.performClick()
        CultureTestSupport.idleUntil("the card order on the server") { CultureTestSupport.rows("ticketOrders", "kind", "annualCard").isNotEmpty() }
        // single() fails if the agreement produced more than one annual-card order.
        val order = CultureTestSupport.rows("ticketOrders", "kind", "annualCard").single()
        // payAmount is compared as text, so the format "299.00" is part of the check.
        assertEquals("299.00", order.get("payAmount").asString)

        val cashier = startedBy(nav, UnionPayActivity::class.java)
        // The cashier intent must carry the server's paymentId inside its QueryCashierReq and the
        // order's masterOrderSn as orderSn.
        assertEquals(order.get("paymentId").asString, (cashier.getSerializableExtra("queryCashierReq") as QueryCashierReq).paymentId)
        assertEquals(order.get("masterOrderSn").asString, cashier.getSerializableExtra("orderSn"))
    }
}
