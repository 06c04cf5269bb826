/*
 * ARouter service interface that callers look up by type to get a Retrofit service for a base URL;
 * its empty init means implementers need no setup.
 */
package com.obtara.network.retrofit

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that builds Retrofit services for a base url (the app's ApiServiceProvider).
 */
interface IApiServiceProvider : IProvider {

    fun <S> createService(serviceClass: Class<S>, url: String): S

    override fun init(context: Context?) {
    }
}
