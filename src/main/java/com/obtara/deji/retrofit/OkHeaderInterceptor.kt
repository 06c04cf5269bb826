/*
 * Adds a fixed set of client headers to every outgoing OkHttp request: anonymous id, login state,
 * content type, platform, hard-coded version values, channel, security session and MAC address. It
 * then goes through the CmsUrl.appAddHeader entries and appends an entry's extra headers when the
 * request URL contains that entry's path and every one of its rule strings. Headers are appended
 * with addHeader, so any existing header of the same name is kept alongside them.
 */
package com.obtara.deji.retrofit

import com.obtara.basemodule.mApp
import com.obtara.common_ui.util.ChannelInfoHelper
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.network.CmsUrl
import com.obtara.deji.util.ex.toSafe
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class OkHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        //设备id
        requestBuilder.addHeader("distinctId", AppContext.getAnonymousId().toSafe())
        // Calling toString on a null value yields "null", so this header carries "true", "false"
        // or "null".
        requestBuilder.addHeader("isLoginId",  GlobalViewModel.logined.value.toString().lowercase(Locale.CHINA))
        requestBuilder.addHeader("content-type", "application/json;charset=utf8")
        //平台
        requestBuilder.addHeader(
            "platform", "android"
        )
        //版本号
        requestBuilder.addHeader("versionCode", "222")
        requestBuilder.addHeader("versionName", "7.9.10")
        //应用市场
        requestBuilder.addHeader(
            "channel",
            ChannelInfoHelper.getDJPlazaChannelValue(mApp).toSafe()
        )

        requestBuilder.addHeader(
            "deviceToken",
            AppContext.getmSecuritySession().toSafe(),
        )
        requestBuilder.addHeader("mac", CommonUtil.getLocalMacAddress().toSafe())
        // Any exception while matching CMS entries is swallowed, so the request still goes out,
        // keeping whatever headers were already added.
        kotlin.runCatching {
            CmsUrl.appAddHeader.value.forEach { bean ->
                if (bean.path != null) {
                    // Matching is by substring on the full URL, query included, so a rule
                    // "sharingInfoId" matches ".../detail?sharingInfoId=1".
                    val url = originalRequest.url.toUrl().toString()
                    if (url.contains(bean.path.toSafe())) {
                        // With a null or empty rule list, the path match alone is enough to add
                        // the headers.
                        if (bean.rules.isNullOrEmpty()) {
                            //添加headers
                            bean.headers?.forEach { (k, v) ->
                                requestBuilder.addHeader(k.toSafe(), v.toSafe())
                            }
                        } else {
                            // all rules must be contained in the url
                            val allRulesMatch = bean.rules?.fold(true) { r, element ->
                                return@fold r && url.contains(element.toSafe())
                            }
                            if (allRulesMatch == true) {
                                bean.headers?.forEach { (k, v) ->
                                    requestBuilder.addHeader(k.toSafe(), v.toSafe())
                                }
                            }
                        }
                    }
                }
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
