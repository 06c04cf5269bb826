/*
 * Each read of gson goes straight to the package-level gson property, so this object caches
 * nothing.
 */
package com.obtara.deji.arouter.services

/**
 * 序列化服务的统一入口：Java 里 `JsonService.getGson()`，Kotlin 里 `JsonService.gson`，
 * 即 JsonService.kt 中由 ARouter 取得的同一个 [GsonService]。
 */
object JsonService {
    @JvmStatic
    val gson: GsonService
        get() = com.obtara.deji.arouter.services.gson
}
