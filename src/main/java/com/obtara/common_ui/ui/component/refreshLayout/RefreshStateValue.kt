package com.obtara.common_ui.ui.component.refreshLayout

/**
 * dataReady sets DataComing when more data exists, otherwise NoMoreData.
 */
enum class RefreshStateValue {
    Empty, // 无刷新
    DataComing, // 数据就绪
    Idle,
    Refreshing,
    RefreshFinish,
    MoreLoading, // 正在加载更多
    MoreLoadFinish, // 加载完成
    NoMoreData, // 没有更多数据
}
