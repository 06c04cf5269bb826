/*
 * For every emitted string, whose value is not read, init runs again on the refresh layout within
 * the fragment's scope.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshInitCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val binding = fragment.mViewBinding
        with(fragment) { binding.smartRefreshLayout.init() }
    }
}
