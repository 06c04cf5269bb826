// Stand-in for the Aliyun short-video demo's crop result bean.
package com.aliyun.svideo.crop.bean;

public class AlivcCropOutputParam {
    private String outputPath;
    private String thumbnailOutputPath;
    private long startTime;
    private long duration;

    public String getOutputPath() { return outputPath; }
    public void setOutputPath(String outputPath) { this.outputPath = outputPath; }
    public String getThumbnailOutputPath() { return thumbnailOutputPath; }
    public void setThumbnailOutputPath(String thumbnailOutputPath) { this.thumbnailOutputPath = thumbnailOutputPath; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
