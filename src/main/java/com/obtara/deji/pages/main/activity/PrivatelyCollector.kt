/*
 * Collector for privacy agreement updates. It opens an AgreementUpdateDialog that cannot be
 * cancelled, only for true values and only while the lifecycle is at least RESUMED.
 */
package com.obtara.deji.pages.main.activity

import androidx.lifecycle.Lifecycle
import com.obtara.deji.widget.appupdate.AgreementUpdateDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 隐私协议有更新：页面可见时弹出协议更新弹窗，必须同意才能关闭。
 */
class PrivatelyCollector(
    private val activity: MainActivity,
    private val lifecycle: Lifecycle,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A value that arrives while the page is paused or stopped is dropped, not queued.
        if (value && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val dialog = AgreementUpdateDialog(activity)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
