// Stand-in for DKVideoPlayer (not served): the controller base that holds the control components laid over a VideoView.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public class BaseVideoController extends FrameLayout {
    protected VideoView mVideoView;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView videoView) {
        this.mVideoView = videoView;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Adds a component view (thumbnail, start button...) on top of the video; isPrivate components
     * are not told about player state.
     */
    public void addControlComponent(View component, boolean isPrivate) {
        if (component.getParent() == null) {
            addView(component);
        }
    }
}
