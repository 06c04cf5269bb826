/*
 * Gates work on GlobalViewModel.logined: run it now if logged in, or else open the login route,
 * run a fallback, or hand the function to the "/helper/afterLogin" route inside a bundle.
 */
package com.obtara.deji.arouter.helper

import android.content.Context
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.arouter.config.user
import com.obtara.deji.globledata.GlobalViewModel

fun doInLoginedStatus(context: Context?, goLoginIfNotLogin: Boolean = true, func: () -> Unit) {
    if (GlobalViewModel.logined.value) {
        func()
    } else if (goLoginIfNotLogin) {
        val ops = ARouter.getInstance().build(user.login)
        ops.navigation(context)
    }
}

fun inLoginStatus(doInLoginStatus: () -> Unit, elseDo: () -> Unit = {}) {
    if (GlobalViewModel.logined.value) {
        doInLoginStatus()
    } else {
        elseDo()
    }
}

fun doAfterLogin(context: Context?, function: () -> Unit) {
    try {
        val ops = ARouter.getInstance().build("/helper/afterLogin")
            .withBundle("funcBundle", bundleOf("func" to { function() }))

        ops.navigation(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
