/*
 * Loads one feed's detail and pages of recommended feeds, and reports each outcome through
 * LiveData. Each request runs in a coroutine, calls feedUrl and unwraps the response with
 * getOrThrow. Recommendation calls share the version field: each non-empty page stores its
 * version, and the next request sends it.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.retrofit.feedUrl
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.MyObserverException
import com.obtara.network.helper.errorLongToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class FeedVideoDetailViewModel : BaseViewModel() {

    //版本
    var version = 0L

    val onFeedGetSuccess = MutableLiveData<Feed>()
    /**
     * Carries the feedId of the failed request rather than an error message.
     */
    val onFeedGetFail = MutableLiveData<String>()
    val onFeedListGetSuccess = MutableLiveData<List<Feed>>()
    val onFeedListGetFail = MutableLiveData<String>()

    //获取单个feed详情
    fun getFeedDetail(feedId: String, feedUserId: String) {

        launch {
            runCatching {
                val feed = feedUrl.getFeedDetail(feedUserId, feedId).getOrThrow(DJNetException)
                onFeedGetSuccess.postValue(feed)
            }.onFailure {

                // Only MyObserverException has a code. Any other failure posts nothing to
                // onFeedGetFail and only shows the toast.
                if (it is MyObserverException) {
                    when (it.code) {
                        // 这些错误码表示该feed已不可用，需要从全局移除
                        800003, 800007, 800028, 800031 -> {
                            // These codes also notify the global FeedGlobalViewModel so the feed
                            // is removed elsewhere, before the local failure is posted.
                            FeedGlobalViewModel.onFeedRemove.postValue(feedId)
                            onFeedGetFail.postValue(feedId)
                        }

                        else -> {
                            onFeedGetFail.postValue(feedId)
                        }
                    }
                }

                // Runs for every failure, including those that have already posted to
                // onFeedGetFail.
                it.errorLongToast("加载失败")


            }
        }
    }


    //获取更多推荐item
    fun getRecommendFeed(
        context: Context,
        feedId: String,
        feedUserId: String,
        targetType: String,
        pageNum: Int,
        retry: Boolean = true
    ) {

        launch {
            runCatching {

                val recommendFeed =
                    feedUrl.getRecommendFeed(targetType, feedId, feedUserId, version, pageNum.toString())
                        .getOrThrow(DJNetException)
                // A null response and an empty data list are both treated as no results.
                if (recommendFeed?.data.isNullOrEmpty()) {
                    if (retry) {
                        // Tries once more with retry=false and the same page and version. If that
                        // attempt is also empty, it ends with onFeedListGetFail.
                        getRecommendFeed(context, feedId, feedUserId, targetType, pageNum, false)
                    } else {
                        //回调，结束上啦加载
                        onFeedListGetFail.postValue(feedId)
                    }
                } else {
                    // Kept only from non-empty pages, so an empty result leaves the previous
                    // version for the next call.
                    version = recommendFeed?.version.toSafe()
                    onFeedListGetSuccess.postValue(recommendFeed?.data)
                }

            }.onFailure {
                // Exceptions follow the same single-retry path as empty results.
                if (retry) {
                    getRecommendFeed(context, feedId, feedUserId, targetType, pageNum, false)
                } else {
                    //回调，结束上啦加载
                    onFeedListGetFail.postValue(feedId)
                }

            }
        }
    }
}
