// Stand-in for the Aliyun short-video demo's crop input bean and its builder.
package com.aliyun.svideo.crop.bean;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class AlivcCropInputParam {
    private String path;
    private int action;
    private int resolutionMode;
    private VideoDisplayMode cropMode = VideoDisplayMode.SCALE;
    private VideoQuality quality = VideoQuality.HD;
    private VideoCodecs videoCodecs = VideoCodecs.H264_HARDWARE;
    private int gop;
    private int frameRate;
    private int ratioMode;
    private int minCropDuration;
    private int maxCropDuration;
    private boolean useGPU;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getAction() { return action; }
    public int getResolutionMode() { return resolutionMode; }
    public VideoDisplayMode getCropMode() { return cropMode; }
    public VideoQuality getQuality() { return quality; }
    public VideoCodecs getVideoCodecs() { return videoCodecs; }
    public int getGop() { return gop; }
    public int getFrameRate() { return frameRate; }
    public int getRatioMode() { return ratioMode; }
    public void setRatioMode(int ratioMode) { this.ratioMode = ratioMode; }
    public int getMinCropDuration() { return minCropDuration; }
    public int getMaxCropDuration() { return maxCropDuration; }
    public boolean isUseGPU() { return useGPU; }

    public static class Builder {
        private final AlivcCropInputParam param = new AlivcCropInputParam();

        public Builder setPath(String path) { param.path = path; return this; }
        public Builder setAction(int action) { param.action = action; return this; }
        public Builder setResolutionMode(int resolutionMode) { param.resolutionMode = resolutionMode; return this; }
        public Builder setCropMode(VideoDisplayMode cropMode) { param.cropMode = cropMode; return this; }
        /** null keeps the default */
        public Builder setQuality(VideoQuality quality) { if (quality != null) param.quality = quality; return this; }
        /** null keeps the default */
        public Builder setVideoCodecs(VideoCodecs videoCodecs) { if (videoCodecs != null) param.videoCodecs = videoCodecs; return this; }
        public Builder setGop(int gop) { param.gop = gop; return this; }
        public Builder setFrameRate(int frameRate) { param.frameRate = frameRate; return this; }
        public Builder setRatioMode(int ratioMode) { param.ratioMode = ratioMode; return this; }
        public Builder setMinCropDuration(int minCropDuration) { param.minCropDuration = minCropDuration; return this; }
        public Builder setMaxCropDuration(int maxCropDuration) { param.maxCropDuration = maxCropDuration; return this; }
        public Builder setUseGPU(boolean useGPU) { param.useGPU = useGPU; return this; }

        public AlivcCropInputParam build() {
            return param;
        }
    }
}
