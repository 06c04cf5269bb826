/*
 * Replaces the activity's loading dialog with a new one whose text depends on typetag. For other
 * types the dialog first says payment is being launched, and a child job switches it to "paying"
 * after 800 ms and makes it cancelable.
 */
package com.obtara.deji.pay.union

import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.showLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.showPayLoading(activity: UnionPayActivity, typetag: Int) {
    // Closes any previous dialog before currentLoading is overwritten.
    activity.currentLoading?.dismiss()
    val loadingText: String
    // TYPE_USER_E_PAY shows the paying text at once and starts no delayed job.
    if (typetag == UnionPayUtil.TYPE_USER_E_PAY) {//类型14直接展示支付中
        loadingText = "订单支付中..."
    } else {
        //间隔800ms展示支付loading
        val showPayLoadingJob = launch {
            withContext(Dispatchers.IO) {
                val payLoadingShowDelayTime = 800L
                delay(payLoadingShowDelayTime)
            }
            activity.currentLoading?.tv_wait?.text = ("订单支付中...")
            activity.currentLoading?.setCancelable(true)
        }

        activity.currentLoading?.setOnDismissListener {
           showPayLoadingJob.cancel()
        }

        loadingText = "正在拉起支付..."
    }
    // The stored dialog is the one payAndReport later dismisses.
    activity.currentLoading = activity.context
        .showLoadingDialog(loadingText)
}
