/*
 * Drives preview playback: initView stores the play icon and Handler, and initPlayer builds a
 * looping MediaPlayer on a Surface made from the given SurfaceTexture. The play, pause and release
 * methods then move playState between the three constants. Each start of playback removes and
 * reposts message 1000 to the Handler after 100 ms, and pause and release remove it, so this class
 * leaves at most one pending. The play icon is visible whenever playback is not running.
 */
package com.cyvazo.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.aliyun.svideo.base.widget.VideoTrimFrameLayout;
import com.cyvazo.videoeffect.utils.LogUtils;

import java.io.IOException;

/**
 * 编辑页的预览播放：MediaPlayer 画到 TextureView 上。
 * playState：1003 未开始，1000 播放中，1001 已暂停。播放中每 100ms 由 SeekHandler（what 1000）检查是否到了选取区间的末尾。
 */
public class VideoPlayerPresenter {
    private static final String TAG = "VideoPlayerPresenter";
    public static final int STATE_PLAYING = 1000;
    public static final int STATE_PAUSED = 1001;
    public static final int STATE_IDLE = 1003;

    /**
     * 播放器，Surface 可用后才创建
     */
    public Player mPlayer;
    public int playState = STATE_IDLE;

    private View playIcon;
    private Handler handler;
    private Surface surface;

    /**
     * Both the icon and the Handler must be set before playback starts; while either is null, icon
     * updates or the 100 ms message are skipped.
     */
    public void initView(VideoTrimFrameLayout frameLayout, TextureView textureView, View playIcon, Handler handler) {
        this.playIcon = playIcon;
        this.handler = handler;
    }

    public void initPlayer(Context context, SurfaceTexture surfaceTexture, String path) {
        // Releasing first frees any earlier player and Surface and cancels the pending message, so
        // calling initPlayer again for a new path replaces the old player instead of keeping it.
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        surface = new Surface(surfaceTexture);
        mediaPlayer.setSurface(surface);
        mediaPlayer.setLooping(true);
        try {
            mediaPlayer.setDataSource(path);
            // prepare blocks until the source is ready; on failure the new player is released and
            // mPlayer stays null from release(), so later play calls return early.
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            LogUtils.e(TAG, "cannot play " + path + ": " + e.getMessage());
            mediaPlayer.release();
            return;
        }
        mPlayer = new Player(mediaPlayer);
        playState = STATE_IDLE;
        showPlayIcon(true);
    }

    /**
     * 从当前位置开始播放
     */
    public void playVideo() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.mediaPlayer.start();
        onPlaying();
    }

    /**
     * 从 position（毫秒）开始播放
     */
    public void playVideo(long position) {
        if (mPlayer == null) {
            return;
        }
        // The position is in milliseconds and is narrowed to int for seekTo.
        mPlayer.mediaPlayer.seekTo((int) position);
        mPlayer.mediaPlayer.start();
        onPlaying();
    }

    /**
     * 暂停后从 position（毫秒）继续播放
     */
    public void resumeVideo(int position) {
        playVideo(position);
    }

    public void pauseVideo() {
        if (handler != null) {
            // The pending message is removed even when no player exists, so a leftover tick cannot
            // fire after a pause.
            handler.removeMessages(STATE_PLAYING);
        }
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.mediaPlayer.isPlaying()) {
            mPlayer.mediaPlayer.pause();
        }
        // Reached only with a player; without one, playState keeps its previous value.
        playState = STATE_PAUSED;
        showPlayIcon(true);
    }

    public void release() {
        if (handler != null) {
            handler.removeMessages(STATE_PLAYING);
        }
        if (mPlayer != null) {
            mPlayer.mediaPlayer.release();
            mPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        playState = STATE_IDLE;
    }

    private void onPlaying() {
        playState = STATE_PLAYING;
        showPlayIcon(false);
        if (handler != null) {
            handler.removeMessages(STATE_PLAYING);
            handler.sendEmptyMessageDelayed(STATE_PLAYING, 100);
        }
    }

    private void showPlayIcon(boolean show) {
        if (playIcon != null) {
            playIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 播放器，位置以微秒给出
     */
    public static class Player {
        final MediaPlayer mediaPlayer;

        Player(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        /**
         * 当前播放位置，微秒
         */
        public long getCurrentPosition() {
            // MediaPlayer reports milliseconds, so 1500 ms becomes 1500000 µs; the long
            // multiplication keeps large positions from overflowing int.
            return mediaPlayer.getCurrentPosition() * 1000L;
        }
    }
}
