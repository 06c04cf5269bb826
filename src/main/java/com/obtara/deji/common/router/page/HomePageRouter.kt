/*
 * Redirects the "/app/square" route to the "/app/main" page, passing savedIndex 0 and a circleType
 * string. route() takes circleType straight from the IdRoute id. invoke() first has
 * HomePageRouterParamHelper fill the circleType field from the postcard, then forwards the
 * postcard's context, launcher, request code and callback.
 */
package com.obtara.deji.common.router.page

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.LaunchOps
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.bean.route.IdRoute
import com.obtara.deji.util.ex.toSafe
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/square")
class HomePageRouter : BasePageRouter<IdRoute>(), IAutoProvider {

    /**
     * Set by injectParam inside invoke and reset to empty after navigating, so one call's value
     * does not carry into the next call.
     */
    var circleType: String = ""

    override fun route(context: Context?, route: IdRoute?) {
        LogUtils.d(TAG, "Home page router")
        ARouter.getInstance()
                .build("/app/main")
                .withInt("savedIndex", 0)
                .withString("circleType", route?.id.toSafe())
                .navigation(context)
    }

    override fun invoke(postcard: Postcard) {
        HomePageRouterParamHelper.injectParam(this, postcard)
        ARouter.getInstance()
            .build("/app/main")
            .withInt("savedIndex", 0)
            .withString("circleType", circleType)
            .navigation(
                postcard.context,
                postcard.launcher,
                postcard.requestCode,
                postcard.callback
            )
        circleType = ""
    }
}
