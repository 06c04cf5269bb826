package com.obtara.deji.pages.square

import com.obtara.deji.databinding.FragmentSquareMainBinding
import kotlinx.coroutines.flow.FlowCollector

internal class AppBarExpandCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<Int> {
    /**
     * The value is ignored: any emission expands the app bar, then triggers a refresh.
     */
    override suspend fun emit(it: Int) {
        (fragment.mViewBinding as FragmentSquareMainBinding).apbAppbar.setExpanded(true)
        (fragment.mViewBinding as FragmentSquareMainBinding).smartRefreshLayout.autoRefresh()
    }
}
