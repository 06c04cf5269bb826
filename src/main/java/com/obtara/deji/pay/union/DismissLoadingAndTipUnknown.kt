/*
 * Dismisses the current loading dialog, if any, then calls tipPayUnknownResult.
 */
package com.obtara.deji.pay.union

/**
 * 关闭加载动画，提示支付结果未知
 */
suspend inline fun UnionPayActivity.dismissLoadingAndTipUnknown() {
    currentLoading?.dismiss()
    tipPayUnknownResult()
}
