/*
 * Registers a routed page that shows ModifyPwdFragment inside a shared fragment-host activity. The
 * lambda given to MallFragmentFuncProvider sets up the activity's title bar, then returns the
 * fragment with the incoming bundle as its arguments. start puts the phone number into that bundle
 * under "phoneNum".
 */
package com.obtara.deji.profile.modify_pwd

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation as launchNavigation
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * This path must match the one built in start, or navigation from start reaches no page.
 */
@Route(path = "/user/modify_pwd")
class ModifyPwdPage : MallFragmentFuncProvider({ activity, bundle ->
    activity.setStatusBarAndToolBar(activity.mViewBinding.includeTitleBar, "修改密码", true)
    activity.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    activity.mViewBinding.includeTitleBar.tvRight.hide()
    ModifyPwdFragment().apply {
        arguments = bundle.toSafe()
    }
}) {
    companion object {

        fun start(context: Context, phoneNum: String? = "") {
            ARouter.getInstance().build("/user/modify_pwd")
                .withString("phoneNum", phoneNum)
                .launchNavigation(context)
        }
    }
}
