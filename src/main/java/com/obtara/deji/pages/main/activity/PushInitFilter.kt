/*
 * Flow wrapper that collects its upstream and forwards only true values to the downstream
 * collector. False values are dropped.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只放过 true：推送初始化完成（token 已保存）。
 */
class PushInitFilter(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { if (it) collector.emit(it) }
    }
}
