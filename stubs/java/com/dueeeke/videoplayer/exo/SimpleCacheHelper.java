// Stand-in for DKVideoPlayer's exo module (not served): one ExoPlayer SimpleCache for the app's videos.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class SimpleCacheHelper {

    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;

    private static SimpleCache sCache;

    private SimpleCacheHelper() {
    }

    public static synchronized SimpleCache getSimpleCache(Context context) {
        if (sCache == null) {
            Context app = context.getApplicationContext();
            File dir = new File(app.getCacheDir(), "exo-video-cache");
            sCache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), new ExoDatabaseProvider(app));
        }
        return sCache;
    }
}
