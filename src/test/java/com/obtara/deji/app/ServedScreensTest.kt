/*
 * Runs the app's screens in Robolectric against BackendServer and checks what they show. setUp
 * logs a member in and stores the member info. Each test either starts the app through startMain
 * (splash, then MainActivity) or opens a single page from a bare FragmentActivity through the
 * page's start method or an ARouter route. It then waits with idleUntil until the data has arrived
 * and reads views, data-binding bindings or Compose semantics nodes. Taps go through touch,
 * touchNode and touchAt, which send a down and up pair to the window so the views' own hit-testing
 * and guards decide what is clicked, and started and webPage read the intent a tap launched.
 */
package com.obtara.deji.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import com.liulishuo.filedownloader.services.FileDownloadService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.databinding.ItemFeedVideoDetailBinding
import com.obtara.deji.databinding.ItemHomeActivityBigBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.promotions.detail.PromotionDetailFragment
import com.obtara.deji.mall.tickets.detail.TicketDetailFragment
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.discover.mamo.MamoFragment
import com.obtara.deji.pages.discover.mamo.bean.MamoProductItem
import com.obtara.deji.pages.home.HomeFragment
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.mine.ComposeMineFragment
import com.obtara.deji.pages.point.activity.TimeLimitExchangeActivity
import com.obtara.deji.pages.store.StoreSubFragment
import com.obtara.deji.pages.store.bean.StoreListItem
import com.obtara.deji.profile.presenter.ChangeUserHeaderPresenter
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.pages.point.activity.PointExchangeActivity
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.R
import com.obtara.deji.feed.bean.VoteTheVote
import com.obtara.deji.pages.message.MessageFragment
import com.obtara.deji.ui.circle.activity.AllCircleActivity
import com.obtara.deji.ui.circle.adapter.CircleSubAdapter
import com.obtara.deji.ui.feed.view.FeedImageActivity
import org.robolectric.android.controller.ActivityController
import com.obtara.deji.ui.feed.view.FeedVideoActivity
import com.obtara.deji.ui.splash.SplashActivity
import com.obtara.network.observer.BaseResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Screens that show what the backend replacement answers, in the shapes and units the app reads:
 * the tabs after the start (store, mine, home activities, unread count) and the pages their cards,
 * menus and H5 entries open, the member info the main page refreshes, the detail pages a route
 * opens (shop of a video post, flash sale, paid activity, member goods, ticket and annual card
 * dates, a voted post, notices, circles) and the avatar upload.
 */
