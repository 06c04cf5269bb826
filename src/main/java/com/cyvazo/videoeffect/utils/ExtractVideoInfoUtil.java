/*
 * Reads metadata and frames from one local video file through a single MediaMetadataRetriever,
 * which the constructor opens. The constructor also caches the duration in milliseconds, and that
 * value bounds the frame search in extractFrame(long). The getters parse metadata strings and fall
 * back to -1 or 0 when a key is absent, and release frees the retriever.
 */
package com.cyvazo.videoeffect.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

/**
 * Describe: 使用MediaMetadataRetriever类提供的方法获取视频信息
 */

public class ExtractVideoInfoUtil {

    private MediaMetadataRetriever mMetadataRetriever;

    /**
     * Duration in milliseconds as the metadata reports it; 0 when unknown, which makes
     * extractFrame(long) return null at once.
     */
    private long fileLength = 0 ;

    /**
     * Rejects an empty path or a missing file before any retriever is created; an absent duration
     * string leaves fileLength at 0.
     */
    public ExtractVideoInfoUtil(String videoPath) throws IllegalArgumentException {
        if (TextUtils.isEmpty(videoPath)) {
            throw new IllegalArgumentException("path must be not null !");
        }
        File file = new File(videoPath);

        if (!file.exists()) {
            throw new IllegalArgumentException("path file not exists !");
        }

        mMetadataRetriever = new MediaMetadataRetriever();
        mMetadataRetriever.setDataSource(file.getAbsolutePath());

        String fileSize= getVideoLength() ;
        fileLength = TextUtils.isEmpty(fileSize) ? 0 : Long.valueOf(fileSize) ;
    }


    /**
     * 获取视频输出宽度
     */
    public int getVideoWidth(){
        String width = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ;
        return TextUtils.isEmpty(width) ? -1 : Integer.valueOf(width) ;
    }

    /**
     * 获取视频输出高度
     */
    public int getVideoHeight(){
        String height = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ;
        return TextUtils.isEmpty(height) ? -1 : Integer.valueOf(height) ;
    }

    /**
     * 抽取一帧代表性画面
     */
    public Bitmap extractFrame() {
        return mMetadataRetriever.getFrameAtTime();
    }

    /**
     * 从指定毫秒时刻开始取帧，取不到则每次后移1秒，直到视频结束
     */
    public Bitmap extractFrame(long timeMs) {
        Bitmap frame = null ;
        while (timeMs < fileLength) {
            // getFrameAtTime takes microseconds, hence the factor 1000. For example, a start of
            // 2500 in a 4000 ms video tries 2500 and then 3500, stops at 4500, and returns null if
            // neither gave a frame.
            frame = mMetadataRetriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame != null) {
                break;
            }
            timeMs += 1000;
        }
        return frame;
    }

    /**
     * 获取视频时长
     */

    public String getVideoLength(){
        return mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ;
    }

    /**
     * 获取视频角度
     * API Level 17添加此功能
     */
    public int getVideoDegree(){
        int degree = 0;
        // Below API 17 the rotation key is not read, so 0 is returned.
        if (Build.VERSION.SDK_INT >= 17) {
            String result = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ;
            if (!TextUtils.isEmpty(result)) {
                degree = Integer.valueOf(result) ;
            }
        }
        return degree ;
    }
    /**
     * 释放MediaMetadataRetriever对象
     */
    public void release(){
        if(mMetadataRetriever == null){
            return ;
        }
        try {
            mMetadataRetriever.release();
        } catch (java.io.IOException ignored) {
        }
    }
}
