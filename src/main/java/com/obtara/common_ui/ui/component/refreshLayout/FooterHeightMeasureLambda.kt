/*
 * Stores the laid-out element's pixel height into a shared MutableState the first time a non-zero
 * height is measured.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class FooterHeightMeasureLambda(
    private val footerHeight: MutableState<Float>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        // Only the first measured height is kept
        if (readFooterHeight(footerHeight) == 0f) {
            writeFooterHeight(footerHeight, it.size.height.toFloat())
        }
    }
}
