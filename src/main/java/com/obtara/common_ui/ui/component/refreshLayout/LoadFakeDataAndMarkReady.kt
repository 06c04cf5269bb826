/*
 * Suspends on the view model's fake load, then reports the loaded value to the refresh state.
 */
package com.obtara.common_ui.ui.component.refreshLayout

// 模拟加载数据并标记 ready
internal suspend fun loadFakeDataAndMarkReady(
    model: RefreshLayoutTestViewModel,
    refreshState: RefreshState,
) {
    val loaded = model.suspendLoadFakeDate(1)
    // Reached only after the load resumes; if the load throws, dataReady is skipped.
    refreshState.dataReady(loaded)
}
