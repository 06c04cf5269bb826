/*
 * Holds one composable lambda that, inside a ColumnScope, passes its Dp threshold straight to
 * RefreshFooter.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * As a top-level val, it is created once and shared by every caller.
 */
internal val RefreshFooterLambda: @Composable ColumnScope.(Dp) -> Unit = { dpThreshold ->
    RefreshFooter(
        dpThreshold
    )
}
