package com.obtara.deji.ui.feed.holder

/**
 * A left-aligned section title row, e.g. "推荐内容" above the recommended feeds.
 */
data class LeftTitle(val title: String)
