/*
 * Draws the header in the refresh layout's header slot.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object RefreshLayoutHeaderSlot {
    @Composable
    fun invoke(
        scope: BoxScope,
        refreshEnum: RefreshEnum,
    ) {
        // Passes refreshEnum on, so the header can follow the current refresh state.
        CommonRefreshHeader(refreshEnum)
    }
}
