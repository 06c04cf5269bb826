/*
 * Each empty-state emission ends the pull-to-refresh and the loading view, but the empty view
 * appears only when the tab adapter holds no items, so existing tabs stay visible.
 */
package com.obtara.deji.pages.square

import com.obtara.deji.base.bean.EmptyBean
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<EmptyBean> {
    override suspend fun emit(value: EmptyBean) {
        fragment.mViewBinding.smartRefreshLayout.finishRefresh()
        fragment.uiState.hideLoading()
        if (fragment.tabAdapter.list.isEmpty()) {
            fragment.uiState.showEmpty(value)
        }
    }
}
