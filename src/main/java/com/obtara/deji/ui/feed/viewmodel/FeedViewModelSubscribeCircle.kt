/*
 * Subscribes to a circle and posts a Triple of circle id, subscribed flag and subscriber count to
 * the global subscription LiveData. A follow event is then tracked.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.network.helper.errorToast

//关注圈子
internal suspend fun subscribeCircle(name: String, circleId: String, subscribeNum: Int) {
    try {
        val localCircleId = circleId
        feedUrl.subscribeCircle(
            FollowRequest.subscribeCircle(localCircleId)
        )
        // On success the count goes up by one, so 5 is posted as 6.
        FeedGlobalViewModel.circleSubscribe
            .postValue(Triple(circleId, true, subscribeNum + 1))
    } catch (e: Throwable) {
        e.errorToast("关注失败")
        // On failure the flag is false and the count is the same value that was passed in.
        FeedGlobalViewModel.circleSubscribe
            .postValue(Triple(circleId, false, subscribeNum))
    }

    // Runs after the try/catch, so the event is tracked whether the request succeeded or failed.
    SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("1"), "",
        "", name, "关注")
}
