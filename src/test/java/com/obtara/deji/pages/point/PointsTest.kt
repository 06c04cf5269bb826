/*
 * Robolectric test of the points pages. It first waits until the points fragment's RegisterAdapter
 * holds a PointTypeGuideBean menu entry. It then builds the exchange activity and waits until it
 * has made one fragment per gift category from the seeded data. Its ViewPager adapter must report
 * the same count.
 */
package com.obtara.deji.pages.point

import com.aracoix.register.RegisterAdapter
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.point.activity.PointExchangeActivity
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.pages.point.viewholder.PointTypeGuideBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The points mall (/mall/point) shows the configured menus; the exchange page (/mall/pointexchange) gets a tab per gift category. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {

    /**
     * Logs the member in before the test, so the points pages load that member's data.
     */
    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun pointsPageShowsMenusAndExchangeHasATabPerCategory() {
        val page = CultureTestSupport.show(PointFragment())
        CultureTestSupport.idleUntil("the point menus") {
            (page.mViewBinding.lRVRecyclerView.adapter as? RegisterAdapter)?.list?.any { it is PointTypeGuideBean } == true
        }

        // The exchange activity is built directly, without a starting intent.
        val exchange = Robolectric.buildActivity(PointExchangeActivity::class.java).setup().get()
        // seed: 全部, 生活好物 and one more category
        CultureTestSupport.idleUntil("the gift categories") { exchange.fragments.size == 3 }
        // The pager's adapter count has to match the fragments the activity made.
        assertEquals(3, exchange.mViewBinding.viewpager.adapter!!.count)
    }
}
