package com.obtara.deji.pages.square

import com.obtara.deji.databinding.FragmentSquareMainBinding
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshInitCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<String> {
    /**
     * The emitted string is ignored; every emission re-runs init on the refresh layout.
     */
    override suspend fun emit(value: String) {
        val binding = fragment.mViewBinding as FragmentSquareMainBinding
        with(fragment) { binding.smartRefreshLayout.init() }
    }
}
