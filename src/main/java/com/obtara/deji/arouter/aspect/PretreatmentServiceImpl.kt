/*
 * Adjusts ARouter postcards around navigation. onPretreatment stops every navigation to the IM
 * call path, opening the login screen first when no user is logged in, and lets any other postcard
 * go on after ParamsFlagParser.handleRoutePF has processed it. onFound passes the postcard to
 * tryLocateFragmentToNavActivity, then turns the needLogin and removeLastVC string extras into
 * extra options on launchOps, and always returns true.
 */
package com.obtara.deji.arouter.aspect

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.obtara.deji.arouter.config.Config
import com.obtara.deji.arouter.config.app
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.util.ex.logD
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dejiRouter/pretreat")
class PretreatmentServiceImpl : PretreatmentService {
    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        postcard.apply {
            if (launchOps.path.equals(app.imcall)) {
                this@PretreatmentServiceImpl.logD("go ARouter:" + launchOps.uri?.getQueryParameter("to"))
                this@PretreatmentServiceImpl.logD("onPretreatmentTAG" + AppContext.getInstance().isHasLogined())
                if (!AppContext.getInstance().isHasLogined()) {
                    LoginActivity.start(context)
                }
                return false
            }
        }
        ParamsFlagParser.handleRoutePF(postcard)
        logD("go ARouter:" + postcard)
        return true
    }

    override fun onFound(postcard: Postcard): Boolean {
        postcard.apply {
            tryLocateFragmentToNavActivity(this)
            // toBoolean gives true only for the text true in any letter case, so a value such as 1
            // adds no option, and a missing key skips the step.
            launchOps.extras.getString(Config.URI_KEY_NEED_LOGIN)?.toBoolean()?.let {
                if (it) {
                    launchOps.withExtraOption(Config.EXTRA_NEED_LOGIN)
                }
            }
            launchOps.extras.getString(Config.URI_KEY_REMOVELASTVC)?.toBoolean()?.let {
                if (it) {
                    // flag for removing the previous page
                    launchOps.withExtraOption(16)
                }
            }
            return true
        }
    }
}
