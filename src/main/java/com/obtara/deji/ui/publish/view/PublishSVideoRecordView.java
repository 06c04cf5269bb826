/*
 * Runs segmented video capture. PublishControllerView reports button presses to this view through
 * PublishControllerListener, and each start and stop pair drives the recorder and adds the
 * segment's length in milliseconds to parts. While a segment runs, a main-thread tick every 100 ms
 * shows the running total and ends capture at maxRecordTime. The recorder must be handed in
 * through setRecorder before capture, and that call also fixes the output file; calls made while
 * the recorder is null only update the controls. Once the total reaches minRecordTime, onNext
 * passes the file and the total to the finish listener, and destroyRecorder releases the recorder
 * and stops the tick.
 */
package com.obtara.deji.ui.publish.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.aliyun.svideo.recorder.mixrecorder.AlivcIMixRecorderInterface;
import com.aliyun.svideo.recorder.view.control.CameraType;
import com.aliyun.svideo.recorder.view.control.FlashType;
import com.aliyun.svideo.recorder.view.control.RecordState;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发帖录视频：录制器预览 + 录制控制栏（PublishControllerView）。录制分段累计时长，录制器把各段写进输出文件
 * （setRecorder 时交给它，连同分辨率和比例；比例按钮换比例时也交给它），达到最短时长后可「下一步」，
 * 把这个文件交给 OnFinishListener。
 */
public class PublishSVideoRecordView extends PublishRecordView implements PublishControllerListener {

    public interface OnBackClickListener {
        void onClick();
    }

    /**
     * duration and cutDuration are in milliseconds, and onNext passes the same total for both.
     */
    public interface OnFinishListener {
        void onComplete(String outputPath, int duration, int cutDuration);
    }

    /**
     * Title bar actions of the capture page, forwarded to the recorder.
     */
    public interface TitleWatcher {
        void onCancel();

        void onComplete();

        void onFlash(FlashType flashType);

        void onReady(boolean isCountDown);

        void onSwitch();
    }

