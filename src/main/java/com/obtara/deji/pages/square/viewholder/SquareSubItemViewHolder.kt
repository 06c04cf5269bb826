package com.obtara.deji.pages.square.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.pages.square.bean.SquareFeed

private val baseWidth by lazy {
    DensityUtils.dp2px(BaseApplication.getApp(), 160)
}

/**
 * Only the "feed" result type converts; every other type returns null. A Feed built here is stored
 * in this.feed, so later calls return that same instance.
 */
fun SquareFeed.toFeed(): Feed? {

    if (this.resultType == "feed") {
        if (this.feed != null)
            return feed
        return Feed(sequenceId).apply {
            type = this@toFeed.type
            userId = this@toFeed.userId
            content = this@toFeed.content
            like = this@toFeed.like
            circleId = this@toFeed.circleTypeId
            topicId = this@toFeed.topicId.toString()
            feedUser = this@toFeed.userInfo
            likeNum = this@toFeed.likeNum
            shareNum = this@toFeed.shareNum
            position = this@toFeed.position
            hot = this@toFeed.isHot
            chosen = this@toFeed.isChosen
            ossList = this@toFeed.ossList
        }.also { this.feed = it }
    }
    return null
}
