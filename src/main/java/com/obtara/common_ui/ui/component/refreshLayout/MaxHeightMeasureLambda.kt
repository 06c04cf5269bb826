/*
 * Stores the laid-out element's pixel height into the shared max-height state, but only once.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class MaxHeightMeasureLambda(
    private val maxHeight: MutableState<Float>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        // Only the first measured height is kept
        if (readMaxHeight(maxHeight) == 0f) {
            writeMaxHeight(maxHeight, it.size.height.toFloat())
        }
    }
}
