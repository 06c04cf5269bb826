/*
 * Builds a page-loading callback that hands currentPage to the view model's loader and ignores the
 * passed RefreshState.
 */
package com.obtara.common_ui.ui.component.refreshLayout

internal fun RefreshStateLoaderOne(
    model: RefreshLayoutTestViewModel
): suspend (currentPage: Int, currentState: RefreshState) -> Boolean = { currentPage, _ ->
    model.suspendLoadFakeDate(currentPage)
}
