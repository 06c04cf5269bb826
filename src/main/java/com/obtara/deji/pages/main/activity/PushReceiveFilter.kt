/*
 * Flow wrapper that forwards every upstream value except the first. drop(1) skips exactly one
 * value whatever kind of flow the upstream is.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

/**
 * 跳过 StateFlow 订阅时立刻给出的当前值，只放过之后收到的推送。
 */
class PushReceiveFilter(
    private val upstream: Flow<Unit>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.drop(1).collect(collector)
    }
}
