/*
 * Exposes unionPayApi, a single shared Retrofit client created on first access.
 */
@file:JvmName("IUnionPayApiKt")

package com.obtara.deji.pay.union

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.network.retrofit.IApiServiceProvider
import kotlin.LazyThreadSafetyMode

/**
 * SYNCHRONIZED lets concurrent first reads build the service only once, through the
 * IApiServiceProvider that ARouter returns.
 */
val unionPayApi : IUnionPayApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(IApiServiceProvider::class.java)
        .createService(IUnionPayApi::class.java, CURRENT_ENV.UNION_PAY_API_URL)
}
