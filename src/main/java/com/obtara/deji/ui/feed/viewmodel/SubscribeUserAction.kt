/*
 * Subscribes to a user and posts the outcome to FeedGlobalViewModel.userSubscribe. The third value
 * is the pair's second string, updated by SubscribeUtil on success and kept as given on failure.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.SubscribeUtil
import com.obtara.network.helper.errorLongToast

class SubscribeUserAction(private val subItem:Pair<String,String>) {
    public suspend fun execute() {
        val userId = subItem.first
        try {
            feedUrl.subscribeUser(FollowRequest.subscribeUser(userId))
            FeedGlobalViewModel.userSubscribe.postValue(
                Triple(
                    userId,
                    true,
                    SubscribeUtil.setSubscribe(subItem.second, true)
                )
            )
        }catch (e:Throwable){
            e.errorLongToast("关注失败，请重试")
            FeedGlobalViewModel.userSubscribe.postValue(
                Triple(userId, false, subItem.second)
            )
        }
        // This runs after the try/catch, so the follow event is sent whether or not the request
        // succeeded, with the user id as its second argument.
        SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("1"), userId, "", "", "关注")
    }
}
