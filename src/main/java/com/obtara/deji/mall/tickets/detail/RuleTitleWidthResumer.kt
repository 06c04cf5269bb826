/*
 * Runs as a Runnable and hands a view's measurement to a coroutine by resuming the waiting
 * continuation with tvRuleTitle's current width.
 */
package com.obtara.deji.mall.tickets.detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RuleTitleWidthResumer(private val continuation: Continuation<Int>, private val fragment: TicketDetailFragment) : Runnable {
    override fun run() {
        // The width is 0 until tvRuleTitle has been laid out. This must run only once, because a
        // second resume throws.
        continuation.resume(fragment.mViewBinding.tvRuleTitle.width)
    }
}
