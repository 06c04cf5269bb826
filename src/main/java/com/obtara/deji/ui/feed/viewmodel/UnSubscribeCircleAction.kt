/*
 * Unsubscribes from a circle and posts the circle id, subscribed flag and Int count to
 * FeedGlobalViewModel.circleSubscribe. It then sends an unfollow tracking event whether the
 * request worked or not.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.network.helper.errorLongToast

class UnSubscribeCircleAction(
    private val name:String,//点埋点使用
    private val circleId :String,
    val subscribeNum:Int){

    public suspend fun execute(){
        try {
            feedUrl.unSubscribeCircle(FollowRequest.unSubscribeCircle(circleId = circleId))
            // On success it posts false with the count lowered by one, so 8 becomes 7.
            FeedGlobalViewModel.circleSubscribe.postValue(
                Triple(circleId,false,subscribeNum - 1)
            )
        }
        catch (e:Throwable){
            e.errorLongToast("圈子取消关注失败，请重试")
            // On failure the circle stays marked subscribed and its count is unchanged.
            FeedGlobalViewModel.circleSubscribe.postValue(
                Triple(circleId,true,subscribeNum)
            )
        }
        SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("1"), "", "", name, "取消关注")
    }
}
