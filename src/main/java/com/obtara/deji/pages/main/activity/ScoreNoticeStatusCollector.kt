/*
 * Collector for score notice text. It shows a short toast only for non-blank values while
 * MainActivity is not finishing.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.base.utils.ToastUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 积分通知：非空时提示给用户。
 */
class ScoreNoticeStatusCollector(
    private val activity: MainActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotBlank() && !activity.isFinishing) {
            ToastUtil.shortToast(value)
        }
    }
}
