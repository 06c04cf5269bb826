/*
 * Rebuilds the square page's tabs and pager from each emitted tab list: the list is diffed into
 * the tab adapter, and ViewPager2 gets a new adapter that builds one HomeFragment per tab from its
 * ext and name.
 */
package com.obtara.deji.pages.square

import com.obtara.common_ui.adpter.register.diffList
import com.obtara.deji.adapter.viewPager2Adapter
import com.obtara.deji.pages.home.HomeFragment
import com.obtara.deji.pages.square.bean.HomeTabBean
import kotlinx.coroutines.flow.FlowCollector

internal class TabListCollector(
    private val fragment: SquareMainFragment
) : FlowCollector<List<HomeTabBean>> {
    override suspend fun emit(value: List<HomeTabBean>) {
        fragment.tabAdapter.diffList(value)
        val adapter = fragment.viewPager2Adapter(value.size) { HomeFragment.newInstance(value[it].ext, value[it].name) }
        // Falls back to the first tab when none is marked as selected
        val index = value.indexOfFirst { it.isSelect }.coerceAtLeast(0)
        fragment.mViewBinding.vp2.adapter = adapter
        // Runs after the adapter is set so the index refers to the new pages; false jumps without
        // a scroll animation.
        fragment.mViewBinding.vp2.setCurrentItem(index, false)
    }
}
