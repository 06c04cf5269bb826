package com.obtara.deji.feed.bean

/**
 * One page of the recommended feeds under a feed's detail; version goes with the next request.
 */
class RecommendFeed(
    var data: MutableList<Feed>? = null,
    var version: Long? = null
)
