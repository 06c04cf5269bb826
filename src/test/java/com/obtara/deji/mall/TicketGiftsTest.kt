/*
 * Buys ticket 3001 and takes the newest prizeRecords entry on the server as the gift that purchase
 * made. It then opens the gift list and the gift's detail page from a bare FragmentActivity. The
 * list is checked once its tab pager has an adapter, and the detail once both its gift data and
 * its code bitmap exist, so the assertions run on fully loaded pages.
 */
package com.obtara.deji.mall

import com.obtara.backend.BackendServer
import com.obtara.deji.mall.common.TabVpFragment
import com.obtara.deji.mall.tickets.ticketgifts.TicketGiftDetailFragment
import com.obtara.deji.mall.tickets.ticketgifts.TicketGiftDetailProvider
import com.obtara.deji.mall.tickets.ticketgifts.TicketGiftList
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A ticket that comes with a gift: once paid, the gift list page (/mall/ticketgiftlist) opens with its
 * status tabs, and the gift's page (/mall/ticketgiftdetail) shows it with its redeem code.
 */
@RunWith(RobolectricTestRunner::class)
class TicketGiftsTest {

    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    @Test
    fun giftOfABoughtTicketOpensWithItsCode() {
        MallTestSupport.buyTickets("3001")
        // last() relies on the purchase just made having added the newest prize record.
        val prize = BackendServer.state().snapshot("prizeRecords").map { it.asJsonObject }.last()
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

        TicketGiftList.start(from)
        val list = MallTestSupport.followToNav(from)
        var tabs: TabVpFragment? = null
        MallTestSupport.idleUntil("the gift tabs") {
            tabs = MallTestSupport.find(list)
            tabs?.mViewBinding?.vpContainer?.adapter != null
        }
        // The four status tabs must appear with these titles and in this order.
        assertEquals(listOf("未激活", "未使用", "已使用", "过期/作废"), tabs!!.tabTitles)
        assertEquals("我的赠品", list.mViewBinding.includeTitleBar.tvTitle.text.toString())

        // Opens the detail directly with the server's prizeRecordId, not from a list row.
        TicketGiftDetailProvider.start(from, prize.get("prizeRecordId").asString)
        val detailHost = MallTestSupport.followToNav(from)
        var detail: TicketGiftDetailFragment? = null
        MallTestSupport.idleUntil("the gift's page") {
            detail = MallTestSupport.find(detailHost)
            detail?.ticketGiftBean?.value != null && detail?.giftCodeBitmap != null
        }
        assertEquals("展览明信片一套", detail!!.ticketGiftBean.value!!.giftName)
        // The code on the page must equal the verification code the server stored for that prize.
        assertEquals(prize.get("verificationCode").asString, detail!!.ticketGiftBean.value!!.verificationCode)
    }
}
