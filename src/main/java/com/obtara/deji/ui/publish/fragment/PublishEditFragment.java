/*
 * Preview and crop stage of the edit page. startVideoCrop builds the fragment, copies the crop
 * settings and video length from the input param, and installs it in the activity. The MediaPlayer
 * is created only once the TextureView's surface exists; it plays from the activity's mStartTime,
 * and each play kicks the activity's SeekHandler. startCrop reads mStartTime and mEndTime from the
 * activity and runs the crop SDK with the activity as callback, and onCropComplete turns the SDK's
 * result into the extra the caller gets. releasePlayer frees the player and surface together when
 * the surface or the view goes away.
 */
package com.obtara.deji.ui.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aliyun.crop.AliyunCropCreator;
import com.aliyun.crop.struct.CropParam;
import com.aliyun.crop.supply.AliyunICrop;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.crop.bean.AlivcCropOutputParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;
import com.duanqu.transcode.NativeParser;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 视频剪辑页（PublishEditActivity）里的预览和裁剪：播放输入视频，按选中区间裁剪，完成后把
 * VideoCropOutputParam 以 "outputParam" 返回给启动方。时长单位毫秒。
 */
public class PublishEditFragment extends Fragment implements TextureView.SurfaceTextureListener {

    /**
     * Values kept in playState; paused is both the start value and the state after pauseVideo.
     */
    public static final int PLAY_STATE_PLAYING = 1000;
    public static final int PLAY_STATE_PAUSED = 1001;

    /**
     * Preview player; positions are reported in microseconds like the crop SDK.
     */
    public static class Player {
        final MediaPlayer mediaPlayer;

        Player(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        /**
         * Takes milliseconds, the unit MediaPlayer.seekTo uses.
         */
        public void seek(int positionMs) {
            mediaPlayer.seekTo(positionMs);
        }

        /**
         * MediaPlayer reports milliseconds, and multiplying by 1000 gives microseconds, e.g. 1500
         * ms becomes 1500000.
         */
        public long getCurrentPosition() {
            return mediaPlayer.getCurrentPosition() * 1000L;
        }
    }

    public String mInputVideoPath;
    public String outputPath;
    /**
     * Video length in ms from the parser, or 0 when it could not be read.
     */
    public long duration;
    /**
     * Starts at the minimum crop length from the input param.
     */
    public int cropDuration;
    public int maxCropDuration;
    public int resolutionMode;
    public int screenWidth;
    public int mAction;
    /**
     * Set when a crop starts; it gates both startCrop and interceptBackPressed.
     */
    public boolean isCropping;
    public boolean needPlayStart;
    public int playState = PLAY_STATE_PAUSED;
    public long startCropTimestamp;
    public Player mPlayer;
    /**
     * Created in init from the activity; playVideo and pauseVideo post and remove its message
     * 1000.
     */
    public PublishEditActivity.SeekHandler playHandler;

    private AlivcCropInputParam inputParam;
    private Surface surface;

    /**
     * Puts a new fragment for param into the container and returns it. Its fields are filled right
     * away, so the activity can read them before the fragment view exists.
     */
    public static PublishEditFragment startVideoCrop(PublishEditActivity activity, int containerId, AlivcCropInputParam param) {
        PublishEditFragment fragment = new PublishEditFragment();
        fragment.init(activity, param);
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Runs before the fragment is attached, so it uses only the activity passed in, not
     * getActivity().
     */
    private void init(PublishEditActivity activity, AlivcCropInputParam param) {
        inputParam = param;
        mInputVideoPath = param.getPath();
        mAction = param.getAction();
        cropDuration = param.getMinCropDuration();
        maxCropDuration = param.getMaxCropDuration();
        resolutionMode = param.getResolutionMode();
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        playHandler = new PublishEditActivity.SeekHandler(activity);
        NativeParser parser = new NativeParser();
        parser.init(mInputVideoPath);
        try {
            // The parser value is divided by 1000 to get ms, e.g. 15000000 becomes 15000. A null
            // or non-numeric value gives 0 rather than an exception.
            String value = parser.getValue(NativeParser.VIDEO_DURATION);
            duration = value == null ? 0 : Long.parseLong(value) / 1000;
        } catch (NumberFormatException e) {
            duration = 0;
        }
        // The parser is needed only for this one value, so it is released and disposed here.
        parser.release();
        parser.dispose();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code: a FrameLayout filled by a TextureView. Taps on the frame
        // toggle between play and pause according to playState.
        FrameLayout root = new FrameLayout(inflater.getContext());
        TextureView textureView = new TextureView(inflater.getContext());
        textureView.setSurfaceTextureListener(this);
        root.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> {
            if (playState == PLAY_STATE_PLAYING) {
                pauseVideo();
            } else {
                playVideo();
            }
        });
        return root;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // The player is made here because it needs this Surface; until then mPlayer is null and
        // playVideo does nothing.
        surface = new Surface(texture);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(mInputVideoPath);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setLooping(false);
            // prepare() is synchronous, so playback can start right after it. On any failure the
            // player is released and mPlayer stays null, which play and pause treat as nothing to
            // do.
            mediaPlayer.prepare();
        } catch (Exception e) {
            mediaPlayer.release();
            return;
        }
        mPlayer = new Player(mediaPlayer);
        playVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        releasePlayer();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    /**
     * Null once the fragment is detached, so every caller checks it.
     */
    private PublishEditActivity host() {
        return (PublishEditActivity) getActivity();
    }

