/*
 * Sends a topic subscribe request, then publishes the topic's new state to
 * FeedGlobalViewModel.topicSubscribe as a Triple of topic id, subscribed flag and Long count, and
 * records a follow event afterwards.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow

class SubscribeTopicAction(
    private val name:String,//点埋点使用
    private val topicId:String,
    private val subscribeNum:Int){
    public suspend fun execute(){
        try {
            feedUrl.subscribeTopic(FollowRequest.subscribeTopic(topicId)).getOrThrow(DJNetException)
            // On success the count is posted one higher, so a subscribeNum of 5 becomes 6L.
            FeedGlobalViewModel.topicSubscribe.postValue(
                Triple(topicId,true,(subscribeNum+1).toLong())
            )
        }catch (e:Throwable){
            e.errorToast("关注失败")
            // If anything throws, false and the unchanged count are posted, so observers receive
            // the state as it was before the request.
            FeedGlobalViewModel.topicSubscribe.postValue(
                Triple(topicId,false,subscribeNum.toLong())
            )
        }
        SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("1"), "", "",name, "关注")
    }
}
