package com.obtara.deji.ui.feed.bean

import com.obtara.deji.feed.bean.Feed

/**
 * One page of a configured feed list.
 */
data class FeedListData(
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val list: List<Feed> = emptyList(),
)
