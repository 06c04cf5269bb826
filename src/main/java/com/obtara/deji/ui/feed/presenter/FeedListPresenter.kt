/*
 * Loads feed lists from several network endpoints and hands them to the view. Most methods follow
 * one pattern: they optionally show a loading dialog, then launch a coroutine that unwraps the
 * response with getOrThrow. On success they pass the list to mView.geSubscriptSuccess. On failure
 * they dismiss the dialog and report through geSubscriptListFail, using the message and code built
 * by createMessageAndCode. Two fields hold shared state: searchJob lets each new search cancel the
 * previous one, and requestMemberTime throttles updateUserInfo.
 */
package com.obtara.deji.ui.feed.presenter

import android.content.Context
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.retrofit.ApiUrlEx
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.feed.contract.FeedListContract
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.getOrThrow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedListPresenter : FeedListContract.Presenter() {
    /**
     * Time in milliseconds of the last accepted updateUserInfo call. It starts at 0, so the first
     * call is never throttled.
     */
    private var requestMemberTime = 0L


    /**
     * The search coroutine that is in flight, kept so the next getSearchList call can cancel it.
     */
    private var searchJob: Job? = null


    override fun getSearchList(context: Context?, keyWord: String, pageNum: Int, showDialog: Boolean) {
        // The dialog is only shown when a context is supplied; with a null context the search runs
        // without one.
        val dialog = if (showDialog && context != null) {
            context.showLoadingDialog()
        } else null

        // Cancelling here stops an older search from delivering results after a newer keyword has
        // been submitted.
        searchJob?.cancel()

        searchJob = launch {
            runCatching {
                val response = ApiUrlEx.searchResultApi(5, keyWord, pageNum)
                val searchResult = response.getOrThrow(DJNetException)
                
                val searchList = searchResult.waterFlowFeedVoPageInfo?.list
                // A null or empty list is treated as a failure, so the onFailure branch shows the
                // empty-search state.
                if (searchList.isNullOrEmpty()) {
                    throw EmptyException
                }

                dialog?.dismiss()
                mView?.geSubscriptSuccess(searchList)
            }.onFailure { e ->
                dialog?.dismiss()
                // A search cancelled by a later call ends up here. Its dialog is already
                // dismissed, and it returns without touching the view.
                if (e is CancellationException) {
                    // 协程被取消，不显示错误
                    return@launch
                } else {
                    // Every other failure, network errors included, shows the empty-search state
                    // rather than an error message.
                    mView?.showEmptySearch()
                }
            }
        }
    }

    /**
     * The dialog and the request both live in getSubscribeDate; this method only calls it from
     * inside a coroutine.
     */
    override fun getSubscriptList(
        context: Context?,
        lastFeedTime: String,
        needReplaceDiary: Boolean,
        showDialog: Boolean
    ) {
        launch {
            getSubscribeDate(context, lastFeedTime, showDialog)
        }
    }

    override fun getFeedSet(context: Context, pageNum: Int, type: String, isShowLoading: Boolean) {
        // Context is non-null here, so only isShowLoading decides whether the dialog appears.
        val dialog = if (isShowLoading) {
            context.showLoadingDialog()
        } else null

        launch {
            runCatching {
                val response = apiUrlEx.getFeedSetPage(pageNum, type)
                val result = response.getOrThrow(DJNetException)
                
                mView?.geSubscriptSuccess(result.list)
                dialog?.dismiss()
            }.onFailure { e ->
                dialog?.dismiss()
                // The throwable is turned into a message and code pair, so the view gets the same
                // failure shape whether the request errored or the response was unwrapped as a
                // failure.
                val (msg, code) = e.createMessageAndCode()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    /**
     * 获取按时间顺序的Feed列表
     */
    override fun getTimeSequenceFeeds(context: Context, pageNum: Int, isShowLoading: Boolean) {
        val dialog = if (isShowLoading) {
            context.showLoadingDialog()
        } else null

        launch {
            runCatching {
                val response = apiUrlEx.getTimeSequenceFeeds(pageNum)
                val result = response.getOrThrow(DJNetException)
                
                // The unwrapped result goes to the view directly; no empty check is done here.
                mView?.geSubscriptSuccess(result)
                dialog?.dismiss()
            }.onFailure { e ->
                dialog?.dismiss()
                val (msg, code) = e.createMessageAndCode()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    /**
     * Requests are keyed by the lastFeedTime string rather than a page number.
     */
    private fun getSubscribeDate(context: Context?, lastFeedTime: String, showDialog: Boolean) {
        val dialog = if (showDialog && context != null) {
            context.showLoadingDialog()
        } else null

        launch {
            runCatching {
                val response = apiUrlEx.getUserSubscribeFeed(lastFeedTime)
                val result = response.getOrThrow(DJNetException)
                
                dialog?.dismiss()
                mView?.geSubscriptSuccess(result)
            }.onFailure { e ->
                dialog?.dismiss()
                val (msg, code) = e.createMessageAndCode()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    fun getStepFeeds(context: Context?, stepType: String?, pageNum: Int, showLoading: Boolean) {
        launch {
            // Unlike getFeedSet, the dialog is created inside the coroutine, so it appears only
            // once the coroutine starts running.
            val dialog = if (showLoading && context != null) {
                context.showLoadingDialog()
            } else null

            runCatching {
                val response = apiUrlEx.getTrackFeeds(stepType.toSafe(), pageNum)
                val result = response.getOrThrow(DJNetException)
                
                // Only a null list becomes EmptyException. An empty list still reaches
                // geSubscriptSuccess, unlike in getSearchList.
                if (result.waterFlowFeedVoList == null) {
                    throw EmptyException
                }

                mView?.geSubscriptSuccess(result.waterFlowFeedVoList)
                dialog?.dismiss()
            }.onFailure { e ->
                val (msg, code) = e.createMessageAndCode()
                dialog?.dismiss()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    /**
     * On failure only a toast is shown; the code is discarded and the view gets no callback.
     */
    override fun getCustomerBaseInfo(userId: String) {
        launch {
            runCatching {
                val response = apiUrlEx.getCustomerMemberBaseInfo(userId)
                val info = response.getOrThrow(DJNetException)
                
                mView?.refreshCustomerInfoSuccess(info)
            }.onFailure { e ->
                val (msg, _) = e.createMessageAndCode()
                ToastUtil.shortToast(msg)
            }
        }
    }

    /**
     * Follows the same shape as getTopicFeedList and differs only in the endpoint it calls.
     */
    override fun getCircleFeedList(
        context: Context?,
        relationId: String,
        type: String,
        pageNum: Int,
        showDialog: Boolean,
        tagIds: String
    ) {
        launch {
            val dialog = if (showDialog && context != null) {
                context.showLoadingDialog()
            } else null

            runCatching {
                val response = apiUrlEx.getCircleFeedList(relationId, type, pageNum, tagIds)
                val result = response.getOrThrow(DJNetException)
                
                mView?.geSubscriptSuccess(result)
                dialog?.dismiss()
            }.onFailure { e ->
                val (msg, code) = e.createMessageAndCode()
                dialog?.dismiss()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    override fun getTopicFeedList(
        context: Context?,
        relationId: String,
        type: String,
        pageNum: Int,
        showDialog: Boolean,
        tagIds: String
    ) {
        launch {
            val dialog = if (showDialog && context != null) {
                context.showLoadingDialog()
            } else null

            runCatching {
                val response = apiUrlEx.getTopicFeedList(relationId, type, pageNum, tagIds)
                val result = response.getOrThrow(DJNetException)
                
                mView?.geSubscriptSuccess(result)
                dialog?.dismiss()
            }.onFailure { e ->
                val (msg, code) = e.createMessageAndCode()
                dialog?.dismiss()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    override fun getUserFeedList(
        context: Context?,
        relationId: String,
        type: String,
        pageNum: Int,
        showDialog: Boolean
    ) {
        val dialog = if (showDialog && context != null) {
            context.showLoadingDialog()
        } else null

        launch {
            runCatching {
                // The own-feed endpoint is used only when relationId matches the current member id
                // and that id is not "0". An id of "0" always takes the customer endpoint.
                val response = if (AppContext.getMemberId() == relationId && AppContext.getMemberId() != "0") {
                    apiUrlEx.getMyFeedList(relationId, type, pageNum)
                } else {
                    apiUrlEx.getCustomerFeedList(relationId, type, pageNum)
                }
                val result = response.getOrThrow(DJNetException)
                
                dialog?.dismiss()
                mView?.geSubscriptSuccess(result)
            }.onFailure { e ->
                val (msg, code) = e.createMessageAndCode()
                dialog?.dismiss()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

    override fun updateUserInfo() {
        // Calls within 1000 ms of the last accepted call are dropped. For example, with the last
        // call at t=5000, a call at 5800 gives 800 < 1000 and returns. A call at 6000 gives 1000,
        // which is not less than 1000, so it proceeds.
        if ((System.currentTimeMillis() - requestMemberTime) < 1000) {
            return
        }
        // The timestamp is set before the request, so a call that later fails still starts the
        // throttle window.
        requestMemberTime = System.currentTimeMillis()

        launch {
            runCatching {
                val response = feedUrl.getMyMemberBaseInfo()
                val newMemberInfo = response.getOrThrow(DJNetException)
                
                // The member info and the forbidden flag are stored in AppContext before the event
                // is emitted, so collectors of onGetMemberInfo read the updated values.
                AppContext.setUserInfo(newMemberInfo)
                AppContext.setForBiddenMember(newMemberInfo.isForbiddenMember)
                // tryEmit does not suspend. Whether the event is delivered depends on the flow's
                // buffer and subscribers.
                GlobalViewModel.onGetMemberInfo.tryEmit(Unit)
                mView?.updateUserInfoSuccess()
            }.onFailure { e ->
                val (msg, code) = e.createMessageAndCode()
                // This one code clears login info through ActivityUtil instead of showing the
                // message.
                if (code == 5003051) {
                    ActivityUtil.clearLoginInfo()
                } else {
                    mView?.showFailMsg(msg)
                }
            }
        }
    }

    fun getFeedLikeAndRefining(
        context: Context?,
        customerId: String?,
        pageType: String?,
        pageNum: Int,
        showDialog: Boolean
    ){
        val dialog = if (showDialog && context != null) {
            context.showLoadingDialog()
        } else null

        launch {
            runCatching {
                // pageType selects the endpoint. "13" uses the current member's list. "14" and
                // "15" use customerId, passed through toSafe. Any other value, including null,
                // falls to getBeenLikeWaterFlowWaterFlow.
                val response = when (pageType) {
                    "13" -> apiUrlEx.getBeenChoseWaterFlow(pageNum)
                    "14" -> apiUrlEx.getCustomerBeenLikeWaterFlowWaterFlow(customerId.toSafe(), pageNum)
                    "15" -> apiUrlEx.getCustomerBeenChoseWaterFlow(customerId.toSafe(), pageNum)
                    else -> apiUrlEx.getBeenLikeWaterFlowWaterFlow(pageNum)
                }
                val result = response.getOrThrow(DJNetException)
                
                // The dialog is dismissed before the view is updated; the failure path dismisses
                // it as well, so either outcome closes it.
                dialog?.dismiss()
                mView?.geSubscriptSuccess(result)
            }.onFailure { e ->
                dialog?.dismiss()
                val (msg, code) = e.createMessageAndCode()
                mView?.geSubscriptListFail(code, msg)
            }
        }
    }

}
