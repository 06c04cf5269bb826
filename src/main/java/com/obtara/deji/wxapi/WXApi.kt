/*
 * Lazily creates one shared WeChat API client for the app and registers the app id on first
 * access.
 */
package com.obtara.deji.wxapi

import com.obtara.basemodule.mApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

val mWxApi: IWXAPI by lazy {
    WXAPIFactory.createWXAPI(mApp, "YOUR_WX_APP_ID", false).also {
        it.registerApp("YOUR_WX_APP_ID")
    }
}
