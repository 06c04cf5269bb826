/*
 * One strip entry: a thumbnail path, which VideoEditAdapter draws as an empty cell when null, and
 * its time.
 */
package com.cyvazo.videoeffect.bean;

/**
 * 编辑页缩略图条的一帧
 */
public class VideoEditInfo {
    /**
     * 缩略图文件路径
     */
    public String path;
    /**
     * 该帧在视频中的时间，毫秒
     */
    public long time;

    public VideoEditInfo(String path, long time) {
        this.path = path;
        this.time = time;
    }
}
