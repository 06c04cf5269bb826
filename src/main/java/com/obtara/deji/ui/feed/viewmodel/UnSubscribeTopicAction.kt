/*
 * Unsubscribes from a topic through the same topicSubscribe channel that SubscribeTopicAction
 * uses, posting a Triple of topic id, subscribed flag and Long count. It then sends an unfollow
 * tracking event in both outcomes.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorLongToast
import com.obtara.network.helper.getOrThrow

import kotlin.ranges.coerceAtLeast

class UnSubscribeTopicAction(
    private val name:String,//点埋点使用
    private val topicId:String,
    private val subscribeNum:Int){
    public suspend fun execute(){
        try {
            // The response goes through getOrThrow, so anything thrown there also takes the
            // failure path.
            feedUrl.unSubscribeTopic(FollowRequest.unSubscribeTopic(topicId)).getOrThrow(DJNetException)
            FeedGlobalViewModel.topicSubscribe.postValue(
                Triple(topicId,false,(subscribeNum - 1).toLong().coerceAtLeast(0))
            )
        }
        catch (e:Throwable){
            e.errorLongToast("话题取消关注失败，请重试")
            FeedGlobalViewModel.topicSubscribe.postValue(
                Triple(topicId,true,subscribeNum.toLong().coerceAtLeast(0))
            )
        }
        SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("1"), "", "", name, "取消关注")
    }
}
