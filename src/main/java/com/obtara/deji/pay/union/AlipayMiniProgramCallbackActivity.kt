/*
 * Handles the deep link that brings the app back from the Alipay mini program after payment.
 * onCreate reads errCode and errStr from the launching intent's URI, logs them, publishes an
 * AlipayMPResultEvent on PayGlobalViewModel.aliMPPay and then finishes at once, so no screen stays
 * visible. The emit is launched on processLifecycleOwner rather than this activity.
 */
package com.obtara.deji.pay.union

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.union.result.AlipayMPResultEvent
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.toSafeInt

/**
 * 支付宝小程序在APP跳回来时用于显示支付后的提示
 */
class AlipayMiniProgramCallbackActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "AlipayMPCallbackActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMsg()
        // finish runs right after showMsg returns; the event emission is only launched there, not
        // awaited.
        finish()
    }


    private fun showMsg() {
        if (null != intent) {
            try {
                val data = intent.data
                val uri = data.toString()
                val errCodeStr = data?.getQueryParameter("errCode")?.trim()?.toString(); //支付结果，根据结果给出提示信息
                // -1 is the fallback passed to toSafeInt for a missing or unparsable errCode.
                val code = errCodeStr.toSafeInt(-1)
                val errStr = data?.getQueryParameter("errStr")
                val alipayMPResultEvent: AlipayMPResultEvent = AlipayMPResultEvent(code)
                val sb: StringBuilder = StringBuilder()
                sb.append("支付结果 ===》 errStr = ").append(errStr).append("  ").append(alipayMPResultEvent)

                logE(TAG, "Scheme url=${uri}" + "\n ------------ \n" + sb.toString())

                // Launching on the process lifecycle keeps the emit from being tied to this
                // activity, which finishes right after.
                processLifecycleOwner.launch {
                    PayGlobalViewModel.aliMPPay.emit(alipayMPResultEvent)
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        } else
            logE(TAG,"内容为空的")
    }
}
