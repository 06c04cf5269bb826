/*
 * Provides a shared layout-coordinates callback that ignores every position it receives.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.ui.layout.LayoutCoordinates

internal object NoOpLayoutCoordinatesCallback :
    ((LayoutCoordinates) -> Unit) {
    override fun invoke(coordinates: LayoutCoordinates) {
    }
}
