/*
 * Opens a WeChat mini program when this provider is invoked for a postcard. It reads the user
 * name, path and type from the postcard's launch extras and sends a WXLaunchMiniProgram request
 * through the shared mWxApi. When WeChat is not installed it shows a toast instead.
 */
package com.obtara.deji.arouter.services

import com.alibaba.android.arouter.facade.Postcard
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.deji.util.ex.toast
import com.obtara.deji.wxapi.mWxApi
import com.obtara.jsbridge.annotation.GenJsFunction
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.alibaba.android.arouter.facade.annotation.Route

@GenJsFunction
@Route(path = "/web/openwxmp")
class LaunchWXMPServiceImpl : LaunchWXMPService {

    override fun invoke(postcard: Postcard) {
        // A null launch intent means the package manager has no launchable WeChat package.
        val intent = postcard.context.packageManager.getLaunchIntentForPackage("com.tencent.mm")

        // Both the SDK's install check and the launch intent must agree before a request is sent.
        if (mWxApi.isWXAppInstalled && intent != null) {
            val req = WXLaunchMiniProgram.Req()

            // Each extra is converted with toString before toSafe, so a missing key reaches toSafe
            // as the text "null".
            req.userName = postcard.launchOps.extras["userName"].toString().toSafe()
            req.path = postcard.launchOps.extras["path"].toString().toSafe()
            req.miniprogramType = postcard.launchOps.extras["type"].toSafeInt(0)

            mWxApi.sendReq(req)
        } else {
            "您还未安装微信客户端".toast()
        }
    }
}
