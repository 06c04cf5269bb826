package com.obtara.deji.pages.discover

import android.content.Intent
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part.SubmitOrderFragment
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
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
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity::class.java).putExtra("ticketID", "3001")
        val activity = Robolectric.buildActivity(SubmitOrderActivity::class.java, intent).setup().get()
        CultureTestSupport.idleUntil("the ticket info") {
            activity.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "光影之间 成人票"
        }
        var date: String? = null
        CultureTestSupport.idleUntil("a bookable date") {
            val dates = activity.supportFragmentManager.fragments.filterIsInstance<SubmitOrderFragment>().firstOrNull()
            date = dates?.mDateAdapter?.list?.filterIsInstance<TicketDateInfoBean>()?.firstOrNull()?.selectedDateTicket?.bookingDate
            date != null
        }

        activity.mViewBinding.layoutBottom.ctAgree.isChecked = true
        activity.mViewBinding.layoutBottom.tvSubmitOrder.performClick()
        CultureTestSupport.idleUntil("the order on the server") {
            CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").isNotEmpty()
        }
        assertEquals(date!!.replace("-", ""), CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").first().get("bookingDate").asString)
    }
}
