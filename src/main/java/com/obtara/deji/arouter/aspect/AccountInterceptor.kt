/*
 * Gates ARouter navigation on login and account state, using bits of each route's
 * LaunchOps.extraOption. When the 0x10000 bit is set and GlobalViewModel.logined is false,
 * process() saves the pending navigation in the companion fields, opens /user/login and interrupts
 * the original route. init() starts a collector on logined that, once it is true, replays the
 * saved LaunchOps with the saved context, launcher, request code and callback, then resets that
 * state. The companion fields are the only link between the two paths, so process() must store
 * them before login completes for a replay to happen.
 */
package com.obtara.deji.arouter.aspect

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.LaunchOps
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.processLifecycleOwner
import java.lang.ref.WeakReference

@Interceptor(priority = 1, name = "AccountInterceptor")
class AccountInterceptor : IInterceptor {
    companion object {
        /**
         * Held weakly so the saved navigation does not keep an activity, launcher or callback
         * reachable; once collected, get() yields null and the replay passes null.
         */
        private var loginInterceptedWeakContext: WeakReference<Context>? = null;
        var loginInterceptedWeakCallback: WeakReference<NavigationCallback>? = null;
        var loginInterceptedLaunchOps: LaunchOps? = null;
        /**
         * -1 is the empty value it starts with and is reset to after each replay.
         */
        var loginInterceptedRequestCode: Int = -1;
        var loginInterceptedWeakLauncher: WeakReference<ActivityResultLauncher<Intent>>? = null;
        @JvmStatic
        fun clearLoginInterceptedData() {
            loginInterceptedWeakContext?.clear()
            loginInterceptedWeakContext = null
            loginInterceptedLaunchOps = null
        }
    }

    override fun init(context: Context) {
        // GlobalViewModel is built on BaseApplication's Application; the app sets it before the
        // router starts, and this makes it hold wherever the router is started first.
        if (BaseApplication.getApp() == null) (context.applicationContext as? Application)?.let { BaseApplication.init(it) }
        // Runs on the process lifecycle, so each true value of logined replays whatever is stored
        // at that moment.
        processLifecycleOwner.launch {
            GlobalViewModel.logined.collect {
                if (it) {
                    loginInterceptedLaunchOps?.let {
                        // Only when both bits of 0x30 are set does xor clear exactly them, e.g.
                        // 0x10031 becomes 0x10001; the 0x10000 bit stays.
                        if(it.extraOption.and(0x30)==0x30){
                            //清除 0x30 标志位
                            it.setExtraOption(it.extraOption.xor(0x30))
                        }
                        it.navigation(
                            loginInterceptedWeakContext?.get(),
                            loginInterceptedWeakLauncher?.get(),
                            loginInterceptedRequestCode,
                            loginInterceptedWeakCallback?.get()
                        )
                    }
                    // Reset runs on every true value, even with nothing stored, so a later login
                    // cannot replay an old route.
                    loginInterceptedLaunchOps = null
                    loginInterceptedRequestCode = -1
                    loginInterceptedWeakLauncher?.clear()
                    loginInterceptedWeakContext?.clear()
                }
            }
        }
    }


    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Infix calls bind tighter than comparisons in Kotlin, so this reads as (extraOption and
        // 0x10000) > 0.
        if (postcard.launchOps.extraOption and 0x10000 > 0) {
            if (!GlobalViewModel.logined.value) {
                val context = postcard.context
                loginInterceptedLaunchOps = postcard.launchOps.clone()
                // For an Application context the field is left as it was.
                if (context !is Application) {
                    loginInterceptedWeakContext = WeakReference(context)
                }

                loginInterceptedRequestCode = postcard.requestCode
                loginInterceptedWeakLauncher = WeakReference(postcard.launcher)
                loginInterceptedWeakCallback = WeakReference(postcard.callback)
                // The original route is not continued: whether the login page arrives, is lost or
                // is interrupted, the pending chain is interrupted with 401.
                ARouter.getInstance().build("/user/login")
                    .withBoolean("clearLoginInterceptedData", false).navigation(context,
                    callback = object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                            callback.onInterrupt(HandlerException(401, "you need login first"))
                        }

                        override fun onLost(postcard: Postcard?): Boolean {
                            val res = super.onLost(postcard)
                            callback.onInterrupt(HandlerException(401, "you need login first"))
                            return res
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                            super.onInterrupt(postcard)
                            callback.onInterrupt(HandlerException(401, "you need login first"))
                        }
                    })
                return
            }
        }

        // Reached only when the login gate passed or did not apply; a logged-out route with both
        // bits ends in the login branch.
        if (postcard.launchOps.extraOption and 0x20000 > 0) {
            val forbidden = AppContext.getInstance().isForbidden
            if (forbidden) {
                callback.onInterrupt(HandlerException(402, "account forbidden"))
                return
            }
        }
        callback.onContinue(postcard)
    }

}
