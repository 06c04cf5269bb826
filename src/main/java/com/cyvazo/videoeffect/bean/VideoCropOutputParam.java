/*
 * Holds the result of an edit: the output path, thumbnail path, and selected start time and
 * duration in milliseconds. It is Serializable so it can travel in an Intent extra. The nested
 * Callback lets a caller receive it through VideoEditActivity's completion interface by
 * implementing a single method.
 */
package com.cyvazo.videoeffect.bean;

import com.cyvazo.videoeffect.VideoEditActivity;

import java.io.Serializable;

/**
 * 视频编辑（裁剪）输出，经 Intent 的 "outputParam" 返回给调用方
 */
public class VideoCropOutputParam implements Serializable {
    private String outputPath;
    private String thumbnailOutputPath;
    /**
     * 毫秒
     */
    private long startTime;
    /**
     * 毫秒
     */
    private long duration;

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public String getThumbnailOutputPath() {
        return thumbnailOutputPath;
    }

    public void setThumbnailOutputPath(String thumbnailOutputPath) {
        this.thumbnailOutputPath = thumbnailOutputPath;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 编辑完成回调，收到的就是编辑结果
     */
    public static abstract class Callback implements VideoEditActivity.OnVideoEditCompleteCallback {

        public abstract void callback(VideoCropOutputParam param);

        @Override
        public void onVideoEditComplete(VideoCropOutputParam video) {
            callback(video);
        }
    }
}
