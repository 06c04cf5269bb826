/*
 * Drives the points mall, its exchange pages, cart, gift orders, the store's services tab and the
 * updated-terms dialog under Robolectric against the seeded BackendServer state, starting each
 * test from the splash screen. startMain prepares the login state and follows the splash to
 * MainActivity. pointsPage and openMenu route into the points page and its menu cards, and
 * floorView scrolls the points list until a wanted view lies whole on screen. opened and
 * openedGift read the next started Intent to name the page a tap opened. setUp must run before
 * each start so the shared network config cache and the device id begin clean.
 */
package com.obtara.deji.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.backend.BackendServer
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.AdHelper
import com.obtara.deji.helper.AgreementHelper
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.point.activity.PointExchangeActivity
import com.obtara.deji.pages.point.activity.TimeLimitExchangeActivity
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.pages.store.StoreFragment
import com.obtara.deji.pages.store.StoreSubServicesFragment
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import com.obtara.deji.ui.feed.FeedTestSupport.touch
import com.obtara.deji.ui.order.GiftOrderActivity
import com.obtara.deji.ui.splash.SplashActivity
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.widget.PagerSlideView
import com.obtara.deji.widget.appupdate.AgreementUpdateDialog
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The points mall and the agreement update dialog by touch, each from the program's start: the exchange tab's
 * gift cards, the exchange list's cart icons and cards, the cart's count dialog, the water bar's service dialog, the
 * flash exchange's countdown, the virtual gift orders, the store's services tab and the updated terms' dialog, the points
 * page's head card and its floors, on a phone's screen. Taps are MotionEvents at a view's centre through its window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PointsMallTouchTest {

    /**
     * A getter, so each use reads the current test's Application rather than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FeedTestSupport.startFresh()
        // the device's id, which a device always has: the member info request sends it
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        // a new process starts with no config cached (the sandbox keeps statics between tests)
        MallTestSupport.idleUntil("an earlier load of the config") { com.obtara.network.semaphore.availablePermits == 1 }
        // Clearing the cached configs and zeroing the last request time makes the next start fetch
        // the config anew; the wait above for the semaphore's single free permit keeps an earlier
        // load from refilling the cache after this clear.
        com.obtara.network.systemConfigs.clear()
        com.obtara.network.lastRequestTime.set(0)
    }

    /**
     * The launcher on to the main page: [loggedIn], with the privacy terms agreed and the login kept from before;
     * else a first start, its privacy dialog agreed.
     */
    private fun startMain(loggedIn: Boolean): MainActivity {
        // A kept login is the stored agreement flag plus local user info holding the token and
        // member id the backend issues for the seed phone; only a first start has the privacy
        // dialog clicked below.
        if (loggedIn) {
            // commit rather than apply writes synchronously, so the splash already reads the flag
            // when it starts.
            app.getSharedPreferences("appAgree", android.content.Context.MODE_PRIVATE).edit().putString("appAgree", "1").commit()
            ActivityUtil.setUserLocalInfo(LoginResult().apply {
                accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(MallTestSupport.PHONE) }
                response = LoginResponse().apply { id = BackendServer.state().memberIdOf(MallTestSupport.PHONE); phone = MallTestSupport.PHONE }
            })
        }
        // setup() runs the splash through create, start and resume; idling the main looper then
        // lets its posted work run, including showing the privacy dialog on a first start.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (!loggedIn) ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // The splash's next started page must be MainActivity; the cast fails the test otherwise.
        val main = follow(splash) as MainActivity
        // The pager's adapter being set marks the tab fragments as built, which showIndex and
        // later view lookups need.
        MallTestSupport.idleUntil("the tab pages") { main.mViewBinding.vpContainer.adapter != null }
        // the member's card, which the mall asks for before the cart
        if (loggedIn) MallTestSupport.idleUntil("the member's info") { AppContext.getUserInfo().crmVipCard == "8800000000000001" }
        return main
    }

    /**
     * Window coordinates put every view in one frame, so boxes of views in different parents
     * compare directly; a 100 by 40 view at (20, 300) gives Rect(20, 300, 120, 340).
     */
    private fun box(v: View): Rect {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** Texts shown under [root] stand apart: no two overlap. */
    private fun assertReadable(what: String, root: View) {
        // Gathers every shown TextView with non-blank text below root, then compares each pair of
        // their window boxes.
        val texts = ArrayList<TextView>()
        fun walk(v: View) {
            // isShown also checks ancestors, so a hidden parent drops its whole subtree from the
            // comparison.
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) texts += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // An empty result fails too, so a root that has not laid out yet cannot pass by having
        // nothing to compare.
        assertTrue("$what shows its texts", texts.isNotEmpty())
        for (a in texts) {
            assertTrue("$what: '${a.text}' has a size", a.width > 0 && a.height > 0)
            // Each pair is checked both ways; an overlap of one pixel or less in either direction
            // passes, so boxes (0,0,100,40) and (0,39,100,80), sharing one row, count as apart.
            for (b in texts) if (a !== b) {
                // intersect rewrites the Rect it is called on, so it works on a copy of a's box.
                val overlap = Rect(box(a))
                assertFalse("$what: '${a.text}' over '${b.text}'", overlap.intersect(box(b)) && overlap.width() > 1 && overlap.height() > 1)
            }
        }
    }

    /** The points page, by its link (the search's 积分商城 service sends it). */
    private fun pointsPage(main: MainActivity): Pair<MallNavigationActivity, PointFragment> {
        // The same route the search's service sends; navigating with main as context starts the
        // page from it.
        ARouter.getInstance().build("/mall/point").navigation(main)
        val nav = MallTestSupport.followToNav(main)
        return nav to MallTestSupport.notNull("the points page", MallTestSupport.find<PointFragment>(nav))
    }

    /** Touches the points page's menu card [title] and follows to the page it opens. */
    private fun openMenu(main: MainActivity, title: String): Activity {
        val (nav, page) = pointsPage(main)
        // Only the list's attached children are searched, so the card must be among the rows laid
        // out; the wait re-reads them until the menu binds.
        val list = page.mViewBinding.lRVRecyclerView
        var card: View? = null
        MallTestSupport.idleUntil("the menu $title") {
            card = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == title }?.findViewById(R.id.llItem)
            card != null
        }
        // The tap goes to the card's llItem, the part under the title that takes clicks.
        touch(card!!)
        return follow(nav)
    }

    private fun openedGift(page: Activity): String {
        val web = follow(page)
        assertTrue(web is WebViewActivity)
        // The gift id travels in the H5IntentBean's param map under "id"; a missing key turns into
        // the text "null", which then fails the caller's comparison.
        return ((web.intent.getSerializableExtra("H5_INTENT_BEAN") as H5IntentBean).param as Map<*, *>)["id"].toString()
    }

    /** The page [from] started next, as class:what it shows (its id, or its web page's address). */
    private fun opened(from: Activity): String {
        var next: Intent? = null
        // A start through the activity and one through the application context are recorded on
        // different shadows, so both are polled; nextStartedActivity removes the intent it
        // returns, so each call reads a fresh start.
        MallTestSupport.idleUntil("a page started") { next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null }
        // What the page shows is chosen in order: a "url" extra, else an "id" extra, else the
        // bean's url with its param id appended.
        val bean = next!!.getSerializableExtra("H5_INTENT_BEAN") as H5IntentBean?
        val shows = next!!.getStringExtra("url") ?: next!!.getStringExtra("id")
            ?: bean?.let { it.url + ((it.param as Map<*, *>?)?.get("id")?.let { id -> "?id=$id" } ?: "") }
        // For example, a WebViewActivity started with a bean of url U and param id 301 gives
        // "WebViewActivity:U?id=301", and an "id" extra of 2 on PointExchangeActivity gives
        // "PointExchangeActivity:2".
        return next!!.component!!.className.substringAfterLast('.') + ":" + shows
    }

    /**
     * The shown view [id] on the points list (holding [text], in a view [textId] if given), the list scrolled down until it
     * stands whole on the screen.
     */
    private fun floorView(list: RecyclerView, id: Int, text: String? = null, textId: Int = View.NO_ID): View {
        // Flattens a view and all its descendants, hidden ones included, depth-first with the
        // parent before its children.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        var found: View? = null
        MallTestSupport.idleUntil("the floor's ${text ?: id}") {
            // A match has the wanted id, is shown, and, when text is given, holds a TextView with
            // exactly that text, in the view textId when that is set.
            found = all(list).firstOrNull { v ->
                v.id == id && v.isShown && (text == null || all(v).any { it is TextView && it.text.toString() == text && (textId == View.NO_ID || it.id == textId) })
            }
            // the list runs on under the screen's edge by the head's height while the head shows
            val bottom = minOf(box(list).bottom, list.rootView.height)
            // Whole means the view's top is at or below the list's top and its bottom at or above
            // the visible bottom.
            val whole = found != null && box(found!!).let { it.top >= box(list).top && it.bottom <= bottom }
            // Unfound, the list scrolls a third of its height to bind further rows; found but cut
            // off, it scrolls by the overhang plus 8 px, so a bottom at 1600 under a visible
            // bottom of 1560 scrolls 48.
            if (!whole) list.scrollBy(0, if (found == null) list.height / 3 else box(found!!).bottom - bottom + 8)
            // idleUntil repeats this block, scrolling again, until the view stands whole.
            whole
        }
        // Readability is checked only when a text was asked for, since an id alone says nothing of
        // the content.
        if (text != null) assertReadable("the floor's $text", found!!)
        return found!!
    }

    @Test
    fun pointsHeadLogsInThenOpensTheTotalAndTheRecord() {
        // A first start, so the head card shows the login prompt instead of the member's points.
        val main = startMain(false)
        val (nav, page) = pointsPage(main)
        val head = page.mViewBinding
        MallTestSupport.idleUntil("the login prompt") { head.tvUnLogin.isShown }
        assertReadable("the head card", head.llPointRecord)
        touch(head.tvUnLogin)
        // Only the started page's class is compared, since the login page is not driven here.
        assertEquals("LoginActivity", opened(nav).substringBefore(':'))
        // the login page stores the member's login
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(MallTestSupport.PHONE) }
            response = LoginResponse().apply { id = BackendServer.state().memberIdOf(MallTestSupport.PHONE); phone = MallTestSupport.PHONE }
        })
        // The head updates from the stored login without the login page finishing; the wait holds
        // until both total views have a width and the prompt is gone.
        MallTestSupport.idleUntil("the total") { head.tvTotalPointTxt.width > 0 && head.tvTotalPoint.width > 0 && !head.tvUnLogin.isShown }
        assertReadable("the head card", head.llPointRecord)
        touch(head.tvTotalPoint)
        // The total opens the web page at CURRENT_ENV.MY_POINT, while the record opens
        // GiftOrderActivity as a native page.
        assertEquals("WebViewActivity:" + CURRENT_ENV.MY_POINT, opened(nav))
        touch(head.tvRecord)
        assertEquals(GiftOrderActivity::class.java.name, follow(nav).javaClass.name)
    }

    @Test
    fun pointsFloorsReadAndEachItemOpensItsLink() {
        val (nav, page) = pointsPage(startMain(true))
        val list = page.mViewBinding.lRVRecyclerView
        val h5 = CURRENT_ENV.BASE_URL
        // banner: the page shown opens its link
        val banner = floorView(list, R.id.banner) as Banner<*, *>
        // Guards against a banner stretched to the screen's height, which the floor's layout must
        // not produce.
        assertTrue("a banner row, not a screen", banner.height < list.rootView.height / 3)
        touch(banner)
        // With the infinite loop the pager holds extra pages, so its current item is mapped back
        // to the real index, 0 or 1, picking which of the two seeded links is expected.
        val shown = BannerUtils.getRealPosition(banner.isInfiniteLoop, banner.currentItem, banner.realCount)
        assertEquals(listOf("TimeLimitExchangeActivity:401", "WebViewActivity:${h5}task-center")[shown], opened(nav))
        touch(floorView(list, R.id.llItem, "每日签到"))
        assertEquals("WebViewActivity:${h5}sign-rule", opened(nav))
        // The recommendation title is only scrolled to and checked readable; it opens nothing.
        floorView(list, R.id.tv_title, "为你推荐")
        touch(floorView(list, R.id.llItem, "德基帆布袋", R.id.tv_name))
        // The recommended gift opens CURRENT_ENV.GIFT_DETAIL with the seed's id, where the last
        // floor's gift below opens the gift-detail page under BASE_URL.
        assertEquals("WebViewActivity:${CURRENT_ENV.GIFT_DETAIL}?id=301", opened(nav))
        touch(floorView(list, R.id.tv_more, "更多"))
        // The "更多" link and the parking coupon both open PointExchangeActivity, told apart only by
        // the id extra they carry.
        assertEquals("PointExchangeActivity:0", opened(nav))
        touch(floorView(list, R.id.llItem, "停车券"))
        assertEquals("PointExchangeActivity:2", opened(nav))
        touch(floorView(list, R.id.llItem, "艺术馆限定明信片", R.id.tvName))
        assertEquals("WebViewActivity:${h5}gift-detail?id=302", opened(nav))
    }

    @Test
    fun exchangeTabGiftCardsAreCardsAndOpenTheirGift() {
        // the operators turn the second (exchange) tab on
        BackendServer.state().setConfig("app_config_list", """{"secondTabEnable":true}""")
        val main = startMain(true)
        // Index 1 is the exchange tab the config above switches on.
        main.showIndex(1)
        var floor: RecyclerView? = null
        MallTestSupport.idleUntil("the gift floor") {
            // Looked up again on each poll, since the list exists only once the tab's page is
            // built.
            floor = main.findViewById(R.id.rvContainerList)
            (floor?.adapter?.itemCount ?: 0) > 0 && floor!!.isShown
        }
        // the main page draws under a transparent status bar: the floor starts below it
        assertTrue("the gifts below the status bar", box(floor!!).top >= com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(main))
        // Only children holding an llItem are gift cards; other rows on the floor are skipped.
        val cards = (0 until floor!!.childCount).map { floor!!.getChildAt(it) }.filter { it.findViewById<View>(R.id.llItem) != null }
        // the seed's three gifts side by side, each a card of picture, name and points
        assertEquals(3, cards.size)
        cards.forEach { assertReadable("a gift card", it) }
        // The card is chosen by name, not position, so the seed's order does not matter.
        val first = cards.first { it.findViewById<TextView>(R.id.tvName).text.toString() == "德基帆布袋" }
        assertEquals("800", first.findViewById<TextView>(R.id.tvJifen).text.toString())
        // A card narrower than half the window means at least two fit side by side.
        assertTrue("more than one card a screen", first.width < main.window.decorView.width / 2)
        touch(first.findViewById(R.id.llItem))
        assertEquals("301", openedGift(main))
    }

    @Test
    fun exchangeListCartIconAddsTheGiftAndItsCardOpensIt() {
        // The menu card's page must be PointExchangeActivity; the cast fails the test otherwise.
        val page = openMenu(startMain(true), "积分兑礼") as PointExchangeActivity
        assertEquals("积分兑换", page.mViewBinding.tvTitle.text.toString())
        assertTrue(page.mViewBinding.ivBack.width > 0 && page.mViewBinding.ivCart.width > 0)
        var list: RecyclerView? = null
        MallTestSupport.idleUntil("the gifts of the first category") {
            list = page.findViewById(R.id.lRV_recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.getChildAt(0) != null
        }
        // The first attached row is whichever gift the first category lists first.
        val row = list!!.getChildAt(0)
        assertReadable("a gift of the exchange list", row)
        val name = row.findViewById<TextView>(R.id.tv_name).text.toString()
        // The gift's seed record is found by the shown name, giving the id the backend and the
        // gift page use; notNull fails with the name if the seed has no such gift.
        val gift = MallTestSupport.notNull(name, BackendServer.state().snapshot("gifts").map { it.asJsonObject }
            .firstOrNull { it.get("name").asString == name })
        touch(row.findViewById(R.id.iv_cart))
        // The backend's cart is checked first, and the badge after it, since the badge follows the
        // server's answer.
        MallTestSupport.idleUntil("the gift in the cart at the backend") {
            BackendServer.state().snapshot("cartItems").any { it.asJsonObject.get("giftId").asString == gift.get("id").asString }
        }
        MallTestSupport.idleUntil("the cart's count") { page.mViewBinding.tvCartNumber.isShown }
        // One tap adds one gift, so the count starts at 1.
        assertEquals("1", page.mViewBinding.tvCartNumber.text.toString())

        // The same row's card, away from its cart icon, opens the gift page for that gift's id.
        touch(row.findViewById(R.id.ll_item))
        assertEquals(gift.get("id").asString, openedGift(page))
    }

    @Test
    fun soldOutGiftsCartIconIsRefusedWithTheServersReason() {
        val page = openMenu(startMain(true), "积分兑礼") as PointExchangeActivity
        var row: View? = null
        // Searched by name among the attached rows, since the sold-out coupon need not be first.
        MallTestSupport.idleUntil("the sold-out gift") {
            val list = page.findViewById<RecyclerView>(R.id.lRV_recyclerView)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                ?.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "2小时停车券" }
            row != null
        }
        // the seed's parking coupon has no stock left: the server refuses it and the member is told why
        touch(row!!.findViewById(R.id.iv_cart))
        // Waits for any toast, then checks it carries the server's reason.
        MallTestSupport.idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        // The refused gift leaves the backend's cart empty.
        assertEquals(0, BackendServer.state().snapshot("cartItems").size())
    }

    @Test
    fun cartCountTypedInItsDialogIsSaved() {
        val page = openMenu(startMain(true), "积分兑礼") as PointExchangeActivity
        var row: View? = null
        MallTestSupport.idleUntil("the gifts of the first category") {
            row = page.findViewById<RecyclerView>(R.id.lRV_recyclerView)?.getChildAt(0)
            row != null
        }
        touch(row!!.findViewById(R.id.iv_cart))
        // Exactly one cart item, the gift just added, so the cart page's first row is that gift.
        MallTestSupport.idleUntil("the gift in the cart") { BackendServer.state().snapshot("cartItems").size() == 1 }
        // The title bar's cart icon opens the cart page, followed from the exchange page.
        touch(page.mViewBinding.ivCart)
        val cart = follow(page)
        var count: View? = null
        MallTestSupport.idleUntil("the cart's row") {
            // The count view in the cart's first row, which opens the count dialog when touched.
            count = cart.findViewById<RecyclerView>(R.id.lRV_recyclerView)?.getChildAt(0)?.findViewById(R.id.middle_count)
            count?.isShown == true
        }
        // the count opens its dialog: a number over the gift's limit (5) is typed and capped, no crash; 确定 saves it
        touch(count!!)
        // The latest dialog is the count dialog just opened by the touch.
        val dialog = ShadowDialog.getLatestDialog()
        assertReadable("the count dialog", dialog.window!!.decorView)
        // The dialog's field reuses the row's middle_count id, found here within the dialog.
        val field = dialog.findViewById<android.widget.EditText>(R.id.middle_count)
        field.setText("1000")
        // The field caps the typed text at once, within setText, so the capped value reads back on
        // the next line.
        assertEquals("5", field.text.toString())
        touch(dialog.findViewById(R.id.tv_ok))
        MallTestSupport.idleUntil("the new count at the backend") {
            // The saved count reaches the backend only after 确定 is tapped.
            BackendServer.state().snapshot("cartItems")[0].asJsonObject.get("count").asInt == 5
        }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun waterBarServiceDialogReadsAndDialsItsPhone() {
        val main = startMain(true)
        // The water bar page is reached through its route and followed from main.
        ARouter.getInstance().build("/mall/water").navigation(main)
        val water = MallTestSupport.followToNav(main)
        MallTestSupport.idleUntil("the service entry") { water.findViewById<View>(R.id.ivService)?.isShown == true }
        touch(water.findViewById(R.id.ivService))
        val dialog = ShadowDialog.getLatestDialog()
        assertReadable("the service dialog", dialog.window!!.decorView)
        // the operators' phone (config water_page_service): a tap opens the dialer with it
        touch(dialog.findViewById(R.id.tvPhoneCall))
        // The dialer's intent carries the config's number as a tel: address, started through the
        // page or the application.
        assertEquals("tel:4000000000", (shadowOf(water).nextStartedActivity ?: shadowOf(app).nextStartedActivity).dataString)
        // Dialing also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun flashExchangeCountdownStandsUnderItsDays() {
        val page = openMenu(startMain(true), "限时兑换") as TimeLimitExchangeActivity
        MallTestSupport.idleUntil("the countdown") { page.mViewBinding.tvDays.text.isNotEmpty() }
        // The seed's flash exchange ends within a day, so the days read 0.
        assertEquals("距离结束还有0天", page.mViewBinding.tvDays.text.toString())
        assertReadable("the flash exchange", page.mViewBinding.nsvScroll)
        // The digits' row must start at or below the days' bottom edge, so the two do not overlap.
        assertTrue("the digits under the days", box(page.mViewBinding.llTime).top >= box(page.mViewBinding.tvDays).bottom)
    }

    @Test
    fun virtualGiftOrderRowReadsAndItsButtonAnswers() {
        val (nav, points) = pointsPage(startMain(true))
        // The record link appears only after the head has loaded the member's points.
        MallTestSupport.idleUntil("the exchange record") { points.mViewBinding.tvRecord.isShown }
        touch(points.mViewBinding.tvRecord)
        val orders = follow(nav) as GiftOrderActivity
        // Switching the tab bar to its second tab brings up the orders page with the virtual gift
        // order.
        orders.findViewById<PagerSlideView>(R.id.pagerSlideView).mViewBinding.tablayout.currentTab = 1
        var row: View? = null
        MallTestSupport.idleUntil("the virtual gift order") {
            // Every fragment is searched, since the order row sits in whichever page fragment the
            // tab shows.
            row = MallTestSupport.allFragments((orders as FragmentActivity).supportFragmentManager)
                .firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.searchResultContentFirst) }
            row?.isShown == true
        }
        assertReadable("a virtual gift order", row!!)
        assertEquals("金色徽章", row!!.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("the points the frame cost", "500", row!!.findViewById<TextView>(R.id.tvGoodPoint).text.toString())
        touch(row!!.findViewById(R.id.tvGoodDetail))
        // The row's button answers with a toast, the seed's frame being no longer on sale, instead
        // of opening a page.
        assertEquals("抱歉，头像框已下架", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storeServicesTabReadsAndItsRowShowsThePicture() {
        // the operators' store tabs: ten store pages, then the services page (the pager's 11th)
        val titles = (1..10).joinToString(",") { """{"titleName":"商户$it","queryId":11,"picType":"1","cmsPageCode":"1508126D5K3Q"}""" }
        // The titleList's last entry is the services tab; customerService supplies its one tab
        // with two sections and three rows in all, only the first having a picture.
        BackendServer.state().setConfig("store_navigation_bar_title_newer", """{"category":0,"titleList":[$titles,{"titleName":"服务","queryId":99}],
            "customerService":{"defaultIndex":0,"titleName":"服务","data":[{"tabName":"停车","longName":"停车服务","desc":"智慧停车，离场自助缴费",
            "list":[{"sectionTitle":"停车场","rows":[{"title":"B1-B3停车场","showPic":["${BackendServer.baseUrl()}img/park.png"]},{"title":"收费标准","showPic":[]}]},
            {"sectionTitle":"充电桩","rows":[{"title":"B2 新能源车位","showPic":[]}]}]}]}}""")
        val main = startMain(true)
        main.showIndex(2)
        var store: StoreFragment? = null
        MallTestSupport.idleUntil("the store's tabs") {
            store = MallTestSupport.allFragments(main.supportFragmentManager).filterIsInstance<StoreFragment>().firstOrNull()
            // Eleven pages: the ten store tabs plus services.
            store?.mViewBinding?.pager?.adapter?.count == 11
        }
        // Index 10 is the eleventh page; no smooth scroll, so the services fragment is made at
        // once.
        store!!.mViewBinding.pager.setCurrentItem(10, false)
        var services: StoreSubServicesFragment? = null
        // Ready once the adapter holds the three rows and at least two of the list's children are
        // laid out.
        MallTestSupport.idleUntil("the services page's sections") {
            services = MallTestSupport.allFragments(main.supportFragmentManager).filterIsInstance<StoreSubServicesFragment>().firstOrNull()
            (services?.imgAdapter?.itemCount ?: 0) == 3 && services!!.mViewBinding.rvList.childCount >= 2
        }
        assertReadable("the services page", services!!.mViewBinding.rvList)
        // The first tvContent in the page's views is the first row, the only one with a picture.
        val row = services!!.requireView().findViewById<TextView>(R.id.tvContent)
        assertEquals("B1-B3停车场", row.text.toString())
        touch(row)
        // Touching that row opens a dialog holding the big picture; finding its ivBigImage is the
        // check.
        MallTestSupport.idleUntil("the row's picture") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivBigImage) != null }
    }

    @Test
    fun updatedTermsDialogIsWordedAndAgreeing() {
        // the operators publish new terms; the member had an account on this phone before
        BackendServer.state().setConfig("agreement_version", """{"version":"20240601","content":"用户协议与隐私政策已更新：新增礼品配送说明。"}""")
        // Marks the phone as having run the program before, which the test's comment above ties to
        // an earlier account.
        PreferHelper.setString("Has paopao inited", "1")
        // A first start clicks the privacy dialog, after which the newer terms are offered in
        // their own dialog.
        startMain(false)
        var dialog: AgreementUpdateDialog? = null
        MallTestSupport.idleUntil("the updated terms") {
            // Only an AgreementUpdateDialog counts among the shown dialogs, not the privacy dialog
            // clicked earlier.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AgreementUpdateDialog>().firstOrNull()
            dialog?.isShowing == true
        }
        val root = dialog!!.window!!.decorView
        assertReadable("the updated terms' dialog", root)
        assertEquals("用户协议与隐私政策已更新：新增礼品配送说明。", dialog!!.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("同意", dialog!!.findViewById<TextView>(R.id.tv_confirm).text.toString())
        touch(dialog!!.findViewById(R.id.tv_confirm))
        assertFalse(dialog!!.isShowing)
        // Agreeing stores both the agreement and the config's version, so these terms are not
        // offered again.
        assertTrue(AgreementHelper.getAgreementAgree())
        assertEquals("20240601", AgreementHelper.getAgreementVersion())
    }

    @Test
    fun updatedTermsLeftOpenWhenThePageIsRecreatedLetTheNewPageLoadItsAds() {
        // terms newer than any the member has seen (the stored version outlives a test here)
        BackendServer.state().setConfig("agreement_version", """{"version":"20240701","content":"用户协议与隐私政策已更新：新增礼品配送说明。"}""")
        PreferHelper.setString("Has paopao inited", "1")
        // Clearing the stored ads lets the wait below see that this start loads them.
        PreferHelper.setString("LOCATION_TWO_LEVEL_INFOS", "")
        val main = startMain(false)
        // The page is ready once the terms dialog shows and the ads carry the seeded title.
        MallTestSupport.idleUntil("the updated terms and the ads") {
            ShadowDialog.getShownDialogs().any { it is AgreementUpdateDialog && it.isShowing } &&
                AdHelper.getLocationTwoLevelInfos()?.adTitle == "签到有礼"
        }
        // the page is made again before the member answers; the new page asks for the ads again
        PreferHelper.setString("LOCATION_TWO_LEVEL_INFOS", "")
        // The page is recreated while the terms dialog is still open.
        main.recreate()
        // With the ads cleared just before the recreation, only the new page's own request can set
        // the title again.
        MallTestSupport.idleUntil("the new page's ads", 15) { AdHelper.getLocationTwoLevelInfos()?.adTitle == "签到有礼" }
    }
}
