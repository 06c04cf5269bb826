/*
 * Entry points for UnionPayActivity's payment flow. Each function forwards to one step: dialog
 * setup, loading and closing, paying, or result handling.
 */
package com.obtara.deji.pay.union

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * 收银台信息请求失败时转成 UnionPayException
 */
internal val queryCashierRespMapper = QueryCashierErrorMapper

/**
 * 支付密码输入弹窗：输入完成后把密码交给 continuation
 */
internal fun pwdInputListener(continuation: Continuation<String>) = PwdDialogSetup(continuation)

/**
 * 支付结果未知弹窗的界面绑定
 */
internal fun tipPayTroubleListener(activity: UnionPayActivity) = TipPayUnknownResultDialogBinder(activity)

/**
 * 轮询到订单已支付
 */
internal suspend fun UnionPayActivity.paidResultOnMain() {
    dismissLoadingAndFinish()
}

/**
 * 轮询超时，仍未拿到支付结果
 */
internal suspend fun UnionPayActivity.timeoutOnMain() {
    dismissLoadingAndTipUnknown()
}

/**
 * 显示支付中，然后发起支付并把结果交回收银台
 */
internal suspend fun CoroutineScope.payRequest(
    activity: UnionPayActivity,
    queryCashierResp: QueryCashierResp,
    typetag: Int,
    pwd: String?
) {
    // The loading view is shown on the main thread before payAndReport starts. payAndReport itself
    // runs on the caller's context.
    withContext(Dispatchers.Main) {
        showPayLoading(activity, typetag)
    }
    payAndReport(activity, queryCashierResp, typetag, pwd)
}

/**
 * 云闪付页面返回的支付结果
 */
internal suspend fun handleActivityResult(resultCode: String?) {
    // resultCode may be null, and it is passed on unchanged.
    emitCloudQuickPayResult(resultCode)
}

/**
 * 查询支付结果后，停顿一下再关闭收银台
 */
internal suspend fun tipPayUnknownResultIo() {
    pauseBeforeTip()
}
