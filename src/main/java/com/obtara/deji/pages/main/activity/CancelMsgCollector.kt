/*
 * Collector that zeroes both unread counters in MainActivity's MainTabViewModel whenever any Unit
 * event arrives.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 消息已读：清除消息角标。
 */
class CancelMsgCollector(
    private val activity: MainActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.mainModel.msgNum.value = 0
        activity.mainModel.msgUnRead.value = 0
    }
}
