/*
 * Checks the culture tickets after a logged-in start: a ticket bought at the backend appears in
 * the ticket list page, and its record id opens the entry code page whose view model holds it. A
 * second test checks that LiveData posts from a worker thread settle on the last value.
 */
package com.obtara.deji.mall

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.detail.TicketDetailViewModel
import com.obtara.deji.mall.tickets.list.TicketListFragment
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeList
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My tickets (/culture/ticketlist) lists a bought ticket; its entry codes (/culture/ticketcode) show it. */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {

    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    @Test
    fun boughtTicketIsListedAndItsCodePageShowsIt() {
        // Buys the seed's ticket 3002 at the backend before any page loads, so the first list page
        // already holds it.
        MallTestSupport.buyTickets("3002")
        // The last record for that ticket is taken, so earlier purchases of it do not matter.
        val record = BackendServer.state().snapshot("ticketRecords").map { it.asJsonObject }
            .last { it.get("tickerInfoId").asString == "3002" }

        val host = MallTestSupport.openNavPage(R.id.mall_ticket_list)
        var tickets = emptyList<TicketBean>()
        MallTestSupport.idleUntil("the first ticket page") {
            val page = MallTestSupport.find<TicketListFragment>(host)
            // The adapter is read with a safe cast, since it is missing until the list's view is
            // created.
            val adapter = page?.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter as? RegisterAdapter
            tickets = adapter?.list?.filterIsInstance<TicketBean>().orEmpty()
            tickets.isNotEmpty()
        }
        // Matched by record id, so other tickets on the page do not matter.
        val listed = tickets.first { it.ticketRecordId == record.get("ticketRecordId").asString }
        assertEquals("东方器物 免费预约", listed.ticketName)
        assertEquals(TicketBean.STATUS_TO_RESERVATION, listed.status)

        // Opens the code page for the listed record from the list's host and follows to it.
        TicketCodeList.start(host, listed.ticketRecordId!!, "", "0")
        val codePage = MallTestSupport.followToNav(host as Activity)
        var fragment: TicketCodeListFragment? = null
        MallTestSupport.idleUntil("the entry code page") {
            fragment = MallTestSupport.find(codePage)
            // The data pair's first part is non-null once the codes have loaded.
            fragment?.viewModel?.ticketListData?.value?.first != null
        }
        val codes = fragment!!.viewModel.ticketListData.value!!.first!!
        assertTrue(codes.realTickets.any { it.ticketRecordId == listed.ticketRecordId })
    }

    /** The detail's empty state, posted true then false from a worker thread before the main thread runs, ends false. */
    @Test
    fun detailEmptyStateEndsAtTheLastPostFromAWorkerThread() {
        val model = TicketDetailViewModel()
        // join makes both posts land before the main looper runs; LiveData keeps only the latest
        // pending posted value, so the one dispatch sets false.
        Thread { model.showEmpty.postValue(true); model.showEmpty.postValue(false) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, model.showEmpty.value)
    }
}
