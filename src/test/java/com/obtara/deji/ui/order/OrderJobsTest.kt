/*
 * Tests points-mall orders against the seeded server: the gift cart's check, checkout and delete;
 * cancelling and confirming gift orders plus the virtual-goods tab; and the water bar's product
 * list. Helpers walk the whole view tree to find the row of a RecyclerView that shows a given
 * text, then the view with a given id inside it. Server tables are read through
 * CultureTestSupport.rows, so each UI action is checked against the stored data. Taps on
 * ClickUtil-guarded buttons need a real one-second gap, which click provides.
 */
package com.obtara.deji.ui.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.common.router.page.WaterPageRouter
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.model.eshop.WaterProductItem
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.model.virtualGood.VirtualGoodRecordResponse
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.discover.water.WaterDescriptionFragment
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.ui.feed.FeedTestSupport.tap
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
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
import org.robolectric.shadows.ShadowDialog

/** Points-mall orders: the gift cart (/mall/shopcart), gift orders (physical + virtual), the water bar (/mall/water). */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * Read on each use, so it always returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    /**
     * Returns v and every descendant in depth-first order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The view [id] inside the list row that shows [text]. */
    private fun inRow(root: View, text: String, id: Int): View? = all(root).filterIsInstance<ViewGroup>()
        .firstOrNull { row -> row.parent is androidx.recyclerview.widget.RecyclerView && row.isShown && all(row).any { (it as? TextView)?.text?.contains(text) == true } }
        ?.let { row -> all(row).firstOrNull { it.id == id } }

    /**
     * Clicks the TextView whose text equals button in the most recent dialog; first() throws if no
     * such view exists.
     */
    private fun confirmDialog(button: String) {
        all(ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text == button }.performClick()
    }

    /** A tap on a button that ClickUtil guards: it drops a tap within a second (wall clock) of the last. */
    private fun click(v: View) {
        Thread.sleep(1000)
        tap(v)
    }

    /**
     * The cart line stored on the server for giftId, or null once it is deleted.
     */
    private fun cartRow(giftId: String) = CultureTestSupport.rows("cartItems", "giftId", giftId).firstOrNull()

    @Test
    fun cartUnchecksAGiftChecksOutTheRestAndDeletes() {
        // The member's info is fetched and stored before adding to the cart, as the cart page
        // reads it.
        AppContext.setUserInfo(runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").getOrThrow(DJNetException) })
        for (gift in listOf("301", "302")) runBlocking {
            apiUrlEx.addToCart(JsonObject().apply { addProperty("addedId", gift); addProperty("count", 1) }).getOrThrow(DJNetException)
        }
        CartListActivity.start(app)
        // CartListActivity.start only records an intent under Robolectric, so the page is built
        // from that intent.
        val cart = Robolectric.buildActivity(CartListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = cart.window.decorView
        MallTestSupport.idleUntil("the cart rows") { inRow(root, "艺术馆限定明信片", R.id.cb_isCheck) != null }

        tap(inRow(root, "艺术馆限定明信片", R.id.cb_isCheck)!!)
        MallTestSupport.idleUntil("the unchecked line") { cartRow("302")!!.get("checked").asBoolean.not() }
        MallTestSupport.idleUntil("the new total") { cart.mViewBinding.tvGotoConfirm.text.toString() == "兑换(1)" }
        // With gift 302 unchecked, only 301 remains counted ("兑换(1)"), and the total shown is 800.
        assertEquals("800", cart.mViewBinding.tvAmount.text.toString())

        click(cart.mViewBinding.tvGotoConfirm)
        val order = shadowOf(cart).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, order.component!!.className)
        val bean = order.getSerializableExtra("H5_INTENT_BEAN") as H5IntentBean
        assertEquals(CURRENT_ENV.POINTS_CONFIRM_ORDER, bean.url)
        // The order page receives only checked gifts: the list names "德基帆布袋" but not "明信片".
        assertTrue((bean.param as Map<*, *>)["showList"].toString().let { it.contains("德基帆布袋") && !it.contains("明信片") })

        // tvRight switches the cart into edit mode, where tvGotoConfirm deletes the checked lines
        // after "是" is confirmed. So 301 goes, and the unchecked 302 stays.
        click(cart.mViewBinding.includeTitleBar.tvRight)
        click(cart.mViewBinding.tvGotoConfirm)
        confirmDialog("是")
        MallTestSupport.idleUntil("the checked gift deleted") { cartRow("301") == null }
        assertTrue(cartRow("302") != null)
    }

    @Test
    fun giftOrdersCancelConfirmAndShowVirtualGoods() {
        val points = CultureTestSupport.show(PointFragment())
        tap(all(points.requireView()).first { it.id == R.id.tv_record })
        val started = shadowOf(points.requireActivity()).nextStartedActivity
        // The points page's record entry opens the gift orders with status "all".
        assertEquals("all", started.getStringExtra("status"))
        val orders = Robolectric.buildActivity(GiftOrderActivity::class.java, started).setup().get()
        val root = orders.window.decorView
        MallTestSupport.idleUntil("the gift orders") { inRow(root, "德基帆布袋", R.id.tv_cancel)?.isShown == true }

        tap(inRow(root, "德基帆布袋", R.id.tv_cancel)!!)
        confirmDialog("确定")
        // The server stores status 5 for the cancelled order, and the row then shows "已取消".
        MallTestSupport.idleUntil("the cancelled order") { CultureTestSupport.rows("giftOrders", "orderSn", "GO20240001")[0].get("status").asInt == 5 }
        MallTestSupport.idleUntil("the cancelled row") { (inRow(root, "德基帆布袋", R.id.tv_status) as TextView).text == "已取消" }
        // the 800 points come back
        assertEquals(5800, runBlocking { apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").getOrThrow(DJNetException) }.credit)

        tap(inRow(root, "艺术馆限定明信片", R.id.tv_confirm)!!)
        confirmDialog("确定")
        // Confirming receipt stores status 3 for the second order.
        MallTestSupport.idleUntil("the received order") { CultureTestSupport.rows("giftOrders", "orderSn", "GO20240002")[0].get("status").asInt == 3 }

        val virtual = orders.supportFragmentManager.fragments.filterIsInstance<GiftOrderVirtualListFragment>().first()
        MallTestSupport.idleUntil("the virtual goods") { virtual.getAdapter()?.list?.any { it is VirtualGoodRecordResponse } == true }
        assertEquals("金色徽章", virtual.getAdapter()!!.list.filterIsInstance<VirtualGoodRecordResponse>().single().virtualGoodName)
        // the row formats createTimeSec as milliseconds: the seed's exchange three days ago
        val exchanged = virtual.getAdapter()!!.list.filterIsInstance<VirtualGoodRecordResponse>().single().createTimeSec!!
        // Expected value: the start of the day three days before today in the system zone, as
        // epoch milliseconds; it matches createTimeSec when the seed stored it that way.
        assertEquals(java.time.LocalDate.now().minusDays(3).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), exchanged)
    }

    @Test
    fun waterBarListsItsProducts() {
        // A bare FragmentActivity serves only as the context the router starts from.
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        WaterPageRouter().route(from, com.obtara.deji.bean.route.BaseRoute())
        val host = MallTestSupport.followToNav(from)
        val water = MallTestSupport.notNull("the water page", MallTestSupport.find<WaterDescriptionFragment>(host))
        MallTestSupport.idleUntil("the water products") { water.adapter.list.any { it is WaterProductItem } }
        assertEquals(listOf("手冲咖啡", "气泡水"), water.adapter.list.filterIsInstance<WaterProductItem>().map { it.productName })
        // tvDesc stays hidden while the products are listed.
        assertFalse(water.mViewBinding.tvDesc.isShown)
    }
}
