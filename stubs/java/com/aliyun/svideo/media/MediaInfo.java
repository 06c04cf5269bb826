// Stand-in for the Aliyun short-video demo's media bean.
package com.aliyun.svideo.media;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    public String filePath;
    public String mimeType;
    /** milliseconds */
    public int duration;
    /** milliseconds */
    public long startTime;
}
