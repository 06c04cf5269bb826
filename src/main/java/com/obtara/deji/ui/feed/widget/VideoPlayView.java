/*
 * Inflates a layout holding a looping, muted video player and a time label that is hidden at
 * setup, then wraps that player's playback calls. A constructor stores the source path and builds
 * the player, which starts only when its flag asks for it. setOssPath swaps in a new path and
 * restarts playback. The pause, resume, start, stop and query methods forward to the player, catch
 * any exception and log it instead of throwing.
 */
package com.obtara.deji.ui.feed.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.dueeeke.videoplayer.component.StandardVideoController;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.player.VideoView;

public class VideoPlayView extends RelativeLayout {
    public static final String TAG = "VideoPlayView";
    private VideoView textureView;
    private StandardVideoController mController;
    private String ossPath;
    private TextView tvTime;
    public int progress;

    public StandardVideoController getmController() {
        return mController;
    }

    public VideoView getTextureView() {
        return textureView;
    }

    /**
     * Releases the current playback first, then re-attaches the controller, looping and URL before
     * starting, so the new path plays in place of the old one. The second argument is not read.
     * With no player, only the field is stored.
     */
    public void setOssPath(String ossPath, String ossPath1) {
        this.ossPath = ossPath;
        try {
            if (textureView != null) {
                textureView.release();
                textureView.setVideoController(mController);
                textureView.setLooping(true);
                textureView.setUrl(ossPath);
                textureView.start();
                textureView.setMute(true);
            }
        } catch (Exception error) {
            LogUtils.d(TAG, "setOssPath error " + error.getMessage());
        }
    }


    /**
     * Neither isPlay nor ossPath1 is used. The player is always built without starting playback.
     */
    public VideoPlayView(Context context, String ossPath, String ossPath1, boolean isPlay) {
        super(context);
        this.ossPath = ossPath;
        initView(false);
    }

    /**
     * isPlay is unboxed inside initView, so passing null throws a NullPointerException there.
     */
    public VideoPlayView(Context context, String ossPath, Boolean isPlay) {
        super(context);
        this.ossPath = ossPath;
        initView(isPlay);
    }

    /**
     * Does the same as releaseVideoView, a single release of the player; only the log text
     * differs.
     */
    public void stopPlay() {
        try {
            if (textureView != null) {
                textureView.release();
                LogUtils.d(TAG, "stopPlay release... ");
            }
        } catch (Exception error) {
            LogUtils.d(TAG, "stopPlay error " + error.getMessage());
        }
    }

    public void releaseVideoView() {
        try {
            if (textureView != null) {
                textureView.release();
                LogUtils.d(TAG, "releaseVideoView... ");
            }
        } catch (Exception error) {
            LogUtils.d(TAG, "releaseVideoView error " + error.getMessage());
        }
    }

    /**
     * Returns false both when there is no player and when the query throws.
     */
    public boolean isPlaying() {
        try {
            if (textureView != null) {
                LogUtils.d(TAG, "isPlaying... ");
                return textureView.isPlaying();
            }
            return false;
        } catch (Exception error) {
            LogUtils.d(TAG, "isPlaying error " + error.getMessage());
            return false;
        }
    }

    public void onPause() {
        try {
            if (textureView != null) {
                textureView.pause();
                LogUtils.d(TAG, "onPause ... ");
            }
        } catch (Exception error) {
            LogUtils.d(TAG, "onPause error " + error.getMessage());
        }
    }

    /**
     * Skips the resume while the player is already playing, so repeated calls do nothing.
     */
    public void onResume() {
        try {
            if (textureView != null && !textureView.isPlaying()) {
                textureView.resume();
                LogUtils.d(TAG, "onResume ... ");
            }
        } catch (Exception error) {
            LogUtils.d(TAG, "onPause error " + error.getMessage());
        }
    }

    /**
     * Starts only when not already playing, so calling it during playback does not restart the
     * video.
     */
    public void onStart() {
        try {
            if (textureView != null && !textureView.isPlaying()) {
                textureView.start();
                LogUtils.d(TAG, "onStart ... ");
            }
        } catch (Exception error) {
            LogUtils.d(TAG, "onPause error " + error.getMessage());
        }
    }

    /**
     * The layout must be inflated before findViewById can return the player. The controller and
     * URL are set before the optional start. Mute is applied whether or not playback began.
     */
    private void initView(Boolean isPlay) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_play, this, true);
        mController = new StandardVideoController(getContext());
        textureView = findViewById(R.id.ttv_video);
        textureView.setVideoController(mController);
        textureView.setLooping(true);
        textureView.setUrl(ossPath);
        if (isPlay) {
            textureView.start();
        }
        textureView.setMute(true);
        tvTime = findViewById(R.id.tv_time);
        tvTime.setVisibility(GONE);
    }

    /**
     * Builds a fresh ControlWrapper around the player and controller on each call, and passes
     * screenScaleType through unchanged.
     */
    public void setScaleType(int screenScaleType) {
        ControlWrapper controlWrapper = new ControlWrapper(textureView, mController);
        controlWrapper.setScreenScaleType(screenScaleType);
    }


}
