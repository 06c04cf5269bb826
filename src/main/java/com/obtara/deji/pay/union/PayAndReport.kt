/*
 * Starts a UnionPay payment for the cashier order held by the activity, then reports the outcome
 * through the activity's result intent. The request is filled from the activity's cashier request
 * and the cashier response, and the password is AES-encrypted when one was entered. A pay response
 * or a thrown error each becomes a result object under the "resp" extra. When the outcome is
 * known, polling and the loading dialog are stopped on the main thread and the activity finishes.
 */
package com.obtara.deji.pay.union

import android.app.Activity
import com.chinaums.pppay.unify.UnifyPayListener
import com.obtara.deji.pay.union.result.toUnionResult
import com.obtara.deji.util.AESUtil
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.toSafe
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun payAndReport(
    activity: UnionPayActivity,
    queryCashierResp: QueryCashierResp,
    typetag: Int,
    pwd: String?
) {
    // The try is an expression, so unionPayResult holds either the pay response or the error
    // turned into a result by toUnionResult.
    var unionPayResult = try {

        val payRsp = UnionPayUtil.pay(
            activity,
            queryCashierResp.paymentId.toSafe(),
            typetag,
            {
                // These three fields are null whenever activity.queryCashierReq is null.
                serialNo = activity.queryCashierReq?.serialNo
                businessUnitCode = activity.queryCashierReq?.businessUnitCode
                systemCode = activity.queryCashierReq?.systemCode
                whetherWalletPay = queryCashierResp.whetherMixedPayment
                // The wallet balance is sent only when whetherMixedPayment.toSafe() is true.
                walletPayAmount = if (queryCashierResp.whetherMixedPayment.toSafe()) queryCashierResp.walletBalance else null
                // Blank input, or "null", "nil" or "undefined" in any case with surrounding spaces
                // ignored, sends no password. For example " Nil " gives null, and "1234" is
                // encrypted with dynamicAesKey.
                this.pwd = if (pwd == null || pwd.isEmpty()
                    || pwd.trim().equals("null", true)
                    || pwd.trim().equals("nil", true)
                    || pwd.trim().equals("undefined", true)
                    || pwd.isBlank()
                ) null else AESUtil.encrypt(pwd, queryCashierResp.dynamicAesKey)

            },
            UnifyPayListener { code, info -> logE("UnionPayActivity", "UnifyPayListener code:$code info:$info") }
        )
        logE("UnionPayActivity", "success,$payRsp")
        // An unknown outcome goes to handleUnknownPayResult, with no extra or result set here.
        if (payRsp.noResult) {
            activity.handleUnknownPayResult()
        } else {
            activity.intent.putExtra("resp", payRsp as Serializable)
            activity.setResult(Activity.RESULT_OK, activity.intent)
        }

        payRsp
    } catch (e: Throwable) {
        // Every Throwable is caught here, cancellation included, and reported as RESULT_CANCELED.
        logE("UnionPayActivity", e.message, e)
        val payResp = e.toUnionResult()
        activity.intent.putExtra("resp", payResp as Serializable)
        activity.setResult(Activity.RESULT_CANCELED, activity.intent)
        payResp
    }
    // Dismissing the dialog and finishing the activity happen on the main dispatcher.
    withContext(Dispatchers.Main) {
        // When the outcome is unknown, polling and the activity are left running.
        if (!unionPayResult.noResult) {
            //突然支付结束立马关闭轮询
            activity.payStatusPolling?.cancel()
            activity.payPollTimeoutJob?.cancel()
            activity.currentLoading?.dismiss()
            //这里立马finish即可
            activity.finish()


        }
    }
    logE("UnionPayActivity", "async result:$unionPayResult")
}