@RunWith(RobolectricTestRunner::class)
class ServedScreensTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A Retrofit interface declared only here for the rebooking call the ticket test needs;
     * NetworkHelper.createService builds it against the app API host.
     */
    private interface BookingApi {
        @POST("app/ticket/v1.0/reBookingCode")
        suspend fun rebook(@Body body: JsonObject): BaseResponse<Any>
    }

    @Before
    fun setUp() {
        // the device's id, which a device always has (Robolectric's has none): the member info request sends it
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        // Order matters: the member is logged in at the backend first, and only then is the member
        // info fetched with that member's id and stored in AppContext, as a login would store it.
        MallTestSupport.startLoggedIn()
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        // what the login stored: the member's info
        AppContext.setUserInfo(runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").data })
    }

    /**
     * Every wait in these tests uses the same limit of 60, passed to MallTestSupport.idleUntil
     * with a label that names what is awaited.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = MallTestSupport.idleUntil(what, 60, done)

    /**
     * Flattens a view tree depth-first, the view itself first and then each child's subtree in
     * child order; a view that is not a ViewGroup gives a one-item list.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Formats midnight, in the system zone, of the day that many days from today with the given
     * pattern; negative values look back, so day(-2, "yyyy-MM-dd") is the day before yesterday.
     * The assertions compare the pages against these relative days.
     */
    private fun day(days: Long, pattern: String) =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()))

    /**
     * Kept so that a test can drive the main page's lifecycle later, as the rename test does with
     * pause, stop and restart.
     */
    private lateinit var mainPage: ActivityController<MainActivity>

    /** The program's start for a member who agreed and logged in before: splash, then the main page. */
    private fun startMain(): MainActivity {
        // Runs the androidx startup provider under its authority, so the app's startup
        // initializers have run before the splash is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
        // Stores the agreement flag with commit, which writes it at once, before the splash is
        // created and reads it.
        app.getSharedPreferences("appAgree", Context.MODE_PRIVATE).edit().putString("appAgree", "1").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var main: Intent? = null
        // The splash starts the main page through startActivity, which Robolectric records instead
        // of running; the recorded intent is kept, and the main page is built from it with
        // whatever extras the splash set.
        idleUntil("the splash to start the main page") { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
        mainPage = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val activity = mainPage.get()
        // The main page counts as ready once its tab pager has an adapter; tests then switch tabs
        // with showIndex.
        idleUntil("the tab pages") { activity.mViewBinding.vpContainer.adapter != null }
        return activity
    }

    /**
     * A finger's tap at the centre of the view [find] gives once the page has settled, through its window's decor
     * view (the pages drop a tap within a second of the last; a list may lay its rows out again meanwhile).
     */
    private fun touch(find: () -> View?) {
        // Both the looper's clock and the real clock move on by 1.1 seconds, past the one second
        // within which the pages drop a tap, whichever clock a guard reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        Thread.sleep(1100)
        var found: View? = null
        // The view is looked up again on each pass, because a list may rebind its rows; the one
        // found last is the one tapped.
        idleUntil("the view to tap") { find()?.also { found = it } != null }
        val view = found!!
        assertTrue("a touchable size", view.width > 0 && view.height > 0)
        // The centre comes from the view's position in its window: a view at (100, 400) that is
        // 200 by 80 is tapped at (200, 440).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // A centre past the root view's width or height would fall outside the window, so the tap
        // could not reach the view.
        assertTrue("on the screen", x < view.rootView.width && y < view.rootView.height)
        touchAt(view.rootView, x, y)
    }

    /**
     * Sends a down and then an up 50 ms later at one point, the shape of a tap, through the root
     * view, so hit-testing, touch handling and tap guards decide what happens. Idling afterwards
     * runs the click's queued work.
     */
    private fun touchAt(window: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text view showing [text] under [root] (a tap on it reaches what it is part of). */
    private fun textView(root: View, text: String): View? =
        all(root).firstOrNull { it.isShown && it is android.widget.TextView && it.text.toString() == text }

    /** The merged Compose nodes shown under [root]. */
    private fun nodes(root: View): List<SemanticsNode> = FeedTestSupport.composeNodes(root)

    /**
     * A node's text values as plain strings, or an empty list when it has none; one Text property
     * may hold several values.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** A finger's tap on the Compose node that shows [text] (or is described so) and takes a click. */
    private fun touchNode(root: View, text: String) {
        var node: SemanticsNode? = null
        idleUntil("\"$text\"") {
            // A match needs the text among the node's texts or content descriptions plus a click
            // action, so a label inside a clickable row is found through the row's merged node.
            node = nodes(root).firstOrNull {
                (text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            }
            node != null
        }
        // Only the looper's clock moves on here; touch also sleeps in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val b = node!!.boundsInWindow
        assertTrue("a touchable size", b.width > 0 && b.height > 0)
        // The bounds are in window coordinates, the same space the root view's touch dispatch
        // works in.
        touchAt(root, b.center.x, b.center.y)
    }

    /** The web page (/app/webview) a tap on [from] opened: its address. */
    private fun webPage(from: android.app.Activity): String {
        val page = started(from)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        return page.getStringExtra("url").orEmpty()
    }

    /**
     * Takes the first fragment of type F from MallTestSupport.allFragments that has a view, so a
     * fragment that is not yet created is not returned and callers keep waiting.
     */
    private inline fun <reified F : Fragment> shown(main: FragmentActivity): F? =
        MallTestSupport.allFragments(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null }

    /** The activity a route started from [from]. */
    private fun started(from: android.app.Activity): Intent {
        var started: Intent? = null
        // A route may start its page from the activity or from the application context, so both
        // recorded queues are polled until one of them holds an intent.
        idleUntil("the route's page") { (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.also { started = it } != null }
        return started!!
    }

    /**
     * A bare, resumed FragmentActivity from which tests start single pages without going through
     * the splash and the main page.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun storeTabListsTheShopsBelowItsCmsPage() {
        val main = startMain()
        // Index 2 is the store tab. Its adapter list also holds CMS items, so only StoreListItem
        // entries count as shops.
        main.showIndex(2)
        idleUntil("the shops of 德基广场") {
            shown<StoreSubFragment>(main)?.storeAdapter?.list?.any { it is StoreListItem } == true
        }
        val store = shown<StoreSubFragment>(main)!!
        assertEquals(listOf("德基面包房", "Atelier 时装", "禾木茶室"), store.storeAdapter.list.filterIsInstance<StoreListItem>().map { it.name })
        assertTrue(store.cmsAdapter.list.isNotEmpty())
    }

    @Test
    fun mineTabShowsTheAssetsWithTheirLabels() {
        val main = startMain()
        main.showIndex(3)
        // Index 3 is the mine tab. The labels are awaited separately, because the asset floor can
        // be shown before its texts are bound.
        idleUntil("the asset floor") { shown<ComposeMineFragment>(main)?.mViewBinding?.includeMineAssets?.root?.isShown == true }
        val assets = shown<ComposeMineFragment>(main)!!.mViewBinding.includeMineAssets
        idleUntil("the asset labels") { assets.mineAssetPointTxt.text.toString() == "积分" }
        assertEquals("5000", assets.mineAssetPointValue.text.toString())
        assertEquals("钱包", assets.mineAssetMoneyTxt.text.toString())
        assertEquals("200", assets.mineAssetMoneyValue.text.toString())
        assertEquals("优惠券", assets.mineAssetCouponTxt.text.toString())
        assertEquals("门票", assets.mineAssetTicketTxt.text.toString())
    }

    @Test
    fun startCountsTheUnreadMessages() {
        val main = startMain()
        // the seed's system message is unread
        idleUntil("the unread count") { main.mainModel.msgUnRead.value == 1 }
    }

    @Test
    fun readingTheMessagesClearsTheMineBadge() {
        val main = startMain()
        // what a login on the login page sends the main page (LoginSuccessHandler): it counts the mine badge
        GlobalViewModel.toRequestMemberInfo.postValue("login")
        main.showIndex(3)
        // The badge is a Compose node whose only text is the unread count 1, from the seed's one
        // unread message.
        val badge = { nodes(main.window.decorView).any { it.texts() == listOf("1") } }
        idleUntil("the mine badge") { badge() }
        touchNode(main.window.decorView, "新消息")
        // The new-message entry opens a page that followToNav brings up and returns; the seed's
        // message is read there under the notice tab.
        val page = MallTestSupport.followToNav(main)
        // the seed's unread message is a notice
        touch { textView(page.window.decorView, "通知") }
        idleUntil("the mine badge gone") { !badge() }
        page.onBackPressedDispatcher.onBackPressed()
        // Going back finishes the message page, and the badge stays gone afterwards.
        assertTrue(page.isFinishing && !badge())
    }

    @Test
    fun homeActivityCardsShowTheirDates() {
        val main = startMain()
        main.showIndex(0)
        var dates: List<String> = emptyList()
        idleUntil("the activity cards") {
            // Each view of the home fragment is tried as the root of an activity card binding;
            // views that give no binding, or fail, are skipped.
            dates = shown<HomeFragment>(main)?.view?.let { all(it) }.orEmpty()
                .mapNotNull { v -> runCatching { androidx.databinding.DataBindingUtil.getBinding<ItemHomeActivityBigBinding>(v) }.getOrNull()?.tvTime?.text?.toString() }
            dates.isNotEmpty()
        }
        // The first card's period runs from three days ago to twenty days ahead, with dotted dates
        // joined by a tilde.
        assertEquals(day(-3, "yyyy.MM.dd") + "~" + day(20, "yyyy.MM.dd"), dates.first())
    }

    @Test
    fun videoPostShowsItsShop() {
        val from = host()
        // start only records the intent; the page is then built from the intent that started
        // returns, which carries the post's ids.
        FeedVideoActivity.start(from, "8003", "100003", "1")
        val page = Robolectric.buildActivity(FeedVideoActivity::class.java, started(from)).setup().get()
        var card: ItemFeedVideoDetailBinding? = null
        idleUntil("the video's details") {
            card = all(page.window.decorView).firstNotNullOfOrNull { runCatching { androidx.databinding.DataBindingUtil.getBinding<ItemFeedVideoDetailBinding>(it) }.getOrNull() }
            card?.tvShopName?.text?.isNotEmpty() == true
        }
        assertTrue(card!!.clShopEntrance.isShown)
        assertEquals("德基面包房", card!!.tvShopName.text.toString())
        assertEquals("德基广场B1", card!!.tvShopAddress.text.toString())
    }

    @Test
    fun flashSaleCountsDownToItsEnd() {
        val from = host()
        ARouter.getInstance().build("/mall/limitexchange").withString("id", "401").navigation(from)
        val page = Robolectric.buildActivity(TimeLimitExchangeActivity::class.java, started(from)).setup().get()
        // the sale ends at midnight: less than a day left
        idleUntil("the countdown") { page.mViewBinding.tvDays.text.toString().contains("还有") }
        assertEquals("距离结束还有0天", page.mViewBinding.tvDays.text.toString())
    }

    @Test
    fun paidActivityShowsTheFeeItCharges() {
        val from = host()
        PromotionDetailFragment.start(from, "7501")
        // The detail is a fragment inside the page that followToNav brings up; notNull fails with
        // the given label when find returns null.
        val page = MallTestSupport.followToNav(from)
        val detail = MallTestSupport.notNull("the detail page", MallTestSupport.find<PromotionDetailFragment>(page))
        idleUntil("the price") { detail.mViewBinding.tvBottomPrice.text.isNotEmpty() }
        assertEquals("报名费用：￥50", detail.mViewBinding.tvBottomPrice.text.toString())
        // The test applies through the view model with the test phone and skips the button, then
        // waits until the backend records a pay order whose amount, 50.0, matches the fee shown.
        detail.viewModel.applyReserve(detail.requireContext(), "7501", MallTestSupport.PHONE)
        idleUntil("the pay order") { BackendServer.state().snapshot("payOrders").size() > 0 }
        assertEquals(50.0, BackendServer.state().snapshot("payOrders")[0].asJsonObject.get("amount").asDouble, 0.001)
    }

    @Test
    fun memberGoodsPageListsItsTabsAndGoods() {
        val host = host()
        // newInstance picks the fragment type from the page id; for this id it is a MamoFragment,
        // and the cast fails otherwise.
        val page = CmsFragment.newInstance("1037349NJ982") as MamoFragment
        // commitNow attaches the fragment at once, so its binding exists before the wait reads it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idleUntil("the member goods") { page.mViewBinding.rvwdList.registerAdapter.list.any { it is MamoProductItem } }
        assertEquals(listOf("会员专享蛋糕"), page.mViewBinding.rvwdList.registerAdapter.list.filterIsInstance<MamoProductItem>().map { it.productName })
        // The tab list mixes item types; only the category entries are compared, in list order.
        val tabs = (page.mViewBinding.rvTab.adapter as com.aracoix.register.RegisterAdapter).list
        assertEquals(listOf("蛋糕", "花束"), tabs.filterIsInstance<com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS>().map { it.title })
    }

    @Test
    fun ticketDetailShowsTheBookedDay() {
        // Buying first gives the backend a ticket record to book; the id of its first record is
        // used.
        MallTestSupport.buyTickets("3001")
        val id = BackendServer.state().snapshot("ticketRecords")[0].asJsonObject.get("ticketRecordId").asString
        val api = NetworkHelper.createService(BookingApi::class.java, CURRENT_ENV.BASE_APP_API_URL)
        // the first day from tomorrow the hall is open
        val booked = generateSequence(1L) { it + 1 }.take(7).first { d ->
            runBlocking {
                api.rebook(JsonObject().apply {
                    addProperty("ticketRecordId", id)
                    // Days go as yyyyMMdd (BASIC_ISO_DATE). Days 1 to 7 are tried in order, and
                    // the first one the backend answers with code 200 is the booked day; first
                    // throws if none of the seven is accepted.
                    addProperty("bookingDate", LocalDate.now().plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE))
                })
            }.code == 200
        }
        val from = host()
        ARouter.getInstance().build("/culture/ticketdetail").withString("ticketRecordID", id).navigation(from)
        val detail = MallTestSupport.notNull("the ticket detail", MallTestSupport.find<TicketDetailFragment>(MallTestSupport.followToNav(from)))
        val value = { detail.mViewBinding.tvReservationToExhibitionTimeValue.text.toString() }
        idleUntil("the booked day") { value().isNotEmpty() }
        // The detail shows the booked day with dots; if booked is 2, it is the day after tomorrow.
        assertEquals(day(booked, "yyyy.MM.dd"), value())
    }

    @Test
    fun annualCardDetailShowsTheOrderDay() {
        MallTestSupport.buyAnnualCard("Y1001")
        val card = BackendServer.state().snapshot("annualCards")[0].asJsonObject.get("cardRecordId").asString
        val from = host()
        TicketDetailFragment.startAnnualCardDetail(from, card)
        val detail = MallTestSupport.notNull("the card detail", MallTestSupport.find<TicketDetailFragment>(MallTestSupport.followToNav(from)))
        // The wait is for the label to be bound. After that, only the start of the value is
        // checked against today's date, and the time of day after it is not compared.
        idleUntil("the order time") { detail.mViewBinding.tvOrderTime.text.toString() == "下单时间" }
        assertTrue(detail.mViewBinding.tvOrderTimeValue.text.toString().startsWith(day(0, "yyyy.MM.dd")))
    }

    @Test
    fun newAvatarIsSavedAndServed() {
        val photo = File(app.filesDir, "head.jpg")
        // A 64 by 64 red bitmap written as JPEG at quality 90 gives a real image file to upload.
        val bytes = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bytes.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // what the avatar page does with the cropped picture
        ChangeUserHeaderPresenter().upLoadImg(host(), Uri.fromFile(photo))
        // Polls the member info until its head image lies under headImg/ at the environment's
        // image base address, which shows the upload finished and the member record was updated.
        idleUntil("the new head image at the backend") {
            runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").data?.headImage }
                .orEmpty().startsWith(CURRENT_ENV.ALIYUN_OSS_BASE_URL + "headImg/")
        }
        val url = runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").data!!.headImage!! }
        // The stored address is fetched over HTTP and has to answer 200 with a non-empty body, so
        // the image really was saved.
        val http = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, http.responseCode)
        assertTrue(http.inputStream.readBytes().isNotEmpty())
    }

    @Test
    fun renamedMemberShowsInTheMineHeaderOnReturn() {
        val main = startMain()
        main.showIndex(3)
        idleUntil("the member's name") { nodes(main.window.decorView).any { "德基小鹿" in it.texts() } }
        // the name is changed (the nickname page's request) while the member is on another page
        mainPage.pause().stop()
        // The name changes through the edit request while the main page is stopped. Restarting it
        // is the way a member comes back, and the header then has to show the new name.
        runBlocking { feedUrl.editUserInfo(JsonObject().apply { addProperty("nickName", "看展的人"); addProperty("userId", AppContext.getMemberId()) }) }
        mainPage.restart().start().resume()
        idleUntil("the new name in the header") { nodes(main.window.decorView).any { "看展的人" in it.texts() } }
    }

    /**
     * A fixed screen size and density, so the card is laid out inside the window and its centre
     * lies on screen for touch.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun homeActivityCardOpensItsPage() {
        val main = startMain()
        main.showIndex(0)
        val card = { shown<HomeFragment>(main)?.view?.let { textView(it, "春季新品发布") } }
        idleUntil("the 春季新品发布 card") { card() != null }
        touch(card)
        // its page, on the backend's host
        assertEquals(CURRENT_ENV.BASE_URL + "activity/7001", webPage(main))
        // every card's link leads to a page of the app
        val links = listOf("1", "2").flatMap { type ->
            runBlocking { apiUrlEx.getAppActivityByType(1, mapOf("appActivityType" to type)) }.data!!.list.orEmpty().map { it.redirectUrl.orEmpty() }
        }
        // The activity lists of types 1 and 2, read straight from the API, hold three cards
        // together, and each card's redirect has to parse as a URI that ARouter has a route for.
        assertEquals(3, links.size)
        links.forEach { assertTrue(it, ARouter.getInstance().isRouteAvailable(main, Uri.parse(it))) }
    }

    @Test
    fun shopCardOpensItsDetailPage() {
        val main = startMain()
        main.showIndex(2)
        // On the store tab the shop card is a Compose node, found by the shop's name.
        touchNode(main.window.decorView, "德基面包房")
        assertEquals(CURRENT_ENV.BASE_URL + "shop/B1-01", webPage(main))
    }

    @Test
    fun pointsMenusOpenTheirPages() {
        val from = host()
        ARouter.getInstance().build("/mall/point").navigation(from)
        val mall = MallTestSupport.followToNav(from)
        val expected = listOf(
            "积分兑礼" to PointExchangeActivity::class.java.name,
            "限时兑换" to TimeLimitExchangeActivity::class.java.name,
            "兑换记录" to WebViewActivity::class.java.name)
        for ((menu, page) in expected) {
            // The menu view is looked up anew on each round, since the recycler view may rebind
            // its rows after the previous tap.
            val item = { MallTestSupport.find<PointFragment>(mall)?.mViewBinding?.lRVRecyclerView?.let { textView(it, menu) } }
            idleUntil("the menu $menu") { item() != null }
            touch(item)
            val opened = started(mall)
            // Each menu's page class is checked, with the menu name as the failure message, and
            // then its extra: id 0 for the gift page, the sale's id 401 for the timed exchange, or
            // the gift-orders address on the environment's host for the web page.
            assertEquals(menu, page, opened.component!!.className)
            when (menu) {
                "积分兑礼" -> assertEquals("0", opened.getStringExtra("id"))
                "限时兑换" -> assertEquals("401", opened.getStringExtra("id"))
                else -> assertEquals(CURRENT_ENV.BASE_URL + "gift-orders", opened.getStringExtra("url"))
            }
        }
    }

    @Test
    fun mineTabH5PagesOpenOnTheBackendsOwnHost() {
        val main = startMain()
        // the OS runs what the app starts: its H5 address service, and the downloader's service it binds
        val downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloader.onBind(Intent()))
        var service: Intent? = null
        idleUntil("the H5 address service to start") {
            // Drains the recorded started services until the address service shows up; services of
            // other classes are dropped from the queue.
            while (service == null) {
                val next = shadowOf(app).nextStartedService ?: break
                if (next.component?.className == WebConfigJsonService::class.java.name) service = next
            }
            service != null
        }
        // an earlier test of this JVM may have left the same address in the (process-wide) table: wait for the download's
        LandingPage.useConfig("""{"myPoints":"about:blank#points"}""")
        // Builds the address service from the recorded intent and delivers one start command
        // (flags 0, start id 1); the download it starts replaces the placeholder set just before.
        val addresses = Robolectric.buildService(WebConfigJsonService::class.java, service).create().startCommand(0, 1)
        idleUntil("the downloaded addresses") { LandingPage[LandingPageKey.MyPoints] == CURRENT_ENV.BASE_URL + "my-point" }
        // Destroyed once the addresses are in, so the service does not outlive the test.
        addresses.destroy()

        main.showIndex(3)
        idleUntil("the asset floor") { shown<ComposeMineFragment>(main)?.mViewBinding?.includeMineAssets?.mineAssetPoint?.isShown == true }
        // The points asset opens the myPoints page that the download configured, on the backend's
        // own host.
        touch { shown<ComposeMineFragment>(main)!!.mViewBinding.includeMineAssets.mineAssetPoint }
        assertEquals(CURRENT_ENV.BASE_URL + "my-point", webPage(main))
    }

    /** The texts shown under [root]. */
    private fun shownTexts(root: View): List<String> =
        all(root).filter { it.isShown && it is android.widget.TextView }.map { (it as android.widget.TextView).text.toString() }

    @Test
    fun votedPostShowsItsVoteAndTheCounts() {
        // the member has voted for 光影之间 (3 votes before)
        val vote = NetworkHelper.getDefault().vote(VoteTheVote().apply {
            // The vote goes through the Rx API for item 4101 of post 8004 and blocks for the
            // answer before the page loads, so the page opens on a vote that already exists.
            setFeedId("8004"); setFeedUserId("100001"); setItemIds(arrayListOf(4101L))
        }).blockingFirst()
        assertEquals(200, vote.code)

        val from = host()
        FeedImageActivity.start(from, null, "8004", "100001", null)
        val post = Robolectric.buildActivity(FeedImageActivity::class.java, started(from)).setup().get()
        var submit: android.widget.TextView? = null
        idleUntil("the post's vote") {
            all(post.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach {
                // Each round measures and lays out every RecyclerView at 1080 by 1920 by hand, so
                // its rows are bound and the submit view exists to be found.
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            submit = post.window.decorView.findViewById(R.id.feedVoteSubmit)
            submit != null
        }
        // A member who has voted sees the submit button disabled with the voted label, and the
        // counts include the new vote: 4 where there were 3.
        assertEquals("已投票", submit!!.text.toString())
        assertTrue(!submit!!.isEnabled)
        assertTrue(shownTexts(post.window.decorView).containsAll(listOf("4票", "1票")))
    }

    @Test
    fun systemMessageShowsItsDate() {
        val from = host()
        MessageFragment.start(from)
        val page = MallTestSupport.followToNav(from)
        // The seed's message is listed under the notice tab, so that tab is tapped before the
        // message text is awaited.
        val tab = { textView(page.window.decorView, "通知") }
        idleUntil("the 通知 tab") { tab() != null }
        touch(tab)
        // the seed's message is from two days ago, 00:00
        idleUntil("the message's time") { "完善资料即可获得积分奖励" in shownTexts(page.window.decorView) }
        // The date is shown as yyyy-MM-dd followed by 00:00, and the whole list of shown texts is
        // the failure message.
        assertTrue(shownTexts(page.window.decorView).toString(), day(-2, "yyyy-MM-dd") + " 00:00" in shownTexts(page.window.decorView))
    }

    @Test
    fun allCircleTypeListsAllCircles() {
        val from = host()
        AllCircleActivity.start(from)
        val square = Robolectric.buildActivity(AllCircleActivity::class.java, started(from)).setup().get()
        // The adapter is a private field read through reflection; it holds the circles of the type
        // that is selected.
        val adapter = AllCircleActivity::class.java.getDeclaredField("circleSubAdapter").apply { isAccessible = true }.get(square) as CircleSubAdapter
        idleUntil("the circles of a type") { adapter.dataList.isNotEmpty() }
        val all = { textView(square.window.decorView, "全部") }
        idleUntil("the 全部 tab") { all() != null }
        touch(all)
        // After the all tab is tapped the list grows to both circles; their order is not checked,
        // so the names are compared as a set.
        idleUntil("every circle") { adapter.dataList.size == 2 }
        assertEquals(setOf("看展小组", "德基美食家"), adapter.dataList.map { it.circleName }.toSet())
    }
}
