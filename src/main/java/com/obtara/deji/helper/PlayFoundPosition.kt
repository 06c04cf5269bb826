/*
 * Forwards the play target held in the ref to the helper's playVideo.
 */
package com.obtara.deji.helper

import kotlin.jvm.internal.Ref

internal suspend fun playFoundPosition(
    helper: VideoScrollHelper,
    playPosition: Ref.ObjectRef<PlayFindBean?>
) {
    // 播放
    helper.playVideo(playPosition.element)
}
