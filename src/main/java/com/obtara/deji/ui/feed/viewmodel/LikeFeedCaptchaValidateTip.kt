/*
 * Shows a like response's message in the open captcha dialog's tip, flagged as an error so the
 * typed code is cleared, and does nothing when no dialog hook is set.
 */
package com.obtara.deji.ui.feed.viewmodel

import com.obtara.deji.feed.bean.AdmireResponse
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.observer.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class LikeFeedCaptchaValidateTip(
    private val viewModel: FeedViewModel,
    private val baseResp: BaseResponse<AdmireResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateCaptchaValidateFunc?.invoke(baseResp.msg.toSafe(), true)
    }
}
