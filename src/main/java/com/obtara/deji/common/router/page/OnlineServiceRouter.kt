/*
 * Handles the "/app/tel" route by showing a call dialog that dials a phone number through a tel:
 * URI. invoke() builds a fresh OnlineServiceRoute, fills it from the postcard with
 * OnlineServiceRouteParamHelper and passes it to route(). route() shows the dialog and then hands
 * the same route to the base class. The companion gives two static entry points: one feeds a fixed
 * deep-link string to parseRouteUri, the other opens a web page in WebViewActivity.
 */
package com.obtara.deji.common.router.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.bean.route.OnlineServiceRoute
import com.obtara.deji.bean.route.OnlineServiceRouteParamHelper
import com.obtara.deji.pages.mine.dialog.CallTipDialog
import com.obtara.deji.ui.webview.WebViewActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/tel")
class OnlineServiceRouter : BasePageRouter<OnlineServiceRoute>(), IOnlineService {

    companion object {
        @JvmStatic
        fun routeOnlineService(activity: Activity?) {
            parseRouteUri(activity, "deji://o2opre.mall.example/openwith?path={\"pageType\":27, \"phoneNumber\":\"\",\"removeLastVC\":false}")
        }

        @JvmStatic
        fun startService(context: Context) {
            WebViewActivity.start(context, CURRENT_ENV.SMART_CYSTOMER_SERVICE, "智能客服")
        }
    }

    override fun route(context: Context, route: OnlineServiceRoute?) {
        showCallDialog(context, route?.phoneNumber)
        // The dialog is shown first; the base-class route then runs with the same route object.
        super.route(context, route)
    }

    override fun invoke(postcard: Postcard) {
        val onlineServiceRoute = OnlineServiceRoute()
        OnlineServiceRouteParamHelper.injectParam(onlineServiceRoute, postcard)
        route(postcard.context, onlineServiceRoute)
    }

    fun showCallDialog(context: Context, numberN: String?) {
        var number = numberN;
        // A null or empty number falls back to the string resource, so the message and the tel:
        // URI both use that text instead.
        if (TextUtils.isEmpty(number)) {
            number = context.getString(R.string.string_fuwurexian_right);
        }
        val aDialog = CallTipDialog(context)
        aDialog.callPhoneMessage = "拨打：$number"
        // The listener captures the resolved number, so the number dialed is the same one shown in
        // the message.
        aDialog.setOnClickListener {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        StringBuilder(
                            "tel:"
                        ).append(number).toString()
                    )
                )
            )
        }
        aDialog.show()
    }
}
