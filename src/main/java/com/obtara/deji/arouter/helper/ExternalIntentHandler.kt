/*
 * Turns an incoming intent's data URI into an ARouter navigation. It pulls the route from a
 * "path=" query and opens it directly when a main activity already exists. Otherwise it first
 * opens "/app/main" and starts the route from that navigation's arrival callback. The caller's
 * finalAction runs once the target page arrives, and also when there is no URI or an exception
 * escapes.
 */
package com.obtara.deji.arouter.helper

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.LogUtils
import java.net.URLDecoder

object ExternalIntentHandler {
    const val TAG = "ExternalIntentHandler"

    @JvmStatic
    fun handleExternalIntent(context: Context, intent: Intent, finalAction: Runnable?) {
        try {
            val uri = intent.data
            if (uri != null) {
                LogUtils.d(TAG, " uri==$uri")
                // 取path
                val uriStr = uri.toString()
                var path = uriStr
                try {
                    val index = uriStr.indexOf("path=")
                    if (index > 0) path =
                        URLDecoder.decode(uri.toString().substring(index + 5, uri.toString().length))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Both branches share this callback, so finalAction fires only after the target
                // route arrives, not after the main page.
                val finalNavCallback = object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        super.onArrival(postcard)
                        finalAction?.run()
                    }
                }
                LogUtils.d(TAG, " path==$path")

                if (BaseApplication.hasMainActivity()) {
                    ARouter.getInstance()
                        .buildUriFrom(path)
                        .setExtraOption(48)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(
                            context,
                            callback = finalNavCallback
                        )
                } else {
                    // Without a main activity, the target route is built only after "/app/main"
                    // arrives, so the main page opens first.
                    goMain(context, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            super.onArrival(postcard)
                            ARouter.getInstance()
                                .buildUriFrom(path)
                                .setExtraOption(48)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation(
                                    context,
                                    callback = finalNavCallback
                                )
                        }

                    })
                }
            } else {
                finalAction?.run()
            }
        } catch (e: Exception) {
            // Any failure logs the message and still runs finalAction.
            LogUtils.d(TAG, e.message)
            finalAction?.run()
        }
    }

    private fun goMain(
        context: Context = BaseApplication.getApp(),
        navCallback: NavigationCallback = object : NavCallback() {}
    ) {
        ARouter.getInstance()
            .build("/app/main")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context, callback = navCallback)
    }

}
