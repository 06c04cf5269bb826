/*
 * Starts SubmitOrderActivity for ticket 3001 and waits for the ticket info and the dates held by
 * its SubmitOrderFragment. The tests tick the agreement and submit, then read the backend's
 * ticketRecords table. The first test checks the booking date. The second adds a child companion
 * through the tourist dialog and a second ticket, then checks each record's tourist.
 */
package com.obtara.deji.pages.discover

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part.SubmitOrderFragment
import com.obtara.deji.pages.discover.booking.activity.tourist.TouristListDialog
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.ui.feed.FeedTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Booking an exhibition ticket (/culture/submitorder): the page loads the ticket and its dates, and submitting places the order. */
@RunWith(RobolectricTestRunner::class)
class SubmitOrderTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun submittingPlacesAnOrderForTheFirstBookableDay() {
        // The activity is built directly with the ticketID extra, bypassing the router.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity::class.java).putExtra("ticketID", "3001")
        val activity = Robolectric.buildActivity(SubmitOrderActivity::class.java, intent).setup().get()
        CultureTestSupport.idleUntil("the ticket info") {
            activity.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "光影之间 成人票"
        }
        var date: String? = null
        // The first date row's selected ticket carries the booking date; until it loads, the value
        // is null and polling continues.
        CultureTestSupport.idleUntil("a bookable date") {
            val dates = activity.supportFragmentManager.fragments.filterIsInstance<SubmitOrderFragment>().firstOrNull()
            date = dates?.mDateAdapter?.list?.filterIsInstance<TicketDateInfoBean>()?.firstOrNull()?.selectedDateTicket?.bookingDate
            date != null
        }

        activity.mViewBinding.layoutBottom.ctAgree.isChecked = true
        activity.mViewBinding.layoutBottom.tvSubmitOrder.performClick()
        CultureTestSupport.idleUntil("the order on the server") {
            // Records are matched on the tickerInfoId field as the backend names it.
            CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").isNotEmpty()
        }
        // The page's date contains dashes and the stored one does not, so the dashes are stripped
        // before comparing.
        assertEquals(date!!.replace("-", ""), CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").first().get("bookingDate").asString)
    }

    /** A child companion picked for the first ticket, then a second ticket added: each ticket is sent with its own companions only. */
    @Test
    fun twoTicketsWithACompanionSendEachTicketItsOwnTourists() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity::class.java).putExtra("ticketID", "3001")
        val activity = Robolectric.buildActivity(SubmitOrderActivity::class.java, intent).setup().get()
        var page: SubmitOrderFragment? = null
        CultureTestSupport.idleUntil("a bookable date") {
            page = activity.supportFragmentManager.fragments.filterIsInstance<SubmitOrderFragment>().firstOrNull()
            page?.mDateAdapter?.list?.filterIsInstance<TicketDateInfoBean>()?.firstOrNull()?.selectedDateTicket != null
        }
        // "carry": the child slot (rows: header, adult, line, child) opens the visitor list; pick the member's child (seed tourist 8801)
        FeedTestSupport.tap(page!!.mViewBinding.flCarry)
        val slots = page!!.mViewBinding.rvSelectCustomer
        // Position 3 must be bound to a view holder before its child button can be tapped.
        CultureTestSupport.idleUntil("the child slot") { slots.findViewHolderForAdapterPosition(3) != null }
        FeedTestSupport.tap(slots.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.ll_child_null))
        var visitors: RecyclerView? = null
        CultureTestSupport.idleUntil("the visitor list") {
            // The tourist dialog is added to the activity's own fragment manager; its first row
            // must be bound before it is tapped.
            visitors = activity.supportFragmentManager.fragments.filterIsInstance<TouristListDialog>().firstOrNull()?.mViewBinding?.rvTourist
            visitors?.findViewHolderForAdapterPosition(0) != null
        }
        FeedTestSupport.tap(visitors!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clTourist))
        // tvFinish is reached through the list's root view, the dialog's own view tree.
        FeedTestSupport.tap(visitors!!.rootView.findViewById(R.id.tvFinish))
        // Waits until the dialog is removed, so the later taps reach the activity and not the
        // dialog.
        CultureTestSupport.idleUntil("the visitor list closed") { activity.supportFragmentManager.fragments.none { it is TouristListDialog } }
        // a second ticket, then submit
        FeedTestSupport.tap(activity.mViewBinding.numberInput.findViewById<View>(R.id.button_add))
        activity.mViewBinding.layoutBottom.ctAgree.isChecked = true
        FeedTestSupport.tap(activity.mViewBinding.layoutBottom.tvSubmitOrder)
        CultureTestSupport.idleUntil("the order on the server") { CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").isNotEmpty() }
        // the records as sent, ticket by ticket: ticket 1 with the child, ticket 2 alone
        val sent = BackendServer.state().snapshot("ticketRecords").map { it.asJsonObject }.map { "${it.get("tickerInfoId").asString}/${it.get("touristId")?.asString}" }
        // Three records: 3001 alone, 3003 holding tourist 8801, and 3001 alone again. So only one
        // record carries the picked companion.
        assertEquals(listOf("3001/null", "3003/8801", "3001/null"), sent)
    }
}
