/*
 * Emits once on helper.findFlow if the RecyclerView is idle, waiting 500 ms first unless
 * helper.inDetail is set.
 */
package com.obtara.deji.helper

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay

suspend fun checkScrollIdle(helper: VideoScrollHelper, recyclerView: RecyclerView) {
    if (!helper.inDetail) {
        delay(500)
    }
    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        helper.findFlow.emit(Unit)
    }
}
