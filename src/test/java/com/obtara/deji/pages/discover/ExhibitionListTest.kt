/*
 * Routes to a hall's exhibition list, follows into the navigation activity and waits until a tab's
 * page has loaded the special exhibition. It then checks which rows are flagged as coming. After
 * that it touches the 往期展览 tab and checks the ended exhibition's row layout. The window is redrawn
 * by hand while waiting, because the tab and pager scrolls finish only on drawn frames. views
 * flattens the view tree for these searches.
 */
package com.obtara.deji.pages.discover

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.R
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.mall.tickets.bean.ExhibitionListBean
import com.obtara.deji.ui.feed.FeedTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The exhibition list of a hall (/culture/exhibitionList): tabs from the system config, the showing exhibitions listed, the ended ones under 往期展览. */
@RunWith(RobolectricTestRunner::class)
class ExhibitionListTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun hallListShowsItsExhibitions() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The hall id and list type travel as string extras.
        ARouter.getInstance().build("/culture/exhibitionList")
            .withString("exhibitionHallId", "1")
            .withString("type", "1")
            .navigation(host)
        val nav = MallTestSupport.followToNav(host)
        CultureTestSupport.idleUntil("the exhibitions of the hall") {
            // Searches every fragment in the navigation activity, nested ones too, because each
            // tab's page is its own list fragment.
            val shown = MallTestSupport.allFragments(nav.supportFragmentManager)
                .filterIsInstance<RecyclerViewWithDataListFragment>()
                .flatMap { it.mViewBinding.rvList.registerAdapter.list.filterIsInstance<ExhibitionListBean>() }
            // each tab's page loads on its own: wait for the special exhibitions' one
            shown.any { it.exhibitionName == "光影之间：沉浸式艺术展" }
        }
        // the coming exhibition is listed with the showing ones (正在展出), flagged as coming; 往期展览 holds the ended
        val current = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<RecyclerViewWithDataListFragment>()
            .map { it.mViewBinding.rvList.registerAdapter.list.filterIsInstance<ExhibitionListBean>() }
            .first { list -> list.any { it.exhibitionName == "光影之间：沉浸式艺术展" } }
        // The showing exhibition has showFlag false and the coming one true, both in the same
        // list.
        assertEquals(false, current.first { it.exhibitionName == "光影之间：沉浸式艺术展" }.showFlag)
        assertEquals(true, current.first { it.exhibitionName == "新锐：青年艺术家联展" }.showFlag)

        // 往期展览: the ended exhibition's row hides its price, and its button stays at the row's right. The tab strip's
        // and the pager's smooth scrolls end on drawn frames, which this window draws only when asked
        val root = nav.window.decorView
        // Draws the decor view into an offscreen bitmap of its own size; that counts as a drawn
        // frame for the pending scrolls.
        fun draw() = root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        // One second of looper time lets the first layout and any pending posts settle before the
        // first draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        draw()
        // Touches the first visible text view reading 往期展览; first throws if the tab strip has not
        // shown it.
        FeedTestSupport.touch(views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "往期展览" })
        var look: View? = null
        CultureTestSupport.idleUntil("the ended exhibition's row") {
            draw()
            // Finds the ended exhibition's name view, steps to its parent row and takes that row's
            // tvPromotionLook.
            look = views(root).firstOrNull { it.isShown && it.id == R.id.tvPromotionName && (it as TextView).text == "纸上山水：宋元册页展" }
                ?.let { (it.parent as View).findViewById<View>(R.id.tvPromotionLook) }
                ?.takeIf { IntArray(2).also(it::getLocationInWindow)[0] in 0 until root.width }
            look != null
        }
        // A button whose right edge equals its parent's width sits flush at the row's right.
        assertEquals((look!!.parent as View).width, look!!.right)
    }

    /**
     * Depth-first, each group before its children, so a first match is the outermost one in tree
     * order.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
}
