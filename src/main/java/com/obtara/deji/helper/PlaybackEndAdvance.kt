package com.obtara.deji.helper

import com.obtara.deji.util.ex.log

suspend fun advanceAfterPlaybackEnd(helper: VideoScrollHelper, index: Int) {
    helper.log("end releaseResource")
    helper.releaseResource()
    // Wrap around to the first item after the last one
    val n = if (index + 1 > helper.lastPlayList.lastIndex) 0 else index + 1
    // Throws on an empty list.
    val next = helper.lastPlayList[n]
    helper.playVideo(next)
}
