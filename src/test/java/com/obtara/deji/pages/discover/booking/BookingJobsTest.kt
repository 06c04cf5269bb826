/*
 * Robolectric tests of the culture booking flows: free reservation, buying a priced ticket and a
 * dateless package, changing a booking, giving an annual card away, binding an identity, and the
 * ticket user centre. setUp logs in before each test. Flows start from a bare FragmentActivity,
 * and startedBy and follow capture the next started Intent and build that activity for real. Pages
 * are polled with idleUntil. Results are checked on screen, in server rows through
 * CultureTestSupport.rows, or through the app's Retrofit APIs. One private Retrofit interface
 * posts a rebooking request directly to the server.
 */
package com.obtara.deji.pages.discover.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obtara.deji.R
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.annualcard.AnnualCardListFragment
import com.obtara.deji.mall.tickets.annualcard.AnnualCardTitleFragment
import com.obtara.deji.mall.tickets.identitybind.BindIdentityFragment
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.discover.booking.activity.careandfree.TicketCareAndFreeFragment
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.ticket.frgment.exhibition.TicketExhibitionMainFragment
import com.obtara.deji.pages.discover.ticket.holder.TicketExhibitionTicketViewHolder
import com.obtara.deji.mall.tickets.list.TicketItemViewHolder
import com.obtara.deji.mall.tickets.list.TicketListFragment
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.feed.FeedTestSupport
import com.google.gson.JsonObject
import com.obtara.network.observer.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.holder.TicketDateSelectCellHolder
import com.obtara.deji.databinding.ItemDateCellSelectBinding
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.center.TicketUserCenterFragment
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.dialog.EverythingDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Free ticket booking (/culture/freeorder), annual cards given away and identity bound, the ticket user centre. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    /**
     * Logs in before each test, so every flow runs as a member.
     */
    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    /** The intent of the activity a route started from [from]. */
    private fun startedBy(from: Activity, cls: Class<*>): Intent {
        var started: Intent? = null
        CultureTestSupport.idleUntil("the route to ${cls.simpleName}") {
            // A route can start its activity from the activity or from the application context, so
            // both shadows are checked.
            started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        // Asserting the component class makes a route to the wrong page fail here, at the point of
        // navigation.
        assertEquals(cls.name, started!!.component!!.className)
        return started!!
    }

    /** The activity a route started from [from], built and shown. */
    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A =
        Robolectric.buildActivity(cls, startedBy(from, cls)).setup().get()

    /**
     * A bare, fully set-up activity that serves only as the context routes are started from.
     */
    private fun plainActivity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun freeTicketIsReservedWithThePhoneNumberAndOpensItsCodes() {
        val from = plainActivity()
        // Starts the free or care booking route for ticket 3005. The next line builds the
        // navigation activity that the route started.
        TicketCareAndFreeFragment.startFreeOrCare(from, "3005")
        val nav = follow(from, DJNavigationActivity::class.java)
        // single() fails if the page is missing or appears more than once.
        val page = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<TicketCareAndFreeFragment>().single()
        // Waits both for the ticket title and for a date that was selected up front, so the date
        // list is filled before it is read.
        CultureTestSupport.idleUntil("a bookable date") {
            page.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "东方器物 公益免费票" &&
                (page.mViewBinding.dateView.data as? TicketDateInfoBean)?.selectedDateTicket != null
        }
        assertTrue("the date picker is shown", page.mViewBinding.dateView.childCount > 0)
        // tap another bookable day than the one chosen at first
        val dates = page.mViewBinding.dateView.data as TicketDateInfoBean
        // Chooses the last bookable day (whetherBooking == 1) that is not the current selection,
        // compared by identity. Its index in showList serves as the cell's adapter position.
        val other = dates.showList.indexOfLast { it.whetherBooking == 1 && it !== dates.selectedDateTicket }
        val cells = page.mViewBinding.dateView.findViewById<RecyclerView>(R.id.rvSelectDate)
        // The click goes to the cell's date_view. Selecting a date goes through that view's
        // listener.
        cells.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.date_view).performClick()
        val date = dates.showList[other].bookingDate
        // The picker's selection must now be the tapped day.
        assertEquals(date, dates.selectedDateTicket!!.bookingDate)

        // Fills in the phone number, ticks the agreement and submits. The checked agreement box is
        // set before submitting.
        page.mViewBinding.etPhone.setContent("13900000002")
        page.mViewBinding.layoutBottom.ctAgree.isChecked = true
        page.mViewBinding.layoutBottom.tvSubmitBook.performClick()
        // Waits until the server holds a ticket record for ticket 3005.
        CultureTestSupport.idleUntil("the reservation on the server") { CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3005").isNotEmpty() }
        val record = CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3005").single()
        // The stored record carries the tapped date and the entered phone number.
        assertEquals(date, record.get("bookingDate").asString)
        assertEquals("13900000002", record.get("mobileNum").asString)
        assertEquals(2, record.get("status").asInt) // free: booked at once
        MallTestSupport.followToNav(nav) // the entry codes of the new order
    }

    @Test
    fun rebindingADateCellKeepsOneTipCollector() {
        // Builds the holder on its own, using a plain activity's inflater, without any list around
        // it.
        val cell = TicketDateSelectCellHolder(ItemDateCellSelectBinding.inflate(plainActivity().layoutInflater))
        // The number of collectors on the shared tips flow before any bind.
        val before = GlobalViewModel.bookDateTips.subscriptionCount.value
        // Binds the same cell three times with the same date.
        repeat(3) { cell.bindData(TicketBookingDate("", "20250101", 5, 1, false, "", "星期三"), emptyList()) }
        // Idling the main looper lets the collectors that were launched start and register.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Three binds must add exactly one subscriber. If before is 0 the result must be 1, not 3,
        // so each bind has to replace the previous collector rather than add another.
        assertEquals(before + 1, GlobalViewModel.bookDateTips.subscriptionCount.value)
    }

    @Test
    fun annualCardIsGivenAwayAndIdentityIsBound() {
        // Buys annual card Y1001 first, so the card list has an item to give away.
        MallTestSupport.buyAnnualCard("Y1001")
        val from = plainActivity()
        AnnualCardTitleFragment.start(from)
        val host = MallTestSupport.followToNav(from)
        var item: View? = null
        // Waits until the first card's gift button is visible.
        MallTestSupport.idleUntil("the card in the list") {
            val rv = MallTestSupport.find<AnnualCardListFragment>(host)?.view?.findViewById<RecyclerView>(R.id.rvList)
            item = rv?.findViewHolderForAdapterPosition(0)?.itemView
            item?.findViewById<View>(R.id.rbtn_light_style)?.visibility == View.VISIBLE
        }
        item!!.findViewById<View>(R.id.rbtn_light_style).performClick() // 赠送好友
        var notice: EverythingDialogFragment? = null
        // Waits for the notice dialog and its confirming action button.
        MallTestSupport.idleUntil("the gift notice") {
            notice = MallTestSupport.allFragments(host.supportFragmentManager).filterIsInstance<EverythingDialogFragment>().firstOrNull()
            notice?.dialog?.findViewById<View>(R.id.tv_dark_action) != null
        }
        notice!!.dialog!!.findViewById<View>(R.id.tv_dark_action).performClick() // 确认赠送
        // The test expects the given card's row on the server to carry timeCardStatus 5.
        MallTestSupport.idleUntil("the card being given away") {
            CultureTestSupport.rows("annualCards", "timeCardStatus", "5").isNotEmpty()
        }

        // Opens the identity bind page from a purchase of ticket 3001.
        BindIdentityFragment.startFormBuy(from, "3001")
        val bindHost = MallTestSupport.followToNav(from)
        val bind = MallTestSupport.notNull("the bind page", MallTestSupport.find<BindIdentityFragment>(bindHost))
        // Opened this way, the page must be in bind mode.
        assertEquals(BindIdentityFragment.TYPE_BIND, bind.type)
        bind.mViewBinding.etName.setText("张三")
        bind.mViewBinding.etIdNumber.setText("11010519491231002X")
        bind.mViewBinding.tvConfirm.performClick()
        // The bind has succeeded once the go-to-activate section becomes visible.
        MallTestSupport.idleUntil("the bind result") { bind.mViewBinding.llGoToActivate.visibility == View.VISIBLE }
        // Calls the app's API directly, inside runBlocking, to confirm that the server now records
        // the identity as bound.
        val info = runBlocking { mallApi.getMemberAnnualCardInfo() }.data!!
        assertEquals(true, info.bindIdentityInfoFlag)
    }

    @Test
    fun userCentreShowsPrizesAndOpensLockersAndExchange() {
        MallTestSupport.buyTickets("3001") // comes with a prize to collect
        val from = plainActivity()
        TicketUserCenterFragment.start(from)
        val nav = follow(from, DJNavigationActivity::class.java)
        val centre = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<TicketUserCenterFragment>().single()
        // Waits for the prize badge, which appears only once the centre has loaded the member's
        // prizes.
        CultureTestSupport.idleUntil("the prize badge") { centre.mViewBinding.tvGoodsCount.visibility == View.VISIBLE }
        // The one ticket bought above comes with one prize, so the badge reads 1.
        assertEquals("1", centre.mViewBinding.tvGoodsCount.text.toString())

        // The locker entrance starts another navigation activity from nav, which is built next.
        centre.mViewBinding.tvLockerEntrance.performClick()
        val lockerHost = follow(nav, DJNavigationActivity::class.java)
        val lockers = MallTestSupport.allFragments(lockerHost.supportFragmentManager).filterIsInstance<TicketLockerInfoFragment>().single()
        // Waits until the locker model's LiveData holds a non-empty list.
        CultureTestSupport.idleUntil("the lockers") { !lockers.model.data.value.isNullOrEmpty() }
        assertEquals("C01", lockers.model.data.value!!.first().cabinetNo)

        centre.mViewBinding.tvForTicket.performClick()
        // The exchange link opens a WebViewActivity with the environment's exchange URL as its url
        // extra.
        assertEquals(CURRENT_ENV.EXCHANGE_TICKET, startedBy(nav, WebViewActivity::class.java).getStringExtra("url"))
    }

    /**
     * Flattens a view tree in depth-first preorder.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun pricedTicketIsBoughtAndThePackageIsSoldWithoutADate() {
        val exhibition = CultureTestSupport.show(TicketExhibitionMainFragment(), bundleOf("exhibitionID" to "2001"))
        val list = exhibition.mViewBinding.rvTicketList
        var rows: Map<String, TicketExhibitionTicketViewHolder> = emptyMap()
        // Maps each laid-out ticket holder by its title and waits for exactly three of them. Rows
        // with the same title would collapse into one entry.
        CultureTestSupport.idleUntil("the ticket rows") {
            rows = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? TicketExhibitionTicketViewHolder }
                .associateBy { it.mBinding.tvTitle.text.toString() }
            rows.size == 3
        }
        // Priced tickets and the package offer purchase, and the children's ticket offers free
        // booking.
        assertEquals("立即购票", rows.getValue("光影之间 成人票").mBinding.tvBooking.text.toString())
        assertEquals("立即购票", rows.getValue("光影之间 双人套票（不限日期）").mBinding.tvBooking.text.toString())
        assertEquals("免费预约", rows.getValue("光影之间 儿童票").mBinding.tvBooking.text.toString())

        // the package is bought without a date: its page has no date to pick, the order books none
        FeedTestSupport.tap(rows.getValue("光影之间 双人套票（不限日期）").mBinding.tvBooking)
        // Tapping the package's button starts SubmitOrderActivity, which is built here.
        val order = follow(exhibition.requireActivity(), SubmitOrderActivity::class.java)
        CultureTestSupport.idleUntil("the package") { order.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "光影之间 双人套票（不限日期）" }
        order.mViewBinding.layoutBottom.ctAgree.isChecked = true
        FeedTestSupport.tap(order.mViewBinding.layoutBottom.tvSubmitOrder)
        // Waits until the server holds a record for package 3004.
        CultureTestSupport.idleUntil("the package order") { CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3004").isNotEmpty() }
        val pack = CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3004").single()
        // The package order carries no booking date, which appears as a JSON null.
        assertTrue(pack.get("bookingDate").isJsonNull)
        // it holds two adult tickets, each to be booked later
        val held = CultureTestSupport.rows("ticketRecords", "masterOrderSn", pack.get("masterOrderSn").asString).filter { it.get("tickerInfoId").asString == "3001" }
        // The rows under the package's master order that are adult tickets (3001) must number
        // exactly two.
        assertEquals(2, held.size)
        assertTrue(held.all { it.get("bookingDate").isJsonNull })
    }

    /**
     * A minimal Retrofit interface that posts a rebooking request with a raw JSON body.
     */
    private interface RebookApi {
        @POST("app/ticket/v1.0/reBookingCode")
        suspend fun rebook(@Body body: JsonObject): BaseResponse<Any>
    }

    @Test
    fun bookedTicketOffersAChangeAndShowsItsPrice() {
        // a paid adult ticket, booked for the first open day
        MallTestSupport.buyTickets("3001")
        // The record id of the adult ticket that was just bought.
        val id = CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3001").single().get("ticketRecordId").asString
        // The service is built against the app API base URL of the current environment.
        val api = NetworkHelper.createService(RebookApi::class.java, CURRENT_ENV.BASE_APP_API_URL)
        // Tries day offsets 1 to 7 from today, formatted as eight-digit yyyyMMdd dates. any stops
        // at the first response with code 200, so the ticket is booked on the first day the server
        // accepts.
        assertTrue(generateSequence(1L) { it + 1 }.take(7).any { d ->
            runBlocking {
                api.rebook(JsonObject().apply {
                    addProperty("ticketRecordId", id)
                    addProperty("bookingDate", LocalDate.now().plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE))
                })
            }.code == 200
        })

        val from = plainActivity()
        // Opens the ticket list through ARouter, with the plain activity as the context.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/culture/ticketlist").navigation(from)
        val nav = MallTestSupport.followToNav(from)
        var row: TicketItemViewHolder? = null
        CultureTestSupport.idleUntil("my ticket") {
            val list = MallTestSupport.find<TicketListFragment>(nav)?.view?.findViewById<RecyclerView>(R.id.rvList)
            // Each poll measures and lays out the list at 1080 × 1920, so that RecyclerView
            // creates child rows even without a sized window.
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            row = list?.let { l -> (0 until l.childCount).firstNotNullOfOrNull { l.getChildViewHolder(l.getChildAt(it)) as? TicketItemViewHolder } }
            row != null
        }
        // The row shows the price that was paid, formatted with two decimals.
        assertEquals("¥80.00", row!!.mBinding.tvPrice.text.toString())
        // The button text is trimmed before it is compared.
        val change = all(row!!.itemView).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString().trim() == "更改预约" }
        MallTestSupport.notNull("更改预约", change)
        var v: View? = change
        // Climbs from the label to the nearest ancestor that has a click listener.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        FeedTestSupport.tap(v!!)
        val page = startedBy(nav, SubmitOrderActivity::class.java)
        // The tap opens the order page in change-booking mode, carrying the same ticket record id.
        assertEquals(SubmitOrderActivity.TYPE_CHANGE_BOOK, page.getIntExtra(SubmitOrderActivity.TYPE_KEY, -1))
        assertEquals(id, page.getStringExtra("ticketRecordID"))
    }
}