    /**
     * Plays the selected range from its start; the activity's SeekHandler stops it at the end.
     */
    public void playVideo() {
        if (mPlayer == null) {
            return;
        }
        // Every play restarts from the range start; without an attached activity it resumes from
        // where it was.
        PublishEditActivity activity = host();
        if (activity != null) {
            mPlayer.seek((int) activity.mStartTime);
        }
        mPlayer.mediaPlayer.start();
        playState = PLAY_STATE_PLAYING;
        // Removing first keeps at most one message 1000 queued when play is called repeatedly.
        playHandler.removeMessages(1000);
        playHandler.sendEmptyMessage(1000);
    }

    public void pauseVideo() {
        // The handler is stopped first so it no longer acts on a paused player, and pause() is
        // only called while the player is playing.
        playHandler.removeMessages(1000);
        if (mPlayer != null && mPlayer.mediaPlayer.isPlaying()) {
            mPlayer.mediaPlayer.pause();
        }
        playState = PLAY_STATE_PAUSED;
    }

    /**
     * Back is held while a crop runs.
     */
    public boolean interceptBackPressed() {
        return isCropping;
    }

    /**
     * Crops the selected range into a new file; progress and result reach the activity through its
     * CropCallback.
     */
    public void startCrop() {
        PublishEditActivity activity = host();
        // A second call during a running crop does nothing, and so does a call after detach.
        if (activity == null || isCropping) {
            return;
        }
        pauseVideo();
        // getExternalFilesDir returns null when shared storage is unavailable, and the cache dir
        // is used then. The timestamp in the name keeps each crop's file distinct.
        File dir = activity.getExternalFilesDir(null);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        outputPath = new File(dir, "crop_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        CropParam cropParam = new CropParam();
        cropParam.setInputPath(mInputVideoPath);
        cropParam.setOutputPath(outputPath);
        // The activity's times are in ms and CropParam takes microseconds, so a 2000 to 17000 ms
        // range becomes 2000000 to 17000000.
        cropParam.setStartTime(activity.mStartTime * 1000);
        cropParam.setEndTime(activity.mEndTime * 1000);
        cropParam.setScaleMode(VideoDisplayMode.SCALE);
        // Frame rate, GOP, quality, codec and GPU use are copied unchanged from the input param.
        cropParam.setFrameRate(inputParam.getFrameRate());
        cropParam.setGop(inputParam.getGop());
        cropParam.setQuality(inputParam.getQuality());
        cropParam.setVideoCodec(inputParam.getVideoCodecs());
        cropParam.setUseGPU(inputParam.isUseGPU());
        AliyunICrop crop = AliyunCropCreator.createCropInstance(activity);
        crop.setCropParam(cropParam);
        // The activity receives progress, completion and errors from the SDK.
        crop.setCropCallback(activity);
        // The flag is set before startCrop so a repeated tap is refused. The progress cover and
        // the blocked slice bar keep the range from changing mid-crop.
        isCropping = true;
        startCropTimestamp = System.currentTimeMillis();
        activity.publishEditProgressBg.setVisibility(View.VISIBLE);
        activity.publishEditSliceSeekBar.setSliceBlocked(true);
        int ret = crop.startCrop();
        // A negative return means the crop did not start, and the code goes to the activity's
        // error path.
        if (ret < 0) {
            activity.onError(ret);
        }
    }

    /**
     * Returns the cropped video (with a first-frame thumbnail) to the caller and closes the page.
     */
    public void onCropComplete(AlivcCropOutputParam param) {
        // A late callback after the activity is gone is dropped.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        VideoCropOutputParam outputParam = new VideoCropOutputParam();
        outputParam.setOutputPath(param.getOutputPath());
        outputParam.setStartTime(param.getStartTime());
        outputParam.setDuration(param.getDuration());
        // The thumbnail path is null when no frame could be saved, and the result is still
        // returned.
        outputParam.setThumbnailOutputPath(saveThumbnail(activity, param.getOutputPath()));
        Intent intent = new Intent();
        intent.putExtra("outputParam", outputParam);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Grabs the frame at time 0, writes it as JPEG at quality 90 under the cache dir and returns
     * its path. Any failure, or a missing frame, returns null. The retriever is released in
     * finally, and an exception from release is swallowed so it cannot replace the result.
     */
    private String saveThumbnail(Activity activity, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            File file = new File(activity.getCacheDir(), "crop_thumb_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Deletes the output of a cancelled crop.
     */
    public void deleteFile() {
        // Without a started crop there is no path and nothing to delete.
        if (outputPath != null) {
            new File(outputPath).delete();
        }
    }

    /**
     * Each resource is nulled after release, so a second call (from onSurfaceTextureDestroyed and
     * then onDestroyView) does nothing.
     */
    private void releasePlayer() {
        if (playHandler != null) {
            playHandler.removeMessages(1000);
        }
        if (mPlayer != null) {
            mPlayer.mediaPlayer.release();
            mPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    @NonNull
    @Override
    public String toString() {
        return "PublishEditFragment{duration=" + duration + ", cropDuration=" + cropDuration + ", maxCropDuration=" + maxCropDuration + "}";
    }
}
