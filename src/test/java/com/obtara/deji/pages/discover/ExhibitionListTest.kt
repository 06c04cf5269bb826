package com.obtara.deji.pages.discover

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.mall.tickets.bean.ExhibitionListBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The exhibition list of a hall (/culture/exhibitionList): tabs from the system config, the showing exhibitions listed. */
@RunWith(RobolectricTestRunner::class)
class ExhibitionListTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun hallListShowsItsExhibitions() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/culture/exhibitionList")
            .withString("exhibitionHallId", "1")
            .withString("type", "1")
            .navigation(host)
        val nav = MallTestSupport.followToNav(host)
        CultureTestSupport.idleUntil("the exhibitions of the hall") {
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
        assertEquals(false, current.first { it.exhibitionName == "光影之间：沉浸式艺术展" }.showFlag)
        assertEquals(true, current.first { it.exhibitionName == "新锐：青年艺术家联展" }.showFlag)
    }
}
