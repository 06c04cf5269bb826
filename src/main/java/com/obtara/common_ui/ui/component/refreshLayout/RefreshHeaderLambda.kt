package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/*
 * 以下 Lambda* 为顶层实例，仅实例化一次。
 */
internal val RefreshHeaderLambda: @Composable ColumnScope.(Dp, Dp) -> Unit = { dpThreshold, peekHeight ->
    RefreshHeader(
        dpThreshold,
        peekHeight
    )
}
