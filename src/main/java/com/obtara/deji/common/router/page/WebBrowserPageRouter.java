/*
 * Deprecated router that hands the route's URL to WebViewActivity's start helper, then applies the
 * base flags. The URL is not checked here.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.UrlRoute;
import com.obtara.deji.ui.webview.WebViewActivity;

@Deprecated
public class WebBrowserPageRouter extends BasePageRouter<UrlRoute> {
    @Override
    public void route(Context context, UrlRoute param) {
        LogUtils.d(TAG, "Web browser page router");

        WebViewActivity.start(context, param.getUrl());
        super.route(context, param);
    }
}
