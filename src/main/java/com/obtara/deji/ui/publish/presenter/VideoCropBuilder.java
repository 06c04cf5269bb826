/*
 * Stateless singleton that builds a fresh AlivcCropInputParam on each call, so a caller setting
 * its path never changes another caller's param.
 */
package com.obtara.deji.ui.publish.presenter;

import com.aliyun.apsara.alivclittlevideo.constants.LittleVideoParamConfig;
import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

/**
 * Crop settings shared by every video the publish flow edits: 720p, 9:16, 2 s to 60 s. Callers set
 * the path.
 */
public class VideoCropBuilder {
    private static final VideoCropBuilder INSTANCE = new VideoCropBuilder();

    private VideoCropBuilder() {
    }

    public static VideoCropBuilder getInstance() {
        return INSTANCE;
    }

    public AlivcCropInputParam buildCropParam() {
        // Durations are in ms: 2000 is the shortest crop and 60 * 1000 = 60000 the longest.
        // Encoding uses GOP 5 at 25 fps without the GPU, with quality and codec taken from the
        // recorder's shared config.
        return new AlivcCropInputParam.Builder()
                .setResolutionMode(3)
                .setCropMode(VideoDisplayMode.SCALE)
                .setQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                .setVideoCodecs(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                .setGop(5)
                .setFrameRate(25)
                .setRatioMode(2)
                .setMinCropDuration(2000)
                .setMaxCropDuration(60 * 1000)
                .setUseGPU(false)
                .build();
    }
}
