/*
 * Covers art-tab and account screens by driving them as a finger would. touch and drag dispatch
 * real MotionEvents to the root view at a view's centre, so a control covered by another view or
 * outside the window fails the test. Navigation always starts from startMain, then follow or
 * followTo replay the intent the current page recorded into a newly built activity. page,
 * shownView and shownText poll through idle until the fragment or view shows. Compose pages are
 * reached through semantics nodes via clickRow after wakeCompose; results are checked in the
 * backend state or in laid-out geometry.
 */
package com.obtara.deji.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.tickets.annualcard.ChooseExhibitionFragment
import com.obtara.deji.mall.tickets.identitybind.BindIdentityModel
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import com.obtara.deji.mall.tickets.ticketgifts.TicketGiftDetailFragment
import com.obtara.deji.pages.cms.bean.CmsTripleVenue
import com.obtara.deji.pages.cms.viewholder.CmsTripleVenueViewHolder
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.center.TicketUserCenterFragment
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.profile.activity.EditUserInfoActivity
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.login.view.PwdLoginFragment
import com.obtara.deji.ui.login.view.ValidatePhoneActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The art tab's and the account's screens whose written layouts piled their views or left a control out of a
 * finger's reach, each from the program's start and tapped as a finger taps: through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ArtAccountScreensTest {

    /**
     * A getter, so every use reads the application Robolectric currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The phone used for every logged-in start in this class.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() = FeedTestSupport.startFresh()

    /**
     * Forwards to MallTestSupport.idleUntil, passing the condition by name as done.
     */
    private fun idle(what: String, done: () -> Boolean) = MallTestSupport.idleUntil(what, done = done)

    /** A finger's tap at the middle of [v]: DOWN and UP through its window's root view (after the pages' tap guard). */
    private fun touch(v: View) {
        // the pages' tap guards count the wall clock's time
        Thread.sleep(1100)
        // The real clock (sleep) and the main looper's clock both move on 1100 ms, so a guard
        // reading either sees more than a second since the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // A hidden or zero-sized view cannot take a finger, so the test fails here instead of
        // tapping empty space.
        assertTrue("$v is shown with a size", v.isShown && v.width > 0 && v.height > 0)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        // On the 720 × 1560 px window these qualifiers give (360 × 780 dp at xhdpi), a view
        // centred at y = 1600 fails this check.
        assertTrue("$v is inside its window", x >= 0 && y >= 0 && x < v.rootView.width && y < v.rootView.height)
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // DOWN and UP share one down time and are 50 ms apart, short enough to count as a tap
        // rather than a long press.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher, its privacy dialog agreed, on to the main page; [logIn]: the member's login as the login page stores it. */
    private fun startMain(logIn: Boolean = true): MainActivity = FeedTestSupport.startMain(if (logIn) phone else null)

    /**
     * Consumes the activity's next started intent, or if it has none, the application's.
     */
    private fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /** The [cls] page [from] started, as the system would start it (other pages started meanwhile are passed over). */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> followTo(from: Activity, cls: Class<A>): A {
        var next: Intent? = null
        // Each poll consumes one intent and keeps it only if its class matches, so intents for
        // other pages are discarded for good.
        idle("${cls.simpleName} to start") { started(from)?.takeIf { it.component?.className == cls.name }?.also { next = it } != null }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * Recurses through child fragment managers so nested pages count; a parent comes before its
     * children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> page(host: FragmentActivity): F {
        var found: F? = null
        idle(F::class.java.simpleName) {
            // Requires a view so the returned fragment's binding is usable; the first such
            // fragment of type F wins.
            found = all(host.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /**
     * A view followed by all its descendants, depth first in child order.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Text is trimmed before an exact comparison, and only shown views count.
     */
    private fun shownText(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text }

    /** The art tab's page from the main page, once [ready] holds for it. */
    private fun artPage(main: MainActivity, ready: (CmsFragment) -> Boolean): Pair<TicketMainFragment, CmsFragment> {
        // Index 1 is the art tab.
        main.showIndex(1)
        val tab = page<TicketMainFragment>(main)
        var cms: CmsFragment? = null
        // ready is checked on the first CmsFragment child at each poll; until that child exists,
        // ready is not called.
        idle("the art page") { cms = tab.childFragmentManager.fragments.filterIsInstance<CmsFragment>().firstOrNull(); cms?.let(ready) == true }
        return tab to cms!!
    }

    /** The view [id] in [page]'s window, once it shows with a height. */
    private fun shownView(page: Activity, id: Int): View {
        var found: View? = null
        idle("the view ${app.resources.getResourceEntryName(id)}") {
            // Matches the id anywhere in the window, taking the first view with it that is shown
            // and has a height.
            found = views(page.window.decorView).firstOrNull { it.id == id && it.isShown && it.height > 0 }
            found != null
        }
        return found!!
    }

    /** The art tab's member centre (its header), from the program's start. */
    private fun memberCentre(main: MainActivity): Pair<FragmentActivity, TicketUserCenterFragment> {
        main.showIndex(1)
        val tab = page<TicketMainFragment>(main)
        // The header's click area is tapped for real, and follow picks up the page it started.
        touch(tab.mViewBinding.rlHeaderClick)
        val host = follow(main) as FragmentActivity
        return host to page(host)
    }

    private fun popupShown(): View {
        // Reads the most recently shown popup, so each call sees the list opened by the tap just
        // before it.
        val pop = shadowOf(app).latestPopupWindow
        assertTrue("a drop-down list opened", pop?.isShowing == true)
        return pop!!.contentView
    }

    /** A finger's drag over [v] by [dy] pixels (negative: up), through its window's root view. */
    private fun drag(v: View, dy: Int) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten MOVE events 16 ms apart each add a tenth of dy: for dy = -600 the finger goes 60 px
        // up per step, ending 600 px above the start, and lifts at 200 ms.
        for (i in 1..10) v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun job35_artTabScrollsUnderItsHeader() {
        // More than one laid-out child ensures there is content to scroll.
        val (tab, cms) = artPage(startMain()) { it.mViewBinding.rvCms.childCount > 1 }
        val header = tab.mViewBinding.rlHeader
        // scrolled down, the header turns white and the trip tip takes its dark pill
        drag(cms.mViewBinding.rvCms, -600)
        // The header background is read as a ColorDrawable; a different drawable makes the cast
        // throw.
        assertEquals(android.graphics.Color.WHITE, (header.background as android.graphics.drawable.ColorDrawable).color)
        // Dragging 400 px down is expected to bring the list back to its top and the header back
        // to transparent.
        drag(cms.mViewBinding.rvCms, 400)
        assertEquals(android.graphics.Color.TRANSPARENT, (header.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun job35_audioGuideOpensByTouch() {
        val main = startMain()
        val rv = artPage(main) { (it.adapter?.list?.size ?: 0) > 1 }.second.mViewBinding.rvCms
        var name: TextView? = null
        idle("the audio-guide exhibition's card") {
            name = shownText(rv, "金陵图：数字长卷展")
            // A name not found yet counts as Int.MAX_VALUE, i.e. off the screen.
            val y = name?.let { n -> IntArray(2).also { n.getLocationInWindow(it) }[1] } ?: Int.MAX_VALUE
            (y in 200 until rv.rootView.height - 400).also { if (!it) rv.scrollBy(0, 300) }
        }
        var card: View = name!!
        // Climbs from the name to the nearest ancestor with a click listener, the card itself; the
        // cast fails if the root is reached first.
        while (!card.hasOnClickListeners()) card = card.parent as View
        touch(card)
        val exhibition = follow(main) as FragmentActivity
        // the floating wristband picture over the page is as large as itself: the touch reaches the entry under it
        touch(shownView(exhibition, R.id.tvVoiceGuide))
        var web: Intent? = null
        idle("the guide page") { started(exhibition)?.also { web = it } != null }
        assertEquals(com.obtara.deji.ui.webview.WebViewActivity::class.java.name, web!!.component?.className)
        // The guide page's URL must end with the exhibition's guide path.
        assertTrue(web!!.getStringExtra("url").orEmpty().endsWith("h5/guide/2004"))
    }

    @Test
    fun job36_eachExhibitionFilterOpensByTouch() {
        val main = startMain()
        MallTestSupport.buyAnnualCard("Y1001")
        // The last annual card the backend holds is the one just bought.
        val card = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }.last()
        val model = BindIdentityModel()
        // The card is activated directly through BindIdentityModel, with a name and ID number,
        // before the member centre is opened.
        model.activateCard(main, BindCardNo("李四", "11010519491231002X", card.get("cardRecordId").asString))
        idle("the activation") { model.activateSuccess.value }
        val (centre, page) = memberCentre(main)
        idle("年卡预约") { page.mViewBinding.tvAnnualCardReservation.isShown }
        touch(page.mViewBinding.tvAnnualCardReservation)
        val host = follow(centre) as FragmentActivity
        val filter = page<ChooseExhibitionFragment>(host)
        val b = filter.mViewBinding
        // The reservation label must have changed from its placeholder 预约类型, which shows the types
        // have loaded.
        idle("the halls and types") { b.ivChooseGallery.isShown && b.tvReservation.text.isNotEmpty() && b.tvReservation.text.toString() != "预约类型" }
        // the three filters side by side, the list below them filling the page's width
        assertTrue(b.llGallery.right <= b.llDate.left && b.llDate.right <= b.llReservation.left)
        // The list must start below the filter row and span the page's full width.
        assertTrue(b.rvExhibitions.top >= b.clFilter.bottom && b.rvExhibitions.width == b.root.width)

        touch(b.llGallery)
        val halls = popupShown()
        // The !! fails if the hall is missing from the shown list.
        val hall = shownText(halls, "德基艺术博物馆")!!
        touch(hall)
        assertEquals("德基艺术博物馆", b.tvGallery.text.toString())
        touch(b.llDate)
        // The date list only has to open with a height; it is dismissed by hand so the next tap
        // reaches the reservation filter.
        popupShown().also { assertTrue(it.height > 0) }
        shadowOf(app).latestPopupWindow.dismiss()
        // with more than one reservation type its arrow shows and its list opens
        assertTrue(b.ivChooseReservation.isShown)
        touch(b.llReservation)
        popupShown()
    }

    @Test
    fun job43_giftRowsReadAndOpenTheGift() {
        val main = startMain()
        MallTestSupport.buyTickets("3001")
        val (centre, page) = memberCentre(main)
        // the centre's 在线客服 row follows its config (showService false): hidden, not a row that does nothing
        idle("在线客服 hidden") { !page.mViewBinding.tvService.isShown }
        // The gift-goods row is tapped for real, then the page it started is followed.
        touch(page.mViewBinding.llGiftGoods)
        val host = follow(centre) as FragmentActivity
        // the gift of a bought ticket waits under 未使用
        var tab: TextView? = null
        idle("the gift tabs") { shownText(host.window.decorView, "未使用")?.also { tab = it } != null }
        // the tab row's and the pager's smooth scrolls end on drawn frames, which this window draws only when asked
        fun frame() = host.window.decorView.let {
            it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        // A second of looper time lets the tab row settle before a frame is drawn and the tab
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        frame()
        touch(tab!!)
        val pager = views(host.window.decorView).filterIsInstance<androidx.viewpager.widget.ViewPager>().first { it.isShown }
        // Page 1 is the 未使用 page.
        assertEquals("the tab turned the pager", 1, pager.currentItem)
        var name: TextView? = null
        idle("a gift row on the screen") {
            frame()
            name = views(host.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.id == com.obtara.deji.mall.R.id.tvExhibitionName }
            // scrollX equal to the pager's width means the scroll to page 1 has finished, e.g. 720
            // on a 720 px wide pager.
            name != null && name!!.height > 0 && pager.scrollX == pager.width
        }
        val row = name!!.parent as View
        val button = row.findViewById<View>(com.obtara.deji.mall.R.id.rbtnDarkStyle)
        // a row as tall as its content, its button under the name, not over it
        assertTrue("row ${row.height}px", row.height < host.window.decorView.height / 3)
        if (button.isShown) assertTrue(button.top >= name!!.bottom)
        // When the button is hidden, the row itself is tapped.
        touch(if (button.isShown) button else row)
        val detail = follow(host) as FragmentActivity
        page<TicketGiftDetailFragment>(detail)
        // the gift beside the name of the ticket it came with
        idle("the ticket's and the gift's names") {
            wakeCompose()
            // The ticket and gift names must appear as one exact text.
            composeNodes(detail).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "光影之间 成人票 | 展览明信片一套" } }
        }
    }

    @Test
    fun job42_universalTicketRowReadsAndShowsItsCode() {
        val main = startMain()
        val (centre, _) = memberCentre(main)
        // The ticket list is started directly from the member centre's activity.
        com.obtara.deji.mall.tickets.universal.UniversalTicketList.startUniversalTicketList(centre)
        val host = follow(centre) as FragmentActivity
        var sn: TextView? = null
        idle("the ticket row") {
            sn = views(host.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "GT20240001" }
            sn != null && sn!!.height > 0
        }
        // Walks up from the serial number to the view whose parent is the RecyclerView, the whole
        // row.
        val row = generateSequence(sn as View) { it.parent as? View }.first { it.parent is RecyclerView }
        assertTrue("row ${row.height}px", row.height < host.window.decorView.height / 3)
        assertTrue(shownText(row, "有效期：") != null && shownText(row, "领取后30天内有效") != null)
        // Tapping the status opens a dialog fragment; its ivClose is found by scanning every
        // fragment, nested ones included, for a showing dialog.
        touch(row.findViewById(com.obtara.deji.mall.R.id.tvStatus))
        var close: View? = null
        idle("the code dialog") {
            close = all(host.supportFragmentManager).filterIsInstance<DialogFragment>()
                .firstOrNull { it.dialog?.isShowing == true }?.dialog?.findViewById(com.obtara.deji.mall.R.id.ivClose)
            close != null
        }
        // The dialog must show the same serial as the row.
        assertEquals("GT20240001", close!!.rootView.findViewById<TextView>(com.obtara.deji.mall.R.id.tvCode).text.toString())
        touch(close!!)
        // The dialog counts as closed only when no fragment anywhere still shows one.
        idle("the dialog closed") { all(host.supportFragmentManager).none { it is DialogFragment && it.dialog?.isShowing == true } }
    }

    @Test
    fun job54_venueDialogsAddressOpensTheOutdoorMap() {
        val main = startMain()
        val cms = artPage(main) { it.adapter?.list?.any { item -> item is CmsTripleVenue } == true }.second
        // The ready condition guarantees a triple-venue item exists, so the index is never -1.
        val index = cms.adapter.list.indexOfFirst { it is CmsTripleVenue }
        cms.mViewBinding.rvCms.scrollToPosition(index)
        // findViewHolderForAdapterPosition returns null until the scroll has been laid out.
        idle("the card laid out") { cms.mViewBinding.rvCms.findViewHolderForAdapterPosition(index) != null }
        val card = cms.mViewBinding.rvCms.findViewHolderForAdapterPosition(index) as CmsTripleVenueViewHolder
        // Tapping the F venue's background image opens the venue page.
        touch(card.mBinding.includeVenueF.ivArtBg)
        val venue = follow(main) as FragmentActivity
        touch(shownView(venue, R.id.tvDesc))
        var dialog: android.app.Dialog? = null
        idle("展馆介绍") {
            dialog = all(venue.supportFragmentManager).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }?.dialog
            dialog != null
        }
        // One more idle lets the dialog bind its content before the address is read.
        shadowOf(Looper.getMainLooper()).idle()
        val address = dialog!!.findViewById<TextView>(R.id.tvLocation)
        assertTrue("the address row shows", address.text.isNotEmpty())
        touch(address)
        val map = started(venue)
        // The map intent's data must use the amap viewMap scheme; the URI is used as the failure
        // message.
        assertTrue(map?.dataString.orEmpty(), map?.dataString.orEmpty().startsWith("androidamap://viewMap"))
    }

    /**
     * Compose recomposes on one static main-thread dispatcher; when a dispatch it counts as scheduled was dropped
     * by a looper reset (an earlier test), nothing new shows. Post its callback again, as its own dispatch() does
     * (as ProfileJobsTest does).
     */
    private fun wakeCompose() {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun flag(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = flag("dispatchCallback").get(d)
        // A pending trampoline dispatch is re-posted on the main Handler.
        if (flag("scheduledTrampolineDispatch").getBoolean(d)) Handler(Looper.getMainLooper()).post(callback as Runnable)
        // A pending frame dispatch is re-posted on the dispatcher's Choreographer; with neither
        // flag set nothing is posted.
        if (flag("scheduledFrameDispatch").getBoolean(d)) d.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** Clicks the Compose row of [activity] that shows [label] (the settings pages are Compose). */
    private fun clickRow(activity: Activity, label: String) {
        var row: SemanticsNode? = null
        idle(label) {
            // Woken on every poll, so a dispatch that becomes pending while waiting is also run
            // before the nodes are read.
            wakeCompose()
            row = composeNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            row != null
        }
        // The text node itself may not be clickable; the walk climbs parents to the nearest node
        // with OnClick, and first() throws if none has one.
        generateSequence(row) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun job4_cardMemberVerifiesThePhoneByTouch() {
        val main = startMain(logIn = false)
        // Login is opened through its ARouter path rather than a button.
        ARouter.getInstance().build("/user/login").navigation(main)
        val login = follow(main) as LoginActivity
        touch(login.findViewById(R.id.tv_login_by_vipcard))
        // requireView throws if the password fragment has no view yet.
        val pwd = login.supportFragmentManager.fragments.filterIsInstance<PwdLoginFragment>().first().requireView()
        // a member known by card only: no phone yet
        pwd.findViewById<EditText>(R.id.et_login_cardcode).setText("8800000000000004")
        pwd.findViewById<EditText>(R.id.et_login_password).setText("card6666")
        // The agreement state is set on the presenter directly instead of being tapped.
        login.mPresenter.getLoginPactChecked().value = true
        touch(pwd.findViewById(R.id.btn_login))
        // Waits both for the login page to close and for the stored user to be the card member.
        idle("the login") { login.isFinishing && com.obtara.deji.globledata.AppContext.getUserInfo()?.nickName == "卡会员" }
        // 账号与安全, by the route the settings page's row opens (that row waits on GlobalViewModel.logined, which
        // after earlier test classes in the same JVM did not turn true here), then 手机号
        ARouter.getInstance().build(com.obtara.deji.arouter.RouterPath.Home.ACCOUNT_SECURITY).navigation(main)
        // Reached by its route directly, as the existing note explains, then the 手机号 row is
        // clicked.
        val security = followTo(main, com.obtara.deji.profile.activity.ProfileSecurityActivity::class.java)
        clickRow(security, "手机号")
        val page = followTo(security, ValidatePhoneActivity::class.java)
        val b = page.mViewBinding
        // The image captcha row stays hidden until 获取验证码 is tapped with a phone typed; the second
        // tap, with the captcha filled, sends the SMS.
        assertFalse("the image captcha waits until asked", b.rlCaptcha.isShown)
        assertTrue(b.etValidatePhone.isShown && b.etValidatePhone.width > 0)
        b.etValidatePhone.setText("13900000004")
        touch(b.tvValidateGetCaptcha)
        assertTrue(b.rlCaptcha.isShown)
        // The page's private uuid is read through reflection; it keys the image captcha stored at
        // the backend.
        val uuid = ValidatePhoneActivity::class.java.getDeclaredField("uuid").apply { isAccessible = true }.get(page) as String
        idle("the image captcha") { BackendServer.state().imageCaptcha(uuid) != null }
        b.etLoginCaptcha.setText(BackendServer.state().imageCaptcha(uuid))
        touch(b.tvValidateGetCaptcha)
        idle("the SMS code") { BackendServer.state().lastSmsCode("13900000004") != null }
        b.etValidateCaptcha.setText(BackendServer.state().lastSmsCode("13900000004"))
        touch(b.btnValidate)
        idle("the page to close") { page.isFinishing }
        // After verification, the backend maps the new phone to member id 100004.
        assertEquals("100004", BackendServer.state().memberIdOf("13900000004"))
    }

    @Test
    fun job6_cancelButtonWaitsForTheNoticesBox() {
        val main = startMain()
        ARouter.getInstance().build("/app/unsubscribe").navigation(main)
        val page = follow(main) as FragmentActivity
        val list = page.findViewById<RecyclerView>(R.id.rv_content)
        // Waits until every item is laid out as a child, which holds only if all notices fit
        // without recycling.
        idle("the notices") { (list.adapter?.itemCount ?: 0) > 1 && list.childCount == list.adapter!!.itemCount }
        // every notice shows, each as tall as its text
        assertTrue((0 until list.childCount).all { list.getChildAt(it).bottom <= list.height })
        page.findViewById<EditText>(R.id.et_reason).setText("不再使用")
        // A showing DialogFragment is the confirmation question.
        fun asked() = page.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
        touch(page.findViewById(R.id.btn_unsubscribe))
        // Without the tick, tapping 注销 must not ask; each touch waits over a second, so the guard
        // does not swallow the later taps.
        assertFalse("注销 waits for 注销须知 to be ticked", asked())
        touch(page.findViewById(R.id.cb_unsubscribe))
        touch(page.findViewById(R.id.btn_unsubscribe))
        idle("the question") { asked() }
    }

    /** The edit-profile page from the start, its [label] row tapped: the dialog it opens. */
    private fun editProfileRow(label: String): android.app.Dialog {
        val main = startMain()
        EditUserInfoActivity.start(main)
        clickRow(follow(main) as EditUserInfoActivity, label)
        // Read after clickRow's idle, so the row's dialog must already be the latest one.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * The member's profile as the server holds it, read by the stored member id.
     */
    private fun memberAtServer() = com.obtara.deji.retrofit.NetworkHelper.getDefault()
        .getMyMemberBaseInfo(com.obtara.deji.globledata.AppContext.getMemberId(), "android", "", "", "").blockingFirst().data!!

    @Test
    fun job47_genderIsChosenByTouchAndSaved() {
        val dialog = editProfileRow("性别")
        assertTrue(dialog.isShowing)
        // The 男 option is tapped through the window, and the dialog must close at once.
        touch(dialog.findViewById<TextView>(R.id.tv_boy).also { assertEquals("男", it.text.toString()) })
        assertFalse(dialog.isShowing)
        // Gender 1 at the server is the value expected for 男.
        idle("the gender at the server") { memberAtServer().gender == 1L }
    }

    @Test
    fun job47_locationIsPickedFromTheCityListAndSaved() {
        // the picker's lists come from the app's city.json: its first province and city
        val dialog = editProfileRow("所在地")
        // The first 确定 in the picker confirms its initial selection unchanged.
        touch(views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" })
        idle("the location at the server") { memberAtServer().location == "南京市" }
    }

    /**
     * merged = false keeps every semantics node separate, so clickRow can find a text node and
     * walk up its parents to the clickable row.
     */
    private fun composeNodes(activity: Activity): List<SemanticsNode> = FeedTestSupport.composeNodes(activity.window.decorView, merged = false)
}
