/*
 * Suspends the calling coroutine for 500 milliseconds before a tip is shown.
 */
package com.obtara.deji.pay.union

import kotlinx.coroutines.delay

/**
 * 停顿要提示的时候
 */
suspend fun pauseBeforeTip() {
    delay(500)
}
