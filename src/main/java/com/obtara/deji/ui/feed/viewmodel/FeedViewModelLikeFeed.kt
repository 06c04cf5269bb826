/*
 * Sends a like for a feed item and settles the result through the shared feed LiveData and the
 * view model's captcha callbacks. The like is posted as a success before the request is made, and
 * any thrown error later posts a rollback. The response code picks the path: show a prompt guiding
 * the user to verify, hand off to the captcha flow, show the server message and fail, or finish
 * the captcha dialog on success. UI work runs on the Main dispatcher.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.content.Context
import android.text.TextUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.bean.request.FeedLikeRequest
import com.obtara.deji.feed.bean.AdmireResponse
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.deji.widget.TaskToast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.obtara.network.observer.BaseResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

/**
 * 点赞（可能需要做人机验证）
 */
internal suspend fun FeedViewModel.likeFeed(feed: Feed, captcha: String?, captchaUuid: String?, context: Context) {
    try {
        // Posted before the network call so the UI shows the like at once; the catch block below
        // undoes it.
        FeedGlobalViewModel.feedLikeSuccess.postValue(feed)
        // The request bean is turned into a JsonObject through Gson so the captcha properties can
        // be added to it.
        val params = JsonService.gson.fromJson(
            JsonService.gson.toJson(
                FeedLikeRequest(
                    feed.feedId.toSafe(),
                    feed.feedUser?.userId.toSafe()
                )
            ),
            JsonObject::class.java
        ).toSafe()
        // 带上人机验证的结果
        if (captcha.isValidText() && captchaUuid.isValidText()) {
            // Both values must pass isValidText, so a captcha with no uuid, or the text "null",
            // sends no captcha fields at all.
            params.addProperty("captcha", captcha)
            params.addProperty("uuid", captchaUuid)
        }
        val result = feedUrl.likeFeed(params)
        when (result.code) {
            // After a 200 ms pause, the whole response is passed on Main to the verification
            // prompt.
            500314 -> {
                delay(200)
                withContext(Dispatchers.Main) {
                    likeFeedRetry(result)
                }
            }
            5001403 -> {
                result.data.apply {
                    // A missing payload throws EmptyException, which lands in the catch and rolls
                    // the like back.
                    val res = this ?: throw EmptyException
                    withContext(Dispatchers.Main) {
                        likeFeedCaptchaRequired(context, feed, res)
                    }
                }
            }
            5001404 -> {
                result.msg.toSafe().toast()
                // Thrown after the toast so that the catch also rolls back the optimistic like.
                throw DJNetException
            }
            else -> {
                result.getOrThrow(DJNetException).let { res ->
                    withContext(Dispatchers.Main) {
                        // The captcha UI is told that verification passed before the optional task
                        // toast and the dialog close.
                        updateCaptchaValidateFunc?.invoke("验证通过", false)
                        if (!TextUtils.isEmpty(res.promptText)) {
                            TaskToast.showTaskToastWithHtml(context, res.promptText)
                        }
                        // The 300 ms pause runs on IO, and the Main block waits for it, so the
                        // dialog closes at least 300 ms after the toast.
                        withContext(Dispatchers.IO) {
                            delay(300)
                        }
                        closeCaptchaDialogFunc.invoke()
                    }
                }
            }

        }
    } catch (e: Throwable) {
        // With likeNum 10, the rollback posts the feed id paired with 9.
        e.errorToast("点赞失败")
        // 失败回滚状态 需要-1
        FeedGlobalViewModel.feedLikeFail.postValue(feed.feedId.toSafe() to (feed.likeNum - 1).toSafe())
    }

}

// 非空，且不是 "null"、"nil"、"undefined" 或空白这类无效文本
private fun String?.isValidText(): Boolean =
    this != null && this.isNotEmpty() &&
        !this.trim().equals("null", true) &&
        !this.trim().equals("nil", true) &&
        !this.trim().equals("undefined", true) &&
        !this.isBlank()

/**
 * The current view model, context, feed and response go to LikeFeedCaptchaDelay, which is run on
 * Main with this coroutine scope.
 */
private suspend fun FeedViewModel.likeFeedCaptchaRequired(context: Context, feed: Feed, res: AdmireResponse) {
    withContext(Dispatchers.Main) {
        LikeFeedCaptchaDelay(this@likeFeedCaptchaRequired, context, feed, res).invoke(this)
    }
}

/**
 * coroutineScope makes this call wait until any child coroutines the tip action launches have
 * finished.
 */
private suspend fun FeedViewModel.likeFeedRetry(res: BaseResponse<AdmireResponse>) {
    //弹窗引导去验证
    coroutineScope { LikeFeedCaptchaValidateTip(this@likeFeedRetry, res).invoke(this) }
}
