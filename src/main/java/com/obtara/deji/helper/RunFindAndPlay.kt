/*
 * Runs one search pass: the range refs are filled on IO, a playing item outside that range is
 * released, then findAndPlayPosition chooses the next one.
 */
package com.obtara.deji.helper

import com.obtara.deji.util.ex.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun VideoScrollHelper.runFindAndPlay() {
    // Cleared so later attach events no longer trigger searches.
    isFirst = false
    val playPosition = Ref.ObjectRef<PlayFindBean?>()
    // All four refs start at -1 and are handed to updateVisibleRange to overwrite.
    val firstT = -1
    val lastT = -1
    val first = Ref.IntRef().apply { element = firstT }
    val firstC = Ref.IntRef().apply { element = firstT }
    val last = Ref.IntRef().apply { element = lastT }
    val lastC = Ref.IntRef().apply { element = lastT }

    withContext(Dispatchers.IO) {
        updateVisibleRange(this@runFindAndPlay, first, firstC, last, lastC)
    }

    log("first = ${first.element} firstC=${firstC.element} last=${last.element} lastC=${lastC.element}")

    //如果当前视频不在 first..last 范围内，则先销毁
    findBean?.let {
        // Example: a playing item at 2 with range 4..9 falls outside, so it is freed before
        // searching.
        if (it.layoutPosition < first.element || it.layoutPosition > last.element) {
            log("gone releaseResource")
            releaseResource()
        }
    }

    withContext(Dispatchers.IO) {
        findAndPlayPosition(first, last, firstC, playPosition)
    }
}
