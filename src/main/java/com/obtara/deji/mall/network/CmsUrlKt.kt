/*
 * Lazily builds the single CmsUrl Retrofit service through the ARouter-provided
 * IApiServiceProvider, using CURRENT_ENV.OPEN_API. The SYNCHRONIZED lazy ensures that concurrent
 * first reads create it only once.
 */
@file:JvmName("CmsUrlKt")

package com.obtara.deji.mall.network

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.network.retrofit.IApiServiceProvider

val cmsApi: CmsUrl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(
        IApiServiceProvider::class.java
    )
        .createService(CmsUrl::class.java, CURRENT_ENV.OPEN_API)
}
