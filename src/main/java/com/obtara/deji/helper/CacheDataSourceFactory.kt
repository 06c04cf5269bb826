/*
 * Builds ExoPlayer data sources that read media through a shared SimpleCache, fetch over HTTP on a
 * cache miss and write the fetched bytes back into the cache. The network factory is built once
 * per factory instance. Each createDataSource call gets the cache from SimpleCacheHelper and wraps
 * it with a new upstream source, a file reader and a cache sink.
 */
package com.obtara.deji.helper

import com.obtara.basemodule.mApp
import com.dueeeke.videoplayer.exo.SimpleCacheHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class CacheDataSourceFactory : DataSource.Factory {

    /**
     * 1024 * 1024 * 5 = 5,242,880 bytes, so the sink starts a new cache file after each 5 MiB
     * written.
     */
    companion object {
        // 缓存写入时单个分片文件的最大大小
        private const val maxFileSize: Long = 1024 * 1024 * 5L
    }

    // 网络数据源工厂
    private val defaultDatasourceFactory: DefaultDataSourceFactory

    init {
        defaultDatasourceFactory = DefaultDataSourceFactory(
            mApp,
            DefaultBandwidthMeter.getSingletonInstance(mApp),
            DefaultHttpDataSource.Factory()
        )
    }

    override fun createDataSource(): DataSource {
        // 获取视频缓存对象
        var simpleCache = SimpleCacheHelper.getSimpleCache(mApp)

        // FLAG_BLOCK_ON_CACHE makes a read wait while another reader holds the same cache span.
        // FLAG_IGNORE_CACHE_ON_ERROR switches to the upstream source after a cache read error.
        return CacheDataSource(
            simpleCache,
            defaultDatasourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(simpleCache, maxFileSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }
}
