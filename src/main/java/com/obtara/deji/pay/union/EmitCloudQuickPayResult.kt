/*
 * Wraps a cloud quick pay result string in an event, logs it, and emits it to
 * PayGlobalViewModel.cloudQuickPay.
 */
package com.obtara.deji.pay.union

import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.union.result.CloudQuickPayResultEvent
import com.obtara.deji.util.ex.logE

private const val CLASS_TAG = "UnionPayActivity"

suspend fun emitCloudQuickPayResult(result: String?) {
    // A null result becomes the text "null" through toString().
    val data = CloudQuickPayResultEvent(result.toString())
    logE(CLASS_TAG, "云闪付支付: $data")
    PayGlobalViewModel.cloudQuickPay.emit(data)
}
