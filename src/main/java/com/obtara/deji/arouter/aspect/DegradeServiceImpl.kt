/*
 * Handles routes ARouter cannot resolve. OldRouterCompatHelper.checkLostRoute gets the first
 * chance. If it returns false, the lost route is logged. URIs containing the web/openwxmp form are
 * rewritten to app/web/openwxmp and navigated again, while any other route shows an upgrade toast
 * and opens /page_404.
 */
package com.obtara.deji.arouter.aspect

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.toast

@Route(name = "DegradeService", path = RouterPaths.degrade_service)
class DegradeServiceImpl : DegradeService {
    override fun init(context: Context) {
        this.context = context
    }

    /**
     * Set in init; onLost navigates with its own context parameter or the postcard's context
     * instead.
     */
    lateinit var context: Context
    override fun onLost(context: Context?, postcard: Postcard) {
        // The string template turns a null uri into the text "null", so routePath itself is never
        // null.
        val routePath = "${postcard.launchOps.uri}"
        var doRedirectOldRouter = OldRouterCompatHelper.checkLostRoute(context, postcard)
        if (!doRedirectOldRouter) {
            logE("onLost:$postcard")
            if (routePath != null && routePath?.contains("deji://web/openwxmp?") == true) {
                //旧的 openwxmp 链接改写为 app 路由
                val newPath = routePath.replace("deji://web/openwxmp?","deji://app/web/openwxmp?")
                // Navigation restarts from the rewritten URI, so it goes through route lookup
                // again.
                ARouter.getInstance().buildUriFrom(newPath).navigation(context)
            }else{
                "请升级App体验新功能哦".toast()
                // Uses postcard.context rather than the onLost parameter; the callback's onLost
                // returns true for a missing /page_404.
                ARouter.getInstance().build("/page_404").navigation(
                    postcard.context,
                    callback = object : NavCallback() {
                        override fun onLost(postcard: Postcard?): Boolean {
                            return true
                        }
                    })
            }

        }
    }
}
