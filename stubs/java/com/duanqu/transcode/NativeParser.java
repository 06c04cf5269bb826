// Stand-in for the Aliyun short-video SDK's native media parser: reads the values through MediaMetadataRetriever / BitmapFactory.
package com.duanqu.transcode;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

/**
 * Media parser: {@link #init(String)} opens a file, {@link #getValue(int)} returns one value as text
 * (null when unknown). Keys: 3 duration in microseconds, 6 width, 7 height.
 */
public class NativeParser {
    public static final int VIDEO_DURATION = 3;
    public static final int VIDEO_WIDTH = 6;
    public static final int VIDEO_HEIGHT = 7;

    private String duration;
    private String width;
    private String height;

    public NativeParser() {
    }

    public int init(String path) {
        duration = width = height = null;
        if (path == null || path.isEmpty()) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms != null) {
                duration = String.valueOf(Long.parseLong(ms) * 1000L);
            }
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (RuntimeException e) {
            // not a video: the image branch below reads the size
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (width == null || height == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                width = String.valueOf(options.outWidth);
                height = String.valueOf(options.outHeight);
            }
        }
        return 0;
    }

    public String getValue(int key) {
        switch (key) {
            case VIDEO_DURATION:
                return duration;
            case VIDEO_WIDTH:
                return width;
            case VIDEO_HEIGHT:
                return height;
            default:
                return null;
        }
    }

    public void release() {
    }

    public void dispose() {
        duration = width = height = null;
    }
}
