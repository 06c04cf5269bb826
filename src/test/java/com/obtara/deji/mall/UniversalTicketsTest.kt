/*
 * Checks the member's universal tickets after a logged-in start: the usable list shows the seed's
 * single ticket with status 1 and the page title, while the overdue list shows only its empty
 * marker. A second test stops the backend during a refresh and expects the list to hold only the
 * retry error.
 */
package com.obtara.deji.mall

import com.obtara.backend.BackendServer
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.mall.tickets.bean.UniversalTicketBean
import com.obtara.deji.mall.tickets.universal.UniversalTicketFragment
import com.obtara.deji.mall.tickets.universal.UniversalTicketList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My universal tickets (/culture/universalticket) show the member's usable tickets; the overdue page shows none. */
@RunWith(RobolectricTestRunner::class)
class UniversalTicketsTest {

    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    @Test
    fun usableTicketIsListedAndNotAmongOverdue() {
        // A bare FragmentActivity serves only as the page both lists are started from.
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

        UniversalTicketList.startUniversalTicketList(from)
        val list = MallTestSupport.followToNav(from)
        var tickets = emptyList<UniversalTicketBean>()
        MallTestSupport.idleUntil("the universal tickets") {
            val page = MallTestSupport.find<UniversalTicketFragment>(list)
            // Only UniversalTicketBean items count, so an empty marker or other list items do not
            // end the wait.
            tickets = page?.mViewBinding?.rvList?.registerAdapter?.list?.filterIsInstance<UniversalTicketBean>().orEmpty()
            tickets.isNotEmpty()
        }
        // single() also proves the list holds exactly one ticket.
        assertEquals("GT20240001", tickets.single().generalTicketRecordSn)
        assertEquals(1, tickets.single().status)
        assertEquals("我的通票", list.mViewBinding.includeTitleBar.tvTitle.text.toString())

        UniversalTicketList.startOverdueUniversalTicketList(from)
        val overdue = MallTestSupport.followToNav(from)
        var page: UniversalTicketFragment? = null
        MallTestSupport.idleUntil("the overdue page") {
            page = MallTestSupport.find(overdue)
            // The EmptyBean marks the overdue list as loaded and empty.
            page?.mViewBinding?.rvList?.registerAdapter?.list?.any { it is EmptyBean } == true
        }
        // No usable ticket leaks into the overdue list.
        assertTrue(page!!.mViewBinding.rvList.registerAdapter.list.none { it is UniversalTicketBean })
    }

    @Test
    fun failedRequestShowsTheRetryError() {
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        UniversalTicketList.startUniversalTicketList(from)
        val host = MallTestSupport.followToNav(from)
        var page: UniversalTicketFragment? = null
        MallTestSupport.idleUntil("the universal tickets") {
            page = MallTestSupport.find(host)
            // The wait holds until the first load has put real tickets in the list, so the refresh
            // below replaces them.
            page?.mViewBinding?.rvList?.registerAdapter?.list?.any { it is UniversalTicketBean } == true
        }
        val rv = page!!.mViewBinding.rvList
        // With the backend stopped, the refresh's request fails.
        BackendServer.stop()
        rv.onRefresh()
        // The list is non-empty again once the failed refresh has put its error item there.
        MallTestSupport.idleUntil("the refresh's answer") { rv.registerAdapter.list.isNotEmpty() }
        // Restarted before the assertion, so a failing check does not leave the backend stopped.
        BackendServer.start(0)
        // The failure leaves a single EmptyBean carrying the retry text.
        assertEquals("加载失败，点击重试", (rv.registerAdapter.list.single() as EmptyBean).desc)
    }
}
