/*
 * Checks that each way the app opens a routed page lands in DJNavigationActivity showing the right
 * fragment with the backend's data. A test fires a route from a bare host activity, either through
 * the startExhibition/startVenue extensions, an ARouter path or URI, or a tap on an art-tab CMS
 * card. followToDj then takes the intent that was started, builds the navigation activity from it
 * and waits for the fragment's view. Every read of loaded data goes through
 * CultureTestSupport.idleUntil, because the responses arrive on other threads. setUp logs a member
 * in against a reset backend before each test, so no test sees rows written by another.
 */
package com.obtara.deji.navigation

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.obtara.deji.mall.tickets.bean.startExhibition
import com.obtara.deji.mall.tickets.bean.startVenue
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.pages.cms.bean.CmsExhibitionListNormal
import com.obtara.deji.pages.cms.bean.CmsTripleVenue
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.cms.viewholder.CmsTripleVenueViewHolder
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionVoiceGuideResp.ExhibitionVoiceGuideRespList.ExhibitionVoiceBean
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.discover.ticket.frgment.venue.TicketVenueFragment
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.pages.point.viewholder.PointTypeGuideBean
import com.obtara.deji.profile.fragment.ChangeUserHeaderFragment
import com.obtara.deji.retrofit.virtualGoodUrl
import com.obtara.deji.ui.feed.FeedTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Fragment routes that open in a navigation host: the exhibition and venue pages of the art tab,
 * the points page and the avatar frames page, each sent the way the app sends it.
 */
@RunWith(RobolectricTestRunner::class)
class RoutedPagesTest {

