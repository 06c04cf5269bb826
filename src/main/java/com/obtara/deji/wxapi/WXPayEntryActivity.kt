/*
 * Receives WeChat payment callbacks. onCreate passes the intent to the shared mWxApi, which calls
 * onResp. onResp republishes errCode and errStr as a WeixinPayResultEvent on
 * PayGlobalViewModel.wechatPay and then closes the activity.
 */
package com.obtara.deji.wxapi

import android.app.Activity
import android.os.Bundle
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.ActivityHook
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.bean.WeixinPayResultEvent
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.toSafe
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 处理微信回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHook.hookOrientation(this)
        super.onCreate(savedInstanceState)
        try {
            mWxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResp(resp: BaseResp) {
        // The emit runs on the process lifecycle owner, so it can complete after finish below has
        // already closed this activity.
        processLifecycleOwner.launch {
            PayGlobalViewModel.wechatPay.emit(
                WeixinPayResultEvent(resp.errCode, resp.errStr.toSafe())
            )
            LogUtils.d(TAG, "App: call finish")
        }
        finish()
    }

    override fun onReq(baseReq: BaseReq) {
        // Requests are only logged as JSON; unlike onResp, this path does not call finish.
        LogUtils.d(TAG, JsonService.gson.toJson(baseReq))
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
