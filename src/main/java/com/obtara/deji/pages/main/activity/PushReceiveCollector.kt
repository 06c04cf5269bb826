/*
 * Collector that reads the login state for each push event and, when logged in, starts the member
 * info and message count refreshes.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.globledata.GlobalViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到推送：登录时刷新会员信息和消息数。
 */
class PushReceiveCollector(
    private val activity: MainActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (GlobalViewModel.logined.value) {
            activity.mainModel.getMemberInfo()
            activity.mainModel.getMsgNum()
        }
    }
}
