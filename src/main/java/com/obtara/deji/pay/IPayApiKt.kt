/*
 * Provides one shared, lazily created instance of the payment API.
 */
@file:JvmName("IPayApiKt")

package com.obtara.deji.pay

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.network.retrofit.IApiServiceProvider
import kotlin.LazyThreadSafetyMode

/**
 * SYNCHRONIZED makes concurrent first accesses share one instance, which is built against the
 * current environment's base URL.
 */
val payApi: IPayApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
  ARouter.getInstance().navigation(IApiServiceProvider::class.java).createService(IPayApi::class.java, CURRENT_ENV.BASE_APP_API_URL)
}
