package com.obtara.deji.pages.main.activity

import com.obtara.deji.feed.bean.PostFeedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发帖：回到首页 tab（不自动刷新，首页把待发的帖子放在最前），开始上传并提交。
 */
class PostFeedCollector(
    private val activity: MainActivity,
) : FlowCollector<PostFeedEvent> {
    override suspend fun emit(value: PostFeedEvent) {
        // createCircleEvent/createTopicEvent 只带圈子或话题，没有内容可发
        if (value.publishType == null) return
        activity.showIndex(0, false)
        activity.mainModel.postFeed(activity, value)
    }
}
