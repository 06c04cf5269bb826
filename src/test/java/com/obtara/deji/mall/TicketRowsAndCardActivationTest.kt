/*
 * Covers four ticket and member-card flows against the in-process BackendServer. Each page is
 * opened by its route or start entry from a fresh FragmentActivity, and the tests wait for it
 * through MallTestSupport. myTicketRow buys ticket 3002 and returns my tickets' navigation host
 * together with the first ticket row's holder. Two tests tap that row to reach the detail, group
 * and booking pages. The date-selector test first activates a bought annual card through
 * BindIdentityModel, because it needs usable days. The last test activates a card through the
 * list's button, the notice dialog and the identity page, and checks the server's card status
 * before and after.
 */
package com.obtara.deji.mall

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.tickets.annualcard.AnnualCardItemViewHolder
import com.obtara.deji.mall.tickets.annualcard.AnnualCardListFragment
import com.obtara.deji.mall.tickets.annualcard.AnnualCardTitleFragment
import com.obtara.deji.mall.tickets.annualcard.ChooseExhibitionFragment
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.detail.TicketDetailFragment
import com.obtara.deji.mall.tickets.identitybind.BindIdentityFragment
import com.obtara.deji.mall.tickets.identitybind.BindIdentityModel
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import com.obtara.deji.mall.tickets.list.TicketItemViewHolder
import com.obtara.deji.mall.tickets.list.TicketListFragment
import com.obtara.deji.mall.tickets.list.group.TicketGroupFragment
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.ticket.bean.TicketDay
import com.obtara.deji.pages.discover.ticket.holder.TicketPickDayViewHolder
import com.obtara.deji.ui.feed.FeedTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My tickets' rows (detail, group page, booking), the member-card date selector and activating a
 * card from the card list, each reached the way the app reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class TicketRowsAndCardActivationTest {

    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    /**
     * Each call builds and starts a new FragmentActivity that is used only as a launch point.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The holder of the first row of [T] in [list], laid out as the screen shows it. */
    private inline fun <reified T> firstRow(list: RecyclerView): RecyclerView.ViewHolder? {
        // Finds the adapter index of the first item of type T. An adapter that is null or not a
        // RegisterAdapter gives -1, and so the result is null.
        val index = (list.adapter as? RegisterAdapter)?.list?.indexOfFirst { it is T } ?: -1
        if (index < 0) return null
        // A holder exists only for a position that has been laid out, and under Robolectric the
        // list may not have been. So it is measured and laid out once at 1080 by 1920 before being
        // asked again. A row that falls below that height still returns null.
        if (list.findViewHolderForAdapterPosition(index) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        return list.findViewHolderForAdapterPosition(index)
    }

    private fun myTicketRow(): Pair<MallNavigationActivity, TicketItemViewHolder> {
        MallTestSupport.buyTickets("3002")
        val from = host()
        // Opens my tickets by its route, as the app does, rather than through a start helper.
        ARouter.getInstance().build("/culture/ticketlist").navigation(from)
        val nav = MallTestSupport.followToNav(from)
        var row: TicketItemViewHolder? = null
        MallTestSupport.idleUntil("my ticket") {
            val list = MallTestSupport.find<TicketListFragment>(nav)?.view?.findViewById<RecyclerView>(R.id.rvList)
            // as? keeps the wait going while the first TicketBean position has no
            // TicketItemViewHolder.
            row = list?.let { firstRow<TicketBean>(it) } as? TicketItemViewHolder
            row != null
        }
        return nav to row!!
    }

    @Test
    fun ticketRowOpensItsDetailAndGroupPage() {
        val (nav, row) = myTicketRow()
        // The newest ticketRecords entry for ticket 3002 is the one that myTicketRow's purchase
        // added.
        val recordId = BackendServer.state().snapshot("ticketRecords").map { it.asJsonObject }
            .last { it.get("tickerInfoId").asString == "3002" }.get("ticketRecordId").asString

        FeedTestSupport.tap(row.itemView)
        val detailNav = MallTestSupport.followToNav(nav)
        // The detail fragment is looked up right after followToNav returns, without waiting.
        val detail = MallTestSupport.notNull("the detail page", MallTestSupport.find<TicketDetailFragment>(detailNav))
        // The fragment holds the row's record id before anything loads, and the detail it loads
        // must carry the same id.
        assertEquals(recordId, detail.ticketRecordID)
        MallTestSupport.idleUntil("the ticket's detail") { detail.viewModel.ticketDetailBean.value != null }
        assertEquals(recordId, detail.viewModel.ticketDetailBean.value!!.tickerRecordBaseRespDto?.ticketRecordId)

        // The group page is opened by calling the row's event proxy with an empty TicketBean. This
        // checks only that navigation reaches TicketGroupFragment, not which group it shows.
        row.eventProxy.viewTicketGroup(nav, TicketBean())
        MallTestSupport.notNull("the group page", MallTestSupport.find<TicketGroupFragment>(MallTestSupport.followToNav(nav)))
    }

    @Test
    fun bookingButtonOfARowOpensTheBookingPage() {
        val (nav, row) = myTicketRow()
        // A ticket not yet booked shows the booking label on its row button; trim ignores
        // surrounding spaces.
        assertEquals("去预约", row.mBinding.rbtnDarkStyle.binding.tvFollow.text.toString().trim())
        FeedTestSupport.tap(row.mBinding.rbtnDarkStyle)
        var started: android.content.Intent? = null
        MallTestSupport.idleUntil("the booking page") {
            // The booking intent may be recorded on the activity or on the application, depending
            // on which context started it, so both shadows are checked.
            started = shadowOf(nav).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        assertEquals(SubmitOrderActivity::class.java.name, started!!.component!!.className)
        assertEquals(SubmitOrderActivity.TYPE_BOOK, started!!.getIntExtra(SubmitOrderActivity.TYPE_KEY, -1))
        // Builds the booking activity from the recorded intent, proving that the intent carries
        // the booking type and the ticket record id of the newest 3002 record.
        val booking = Robolectric.buildActivity(SubmitOrderActivity::class.java, started).setup().get()
        assertEquals(SubmitOrderActivity.TYPE_BOOK, booking.type)
        assertEquals(BackendServer.state().snapshot("ticketRecords").map { it.asJsonObject }
            .last { it.get("tickerInfoId").asString == "3002" }.get("ticketRecordId").asString, booking.ticketRecordId)
    }

    @Test
    fun dateSelectorOfTheMemberCardBookingFiltersByTheDay() {
        // A card must be bought and activated first; otherwise the exhibition chooser has no
        // usable days to offer.
        MallTestSupport.buyAnnualCard("Y1001")
        val card = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }.last()
        val activation = BindIdentityModel()
        // Activates the newest card directly through the model with a name and an ID number,
        // skipping the identity page.
        activation.activateCard(host(), BindCardNo("李四", "11010519491231002X", card.get("cardRecordId").asString))
        MallTestSupport.idleUntil("the activation") { activation.activateSuccess.value }

        val from = host()
        ChooseExhibitionFragment.start(from)
        val nav = MallTestSupport.followToNav(from)
        var page: ChooseExhibitionFragment? = null
        MallTestSupport.idleUntil("the usable days") {
            page = MallTestSupport.find(nav)
            page?.viewModel?.canUseTimes?.value?.isNotEmpty() == true
        }
        FeedTestSupport.tap(page!!.mViewBinding.llDate)
        // Tapping the date row shows a PopupWindow, which is the application shadow's latest
        // popup.
        val popup = MallTestSupport.notNull("the date selector", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertTrue(popup.isShowing)
        val content = popup.contentView
        // the popup's window is not laid out here: lay it out as the screen would (the months' grids on a second pass)
        repeat(2) {
            // The width is exact at a phone width and the height is AT_MOST, so the content sizes
            // itself. Idling the main looper after each pass lets posted work run before the next
            // pass.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
            content.layout(0, 0, content.measuredWidth, content.measuredHeight)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // ViewPager2's first child is its inner RecyclerView. That view's first child is the first
        // month page, whose rvList holds the days.
        val months = content.findViewById<ViewPager2>(R.id.vp2Time).getChildAt(0) as RecyclerView
        val days = months.getChildAt(0).findViewById<RecyclerView>(R.id.rvList)
        val day = MallTestSupport.notNull("a bookable day", firstBookable(days))

        FeedTestSupport.tap(day.mBinding.llPickDay)
        // Reads the TicketDay behind the tapped holder, so the expected values come from the same
        // data the grid shows.
        val picked = (days.adapter as RegisterAdapter).list[day.bindingAdapterPosition] as TicketDay
        // The page shows the date as yyyy.MM.dd, while the view model keeps the date's toString
        // form, so both forms are checked.
        assertEquals(picked.date.formatTime("yyyy.MM.dd"), page!!.mViewBinding.tvDate.text.toString())
        assertEquals(picked.date.toString(), page!!.viewModel.selectedDate)
        // The test ends once the exhibitions loaded for the picked day include a recommended
        // exhibition.
        MallTestSupport.idleUntil("the exhibitions of that day") {
            page!!.viewModel.exhibitions.value.orEmpty().any { it is TicketExhibitionResponse.RecommendExhibition }
        }
    }

    private fun firstBookable(days: RecyclerView): TicketPickDayViewHolder? {
        // A day with whetherBooking equal to 1 is taken as bookable. If there is no such day, or
        // it is not laid out, the index gives no holder and the result is null.
        val index = (days.adapter as RegisterAdapter).list.indexOfFirst { it is TicketDay && it.whetherBooking == 1 }
        return days.findViewHolderForAdapterPosition(index) as? TicketPickDayViewHolder
    }

    @Test
    fun unactivatedCardActivatesFromTheList() {
        MallTestSupport.buyAnnualCard("Y1001")
        val from = host()
        // The card list opened here must show the card just bought, with its activation button.
        AnnualCardTitleFragment.start(from, "0")
        val nav = MallTestSupport.followToNav(from)
        var row: AnnualCardItemViewHolder? = null
        MallTestSupport.idleUntil("the card") {
            val list = MallTestSupport.find<AnnualCardListFragment>(nav)?.view?.findViewById<RecyclerView>(R.id.rvList)
            row = list?.let { firstRow<AnnualCardBean>(it) } as? AnnualCardItemViewHolder
            row != null
        }
        // Checks the row button's label first, so the tap below is known to hit the activation
        // action.
        assertEquals("激活", row!!.mBinding.rbtnDarkStyle.binding.tvFollow.text.toString().trim())
        FeedTestSupport.tap(row!!.mBinding.rbtnDarkStyle)

        var tip: EverythingDialogFragment? = null
        MallTestSupport.idleUntil("the activation notice") {
            tip = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<EverythingDialogFragment>().firstOrNull()
            // Waits for the dialog itself to show, not only its fragment, because its button is
            // looked up on the dialog.
            tip?.dialog?.isShowing == true
        }
        val confirm = tip!!.dialog!!.findViewById<TextView>(R.id.tv_dark_action)
        assertEquals("确定", confirm.text.toString())
        FeedTestSupport.tap(confirm)

        // Confirming the notice opens the identity page, which must receive the newest card's
        // record id.
        val bindNav = MallTestSupport.followToNav(nav)
        val bind = MallTestSupport.notNull("the identity page", MallTestSupport.find<BindIdentityFragment>(bindNav))
        val card = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }.last()
        assertEquals(card.get("cardRecordId").asString, bind.annualRecordId)
        // Reads the newest card's status from the server afresh on every call.
        fun status() = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }.last().get("timeCardStatus").asString

        // the ID check: a number of the wrong length is refused on the page
        bind.mViewBinding.etName.setText("张三")
        // A ten-digit number has the wrong length, so the page refuses it with a tip dialog.
        bind.mViewBinding.etIdNumber.setText("1101051949")
        FeedTestSupport.tap(bind.mViewBinding.tvConfirm)
        MallTestSupport.idleUntil("the refusal") {
            MallTestSupport.allFragments(bindNav.supportFragmentManager).filterIsInstance<EverythingDialogFragment>()
                .any { it.dialog?.findViewById<TextView>(R.id.tvTip)?.text?.toString() == "证件号码输入有误，请重新输入" }
        }
        // The refused attempt leaves the card at status 1, its status before activation.
        assertEquals("1", status())

        bind.mViewBinding.etIdNumber.setText("11010519491231002X")
        FeedTestSupport.tap(bind.mViewBinding.tvConfirm)
        // A full-length number is accepted, and the test waits on the server until the card
        // reaches status 2.
        MallTestSupport.idleUntil("the card in use") { status() == "2" }
    }
}