    /**
     * Runs before every test, so a frame worn or a row written in one test is gone in the next,
     * and every route starts with a stored member token.
     */
    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    /**
     * setup() takes the activity through its lifecycle so routes can start from it; each started
     * intent is then recorded on its shadow.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The /app/djnav activity a fragment route started from [from], with the page it shows. */
    private inline fun <reified F : Fragment> followToDj(from: Activity): F {
        var started: Intent? = null
        // Depending on which context the route starts from, the intent is recorded on the
        // activity's shadow or the application's, so both are polled. nextStartedActivity removes
        // the intent it returns, so each route can be followed only once.
        CultureTestSupport.idleUntil("the route to start /app/djnav") {
            started = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
            started != null
        }
        // The route must resolve to the navigation activity; a missing intent or component stops
        // the test here.
        assertEquals(DJNavigationActivity::class.java.name, started!!.component!!.className)
        // The activity is built from the captured intent itself, so the route's extras reach the
        // page it hosts.
        val nav = Robolectric.buildActivity(DJNavigationActivity::class.java, started).setup().get()
        var page: F? = null
        CultureTestSupport.idleUntil("${F::class.java.simpleName} in /app/djnav") {
            // The fragment only counts once its view exists, because callers read mViewBinding as
            // soon as this returns.
            page = nav.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }
            page != null
        }
        // idleUntil returns only after page was set, or fails the test first, so the non-null
        // assertion always holds here.
        return page!!
    }

    @Test
    fun artTabExhibitionAndVenueOpenWithTheirData() {
        val from = host()
        // The anonymous object supplies only the exhibition id, button type and template that
        // startExhibition is given for exhibition 2001.
        object : ITicketExhibitionVersion {
            override val exhibitionId = "2001"
            override val buttonShowType = 1
            override val interfaceTemplate = "2.0"
        }.startExhibition(from)
        val exhibition = followToDj<TicketArtSpaceFragment>(from)
        // The adapter fills only after the detail response arrives, so this waits for a guide row
        // before the name is read.
        CultureTestSupport.idleUntil("the exhibition and its audio guide") {
            (exhibition.mViewBinding.rvVoiceGuide.adapter as RegisterAdapter).list.any { it is ExhibitionVoiceBean }
        }
        assertEquals("光影之间：沉浸式艺术展", exhibition.mViewBinding.tvExhibitionName.text.toString())
        // Other row types share this adapter; filterIsInstance keeps only the guide rows, in
        // adapter order, so the list compares by position.
        val guide = (exhibition.mViewBinding.rvVoiceGuide.adapter as RegisterAdapter).list.filterIsInstance<ExhibitionVoiceBean>()
        assertEquals(listOf("序厅：光的起源", "影的叙事"), guide.map { it.guideName })

        // Routed from the same host: the exhibition's intent was already taken by followToDj, so
        // the next one found is the venue's.
        object : ITicketVenueVersion {
            override val exhibitionHallId = 1
            override val interfaceTemplate = "1.0"
        }.startVenue(from)
        val venue = followToDj<TicketVenueFragment>(from)
        CultureTestSupport.idleUntil("the venue page") { venue.adapter.list.any { it is TicketVenueBean } }
        assertEquals("德基艺术博物馆", venue.adapter.list.filterIsInstance<TicketVenueBean>().first().name)
    }

    /** A venue route for another hall (/culture/gallery, galleryID 2) shows that hall, not hall 1. */
    @Test
    fun venueRouteShowsTheHallItNames() {
        // Same route as the venue step above, with hall 2 in place of hall 1.
        val from = host()
        object : ITicketVenueVersion {
            override val exhibitionHallId = 2
            override val interfaceTemplate = "1.0"
        }.startVenue(from)
        val venue = followToDj<TicketVenueFragment>(from)
        CultureTestSupport.idleUntil("the venue page") { venue.adapter.list.any { it is TicketVenueBean } }
        // Both the title bar and the first venue row are checked, so the page's title and its list
        // must come from the same hall.
        assertEquals("德基美术馆二馆", venue.mViewBinding.includeTitle.tvExhibitionTitle.text.toString())
        assertEquals("德基美术馆二馆", venue.adapter.list.filterIsInstance<TicketVenueBean>().first().name)
    }

    /** The art tab shown as the program shows it, with the card of its CMS page that [card] picks laid out. */
    private fun artTabCard(what: String, card: (Any) -> Boolean): Pair<TicketMainFragment, RecyclerView.ViewHolder> {
        // show hosts the tab in its own plain activity; that activity's shadow is where the card's
        // route is recorded.
        val tab = CultureTestSupport.show(TicketMainFragment.newInstance())
        var cms: CmsFragment? = null
        var index = -1
        // The CMS child fragment and its rows both appear late. index stays -1 until a row
        // matching card is in the list, and the -1 keeps the loop polling.
        CultureTestSupport.idleUntil("the art tab's $what") {
            cms = tab.childFragmentManager.fragments.filterIsInstance<CmsFragment>().firstOrNull()
            index = cms?.adapter?.list?.indexOfFirst(card) ?: -1
            index >= 0
        }
        val list = cms!!.mViewBinding.rvCms
        // The recycler only binds rows on screen, and findViewHolderForAdapterPosition returns
        // null for the others, so the card is first scrolled into view.
        list.scrollToPosition(index)
        CultureTestSupport.idleUntil("the card laid out") { list.findViewHolderForAdapterPosition(index) != null }
        return tab to list.findViewHolderForAdapterPosition(index)!!
    }

    @Test
    fun artTabExhibitionCardOpensItsAudioGuide() {
        // Of the exhibition list cards, only the one for exhibition 2004 is picked.
        val (tab, card) = artTabCard("exhibition cards") { it is CmsExhibitionListNormal && it.bean.exhibitionId == "2004" }
        FeedTestSupport.tap(card.itemView)
        // requireActivity is the activity show made for the tab, whose shadow records the route
        // the tap started.
        val page = followToDj<TicketArtSpaceFragment>(tab.requireActivity())
        CultureTestSupport.idleUntil("the exhibition's audio guide") {
            (page.mViewBinding.rvVoiceGuide.adapter as RegisterAdapter).list.any { it is ExhibitionVoiceBean }
        }
        assertEquals("金陵图：数字长卷展", page.mViewBinding.tvExhibitionName.text.toString())
        val guide = (page.mViewBinding.rvVoiceGuide.adapter as RegisterAdapter).list.filterIsInstance<ExhibitionVoiceBean>()
        assertEquals(listOf("金陵图导览：城门", "金陵图导览：市井"), guide.map { it.guideName })
    }

    /** The venue card (CMS floor type 6) opens its venue page (/culture/gallery). */
    @Test
    fun artTabVenueCardOpensTheVenue() {
        val (tab, card) = artTabCard("venue card") { it is CmsTripleVenue }
        // The tap goes to the tile image inside the triple-venue card; the next line checks it is
        // visible with a real height before tapping.
        val tile = (card as CmsTripleVenueViewHolder).mBinding.includeVenueF.ivArtBg
        assertTrue("the venue card is shown", tile.isShown && tile.height > 0)
        FeedTestSupport.tap(tile)
        val venue = followToDj<TicketVenueFragment>(tab.requireActivity())
        CultureTestSupport.idleUntil("the venue page with its data") { venue.adapter.list.any { it is TicketVenueBean } }
        // The hall id reaches the venue page as the string "1".
        assertEquals("1", venue.exhibitionHallId)
        assertEquals("德基艺术博物馆", venue.adapter.list.filterIsInstance<TicketVenueBean>().first().name)
        // the hall's recent exhibition has its entry (近期展览) below the list, over none of its rows
        val (list, entry) = listOf(venue.mViewBinding.rvVenueList, venue.mViewBinding.tv2Exhibition).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        // Requiring a positive height first keeps a hidden entry from passing the overlap check
        // below.
        assertTrue("近期展览 shown", venue.mViewBinding.tv2Exhibition.isShown && entry.height() > 0)
        assertFalse("近期展览 over the list", Rect.intersects(list, entry))
    }

    @Test
    fun pointRouteOpensThePointsPage() {
        val from = host()
        // A plain path route from the host; followToNav then yields the navigation activity it
        // opened.
        ARouter.getInstance().build("/mall/point").navigation(from)
        val nav = MallTestSupport.followToNav(from)
        CultureTestSupport.idleUntil("the points page with its menus") {
            // The chain turns a missing page, binding or adapter into null, and null == true is
            // false, so the loop keeps polling until the menu rows are there.
            val page = MallTestSupport.find<PointFragment>(nav)
            (page?.mViewBinding?.lRVRecyclerView?.adapter as? RegisterAdapter)?.list?.any { it is PointTypeGuideBean } == true
        }
    }

    @Test
    fun avatarFramesPageWearsTheChosenFrame() {
        val from = host()
        // the old route (pageType 25) as an H5 page or an ad sends it: the "mine" list, frame 1602 chosen
        ARouter.getInstance()
            .buildUriFrom("deji://app/openwith?path=" + Uri.encode("{\"pageType\":25,\"index\":1,\"goodId\":\"1602\"}"))
            .navigation(from)
        val page = followToDj<ChangeUserHeaderFragment>(from)
        // The tab is read right after the page appears, before any list loads: index 1 in the JSON
        // picks the second tab.
        assertEquals(1, page.mViewBinding.fcvChangeSlide.mViewBinding.tablayout.currentTab)
        CultureTestSupport.idleUntil("the chosen frame's wear button") {
            // The button is only waited on, not assumed: it shows this text once frame 1602 is
            // selected in the loaded list.
            page.mViewBinding.tvCoverIt.isShown && page.mViewBinding.tvCoverIt.text.toString() == "确认佩戴"
        }
        FeedTestSupport.tap(page.mViewBinding.tvCoverIt)
        CultureTestSupport.idleUntil("the frame worn at the backend") {
            // Asks the backend through the app's own service for the member's avatar list.
            // runBlocking makes the suspend call inside the polling lambda, and the first item
            // with goodId 1602 must have status 1.
            runBlocking { virtualGoodUrl.virtualAvatarList().data!!.all!!.first { it.goodId == "1602" }.status == 1 }
        }
        // The label changes only after the page reloads its lists from the backend, so it is
        // checked after the server state.
        CultureTestSupport.idleUntil("the lists loaded again") { page.mViewBinding.tvCoverIt.text.toString() == "已佩戴" }
    }
}
