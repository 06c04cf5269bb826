/*
 * Sends an unfollow request and then reports the outcome through
 * FeedGlobalViewModel.userSubscribe. On success the user is posted as unfollowed with the value
 * from SubscribeUtil. On failure a toast shows, and the model's feed and the global state are put
 * back to followed. The follow event is tracked in both cases, after the request finishes.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.SubscribeUtil
import com.obtara.network.helper.errorLongToast

/**
 * subItem.first is the user id to unfollow; subItem.second is the subscribe value handed to
 * SubscribeUtil.setSubscribe with false.
 */
suspend fun requestUnSubscribeUser(subItem: Pair<String, String>, model: FeedViewModel) {
    val userId = subItem.first
    runCatching {
        // If this request throws, the global post below is skipped and onFailure runs instead.
        feedUrl.unSubscribeUser(FollowRequest.unSubscribeUser(userId))
        FeedGlobalViewModel.userSubscribe.postValue(
            Triple(
                userId,
                false,
                SubscribeUtil.setSubscribe(subItem.second, false)
            )
        )
    }.onFailure { error ->
        error.errorLongToast("取消关注失败，请重试")
        // Roll the local follow state back to subscribed
        model.feed?.let { feed ->
            feed.isSubscribe = true
            model.followButtonStatus.postValue(feed.subscribeStatus)
        }
        // The untouched subItem.second is posted back so observers restore the exact value they
        // held before the unfollow.
        FeedGlobalViewModel.userSubscribe.postValue(Triple(userId, true, subItem.second))
    }

    // Runs after both success and failure, so the unfollow event is tracked even when the request
    // failed.
    SenSorsHelper.followEvent(
        ConfigureHelper.getCurrentPageName("1"),
        userId,
        "",
        "",
        "取消关注"
    )
}
