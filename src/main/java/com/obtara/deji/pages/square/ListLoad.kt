/*
 * Finishes the pull-to-refresh immediately, while a separately launched coroutine hides the
 * loading view 800 ms later, so this function returns before the loading view is hidden.
 */
package com.obtara.deji.pages.square

import com.obtara.deji.util.launch
import kotlinx.coroutines.delay

internal suspend fun onListLoaded(
    fragment: SquareMainFragment,
    cmsList: List<Any>,
) {
    with(fragment) {
        launch {
            delay(800)
            uiState.hideLoading()
        }
        mViewBinding.smartRefreshLayout.finishRefresh()
    }
}
