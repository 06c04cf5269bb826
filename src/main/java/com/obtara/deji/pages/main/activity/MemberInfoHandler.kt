/*
 * Runs when member info has been fetched. It rebuilds the drag view for the current tab index,
 * then passes the member id to MPLogger.
 */
package com.obtara.deji.pages.main.activity

import com.mpaas.mas.adapter.api.MPLogger
import com.obtara.deji.globledata.AppContext
import kotlinx.coroutines.CoroutineScope

/**
 * 会员信息更新：刷新拖拽图标（只对登录用户显示），并同步 mPaaS 用户 id。
 */
class MemberInfoHandler(
    private val activity: MainActivity,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Unit) {
        activity.initDragView(activity.index)
        val memberId = AppContext.getMemberId()
        // Empty ids and "0" are not passed to setUserId.
        if (memberId.isNotEmpty() && memberId != "0") {
            MPLogger.setUserId(memberId)
        }
    }
}
