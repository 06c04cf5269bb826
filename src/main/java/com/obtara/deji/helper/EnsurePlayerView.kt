/*
 * Lazily inflates the shared player view once, so later calls reuse that same instance.
 */
package com.obtara.deji.helper

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView

internal fun VideoScrollHelper.ensurePlayerView() {
    if (playerView == null) {
        playerView =
            View.inflate(mContext, com.obtara.deji.R.layout.view_video, null) as PlayerView
    }
}
