/*
 * Collector for tabs behind login. It reads the login state when each value arrives: logged in
 * shows the tab, otherwise it routes to /user/login with the activity as context and drops the
 * requested index.
 */
package com.obtara.deji.pages.main.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.globledata.GlobalViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 切换到需要登录的 tab：未登录时先去登录页。
 */
class NavigateUserTypeCollector(
    private val activity: MainActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (GlobalViewModel.logined.value) {
            activity.showIndex(value)
        } else {
            ARouter.getInstance().build("/user/login").navigation(activity)
        }
    }
}
