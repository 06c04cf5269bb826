/*
 * Robolectric tests that drive the art tab's exhibition, venue and audio guide pages against the
 * in-process BackendServer. Each test logs in, shows a fragment or walks from the main screen, and
 * then polls with idleUntil until the state it needs appears, because data arrives asynchronously.
 * Assertions compare adapter lists and views with values in the server's state snapshots, check a
 * venue bean through a Java serialization round trip, and read the url extra of activities that
 * taps start, through opened. openAudioGuideExhibition sits in the companion object and is public,
 * so it can be called without an instance.
 */
package com.obtara.deji.pages.discover

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.frgment.exhibition.TicketExhibitionMainFragment
import com.obtara.deji.pages.discover.ticket.frgment.venue.TicketVenueFragment
import com.obtara.deji.pages.discover.ticket.holder.TicketExhibitionTicketViewHolder
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.idleUntil
import com.obtara.deji.ui.feed.FeedTestSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Art tab pages: an exhibition (/culture/exhibition) with its tickets, a venue (/culture/gallery), and the audio guide
 * exhibition (/culture/exhibitionArt) from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitionPagesTest {

    @Test
    fun exhibitionAndVenueShowTheServersData() {
        CultureTestSupport.startLoggedIn()
        // The exhibition id goes in as a fragment argument under the key exhibitionID.
        val exhibition = CultureTestSupport.show(TicketExhibitionMainFragment(), bundleOf("exhibitionID" to "2001"))
        // The header description shows the exhibition's title only after its detail has been
        // bound. The poll waits for that before it reads the ticket list.
        CultureTestSupport.idleUntil("the exhibition detail") {
            exhibition.mViewBinding.includeHeader.tvDesc.text.toString() == "光影之间：沉浸式艺术展"
        }
        // The adapter list holds several row types, so filterIsInstance keeps only the ticket
        // items.
        val tickets = (exhibition.mViewBinding.rvTicketList.adapter as RegisterAdapter).list
            .filterIsInstance<TicketExhibitionResponse.Ticket>()
        assertTrue(tickets.any { it.exhibitionTicketId == "3001" })
        // a ticket row's validity (有效期) is its exhibition's period, in the milliseconds the row formats
        val end = BackendServer.state().snapshot("exhibitions").map { it.asJsonObject }
            .first { it.get("exhibitionId").asString == "2001" }.get("effectiveTimeEndSec").asLong
        // The expected end is read from the server's stored exhibition rather than written into
        // the test, so the check holds for whatever period the seed gives.
        assertEquals(end, tickets.first { it.exhibitionTicketId == "3001" }.effectiveTimeEndSec)
        // a package's row shows its validity as text (effectiveTimeShow): without its own, the exhibition's period
        assertTrue(tickets.first { it.exhibitionTicketId == "3004" }.effectiveTimeShow.orEmpty().matches(Regex("\\d{4}\\.\\d{2}\\.\\d{2}-.+")))
        // the coming exhibition (2003, 立即预约 on its list card) offers its free booking ticket
        val coming = CultureTestSupport.show(TicketExhibitionMainFragment(), bundleOf("exhibitionID" to "2003"))
        // Safe casts keep the poll returning false rather than throwing while the adapter is not
        // yet attached or the list is not yet filled.
        CultureTestSupport.idleUntil("the coming exhibition's ticket") { (coming.mViewBinding.rvTicketList.adapter as? RegisterAdapter)?.list?.any { it is TicketExhibitionResponse.Ticket && it.exhibitionTicketId == "3007" } == true }

        // A venue is addressed by galleryID, with gallery 1 here.
        val venue = CultureTestSupport.show(TicketVenueFragment(), bundleOf("galleryID" to "1"))
        // The poll waits until a TicketVenueBean row exists in the adapter list.
        CultureTestSupport.idleUntil("the venue page") { venue.adapter.list.any { it is TicketVenueBean } }
        assertEquals("德基艺术博物馆", venue.adapter.list.filterIsInstance<TicketVenueBean>().first().name)
    }

    /** The venue item (hall 1, with its opening hours) can be put into an Intent as Serializable. */
    @Test
    fun venueItemWithOpeningHoursSerializes() {
        CultureTestSupport.startLoggedIn()
        val venue = CultureTestSupport.show(TicketVenueFragment(), bundleOf("galleryID" to "1"))
        CultureTestSupport.idleUntil("the venue page") { venue.adapter.list.any { it is TicketVenueBean } }
        val bean = venue.adapter.list.filterIsInstance<TicketVenueBean>().first()
        // Writes the bean into memory with Java serialization. writeObject throws
        // NotSerializableException if any object it reaches is not Serializable, including the
        // nested opening hours.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(bean) } }.toByteArray()
        val back = ObjectInputStream(bytes.inputStream()).readObject() as TicketVenueBean
        // Reading the copy back and checking the first opening-hours entry shows that the nested
        // list survived the round trip.
        assertEquals("10:00-20:00", back.resp.openTime!!.first().time)
    }

    /** A ticket row with a gift tag (3001, prize P1) bound again keeps one tag row. */
    @Test
    fun ticketRowBoundAgainKeepsOneTagRow() {
        CultureTestSupport.startLoggedIn()
        val exhibition = CultureTestSupport.show(TicketExhibitionMainFragment(), bundleOf("exhibitionID" to "2001"))
        val list = exhibition.mViewBinding.rvTicketList
        // Starting at -1 keeps the poll false until the ticket has been found.
        var index = -1
        CultureTestSupport.idleUntil("the ticket with its gift laid out") {
            // The index is recomputed on each poll because the list can still change while data
            // loads.
            index = (list.adapter as? RegisterAdapter)?.list?.indexOfFirst { it is TicketExhibitionResponse.Ticket && it.exhibitionTicketId == "3001" } ?: -1
            // The poll needs both the item in the adapter and its view holder laid out, so that
            // the rebind below hits an existing row.
            index >= 0 && list.findViewHolderForAdapterPosition(index) != null
        }
        // A non-null payload lets RecyclerView rebind the existing holder in place. Any tag rows
        // left over from the first bind therefore remain visible in the same container.
        list.adapter!!.notifyItemChanged(index, "rebind")
        // Waits until layout and adapter updates have drained, so the row has really been bound a
        // second time.
        CultureTestSupport.idleUntil("the row bound again") { !list.isLayoutRequested && !list.hasPendingAdapterUpdates() }
        val row = list.findViewHolderForAdapterPosition(index) as TicketExhibitionTicketViewHolder
        // After two binds the gift container must still hold exactly one child.
        assertEquals(1, row.mBinding.flGiftsContainer.childCount)
    }

    companion object {
        /** From the program's start, logged in with [phone]: the art tab's card of exhibition 2004 touched, its page. */
        fun openAudioGuideExhibition(phone: String): android.app.Activity {
            // The app state is reset first, and startMain then logs in with the given phone
            // number.
            FeedTestSupport.startFresh()
            val main = FeedTestSupport.startMain(phone)
            // Index 1 of the main screen is the art tab.
            main.showIndex(1)
            var card: View? = null
            idleUntil("the exhibition's card on the art tab") {
                // The tab fragment may sit at the top level or one level down, so both levels are
                // searched.
                val tab = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<TicketMainFragment>().firstOrNull()
                val cms = tab?.childFragmentManager?.fragments?.filterIsInstance<CmsFragment>()?.firstOrNull()?.mViewBinding?.rvCms
                // Looks for the visible TextView that carries the card's title inside the CMS
                // list.
                val name = cms?.let { views(it) }?.firstOrNull { it is TextView && it.isShown && it.text.toString() == "金陵图：数字长卷展" }
                // The title's y position in the window, or Int.MAX_VALUE while it is missing,
                // which makes the scroll branch below fire.
                val y = name?.let { IntArray(2).also(it::getLocationInWindow)[1] } ?: Int.MAX_VALUE
                // Scrolls by 300 px while the title is absent or too low. With the 780dp xhdpi
                // window, which is 1560 px high, "too low" means a y above 1160. childCount > 1
                // waits for content to exist first.
                if (cms != null && cms.childCount > 1 && y > main.window.decorView.height - 400) cms.scrollBy(0, 300)
                // The title is only accepted when y lies between 200 and the window height minus
                // 400. That keeps the tap away from both the top and the bottom edges.
                card = name?.takeIf { y in 200 until main.window.decorView.height - 400 }
                card != null
            }
            // Climbs from the title to the nearest ancestor that has a click listener, which is
            // the card itself.
            while (!card!!.hasOnClickListeners()) card = card!!.parent as View
            touch(card!!)
            // follow returns the activity that the tap started, which is the exhibition page.
            return FeedTestSupport.follow(main)
        }

        /**
         * Flattens a view tree in depth-first preorder: the view itself, then each child's
         * subtree.
         */
        private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
    }

    /** The page [from] opened by the last tap, as the address it was sent to. */
    private fun opened(from: android.app.Activity): String {
        var url: String? = null
        idleUntil("a page to open") {
            // A route can start its activity through the activity or through the application
            // context, so both shadows are checked. The page address is taken from the url extra.
            url = (shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.getStringExtra("url")
            url != null
        }
        return url!!
    }

    /** Exhibition 2004: its wristband and locker states and the wristband layer, the layer's and an audio guide card's pages. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun audioGuideExhibitionShowsTheWristbandAndOpensItsPages() {
        // the member who wears a wristband and holds no locker
        val page = openAudioGuideExhibition("13800000002")
        val band = page.findViewById<TextView>(R.id.tvBraceletState)
        val locker = page.findViewById<TextView>(R.id.tvCabinetState)
        val layer = page.findViewById<View>(R.id.iv_dragView_art)
        // The member who logs in with 13800000002 must show one wristband state and one locker
        // state, and the drag layer must be visible before it is tapped.
        idleUntil("the wristband and locker states") { band.isShown && band.text.toString() == "使用中" && locker.text.toString() == "未使用" && layer.isShown }
        touch(layer)
        // Tapping the layer opens an H5 page under the server's base URL.
        assertEquals(BackendServer.baseUrl() + "h5/game/jinlingtu", opened(page))

        val guides = page.findViewById<RecyclerView>(R.id.rvVoiceGuide)
        var guide: View? = null
        // Scrolls the outer scroll view by 400 px, because the isShown check below only matches
        // cards that are on screen.
        page.findViewById<View>(R.id.hsvScroll).scrollBy(0, 400)
        // Polls for the visible audio guide card that is matched by its title text.
        idleUntil("the audio guide cards") { guide = views(guides).firstOrNull { it is TextView && it.isShown && it.text.toString() == "金陵图导览：城门" }; guide != null }
        touch(guide!!)
        // A guide card's address is built from the exhibition id 2004 and the guide's id.
        assertEquals(BackendServer.baseUrl() + "h5/guide/2004/AU3", opened(page))

        // 立即购票 opens the sheet of the exhibition's tickets, a row's name on one line
        touch(views(page.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "立即购票" })
        var row: TextView? = null
        idleUntil("the ticket sheet") {
            // The ticket sheet is a DialogFragment held by a child fragment manager. Its rows live
            // in the dialog's own window, so that window's decor view is searched.
            row = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.dialog?.window?.decorView?.let { views(it) }
                ?.firstOrNull { it is TextView && it.isShown && it.text.toString() == "金陵图 成人票" } as TextView?
            row != null
        }
        // A lineCount of 1 means that the ticket name did not wrap at the 360dp width fixed by the
        // Config qualifiers.
        assertEquals(1, row!!.lineCount)
    }
}
