package com.obtara.deji.pages.discover

import androidx.core.os.bundleOf
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.frgment.exhibition.TicketExhibitionMainFragment
import com.obtara.deji.pages.discover.ticket.frgment.venue.TicketVenueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Art tab pages: an exhibition (/culture/exhibition) with its tickets, and a venue (/culture/gallery). */
@RunWith(RobolectricTestRunner::class)
class ExhibitionPagesTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun exhibitionAndVenueShowTheServersData() {
        val exhibition = CultureTestSupport.show(TicketExhibitionMainFragment(), bundleOf("exhibitionID" to "2001"))
        CultureTestSupport.idleUntil("the exhibition detail") {
            exhibition.mViewBinding.includeHeader.tvDesc.text.toString() == "光影之间：沉浸式艺术展"
        }
        val tickets = (exhibition.mViewBinding.rvTicketList.adapter as RegisterAdapter).list
            .filterIsInstance<TicketExhibitionResponse.Ticket>()
        assertTrue(tickets.any { it.exhibitionTicketId == "3001" })
        // a ticket row's validity (有效期) is its exhibition's period, in the milliseconds the row formats
        val end = BackendServer.state().snapshot("exhibitions").map { it.asJsonObject }
            .first { it.get("exhibitionId").asString == "2001" }.get("effectiveTimeEndSec").asLong
        assertEquals(end, tickets.first { it.exhibitionTicketId == "3001" }.effectiveTimeEndSec)

        val venue = CultureTestSupport.show(TicketVenueFragment(), bundleOf("galleryID" to "1"))
        CultureTestSupport.idleUntil("the venue page") { venue.adapter.list.any { it is TicketVenueBean } }
        assertEquals("德基艺术博物馆", venue.adapter.list.filterIsInstance<TicketVenueBean>().first().name)
    }
}
