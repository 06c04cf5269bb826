/*
 * Clears MainActivity's mineRedDotShowOnce flag when a positive unread count arrives. Zero or
 * negative counts leave the flag as it is.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 未读消息：有未读时重新显示底部"我的"红点。
 */
class UnReadStatusCollector(
    private val activity: MainActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 0) {
            activity.mineRedDotShowOnce = false
        }
    }
}
