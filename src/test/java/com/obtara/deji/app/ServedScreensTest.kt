package com.obtara.deji.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.databinding.ItemFeedVideoDetailBinding
import com.obtara.deji.databinding.ItemHomeActivityBigBinding
import com.obtara.deji.globledata.AppContext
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
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Screens that show what the backend replacement answers, in the shapes and units the app reads:
 * the tabs after the start (store, mine, home activities, unread count), the detail pages a route
 * opens (shop of a video post, flash sale, paid activity, member goods, ticket and annual card
 * dates) and the avatar upload.
 */
@RunWith(RobolectricTestRunner::class)
class ServedScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private interface BookingApi {
        @POST("app/ticket/v1.0/reBookingCode")
        suspend fun rebook(@Body body: JsonObject): BaseResponse<Any>
    }

    @Before
    fun setUp() {
        MallTestSupport.startLoggedIn()
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        // what the login stored: the member's info
        AppContext.setUserInfo(runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").data })
    }

    private fun idleUntil(what: String, done: () -> Boolean) = MallTestSupport.idleUntil(what, 30, done)

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun day(days: Long, pattern: String) =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()))

    /** The program's start for a member who agreed and logged in before: splash, then the main page. */
    private fun startMain(): MainActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
        app.getSharedPreferences("appAgree", Context.MODE_PRIVATE).edit().putString("appAgree", "1").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var main: Intent? = null
        idleUntil("the splash to start the main page") { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        idleUntil("the tab pages") { activity.mViewBinding.vpContainer.adapter != null }
        return activity
    }

    private inline fun <reified F : Fragment> shown(main: FragmentActivity): F? =
        MallTestSupport.allFragments(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null }

    /** The activity a route started from [from]. */
    private fun started(from: android.app.Activity): Intent {
        var started: Intent? = null
        idleUntil("the route's page") { (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.also { started = it } != null }
        return started!!
    }

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun storeTabListsTheShopsBelowItsCmsPage() {
        val main = startMain()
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
    fun homeActivityCardsShowTheirDates() {
        val main = startMain()
        main.showIndex(0)
        var dates: List<String> = emptyList()
        idleUntil("the activity cards") {
            dates = shown<HomeFragment>(main)?.view?.let { all(it) }.orEmpty()
                .mapNotNull { v -> runCatching { androidx.databinding.DataBindingUtil.getBinding<ItemHomeActivityBigBinding>(v) }.getOrNull()?.tvTime?.text?.toString() }
            dates.isNotEmpty()
        }
        assertEquals(day(-3, "yyyy.MM.dd") + "~" + day(20, "yyyy.MM.dd"), dates.first())
    }

    @Test
    fun videoPostShowsItsShop() {
        val from = host()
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
        val page = MallTestSupport.followToNav(from)
        val detail = MallTestSupport.notNull("the detail page", MallTestSupport.find<PromotionDetailFragment>(page))
        idleUntil("the price") { detail.mViewBinding.tvBottomPrice.text.isNotEmpty() }
        assertEquals("报名费用：￥50", detail.mViewBinding.tvBottomPrice.text.toString())
        detail.viewModel.applyReserve(detail.requireContext(), "7501", MallTestSupport.PHONE)
        idleUntil("the pay order") { BackendServer.state().snapshot("payOrders").size() > 0 }
        assertEquals(50.0, BackendServer.state().snapshot("payOrders")[0].asJsonObject.get("amount").asDouble, 0.001)
    }

    @Test
    fun memberGoodsPageListsItsTabsAndGoods() {
        val host = host()
        val page = CmsFragment.newInstance("1037349NJ982") as MamoFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idleUntil("the member goods") { page.mViewBinding.rvwdList.registerAdapter.list.any { it is MamoProductItem } }
        assertEquals(listOf("会员专享蛋糕"), page.mViewBinding.rvwdList.registerAdapter.list.filterIsInstance<MamoProductItem>().map { it.productName })
        val tabs = (page.mViewBinding.rvTab.adapter as com.aracoix.register.RegisterAdapter).list
        assertEquals(listOf("蛋糕", "花束"), tabs.filterIsInstance<com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS>().map { it.title })
    }

    @Test
    fun ticketDetailShowsTheBookedDay() {
        MallTestSupport.buyTickets("3001")
        val id = BackendServer.state().snapshot("ticketRecords")[0].asJsonObject.get("ticketRecordId").asString
        val api = NetworkHelper.createService(BookingApi::class.java, CURRENT_ENV.BASE_APP_API_URL)
        // the first day from tomorrow the hall is open
        val booked = generateSequence(1L) { it + 1 }.take(7).first { d ->
            runBlocking {
                api.rebook(JsonObject().apply {
                    addProperty("ticketRecordId", id)
                    addProperty("bookingDate", LocalDate.now().plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE))
                })
            }.code == 200
        }
        val from = host()
        ARouter.getInstance().build("/culture/ticketdetail").withString("ticketRecordID", id).navigation(from)
        val detail = MallTestSupport.notNull("the ticket detail", MallTestSupport.find<TicketDetailFragment>(MallTestSupport.followToNav(from)))
        val value = { detail.mViewBinding.tvReservationToExhibitionTimeValue.text.toString() }
        idleUntil("the booked day") { value().isNotEmpty() }
        assertEquals(day(booked, "yyyy.MM.dd"), value())
    }

    @Test
    fun annualCardDetailShowsTheOrderDay() {
        MallTestSupport.buyAnnualCard("Y1001")
        val card = BackendServer.state().snapshot("annualCards")[0].asJsonObject.get("cardRecordId").asString
        val from = host()
        TicketDetailFragment.startAnnualCardDetail(from, card)
        val detail = MallTestSupport.notNull("the card detail", MallTestSupport.find<TicketDetailFragment>(MallTestSupport.followToNav(from)))
        idleUntil("the order time") { detail.mViewBinding.tvOrderTime.text.toString() == "下单时间" }
        assertTrue(detail.mViewBinding.tvOrderTimeValue.text.toString().startsWith(day(0, "yyyy.MM.dd")))
    }

    @Test
    fun newAvatarIsSavedAndServed() {
        val photo = File(app.filesDir, "head.jpg")
        val bytes = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bytes.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // what the avatar page does with the cropped picture
        ChangeUserHeaderPresenter().upLoadImg(host(), Uri.fromFile(photo))
        idleUntil("the new head image at the backend") {
            runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").data?.headImage }
                .orEmpty().startsWith(CURRENT_ENV.ALIYUN_OSS_BASE_URL + "headImg/")
        }
        val url = runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").data!!.headImage!! }
        val http = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, http.responseCode)
        assertTrue(http.inputStream.readBytes().isNotEmpty())
    }
}
