/*
 * Ignores each emitted Int's value; every emission expands the app bar and starts an automatic
 * refresh.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.FlowCollector

internal class AppBarExpandCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<Int> {
    override suspend fun emit(it: Int) {
        fragment.mViewBinding.apbAppbar.setExpanded(true)
        fragment.mViewBinding.smartRefreshLayout.autoRefresh()
    }
}
