package com.obtara.deji.pages.discover.booking

import android.app.Activity
import android.content.Intent
import android.view.View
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
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.center.TicketUserCenterFragment
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.dialog.EverythingDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    /** The intent of the activity a route started from [from]. */
    private fun startedBy(from: Activity, cls: Class<*>): Intent {
        var started: Intent? = null
        CultureTestSupport.idleUntil("the route to ${cls.simpleName}") {
            started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        assertEquals(cls.name, started!!.component!!.className)
        return started!!
    }

    /** The activity a route started from [from], built and shown. */
    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A =
        Robolectric.buildActivity(cls, startedBy(from, cls)).setup().get()

    private fun plainActivity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun freeTicketIsReservedWithThePhoneNumberAndOpensItsCodes() {
        val from = plainActivity()
        TicketCareAndFreeFragment.startFreeOrCare(from, "3005")
        val nav = follow(from, DJNavigationActivity::class.java)
        val page = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<TicketCareAndFreeFragment>().single()
        CultureTestSupport.idleUntil("a bookable date") {
            page.mViewBinding.layoutTicketInfo.tvTitle.text.toString() == "东方器物 公益免费票" &&
                (page.mViewBinding.dateView.data as? TicketDateInfoBean)?.selectedDateTicket != null
        }
        assertTrue("the date picker is shown", page.mViewBinding.dateView.childCount > 0)
        // tap another bookable day than the one chosen at first
        val dates = page.mViewBinding.dateView.data as TicketDateInfoBean
        val other = dates.showList.indexOfLast { it.whetherBooking == 1 && it !== dates.selectedDateTicket }
        val cells = page.mViewBinding.dateView.findViewById<RecyclerView>(R.id.rvSelectDate)
        cells.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.date_view).performClick()
        val date = dates.showList[other].bookingDate
        assertEquals(date, dates.selectedDateTicket!!.bookingDate)

        page.mViewBinding.etPhone.setContent("13900000002")
        page.mViewBinding.layoutBottom.ctAgree.isChecked = true
        page.mViewBinding.layoutBottom.tvSubmitBook.performClick()
        CultureTestSupport.idleUntil("the reservation on the server") { CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3005").isNotEmpty() }
        val record = CultureTestSupport.rows("ticketRecords", "tickerInfoId", "3005").single()
        assertEquals(date, record.get("bookingDate").asString)
        assertEquals("13900000002", record.get("mobileNum").asString)
        assertEquals(2, record.get("status").asInt) // free: booked at once
        MallTestSupport.followToNav(nav) // the entry codes of the new order
    }

    @Test
    fun annualCardIsGivenAwayAndIdentityIsBound() {
        MallTestSupport.buyAnnualCard("Y1001")
        val from = plainActivity()
        AnnualCardTitleFragment.start(from)
        val host = MallTestSupport.followToNav(from)
        var item: View? = null
        MallTestSupport.idleUntil("the card in the list") {
            val rv = MallTestSupport.find<AnnualCardListFragment>(host)?.view?.findViewById<RecyclerView>(R.id.rvList)
            item = rv?.findViewHolderForAdapterPosition(0)?.itemView
            item?.findViewById<View>(R.id.rbtn_light_style)?.visibility == View.VISIBLE
        }
        item!!.findViewById<View>(R.id.rbtn_light_style).performClick() // 赠送好友
        var notice: EverythingDialogFragment? = null
        MallTestSupport.idleUntil("the gift notice") {
            notice = MallTestSupport.allFragments(host.supportFragmentManager).filterIsInstance<EverythingDialogFragment>().firstOrNull()
            notice?.dialog?.findViewById<View>(R.id.tv_dark_action) != null
        }
        notice!!.dialog!!.findViewById<View>(R.id.tv_dark_action).performClick() // 确认赠送
        MallTestSupport.idleUntil("the card being given away") {
            CultureTestSupport.rows("annualCards", "timeCardStatus", "5").isNotEmpty()
        }

        BindIdentityFragment.startFormBuy(from, "3001")
        val bindHost = MallTestSupport.followToNav(from)
        val bind = MallTestSupport.notNull("the bind page", MallTestSupport.find<BindIdentityFragment>(bindHost))
        assertEquals(BindIdentityFragment.TYPE_BIND, bind.type)
        bind.mViewBinding.etName.setText("张三")
        bind.mViewBinding.etIdNumber.setText("11010519491231002X")
        bind.mViewBinding.tvConfirm.performClick()
        MallTestSupport.idleUntil("the bind result") { bind.mViewBinding.llGoToActivate.visibility == View.VISIBLE }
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
        CultureTestSupport.idleUntil("the prize badge") { centre.mViewBinding.tvGoodsCount.visibility == View.VISIBLE }
        assertEquals("1", centre.mViewBinding.tvGoodsCount.text.toString())

        centre.mViewBinding.tvLockerEntrance.performClick()
        val lockerHost = follow(nav, DJNavigationActivity::class.java)
        val lockers = MallTestSupport.allFragments(lockerHost.supportFragmentManager).filterIsInstance<TicketLockerInfoFragment>().single()
        CultureTestSupport.idleUntil("the lockers") { !lockers.model.data.value.isNullOrEmpty() }
        assertEquals("C01", lockers.model.data.value!!.first().cabinetNo)

        centre.mViewBinding.tvForTicket.performClick()
        assertEquals(CURRENT_ENV.EXCHANGE_TICKET, startedBy(nav, WebViewActivity::class.java).getStringExtra("url"))
    }
}
