// Stand-in for DKVideoPlayer (not served): the stock controller; a tap toggles play and pause.
package com.dueeeke.videoplayer.component;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {
    public StandardVideoController(Context context) {
        super(context);
        // Here a tap toggles playback; DKVideoPlayer's single tap toggles the controls.
        setOnClickListener(v -> {
            if (mVideoView == null) {
                return;
            }
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.resume();
            }
        });
    }
}
