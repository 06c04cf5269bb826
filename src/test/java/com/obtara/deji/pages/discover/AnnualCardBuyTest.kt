/*
 * Shows the annual card purchase page for hall 1, waits for its card detail, ticks the agreement
 * and submits, then finds the annualCard row in the backend's ticketOrders table and checks the
 * amount stored with it.
 */
package com.obtara.deji.pages.discover

import androidx.core.os.bundleOf
import com.obtara.deji.pages.discover.booking.activity.annualcard.TicketAnnualCardBuyFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying an annual card (/culture/annualticketorder): the page shows the hall's card, submitting creates its order. */
@RunWith(RobolectricTestRunner::class)
class AnnualCardBuyTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun submittingCreatesTheAnnualCardOrder() {
        val page = CultureTestSupport.show(TicketAnnualCardBuyFragment(), bundleOf("exhibitionHallID" to "1"))
        CultureTestSupport.idleUntil("the card detail") {
            page.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "德基艺术博物馆年卡"
        }
        // The agreement is ticked directly on the box rather than tapped, before submit is
        // clicked.
        page.mViewBinding.layoutBottom.ctAgree.isChecked = true
        page.mViewBinding.layoutBottom.tvSubmitOrder.performClick()
        // The order is written once the request finishes on another thread, so the backend table
        // is polled rather than read once.
        CultureTestSupport.idleUntil("the card order on the server") {
            CultureTestSupport.rows("ticketOrders", "kind", "annualCard").isNotEmpty()
        }
        // payAmount is compared as the string the backend stored, with two decimals.
        assertEquals("299.00", CultureTestSupport.rows("ticketOrders", "kind", "annualCard").first().get("payAmount").asString)
    }
}
