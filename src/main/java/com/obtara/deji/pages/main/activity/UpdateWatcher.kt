/*
 * Receives the three outcomes of the version check: no update needed, update needed and update
 * ignored. Each one is only written to the debug log, under a single tag.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.common.pop_manager.pop_window.UpdatePopWindow

/**
 * 首页启动时版本检查的结果，只记录日志。
 */
class UpdateWatcher : UpdatePopWindow.VersionCheckWatcher {

    companion object {
        private const val TAG = "UpdateWatcherTAG"
    }

    override fun needlessUpdate() {
        LogUtils.d(TAG, "needlessUpdate")
    }

    override fun needUpdate() {
        LogUtils.d(TAG, "needUpdate")
    }

    override fun ignoreUpdate() {
        LogUtils.d(TAG, "ignoreUpdate")
    }
}
