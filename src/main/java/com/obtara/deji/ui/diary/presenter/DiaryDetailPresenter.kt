/*
 * Presenter for a diary detail screen that loads one diary, pages through diary lists, deletes a
 * diary and records a profile view. Each request runs in a coroutine started by launch and is
 * wrapped in runCatching, so any exception thrown inside the block, including one from getOrThrow,
 * goes to onFailure. Outcomes are reported through mView, which is nullable, so callbacks are
 * skipped when no view is attached. Delete and view recording first pass a login check.
 */
package com.obtara.deji.ui.diary.presenter

import android.content.Context
import android.text.TextUtils
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.diary.bean.DiaryDetail
import com.obtara.deji.ui.diary.contract.DiaryDetailContract
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class DiaryDetailPresenter : DiaryDetailContract.Presenter() {

    override fun getDiaryDetail(context: Context, feedId: String, userId: String, showLoading: Boolean) {
        launch {
            // The dialog is created before the request starts, and only when showLoading is true.
            val dialog = if (showLoading) context.showLoadingDialog() else null
            runCatching {
                val detail = apiUrlEx.getDiaryDetail(userId, feedId).getOrThrow(DJNetException)
                // The dialog is dismissed before the view callback in both branches, so the view
                // never receives a result while the dialog is still up.
                dialog?.dismiss()
                mView?.getDiaryDetailSuccess(detail)
            }.onFailure {
                dialog?.dismiss()
                mView?.getDiaryDetailFail()
            }
        }
    }

    /**
     * fromPageType picks the endpoint: 1 for the general list, 2 for the owner list, 3 for the
     * customer list. Any other value sends no request and triggers no view callback.
     */
    override fun getDiaryList(
        context: Context,
        fromPageType: Int,
        userId: String,
        pageNum: Int,
        showLoading: Boolean
    ) {
        when (fromPageType) {
            1 -> {
                getDiaryDetailList(context, userId, pageNum, showLoading)
            }
            2 -> {
                getOwnerDiaryList(context, userId, pageNum, showLoading)
            }
            3 -> {
                getCustomerDiaryList(context, userId, pageNum, showLoading)
            }
        }
    }

    private fun getDiaryDetailList(
        context: Context,
        userId: String,
        pageNum: Int,
        showLoading: Boolean
    ) {
        launch {
            val dialog = if (showLoading) context.showLoadingDialog() else null
            runCatching {
                // The page size is fixed at 30. The second argument to the view is true only for
                // the first page, so pageNum 1 gives true and pageNum 2 gives false.
                val list = feedUrl.getDiaryList(userId, pageNum, 30).getOrThrow(DJNetException)
                dialog?.dismiss()
                mView?.getDiaryListSuccess(list, pageNum == 1)
            }.onFailure {
                dialog?.dismiss()
                // Only the first element of the pair from createMessageAndCode reaches the view.
                mView?.getDiaryListFail(it.createMessageAndCode().first)
            }
        }
    }

    private fun getOwnerDiaryList(
        context: Context,
        userId: String,
        pageNum: Int,
        showLoading: Boolean
    ) {
        launch {
            val dialog = if (showLoading) context.showLoadingDialog() else null
            runCatching {
                val list = feedUrl.getOwnerDiaryList(userId, pageNum, 30).getOrThrow(DJNetException)
                dialog?.dismiss()
                mView?.getDiaryListSuccess(list, pageNum == 1)
            }.onFailure {
                dialog?.dismiss()
                mView?.getDiaryListFail(it.createMessageAndCode().first)
            }
        }
    }

    private fun getCustomerDiaryList(
        context: Context,
        userId: String,
        pageNum: Int,
        showLoading: Boolean
    ) {
        launch {
            val dialog = if (showLoading) context.showLoadingDialog() else null
            runCatching {
                val list = feedUrl.getCustomerDiaryList(userId, pageNum, 30).getOrThrow(DJNetException)
                dialog?.dismiss()
                mView?.getDiaryListSuccess(list, pageNum == 1)
            }.onFailure {
                dialog?.dismiss()
                mView?.getDiaryListFail(it.createMessageAndCode().first)
            }
        }
    }

    /**
     * Returns early when the login check reports false, so no request is sent.
     */
    override fun deleteDiary(context: Context, position: Int, diaryDetail: DiaryDetail?) {
        //游客态拦截 false 拦截
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return

        // Returns when diaryDetail or its feedUser is null. The request itself sends the current
        // member id rather than feedUser.
        diaryDetail?.feedUser ?: return
        launch {
            runCatching {
                val param = JsonObject().apply {
                    addProperty("feedUserId", AppContext.getMemberId())
                    addProperty("feedId", diaryDetail.feedId)
                }
                feedUrl.deleteFeed(param).getOrThrow(DJNetException)
                // The view is told which position was deleted before the analytics event fires. If
                // the request fails, neither runs.
                mView?.deleteDiarySuccess(position)
                SenSorsHelper.feedDeleteEvent(diaryDetail.feedId, "日记", "", "", false)
            }.onFailure {
                // Failure only shows a toast, with the given delete-failed text, and the view gets
                // no callback.
                it.errorToast("删除失败")
            }
        }
    }

    override fun addViewRecord(context: Context, feedUserId: String) {
        //游客态拦截 false 拦截
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return

        // An empty feedUserId skips the request.
        if (TextUtils.isEmpty(feedUserId)) return
        val jb = JsonObject().apply {
            addProperty("feedUserId", feedUserId)
            addProperty("userId", AppContext.getMemberId())
        }
        launch {
            // The response is ignored and failures are swallowed, so the view is never notified
            // either way.
            runCatching {
                apiUrlEx.addViewRecord(jb)
            }
        }
    }

}
