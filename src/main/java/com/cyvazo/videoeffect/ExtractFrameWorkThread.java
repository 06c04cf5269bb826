/*
 * Runs frame extraction on its own thread and hands results to the caller's Handler. run opens the
 * video, samples evenly spaced times, center-crops and saves each frame as a JPEG, and posts one
 * message per time, in order. stopExtract sets a volatile flag that the loop checks before and
 * after each frame. The extractor is released however the loop ends.
 */
package com.cyvazo.videoeffect;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.cyvazo.videoeffect.bean.VideoEditInfo;
import com.cyvazo.videoeffect.utils.ExtractVideoInfoUtil;
import com.cyvazo.videoeffect.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 后台抽帧：在 [startTime, endTime] 内均匀取 thumbnailsCount 帧，缩放裁剪成缩略图存到 outDir，
 * 每完成一帧向 handler 发送 what=0、obj=VideoEditInfo 的消息。取不到的帧 path 为 null。
 */
public class ExtractFrameWorkThread extends Thread {
    private static final String TAG = "ExtractFrameWorkThread";
    public static final int MSG_SAVE_SUCCESS = 0;

    private final int thumbnailWidth;
    private final int thumbnailHeight;
    private final Handler handler;
    private final String videoPath;
    private final String outDir;
    private final long startTime;
    private final long endTime;
    private final int thumbnailsCount;
    private volatile boolean stop;

    public ExtractFrameWorkThread(int thumbnailWidth, int thumbnailHeight, Handler handler, String videoPath,
                                  String outDir, long startTime, long endTime, int thumbnailsCount) {
        super(TAG);
        // Clamped to at least 1, so the crop scale and bitmap sizes are never zero.
        this.thumbnailWidth = Math.max(1, thumbnailWidth);
        this.thumbnailHeight = Math.max(1, thumbnailHeight);
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startTime = startTime;
        this.endTime = endTime;
        this.thumbnailsCount = thumbnailsCount;
    }

    public void stopExtract() {
        stop = true;
    }

    @Override
    public void run() {
        ExtractVideoInfoUtil util;
        try {
            util = new ExtractVideoInfoUtil(videoPath);
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "cannot open " + videoPath);
            return;
        }
        // Start 0, end 10000 and 10 thumbnails give interval 1000 and times 0 to 9000; the end
        // time itself is not sampled. A count of zero or less runs no loop.
        long interval = thumbnailsCount > 0 ? (endTime - startTime) / thumbnailsCount : 0;
        // A per-run prefix keeps the files of separate runs in one outDir apart.
        String prefix = System.currentTimeMillis() + "_";
        try {
            for (int i = 0; i < thumbnailsCount && !stop; i++) {
                long time = startTime + i * interval;
                Bitmap frame = util.extractFrame(time);
                String path = null;
                if (frame != null) {
                    path = save(centerCrop(frame), new File(outDir, prefix + i + ".jpg"));
                }
                // Extraction can take a while, so the flag is checked again to send nothing after
                // a stop.
                if (stop) {
                    break;
                }
                // A missing frame or a failed save still sends a message, with a null path.
                Message msg = handler.obtainMessage(MSG_SAVE_SUCCESS, new VideoEditInfo(path, time));
                handler.sendMessage(msg);
            }
        } finally {
            util.release();
        }
    }

    private Bitmap centerCrop(Bitmap frame) {
        // The larger ratio makes the scaled frame cover both sides: 1920x1080 into 100x100 scales
        // by 0.0926 to 178x100, then x is 39 and y is 0.
        float scale = Math.max(thumbnailWidth * 1f / frame.getWidth(), thumbnailHeight * 1f / frame.getHeight());
        int w = Math.max(1, Math.round(frame.getWidth() * scale));
        int h = Math.max(1, Math.round(frame.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(frame, w, h, true);
        int x = Math.max(0, (w - thumbnailWidth) / 2);
        int y = Math.max(0, (h - thumbnailHeight) / 2);
        return Bitmap.createBitmap(scaled, x, y, Math.min(thumbnailWidth, w), Math.min(thumbnailHeight, h));
    }

    private String save(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 80; a write failure is logged and gives a null path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e(TAG, "save thumbnail failed: " + e.getMessage());
            return null;
        }
    }
}
