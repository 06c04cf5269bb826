/*
 * Lazily builds the single MallApi Retrofit service through the ARouter-provided
 * IApiServiceProvider, using CURRENT_ENV.BASE_APP_API_URL. The SYNCHRONIZED lazy ensures that
 * concurrent first reads create it only once.
 */
@file:JvmName("MallApiKt")

package com.obtara.deji.mall.network

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.network.retrofit.IApiServiceProvider

val mallApi: MallApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(
        IApiServiceProvider::class.java
    )
        .createService(MallApi::class.java, CURRENT_ENV.BASE_APP_API_URL)
}
