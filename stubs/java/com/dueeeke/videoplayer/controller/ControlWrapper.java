// Stand-in for DKVideoPlayer (not served): ties a VideoView to its controller for controller-side calls.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView videoView;
    private final BaseVideoController controller;

    public ControlWrapper(VideoView videoView, BaseVideoController controller) {
        this.videoView = videoView;
        this.controller = controller;
    }

    /**
     * Only the scale type passes through; DKVideoPlayer's wrapper forwards all calls.
     */
    public void setScreenScaleType(int screenScaleType) {
        videoView.setScreenScaleType(screenScaleType);
    }
}
