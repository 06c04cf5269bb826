/*
 * Picks which playable item in the first..last range should play, then switches to the main thread
 * to start it. Unchanged candidate lists and an already-playing choice are skipped, so repeated
 * scroll signals cost little.
 */
package com.obtara.deji.helper

import com.obtara.deji.util.ex.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun VideoScrollHelper.findAndPlayPosition(
    first: Ref.IntRef?,
    last: Ref.IntRef?,
    firstC: Ref.IntRef?,
    playPosition: Ref.ObjectRef<PlayFindBean?>?
) {
    // Any Throwable is only logged, so a failed scan never reaches the caller.
    try {
        val list = findCanPlayViewGroup(first!!.element, last!!.element)

        if (list.isEmpty()) {
            lastPlayList.clear()
            return
        }

        // Example: candidates at 3 and 5 with firstC 4 picks 5; a single candidate is taken even
        // if below firstC.
        if (list.first().layoutPosition >= firstC!!.element || list.size == 1) {
            playPosition!!.element = list.first()
        } else {
            playPosition!!.element = list.firstOrNull {
                it.layoutPosition > firstC.element
            }
        }

        log("findAndPlay list = $list")
        log("findAndPlay position = ${playPosition.element} last = $findBean")

        // No candidate above firstC means nothing should play, so the current player is released.
        if (playPosition.element == null) {
            releaseResource()
            lastPlayList.clear()
            return
        }

        // Identical candidates mean the scroll changed nothing relevant; otherwise the cache is
        // refreshed before comparing.
        if (list == lastPlayList) return
        lastPlayList.clear()
        lastPlayList.addAll(list)

        if (playPosition.element == findBean) return //如果已经在播放 就什么都不要做
        log("findAndPlay position = ${playPosition.element} last = $findBean")

        withContext(Dispatchers.Main) {
            playFoundPosition(this@findAndPlayPosition, playPosition!!)
        }
    } catch (e: Throwable) {
        log(e)
        e.printStackTrace()
    }
}
