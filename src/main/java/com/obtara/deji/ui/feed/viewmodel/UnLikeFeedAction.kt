/*
 * Sends an unlike request. It posts the whole Feed to feedUnLikeSuccess, or an id-and-count pair
 * to feedUnLikeFail if anything throws; no toast or tracking event is sent.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.bean.request.FeedLikeRequest
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.ex.toSafe as toSafeText

class UnLikeFeedAction(private val feed: Feed) {

    public suspend fun execute(){
        try {
            feedUrl.unLikeFeed(
                FeedLikeRequest(
                    feed.feedId.toSafeText(),
                    feedUserId = feed.feedUser?.userId.toSafeText()
                )
            )
            FeedGlobalViewModel.feedUnLikeSuccess.postValue(feed)
        } catch (e:Throwable){
            // The count sent is likeNum plus one, passed through toSafe, so a likeNum of 3 gives
            // 4.
            FeedGlobalViewModel.feedUnLikeFail.postValue(feed.feedId.toSafeText() to (feed.likeNum + 1).toSafe())
        }
    }
}
