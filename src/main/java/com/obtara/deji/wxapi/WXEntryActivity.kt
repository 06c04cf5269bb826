/*
 * Receives callbacks that WeChat delivers into the app. The SDK's handleIntent passes each
 * incoming intent to onReq or onResp, and the activity finishes after handling it. For an auth
 * response, the code is exchanged for tokens over the network. The reply comes back through
 * MyHandler and is emitted as a WechatToken on PayGlobalViewModel.wechatTokenEvent. Share
 * responses emit a ShareStatus, and mini program responses tagged for payment emit a
 * UnionPayResult and are also passed to UnifyPayPlugin. All results leave through process-scoped
 * flows, so listeners do not depend on this short-lived activity.
 */
package com.obtara.deji.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.obtara.common_ui.event.ShareStatus
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.NetworkUtil
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.ActivityHook
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.union.result.UnionPayResult
import com.obtara.deji.util.CoroutineUtil
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.logD
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.lib_network.R
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Created in onCreate before handleIntent runs, so it is set by the time onResp passes it to
     * the network call.
     */
    private var handler: MyHandler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHook.hookOrientation(this)
        super.onCreate(savedInstanceState)
        handler = MyHandler()
        try {
            val intent = intent
            // Hands the launching intent to the SDK, which calls back onReq or onResp on this
            // activity.
            mWxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest callback rather than
        // the one the activity was created with.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
        LogUtils.d(TAG, "onReq===req.getType():" + req.type)
        when (req.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                goToShowMsg(req as ShowMessageFromWX.Req)
            }
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
                goToGetMsg()
            }
        }
        // Runs for every request type, including unhandled ones; the two helpers above also call
        // finish themselves.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        logD(TAG, "resp.errCode:" + resp.errCode + "//msg:" + resp.errStr + "//transaction" + resp.transaction + "//errStr:" + resp.errStr + "//resp.getType():" + resp.type)
        // Only feeds the log line below; the branching that follows looks at resp.type, not
        // errCode.
        var result = 0
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                result = R.string.errcode_success
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                result = R.string.errcode_cancel
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                result = R.string.errcode_deny
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                result = R.string.errcode_unknown
            }
            else -> {
                result = R.string.errcode_unknown
            }
        }
        LogUtils.d(TAG, getString(result) + ", type=" + resp.type)
        // The type-1 branch treats the response as a SendAuth.Resp and takes its one-time code.
        if (resp.type == 1) { // 登录的回调
            val code = (resp as SendAuth.Resp).code
            // Builds the OAuth access_token URL from the app id, secret and code. NetworkUtil
            // delivers the reply to handler as a message whose what is RETURN_MSG_TYPE_LOGIN.
            val sb = java.lang.String.format(
                "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                        "appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                code
            )
            NetworkUtil.sendWxAPI(handler, sb, RETURN_MSG_TYPE_LOGIN)
        } else if (resp.type == 2) { //微信回调
            // Emits ShareStatus(0) for every type-2 response, whatever its errCode.
            CoroutineUtil.emit(ProcessLifecycleOwner.get(), PayGlobalViewModel.shareStateEvent, ShareStatus(0))
        } else if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            LogUtils.d("启动微信小程序response：$resp")
            val launchResp = resp as WXLaunchMiniProgram.Resp
            logE(launchResp)
            val extMsg = launchResp.extMsg
            // An extMsg that is null or not valid JSON yields an empty object, so the type check
            // below fails and nothing is emitted.
            val json = runCatching { JsonService.gson.fromJson(extMsg, JsonObject::class.java) }.getOrNull() ?: JsonObject()
            // For example, extMsg {"type":"wxmppay","params":{...}} has its params re-parsed into
            // a UnionPayResult. If params is missing or does not parse, UnionPayResult(-2, "") is
            // emitted instead.
            if (json.get("type")?.asString == "wxmppay") {
                processLifecycleOwner.launch {
                    val payResult = runCatching { JsonService.gson.fromJson(json.get("params").asJsonObject.toString(), UnionPayResult::class.java) }.getOrNull()
                    PayGlobalViewModel.wechatMPPay.emit(payResult ?: UnionPayResult(-2, ""))
                }
                // Runs right after the emit is scheduled, not after it completes, because the emit
                // happens inside the coroutine.
                UnifyPayPlugin.getInstance(this).wxListener.onResponse(this, resp)
            }
        }
        finish()
    }

    /**
     * 微信请求获取消息时直接关闭页面
     */
    private fun goToGetMsg() {
        finish()
    }

    /**
     * 记录微信要求展示的消息内容后关闭页面
     */
    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val wxMsg = showReq.message
        // The cast requires the shown message to carry a WXAppExtendObject; the collected fields
        // are only logged.
        val obj = wxMsg.mediaObject as WXAppExtendObject
        val msg = StringBuffer() // 组织一个待输出的消息内容
        msg.append("description: ")
        msg.append(wxMsg.description)
        msg.append("\n")
        msg.append("extInfo: ")
        msg.append(obj.extInfo)
        msg.append("\n")
        msg.append("filePath: ")
        msg.append(obj.filePath)
        logD(TAG, msg.toString())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 处理微信登录接口返回的结果
    class MyHandler constructor() : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                RETURN_MSG_TYPE_LOGIN -> try {
                    val result = msg.data.getString("result")
                    // If result lacks any of the four fields, getString throws JSONException,
                    // which is caught below, and no token is emitted.
                    val json = JSONObject(result)
                    val openId = json.getString("openid")
                    val accessToken = json.getString("access_token")
                    val refreshToken = json.getString("refresh_token")
                    val scope = json.getString("scope")
                    val wechatToken = WechatToken(openId, accessToken, refreshToken, scope)
                    // Emits through the process lifecycle owner because the activity has normally
                    // finished by the time the network reply arrives.
                    processLifecycleOwner.launch {
                        PayGlobalViewModel.wechatTokenEvent.emit(wechatToken)
                    }


                } catch (ex: JSONException) {
                    LogUtils.e(TAG, ex.message)
                }
            }
        }
    }

    companion object {
        private const val TAG = "WXEntryActivity"
        /**
         * Must match the what value passed to sendWxAPI in onResp and tested in MyHandler.
         */
        private const val RETURN_MSG_TYPE_LOGIN = 1
        private const val RETURN_MSG_TYPE_SHARE = 2
    }
}
