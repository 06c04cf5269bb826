/*
 * Collects the callbacks a video edit activity registers for playback, trimming, cropping and
 * frame extraction, each holding the activity through a WeakReference and checking it for null
 * before use. SeekHandler polls the player every 100 ms while playing, and the texture listener
 * creates the player once the surface exists. The range seek bar and the thumbnail strip's scroll
 * listener cooperate through shared activity fields: each trim edge is the seek bar's selected
 * value plus scrollPos, derived from the strip's scroll offset. VideoCropCallback reports crop
 * progress and errors, then fetches and saves a cover frame and returns the trimmed path, cover
 * path and duration in the result intent. MainHandler appends extracted frame infos to the strip
 * adapter.
 */
package com.cyvazo.videoeffect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.FileUtils;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.crop.supply.CropCallback;
import com.aliyun.svideo.base.utils.VideoInfoUtils;
import com.aliyun.svideo.base.widget.SizeChangedNotifier;
import com.aliyun.svideo.base.widget.VideoTrimFrameLayout;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.aliyun.svideo.crop.bean.AlivcCropOutputParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;
import com.cyvazo.videoeffect.bean.VideoEditInfo;
import com.cyvazo.videoeffect.utils.DensityUtils;
import com.cyvazo.videoeffect.utils.LogUtils;
import com.cyvazo.videoeffect.widget.RangeSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoEditListenerHolder {

    private WeakReference<VideoEditActivity> mReference;
    /**
     * Static, so one value is shared by every holder and activity. It keeps the raw player
     * position taken when a tap pauses playback, and the tap handler divides it by 1000 before
     * resuming.
     */
    public static long pausedCurrentPosition;

    public VideoEditListenerHolder(VideoEditActivity activity) {
        mReference = new WeakReference<VideoEditActivity>(activity);
    }


    /**
     * Message codes reuse the presenter's play-state constants, so a STATE_PLAYING message means
     * "poll the position" and a STATE_PAUSED message means "pause".
     */
    public static class SeekHandler extends Handler {
        private final static String TAG = "SeekHandler";

        private final WeakReference<VideoEditActivity> reference;

        public SeekHandler(VideoEditActivity activity) {
            reference = new WeakReference<VideoEditActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoEditActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case VideoPlayerPresenter.STATE_PLAYING:
                    if (activity.videoPlayPresenter.mPlayer != null) {
                        // The player position is divided by 1000 before it is passed to playVideo
                        // or updatePosition.
                        long current = activity.videoPlayPresenter.mPlayer.getCurrentPosition() / 1000;
                        // If the presenter's state has dropped out of playing, playback restarts
                        // from the polled position; otherwise only the displayed position is
                        // refreshed.
                        if (activity.videoPlayPresenter.playState != VideoPlayerPresenter.STATE_PLAYING) {
                            activity.videoPlayPresenter.playVideo(current);
                        } else {
                            activity.updatePosition(current);
                        }
                        // Re-posts the poll through activity.playHandler every 100 ms, so polling
                        // continues while mPlayer is non-null and the pending message is not
                        // removed.
                        activity.playHandler.sendEmptyMessageDelayed(VideoPlayerPresenter.STATE_PLAYING, 100);
                    }
                    break;
                case VideoPlayerPresenter.STATE_PAUSED:
                    activity.videoPlayPresenter.pauseVideo();
                    break;
                default:
                    break;
            }
        }
    }

    public static class VideoEditTextureListener implements TextureView.SurfaceTextureListener {
        private WeakReference<VideoEditActivity> mReference;

        public VideoEditTextureListener(VideoEditActivity activity) {
            mReference = new WeakReference<VideoEditActivity>(activity);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            // The player is created only here, once the TextureView's surface is ready, and it
            // plays activity.video.path.
            activity.videoPlayPresenter.initPlayer(activity, surface, activity.video.path);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        /**
         * Returning false tells TextureView not to release the SurfaceTexture itself; under the
         * Android contract the client must release it.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }

    public static class VideoEditSizeChangedListener implements SizeChangedNotifier.Listener {
        private WeakReference<VideoEditActivity> mReference;

        public VideoEditSizeChangedListener(VideoEditActivity activity) {
            mReference = new WeakReference<VideoEditActivity>(activity);
        }

        @Override
        public void onSizeChanged(View view, int w, int h, int oldw, int oldh) {
        }
    }

    /**
     * Pans the scaled video inside its frame and toggles playback on single taps; both gestures
     * are ignored while a crop is running.
     */
    public static class VideoEditScrollCallback implements VideoTrimFrameLayout.OnVideoScrollCallBack {
        private WeakReference<VideoEditActivity> mReference;

        public VideoEditScrollCallback(VideoEditActivity activity) {
            mReference = new WeakReference<VideoEditActivity>(activity);
        }

        @Override
        public void onVideoScroll(float mTransX, float mTransY) {
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            if (activity.isCropping) {
                return;
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.videoEditTexture.getLayoutParams();
            int width = params.width;
            int height = params.height;

            //只在缩放时才移动
            if (width > activity.frameWidth || height > activity.frameHeight) {

                // Example: texture width 1200 and frameWidth 1000 give overWidth 200 and maxOverW
                // 100, so mScrollX is clamped to the range -100..100 and the video can shift at
                // most half its overflow each way.
                int overWidth = width - activity.frameWidth;
                int overHeight = height - activity.frameHeight;
                if (overWidth > 0) {
                    int maxOverW = overWidth / 2;
                    // mScrollX is integral because it is passed to setMargins, so the compound
                    // assignment narrows the float sum and drops the fraction of each step.
                    activity.mScrollX += mTransX;
                    if (activity.mScrollX > maxOverW) {  //右边到头
                        activity.mScrollX = maxOverW;
                    }
                    if (activity.mScrollX < -maxOverW) {    //左边到头
                        activity.mScrollX = -maxOverW;
                    }
                }

                if (overHeight > 0) {
                    int maxOverH = overHeight / 2;
                    activity.mScrollY += mTransY;
                    if (activity.mScrollY > maxOverH) {
                        activity.mScrollY = maxOverH;
                    }
                    if (activity.mScrollY < -maxOverH) {
                        activity.mScrollY = -maxOverH;
                    }
                }

                // The offset is applied as right and bottom margins, with left and top kept at
                // zero, so a positive scroll pushes the view left and up.
                params.setMargins(0, 0, activity.mScrollX, activity.mScrollY);
            }
            // Runs even when the video is not scaled, which re-applies the unchanged params.
            activity.videoEditTexture.setLayoutParams(params);
        }

        @Override
        public void onVideoSingleTapUp() {
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            if (activity.isCropping) {
                return;
            }
            // A tap from idle starts playback, from playing pauses it, and from paused resumes it.
            if (activity.videoPlayPresenter.playState == VideoPlayerPresenter.STATE_IDLE) {
                activity.videoPlayPresenter.playVideo();
            } else if (activity.videoPlayPresenter.playState == VideoPlayerPresenter.STATE_PLAYING) {
                activity.videoPlayPresenter.pauseVideo();
                // The position is read after pausing so the resume point matches the frame left on
                // screen.
                pausedCurrentPosition = activity.videoPlayPresenter.mPlayer.getCurrentPosition();
            } else if (activity.videoPlayPresenter.playState == VideoPlayerPresenter.STATE_PAUSED) {
                activity.videoPlayPresenter.resumeVideo((int) (pausedCurrentPosition / 1000));
            }
        }
    }

    public static final class VideoSeekBarChangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener {

        private static final String TAG = "VideoSeekBarChangeListener";
        private WeakReference<VideoEditActivity> reference;

        public VideoSeekBarChangeListener(VideoEditActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar,
                                                long minValue, long maxValue,
                                                int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            VideoEditActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            LogUtils.d(TAG, "-----minValue----->>>>>>" + minValue);
            LogUtils.d(TAG, "-----maxValue----->>>>>>" + maxValue);
            // The seek bar's values are relative to the visible part of the strip; adding
            // scrollPos makes them absolute. Example: minValue 2000 with scrollPos 5000 gives
            // leftProgress 7000.
            activity.leftProgress = minValue + activity.scrollPos;
            activity.rightProgress = maxValue + activity.scrollPos;
            LogUtils.d(TAG, "-----leftProgress----->>>>>>" + activity.leftProgress);
            LogUtils.d(TAG, "-----rightProgress----->>>>>>" + activity.rightProgress);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    LogUtils.d(TAG, "-----ACTION_DOWN---->>>>>>");
                    activity.isSeeking = false;
                    // Pressing a thumb pauses playback so the preview can follow the drag.
                    activity.videoPlayPresenter.pauseVideo();
                    break;
                case MotionEvent.ACTION_MOVE:
                    LogUtils.d(TAG, "-----ACTION_MOVE---->>>>>>");
                    activity.isSeeking = true;
                    // While dragging, the preview seeks to whichever edge is being moved, and the
                    // shown crop duration is refreshed.
                    activity.videoPlayPresenter.playVideo((int) (pressedThumb == RangeSeekBar.Thumb.MIN
                            ? activity.leftProgress : activity.rightProgress));
                    activity.updateCropDuration();
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtils.d(TAG, "-----ACTION_UP--leftProgress--->>>>>>" + activity.leftProgress);
                    activity.isSeeking = false;
                    // On release, playback restarts from the left edge, whichever thumb was moved.
                    activity.videoPlayPresenter.playVideo((int) activity.leftProgress);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps horizontal scrolling of the thumbnail strip to scrollPos and shifts both trim edges
     * with it, pausing and seeking playback as the strip moves.
     */
    public static final class VideoSeekScrollListener extends RecyclerView.OnScrollListener {
        private final String TAG = VideoSeekScrollListener.class.getSimpleName();
        private WeakReference<VideoEditActivity> mReference;

        public VideoSeekScrollListener(VideoEditActivity activity) {
            mReference = new WeakReference<VideoEditActivity>(activity);
        }


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                activity.isSeeking = false;
                // When the strip comes to rest, playback resumes from the left trim edge.
                activity.videoPlayPresenter.resumeVideo((int) activity.leftProgress);
            } else {

                activity.isSeeking = true;
                // Playback is paused only if the last onScrolled moved past the touch slop, so a
                // tiny drag does not stop it.
                if (activity.isOverScaledTouchSlop) {
                    activity.videoPlayPresenter.pauseVideo();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            activity.isSeeking = false;
            int scrollX = getScrollXDistance(recyclerView);
            // lastScrollX is not updated on this early return, so small moves add up until their
            // total passes the touch slop.
            if (Math.abs(activity.lastScrollX - scrollX) < activity.mScaledTouchSlop) {
                activity.isOverScaledTouchSlop = false;
                return;
            }
            activity.isOverScaledTouchSlop = true;
            LogUtils.d(TAG, "-------scrollX:>>>>>" + scrollX);
            //初始状态：滚动距离为 -35dp 时即为 0 位置
            if (scrollX == -DensityUtils.dip2px(activity, 35)) {
                // At rest the strip sits at -35 dp, which is treated as time zero.
                activity.scrollPos = 0;
            } else {
                activity.videoPlayPresenter.pauseVideo();
                activity.isSeeking = true;
                // The strip offset from its resting place is converted to time with averageMsPx.
                // Example: at density 2, 35 dp is 70 px; scrollX 130 gives a 200 px offset, and
                // averageMsPx 50 gives scrollPos 10000.
                activity.scrollPos = (long) (activity.averageMsPx *
                        (scrollX + DensityUtils.dip2px(activity, 35)));
                LogUtils.d(TAG, "-------scrollPos:>>>>>" + activity.scrollPos);
                // Both edges are rebuilt from the seek bar's current selection, so the trimmed
                // span keeps its length while its position moves with the strip.
                activity.leftProgress = activity.seekBar.getSelectedMinValue() + activity.scrollPos;
                activity.rightProgress = activity.seekBar.getSelectedMaxValue() + activity.scrollPos;
                LogUtils.d(TAG, "-------leftProgress:>>>>>" + activity.leftProgress);
                activity.videoPlayPresenter.playVideo(activity.leftProgress);
            }
            // Recorded only after a move past the slop, which sets the baseline for the next slop
            // check.
            activity.lastScrollX = scrollX;
        }

        /**
         * 获取 recyclerView 滚动的距离
         *
         * @param recyclerView
         * @return 水平滚动的距离
         */
        public int getScrollXDistance(RecyclerView recyclerView) {
            // The offset is computed from the first visible item on the assumption that every item
            // has its width. Example: position 3, width 100 and left -40 give 340. If the first
            // item sits 35 dp in from the left edge, the result is -35 dp.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            View firstVisibleChildView = layoutManager.findViewByPosition(position);
            int itemWidth = firstVisibleChildView.getWidth();
            return (position) * itemWidth - firstVisibleChildView.getLeft();
        }
    }

    /**
     * Receives crop engine events, updates the progress UI on the main thread, and on success
     * hands the result on to the cover fetch, which finishes the activity.
     */
    public static class VideoCropCallback implements CropCallback {

        private static final String TAG = "VideoCropCallback";
        private final WeakReference<VideoEditActivity> mReference;
        /**
         * One counter limits both the cover-fetch retries and the save retries, and it is reset
         * before each cover request.
         */
        private int thumbnailTryCount = 0;

        public VideoCropCallback(VideoEditActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onProgress(final int progress) {
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            // Crop callbacks update views only through ThreadUtils.runOnUiThread, which moves the
            // work to the main thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.videoEditProgress.setProgress(progress);
                }
            });

        }

        @Override
        public void onError(final int errorCode) {
            LogUtils.d(TAG, "crop failed : " + errorCode);
            VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.videoEditProgress.setVisibility(View.GONE);
                    // Two specific error codes get their own messages; any other code shows the
                    // generic crop-failed message.
                    switch (errorCode) {
                        case -20004001:
                            ToastUtil.showToast(activity, R.string.crop_video_tip_not_supported_video);
                            break;
                        case -20004002:
                            ToastUtil.showToast(activity, R.string.crop_video_tip_not_supported_audio);
                            break;
                        default:
                            ToastUtil.showToast(activity, R.string.crop_video_tip_crop_failed);
                    }
                }
            });
            // Cleared on the calling thread, so it can become false before the posted toast is
            // shown.
            activity.isCropping = false;
        }

        @Override
        public void onComplete(long videoDuration) {
            final VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }

            long endTimestamp = System.currentTimeMillis();
            LogUtils.d(TAG, "completed : " + (endTimestamp - activity.startCropTimestamp));

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.videoEditProgress.setVisibility(View.GONE);
                    activity.videoEditProgressContainer.setVisibility(View.GONE);
                    // The reported duration comes from the trim selection, not from the
                    // videoDuration argument.
                    long duration = activity.rightProgress - activity.leftProgress;
                    AlivcCropOutputParam outputParam = new AlivcCropOutputParam();
                    outputParam.setOutputPath(activity.outputPath);
                    outputParam.setDuration(duration);
                    onCropComplete(outputParam);
                }
            });
            // Cleared as soon as the UI work is posted, before the cover fetch has finished.
            activity.isCropping = false;
            VideoInfoUtils.printVideoInfo(activity.outputPath);
        }

        @Override
        public void onCancelComplete() {
            final VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.videoEditProgressContainer.setVisibility(View.GONE);
                }
            });
            // Deletion runs in the background, so the activity can finish before the partial
            // output is gone.
            deleteFile();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            activity.isCropping = false;
        }

        public void scanFile() {
            final VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            // Registers the output file with the media scanner as video/mp4, with no completion
            // callback.
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{activity.outputPath}, new String[]{"video/mp4"}, null);

        }

        public void onCropComplete(AlivcCropOutputParam data) {
            requestThumbnailCover(data);
        }

        public void deleteFile() {
            final VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            AsyncTask<Object, Object, Object> task = new AsyncTask<Object, Object, Object>() {
                @Override
                protected Object doInBackground(Object[] params) {
                    FileUtils.deleteFile(activity.outputPath);
                    return null;
                }
            };
            // Uses the thread pool executor so the deletion is not queued behind other AsyncTasks
            // on the serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * 获取所剪切的视频的封面图
         */
        private void requestThumbnailCover(AlivcCropOutputParam data) {
            final VideoEditActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            // A new fetcher is made for each cover request, reading the cropped output from time
            // zero, sized to the current texture view and center-cropped.
            AliyunIThumbnailFetcher thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
            //添加视频
            thumbnailFetcher.addVideoSource(activity.outputPath, 0, Integer.MAX_VALUE, 0);
            //设置输出的宽高
            thumbnailFetcher.setParameters(activity.videoEditTexture.getWidth(), activity.videoEditTexture.getHeight(), AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 2);
            final AliyunIThumbnailFetcher.OnThumbnailCompletion onThumbnailCompletion = new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
                @Override
                public void onThumbnailReady(Bitmap bitmap, long time) {
                    // A null or recycled bitmap is retried through onError, which counts the
                    // attempt in thumbnailTryCount.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        String path = saveThumbnail(bitmap, activity);

                        // The launching intent is reused as the result, so its original extras go
                        // back to the caller along with outputParam.
                        Intent intent = activity.getIntent();
                        VideoCropOutputParam videoCropOutputParam = new VideoCropOutputParam();
                        videoCropOutputParam.setOutputPath(data.getOutputPath());
                        videoCropOutputParam.setThumbnailOutputPath(path);
                        videoCropOutputParam.setStartTime(data.getStartTime());
                        videoCropOutputParam.setDuration(data.getDuration());
                        intent.putExtra("outputParam", videoCropOutputParam);
                        activity.videoEditProgressContainer.setVisibility(View.GONE);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        //如果获取到的thumbnail为空，那么尝试再次获取封面
                        onError(0);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    // Example: the first request is for time 0; failures then request times 10, 20
                    // and 30 with the counter at 1, 2 and 3, and the next failure shows the error.
                    // That is four attempts in all, and no result is set.
                    if (thumbnailTryCount > 2) {
                        ToastUtils.show(activity, R.string.editor_cover_fetch_cover_error);
                        activity.videoEditProgressContainer.setVisibility(View.GONE);
                    } else {
                        thumbnailTryCount++;
                        LogUtils.d(TAG, "尝试第" + thumbnailTryCount + "次，获取封面");
                        // Passing this makes each retry report back to the same callback, which
                        // shares the counter.
                        thumbnailFetcher.requestThumbnailImage(new long[]{thumbnailTryCount * 10}, this);
                    }
                }
            };
            //请求封面
            thumbnailTryCount = 0;
            // The counter is reset right before the first request, which asks for the frame at
            // time 0.
            thumbnailFetcher.requestThumbnailImage(new long[]{0 * 10}, onThumbnailCompletion);
        }

        /**
         * Writes the bitmap as a JPEG at quality 100 under videoEdit/image in the app's external
         * files area and returns the absolute path it chose, even if writing failed.
         */
        private String saveThumbnail(Bitmap bitmap, VideoEditActivity activity) {
            File[] files = ContextCompat.getExternalFilesDirs(activity, null);
            // The millisecond timestamp prefix gives each save its own file name.
            String fileName = System.currentTimeMillis() + "thumbnail.jpg";
            String dirPath;
            if (files.length != 0) {
                //app的私有目录也就是sdcard/android/data/packagename,这个目录的好处是，app卸载后，数据也会被删除
                //这里获取到的是第一个路径，是内置存储器
                dirPath = files[0] + "/" + "videoEdit" + "/image/";
            } else {
                //考虑到防御性编程，对files进行了判空，当files为空的时候，坚持会走这里
                dirPath = activity.getExternalFilesDir(null) + "/" + "videoEdit" + "/image/";
            }
            // The directory tree is created on demand; the mkdirs result is not checked.
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir.getPath(), fileName);
            if (file.exists()) {
                // Any file already at that path is removed before writing.
                FileUtils.deleteFile(file);
            }
            String thumbnailPath = file.getAbsolutePath();
            FileOutputStream stream = null;

            try {
                stream = new FileOutputStream(thumbnailPath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage());
                // Save retries use the same counter as fetch retries, so failed fetches leave
                // fewer save attempts. Each retry builds a new timestamped file name.
                if (thumbnailTryCount > 2) {
                    ToastUtils.show(activity, R.string.editor_cover_fetch_cover_error);
                    activity.videoEditProgressContainer.setVisibility(View.GONE);
                } else {
                    thumbnailTryCount++;
                    LogUtils.d(TAG, "尝试第" + thumbnailTryCount + "次，保存封面");
                    saveThumbnail(bitmap, activity);
                }
            } finally {
                // The stream is closed in finally whether compress succeeded or threw.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            return thumbnailPath;
        }
    }

    /**
     * Receives results from ExtractFrameWorkThread; for MSG_SAVE_SUCCESS, msg.obj carries a
     * VideoEditInfo for one extracted frame.
     */
    public static class MainHandler extends Handler {
        private final WeakReference<VideoEditActivity> mActivity;

        public MainHandler(VideoEditActivity activity) {
            // The no-argument Handler constructor binds to the constructing thread's Looper, so
            // messages are handled on that thread.
            super();
            mActivity = new WeakReference<VideoEditActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoEditActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case ExtractFrameWorkThread.MSG_SAVE_SUCCESS:
                    // Frames that arrive before the adapter exists are dropped rather than queued.
                    if (activity.videoEditAdapter != null) {
                        VideoEditInfo videoEditInfo = (VideoEditInfo) msg.obj;
                        activity.videoEditAdapter.addItemVideoInfo(videoEditInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
