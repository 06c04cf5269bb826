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
     * Adds a component view (thumbnail, start button...) on top of the video. An isPrivate
     * component is not added to the controller's views (its owner places it, as DKPlayer does);
     * it still belongs to this controller.
     */
    public void addControlComponent(View component, boolean isPrivate) {
        // Only a PrepareView is attached in this stub; DKVideoPlayer attaches every component and
        // keeps it for play-state callbacks.
        if (component instanceof com.dueeeke.videoplayer.component.PrepareView) {
            ((com.dueeeke.videoplayer.component.PrepareView) component).attach(this);
        }
        if (!isPrivate && component.getParent() == null) {
            addView(component);
        }
    }
}
