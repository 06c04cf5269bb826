/*
 * Robolectric tests of the points mall page, the points exchange page and the building of CMS
 * floors, each run after logging in. The first test shows PointFragment and waits for a
 * PointTypeGuideBean row, then builds PointExchangeActivity and waits for one fragment per gift
 * category. The second test parses a hand-written CMS response with the app's Gson and checks the
 * exact sequence of row types that CmsHelper.getCmsList returns.
 */
package com.obtara.deji.pages.point

import com.aracoix.register.RegisterAdapter
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsPointTap
import com.obtara.deji.pages.cms.bean.CmsProductVertical
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.bean.CmsSubTap
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.point.activity.PointExchangeActivity
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.pages.point.viewholder.PointTypeGuideBean
import com.obtara.deji.ui.viewholder.SpaceBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The points mall (/mall/point) shows the configured menus; the exchange page (/mall/pointexchange) gets a tab per gift category; a CMS page builds its tab and product floors. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun pointsPageShowsMenusAndExchangeHasATabPerCategory() {
        // The points page is shown with no arguments.
        val page = CultureTestSupport.show(PointFragment())
        CultureTestSupport.idleUntil("the point menus") {
            (page.mViewBinding.lRVRecyclerView.adapter as? RegisterAdapter)?.list?.any { it is PointTypeGuideBean } == true
        }

        val exchange = Robolectric.buildActivity(PointExchangeActivity::class.java).setup().get()
        // seed: 全部, 生活好物 and one more category
        CultureTestSupport.idleUntil("the gift categories") { exchange.fragments.size == 3 }
        // The pager's page count must match the number of fragments.
        assertEquals(3, exchange.mViewBinding.viewpager.adapter!!.count)
    }

    @Test
    fun subTabPointTabAndVerticalProductFloorsAreBuilt() {
        // a CMS page with a sub-tab floor (7), sticky point tabs (8) and two products side by side (12)
        val cms = JsonService.gson.fromJson("""{"pageCode": "1", "cmsNewFloorVOList": [
            {"floorId": "71", "appTemplateType": 7, "cmsNewChildTabVOList": [{"tabtitle": "展览", "pageCode": "132521D0910B"}]},
            {"floorId": "81", "appTemplateType": 8, "levitation": true, "cmsNewPointTabVOList": [{"tabtitle": "好物", "jumpFloorId": "121"}]},
            {"floorId": "121", "appTemplateType": 12, "pmsProductVOList": [{"id": "1", "name": "帆布袋"}, {"id": "2", "name": "笔记本"}]}]}""", CmsResponse::class.java)
        // getCmsList is a suspend function, so it runs inside runBlocking. The second argument is
        // passed as 0.
        val rows = runBlocking { CmsHelper.getCmsList(cms, 0) }
        // Expected order: the sub-tab row, a SpaceBean, the point tab row, then one
        // CmsProductVertical per product. The two products therefore give two rows.
        assertEquals(
            listOf(CmsSubTap::class.java, SpaceBean::class.java, CmsPointTap::class.java, CmsProductVertical::class.java, CmsProductVertical::class.java),
            rows.map { it.javaClass })
    }
}