    /**
     * Enabled while there are recorded parts, so back asks before they are thrown away.
     */
    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showBackDialog();
        }
    };

    private final PublishControllerView controllerView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lengths in milliseconds of the finished segments, in recording order. They are kept in step
     * with the recorder's parts, so removing the last entry matches deleteLastPart.
     */
    private final List<Integer> parts = new ArrayList<>();
    private AlivcIMixRecorderInterface recorder;
    private String outputPath;
    private Activity activity;
    private ITitleUpdater titleUpdater;
    private OnBackClickListener backClickListener;
    private OnFinishListener completeListener;
    /**
     * Time limits in milliseconds: at most 60 s in total, and 2 s before the result can be
     * finished.
     */
    private int maxRecordTime = 60 * 1000;
    private int minRecordTime = 2 * 1000;
    private int gop;
    private int ratioMode;
    private int resolutionMode;
    private boolean useFlip;
    private boolean svideoRace;
    private boolean mute;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;
    private RenderingMode renderingMode;
    private FlashType flashType = FlashType.OFF;
    /**
     * elapsedRealtime when the running segment started, read only while recording is true.
     */
    private long partStart;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // Example: finished parts of 20000 and 30000 ms plus 10000 ms running give 60000. That
            // reaches the default limit, so the segment is closed and handed on.
            int total = totalDuration() + currentPart();
            controllerView.setRecordTime(total);
            if (total >= maxRecordTime) {
                onStopRecord();
                onNext();
                return;
            }
            // Re-posts itself until recording ends, and onStopRecord also removes it so no stale
            // tick runs.
            handler.postDelayed(this, 100);
        }
    };

    public PublishSVideoRecordView(Context context) {
        this(context, null);
    }

    public PublishSVideoRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishSVideoRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controllerView = new PublishControllerView(context);
        controllerView.setControlViewListener(this);
        addView(controllerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pushes the settings stored so far into the new recorder and picks a fresh output file, so
     * setters called before this still take effect.
     */
    public void setRecorder(AlivcIMixRecorderInterface recorder) {
        this.recorder = recorder;
        recorder.setMute(mute);
        recorder.setResolutionMode(resolutionMode);
        recorder.setRatioMode(ratioMode);
        recorder.setLight(flashType);
        outputPath = outputPath();
        recorder.setOutputPath(outputPath);
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void isUseFlip(boolean useFlip) {
        this.useFlip = useFlip;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    /**
     * The ratio button also calls this through onChangeRatio, so the controller, the field and the
     * recorder stay in agreement.
     */
    public void setRatioMode(int ratioMode) {
        this.ratioMode = ratioMode;
        controllerView.setAspectRatio(ratioMode);
        if (recorder != null) {
            recorder.setRatioMode(ratioMode);
        }
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setResolutionMode(int resolutionMode) {
        this.resolutionMode = resolutionMode;
        if (recorder != null) {
            recorder.setResolutionMode(resolutionMode);
        }
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setRenderingMode(RenderingMode renderingMode) {
        this.renderingMode = renderingMode;
    }

    public void setSvideoRace(boolean svideoRace) {
        this.svideoRace = svideoRace;
    }

    public void setRecordMute(boolean mute) {
        this.mute = mute;
        if (recorder != null) {
            recorder.setMute(mute);
        }
    }

    public void setTitleUpdater(ITitleUpdater titleUpdater) {
        this.titleUpdater = titleUpdater;
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setCompleteListener(OnFinishListener completeListener) {
        this.completeListener = completeListener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startPreview() {
        if (recorder != null) {
            recorder.startPreview();
        }
    }

    public void stopPreview() {
        if (recorder != null) {
            recorder.stopPreview();
        }
    }

    /**
     * Shows the idle state again on returning to the page, and capture is not resumed.
     */
    public void onResume() {
        controllerView.setRecordState(RecordState.STOP);
    }

    /**
     * Closes a running segment so its length is kept in parts instead of running on while the page
     * is hidden.
     */
    public void onPause() {
        if (recording) {
            onStopRecord();
        }
    }

    public void onStop() {
    }

    public void destroyRecorder() {
        // Drops the pending tick as well. After this the recorder is null, and recorder calls
        // become no-ops.
        handler.removeCallbacksAndMessages(null);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void showBackDialog() {
        Context context = activity != null ? activity : getContext();
        new AlertDialog.Builder(context)
                .setMessage("确定放弃已拍摄的视频吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Confirming clears the lengths and refreshes the controls, which also
                    // disables the back callback, before finishing the activity.
                    parts.clear();
                    updateParts();
                    if (activity != null) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Returns a new adapter on each call that maps the title bar actions onto this view's
     * handlers.
     */
    public TitleWatcher getTitleWatcher() {
        return new TitleWatcher() {
            @Override
            public void onCancel() {
                onBack();
            }

            @Override
            public void onComplete() {
                // Closes any running segment first so its length counts toward the total that
                // onNext checks.
                onStopRecord();
                onNext();
            }

            @Override
            public void onFlash(FlashType type) {
                flashType = type;
                if (recorder != null) {
                    recorder.setLight(type);
                }
            }

            @Override
            public void onReady(boolean isCountDown) {
                // isCancel is the inverse, so capture starts only when isCountDown is true, and
                // false does nothing.
                onReadyRecord(!isCountDown);
            }

            @Override
            public void onSwitch() {
                onCameraSwitch();
            }
        };
    }

    private int totalDuration() {
        int total = 0;
        for (Integer part : parts) {
            total += part;
        }
        return total;
    }

    private int currentPart() {
        // Returns zero when idle, which is why onStopRecord reads it before clearing recording.
        return recording ? (int) (SystemClock.elapsedRealtime() - partStart) : 0;
    }

    private void updateParts() {
        boolean hasPart = !parts.isEmpty();
        controllerView.setHasRecordPiece(hasPart);
        // The finish button turns on once the finished segments reach minRecordTime, for example
        // 1500 + 800 ms against the default 2000 ms.
        controllerView.setCompleteEnable(totalDuration() >= minRecordTime);
        controllerView.setRecordTime(totalDuration());
        onBackPressedCallback.setEnabled(hasPart);
    }

    private String outputPath() {
        // Uses the app's external files folder and falls back to the cache folder when that
        // returns null. The timestamp gives each recorder its own file name.
        File dir = getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        return new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    @Override
    public void onBack() {
        if (backClickListener != null) {
            backClickListener.onClick();
        }
    }

    @Override
    public void onCameraSwitch() {
        if (recorder != null) {
            recorder.switchCamera();
        }
        // Toggles the icon between front and back even when no recorder is set.
        controllerView.setCameraType(controllerView.getCameraType() == CameraType.FRONT ? CameraType.BACK : CameraType.FRONT);
    }

    @Override
    public void onFilter() {
    }

    @Override
    public void onChangeRatio(int ratio) {
        setRatioMode(ratio);
    }

    @Override
    public void onStartRecord() {
        // Ignores a second start, and any start once the finished segments already fill
        // maxRecordTime.
        if (recording || totalDuration() >= maxRecordTime) {
            return;
        }
        recording = true;
        partStart = SystemClock.elapsedRealtime();
        controllerView.setRecording(true);
        controllerView.setRecordState(RecordState.RECORDING);
        if (recorder != null) {
            recorder.startRecording();
        }
        if (titleUpdater != null) {
            // Hides the bottom bar during capture. It comes back only through onDelete or
            // onShowActivityView, and only when no segments remain.
            titleUpdater.showBottom(View.GONE);
        }
        handler.post(tick);
    }

    @Override
    public void onStopRecord() {
        if (!recording) {
            return;
        }
        // Must run before recording is set false, or currentPart would report zero and an empty
        // segment would be stored.
        int part = currentPart();
        recording = false;
        handler.removeCallbacks(tick);
        if (recorder != null) {
            recorder.stopRecording();
        }
        parts.add(part);
        controllerView.setRecording(false);
        controllerView.setRecordState(RecordState.STOP);
        updateParts();
    }

    @Override
    public void onReadyRecord(boolean isCancel) {
        if (!isCancel) {
            onStartRecord();
        }
    }

    @Override
    public void onDelete() {
        // With no segments only the controls are refreshed; otherwise the last length and the
        // recorder's last part are removed together.
        if (!parts.isEmpty()) {
            parts.remove(parts.size() - 1);
            if (recorder != null) {
                recorder.deleteLastPart();
            }
        }
        updateParts();
        if (parts.isEmpty() && titleUpdater != null) {
            titleUpdater.showBottom(View.VISIBLE);
        }
    }

    @Override
    public void onNext() {
        int total = totalDuration();
        // Does nothing below the minimum or without a listener; otherwise the same total goes out
        // as both durations.
        if (total < minRecordTime || completeListener == null) {
            return;
        }
        completeListener.onComplete(outputPath, total, total);
    }

    @Override
    public void onHideActivityView() {
        if (titleUpdater != null) {
            titleUpdater.showBottom(View.GONE);
        }
    }

    @Override
    public void onShowActivityView() {
        // The bottom bar returns only while nothing is recorded.
        if (titleUpdater != null && parts.isEmpty()) {
            titleUpdater.showBottom(View.VISIBLE);
        }
    }
}
