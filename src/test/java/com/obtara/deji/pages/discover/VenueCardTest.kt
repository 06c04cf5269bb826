package com.obtara.deji.pages.discover

import android.content.Intent
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.pages.cms.bean.CmsTripleVenue
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.cms.viewholder.CmsTripleVenueViewHolder
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.discover.ticket.frgment.venue.TicketVenueFragment
import com.obtara.deji.ui.feed.FeedTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The art tab's venue card (CMS floor type 6) opens its venue page (/culture/gallery). */
@RunWith(RobolectricTestRunner::class)
class VenueCardTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun artTabVenueCardOpensTheVenue() {
        val tab = CultureTestSupport.show(TicketMainFragment.newInstance())
        var cms: CmsFragment? = null
        var index = -1
        CultureTestSupport.idleUntil("the art tab's venue card") {
            cms = tab.childFragmentManager.fragments.filterIsInstance<CmsFragment>().firstOrNull()
            index = cms?.adapter?.list?.indexOfFirst { it is CmsTripleVenue } ?: -1
            index >= 0
        }
        val list = cms!!.mViewBinding.rvCms
        list.scrollToPosition(index)
        CultureTestSupport.idleUntil("the card laid out") { list.findViewHolderForAdapterPosition(index) != null }
        val card = list.findViewHolderForAdapterPosition(index) as CmsTripleVenueViewHolder
        val tile = card.mBinding.includeVenueF.ivArtBg
        assertTrue("the venue card is shown", tile.isShown && tile.height > 0)
        FeedTestSupport.tap(tile)

        val from = tab.requireActivity()
        var started: Intent? = null
        CultureTestSupport.idleUntil("the route to start /app/djnav") {
            started = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
            started != null
        }
        val nav = Robolectric.buildActivity(DJNavigationActivity::class.java, started).setup().get()
        var venue: TicketVenueFragment? = null
        CultureTestSupport.idleUntil("the venue page with its data") {
            venue = nav.supportFragmentManager.fragments.filterIsInstance<TicketVenueFragment>().firstOrNull()
            venue?.adapter?.list?.any { it is TicketVenueBean } == true
        }
        assertEquals("1", venue!!.exhibitionHallId)
        assertEquals("德基艺术博物馆", venue!!.adapter.list.filterIsInstance<TicketVenueBean>().first().name)
    }
}
