// Stand-in for the Aliyun short-video SDK crop parameters (plain values).
package com.aliyun.crop.struct;

import android.graphics.Rect;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class CropParam {
    private String inputPath;
    private String outputPath;
    private int outputWidth;
    private int outputHeight;
    private Rect cropRect;
    /** microseconds */
    private long startTime;
    /** microseconds */
    private long endTime;
    private VideoDisplayMode scaleMode = VideoDisplayMode.SCALE;
    private int frameRate;
    private int gop;
    private VideoQuality quality;
    private VideoCodecs videoCodec;
    private int fillColor;
    private int crf;
    private boolean useGPU;

    public String getInputPath() { return inputPath; }
    public void setInputPath(String inputPath) { this.inputPath = inputPath; }
    public String getOutputPath() { return outputPath; }
    public void setOutputPath(String outputPath) { this.outputPath = outputPath; }
    public int getOutputWidth() { return outputWidth; }
    public void setOutputWidth(int outputWidth) { this.outputWidth = outputWidth; }
    public int getOutputHeight() { return outputHeight; }
    public void setOutputHeight(int outputHeight) { this.outputHeight = outputHeight; }
    public Rect getCropRect() { return cropRect; }
    public void setCropRect(Rect cropRect) { this.cropRect = cropRect; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public VideoDisplayMode getScaleMode() { return scaleMode; }
    public void setScaleMode(VideoDisplayMode scaleMode) { this.scaleMode = scaleMode; }
    public int getFrameRate() { return frameRate; }
    public void setFrameRate(int frameRate) { this.frameRate = frameRate; }
    public int getGop() { return gop; }
    public void setGop(int gop) { this.gop = gop; }
    public VideoQuality getQuality() { return quality; }
    public void setQuality(VideoQuality quality) { this.quality = quality; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
    public void setVideoCodec(VideoCodecs videoCodec) { this.videoCodec = videoCodec; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
    public int getCrf() { return crf; }
    public void setCrf(int crf) { this.crf = crf; }
    public boolean isUseGPU() { return useGPU; }
    public void setUseGPU(boolean useGPU) { this.useGPU = useGPU; }
}
