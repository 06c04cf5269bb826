/*
 * Collector that passes each emitted index unchanged to MainActivity.showIndex, with no login
 * check.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 切换到指定下标的 tab。
 */
class NavigateTypeCollector(
    private val activity: MainActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.showIndex(value)
    }
}
