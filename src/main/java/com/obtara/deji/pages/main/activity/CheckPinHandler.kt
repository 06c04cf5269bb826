/*
 * Collector for pin-code route strings. Non-blank values go to AbstractPageRouter.parseRouteUri
 * with the activity as context; blank values are ignored.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.common.router.AbstractPageRouter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 口令：打开口令对应的页面。
 */
class CheckPinHandler(
    private val activity: MainActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotBlank()) {
            AbstractPageRouter.parseRouteUri(activity, value)
        }
    }
}
