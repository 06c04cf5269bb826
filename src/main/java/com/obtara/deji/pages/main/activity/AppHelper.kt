/*
 * Stateless helper that replays MainActivity's own launch intent through newIntent once the tab
 * view has been laid out.
 */
package com.obtara.deji.pages.main.activity

import android.view.View

/**
 * 首页的第一个 tab 页建好之后调用：启动 MainActivity 的 intent 带了目标 tab（savedIndex）时，
 * 等底部 tab 布局完成后切到该 tab（和 onNewIntent 走同一段逻辑）。
 */
object AppHelper {

    fun checkAndToggle(activity: MainActivity, tabs: View) {
        val intent = activity.intent ?: return
        // An intent without savedIndex returns at once. The extra's value is not read here.
        if (!intent.hasExtra("savedIndex")) return
        // post runs the block after the pending layout of tabs, so the tab switch happens once the
        // tabs exist.
        tabs.post {
            // 界面已经销毁时不再切换
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.newIntent(intent)
            }
        }
    }
}
