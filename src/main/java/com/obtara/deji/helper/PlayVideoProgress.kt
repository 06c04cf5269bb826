/*
 * Copies the player position onto the bean's seek bar every 100 ms until the coroutine is
 * cancelled.
 */
package com.obtara.deji.helper

import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.delay

internal suspend fun playVideoProgress(bean: PlayFindBean, player: SimpleExoPlayer) {
    delay(100)
    while (true) {
        bean.seekBar?.progress = player.currentPosition.toInt()
        delay(100)
    }
}
