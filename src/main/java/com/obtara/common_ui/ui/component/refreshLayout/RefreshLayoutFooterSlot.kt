/*
 * Draws the footer in the refresh layout's footer slot.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object RefreshLayoutFooterSlot {
    @Composable
    fun invoke(
        scope: BoxScope,
        refreshEnum: RefreshEnum,
    ) {
        // The footer is given no refresh state, unlike the header.
        CommonRefreshFooter()
    }
}
