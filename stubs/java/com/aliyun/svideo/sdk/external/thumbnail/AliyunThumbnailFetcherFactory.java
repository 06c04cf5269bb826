// Stand-in for the Aliyun short-video SDK thumbnail engine: every requested thumbnail is a plain grey bitmap of the configured size, delivered on the main thread.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public class AliyunThumbnailFetcherFactory {

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new PlainThumbnailFetcher();
    }

    private static final class PlainThumbnailFetcher implements AliyunIThumbnailFetcher {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int width = 1;
        private int height = 1;
        private long totalDuration;

        @Override
        public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long duration = ms == null ? 0 : Long.parseLong(ms);
                totalDuration += Math.max(0, Math.min(duration, endTime) - startTime);
            } catch (RuntimeException e) {
                return -1;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            return 0;
        }

        @Override
        public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
            // Only the size is kept in this stub; the crop mode, display mode and cache size are
            // ignored, whereas the Aliyun SDK fetcher uses them to crop, fit and cache the decoded
            // frames.
            this.width = Math.max(1, width);
            this.height = Math.max(1, height);
            return 0;
        }

        @Override
        public int requestThumbnailImage(long[] times, OnThumbnailCompletion completion) {
            for (long time : times) {
                mainHandler.post(() -> {
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.DKGRAY);
                    completion.onThumbnailReady(bitmap, time);
                });
            }
            return 0;
        }

        @Override
        public long getTotalDuration() {
            return totalDuration;
        }

        /**
         * Empty in this stub, whereas the Aliyun SDK fetcher frees its native resources here.
         */
        @Override
        public void release() {
        }
    }
}
