/*
 * Collector that reads the saved push token on each event and forwards it to sendTokenInput. The
 * Boolean value itself is not inspected.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.globledata.AppContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 推送初始化完成：把保存的 token 交给上报流程。
 */
class PushInitCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val token = AppContext.getPushDeviceId()
        if (!token.isNullOrEmpty()) {
            // Unlike tryEmit in initPushInfo, emit suspends while the one-slot buffer is full.
            activity.mainModel.sendTokenInput.emit(token)
        }
    }
}
