/*
 * Collector that starts a post upload at most once per event, even with several MainActivity
 * instances collecting. A shared weak set is used to claim each event.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.feed.bean.PostFeedEvent
import kotlinx.coroutines.flow.FlowCollector
import java.util.Collections
import java.util.WeakHashMap

/**
 * 发帖：回到首页 tab（不自动刷新，首页把待发的帖子放在最前），开始上传并提交。
 */
class PostFeedCollector(
    private val activity: MainActivity,
) : FlowCollector<PostFeedEvent> {

    companion object {
        /**
         * 已经开始上传的发帖事件。postFeedEventFlow 是全局的，进程里每个 MainActivity 都在收集，
         * 同一个事件只由第一个收到的上传一次（失败后的重试走 PostFeedViewHolder，不经过这里）。
         */
        private val posted: MutableSet<PostFeedEvent> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
    }

    override suspend fun emit(value: PostFeedEvent) {
        // createCircleEvent/createTopicEvent 只带圈子或话题，没有内容可发
        if (value.publishType == null) return
        // add returns false when another collector already claimed the event. Membership follows
        // the event's equals and hashCode, and the weak keys let claimed events be collected
        // later.
        if (!posted.add(value)) return
        // Shows tab 0 before the upload starts.
        activity.showIndex(0, false)
        activity.mainModel.postFeed(activity, value)
    }
}
