/*
 * Exposes NetworkHelper.createService to other modules behind the IApiServiceProvider interface.
 */
package com.obtara.deji.retrofit

import com.obtara.network.retrofit.IApiServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter registers this provider under this path, so callers can look it up by path.
 */
@Route(path = "/helper/serviceapi")
class ApiServiceProvider : IApiServiceProvider {
    override fun <S> createService(serviceClass: Class<S>, url: String): S {
        return NetworkHelper.createService(serviceClass, url)
    }
}
