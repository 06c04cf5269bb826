/*
 * Runs the topic screen's network calls in coroutines and reports each result to the attached
 * view, which may be null, in which case the result is dropped. Loading hands the topic's base
 * info to the view, then calls AdHelper.showAdInfo with 5 and the topic id. Toggling a
 * subscription first passes a login check, then subscribes or unsubscribes depending on the
 * current state. Failures become a code or message for the view.
 */
package com.obtara.deji.ui.topic.presenter

import android.content.Context
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.helper.AdHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.topic.contract.TopicHomeContract
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.MyObserverException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.getOrThrow
import com.obtara.network.utils.RxExceptionUtil
import kotlinx.coroutines.launch

class TopicHomePresenter : TopicHomeContract.Presenter() {


    override fun getTopicBaseInfo(context: Context, showDialog: Boolean, topicId: String) {
        launch {
            try {
                mView?.getTopicBaseInfoSuccess(feedUrl.getTopicBaseInfo(topicId).getOrThrow(DJNetException))
                // Runs only after the view got the info, so a failed fetch requests no ad.
                AdHelper.showAdInfo(context, 5, topicId)
            } catch (e: Throwable) {
                // Codes from MyObserverException are passed on; any other throwable is reported as
                // 600.
                mView?.getTopicBaseInfoFail(
                    if (e is MyObserverException) e.code else 600,
                    RxExceptionUtil.exceptionHandler(e)
                )
            }
        }
    }

    override fun joinTopic(context: Context, isSubscribed: Boolean, topicId: String) {
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) {
            return
        }
        launch {
            try {
                // isSubscribed is the state before the toggle: false subscribes, true
                // unsubscribes.
                if (!isSubscribed) {
                    feedUrl.subscribeTopic(FollowRequest.subscribeTopic(topicId)).getOrThrow(DJNetException)
                } else {
                    feedUrl.unSubscribeTopic(FollowRequest.unSubscribeTopic(topicId)).getOrThrow(DJNetException)
                }
                // Reports the prior state that was passed in, not the new one.
                mView?.subscribeTopicSucccess(isSubscribed)
            } catch (e: Throwable) {
                // Only the message reaches the view; the code is discarded.
                val (msg, _) = e.createMessageAndCode()
                mView?.subscribeTopicFail(msg)
            }
        }
    }

}
