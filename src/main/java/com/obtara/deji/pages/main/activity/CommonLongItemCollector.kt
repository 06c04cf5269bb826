/*
 * Collector that narrows a Long tab index with toInt and asks MainActivity to show that tab.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 选中 tab：值为 tab 下标。
 */
class CommonLongItemCollector(
    private val activity: MainActivity,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        activity.showIndex(value.toInt())
    }
}
