package com.obtara.deji.util.ex

/**
 * Disk cache choices named after Glide's DiskCacheStrategy values.
 */
enum class GlideDiskCache {
    //全都开启缓存
    ALL,

    //只开启存储最终请求数据的缓存
    DATA,

    //只开启存储转换后数据的缓存
    RESOURCE,

    //开启Engine将自动决定使用哪个缓存
    AUTOMATIC,

    //关闭
    NONE
}
