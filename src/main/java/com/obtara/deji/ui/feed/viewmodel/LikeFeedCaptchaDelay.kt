/*
 * Runs after a like response asks for a captcha: it opens the dialog if none is bound, otherwise
 * it pushes the new captcha into the open one.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.content.Context
import com.obtara.deji.feed.bean.AdmireResponse
import com.obtara.deji.feed.bean.Feed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 没有弹窗时创建验证码弹窗，否则延迟200毫秒后刷新验证码
internal class LikeFeedCaptchaDelay(
    private val viewModel: FeedViewModel,
    private val context: Context,
    private val feed: Feed,
    private val data: AdmireResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The hook is set only while a dialog is bound.
        if (viewModel.updateCaptchaFunc == null) {
            viewModel.createCaptchaDialog(context, feed, data)
            return
        }

        delay(200)
        // Checked again because the dialog may be disposed during the delay.
        viewModel.updateCaptchaFunc?.invoke(data)
    }
}
