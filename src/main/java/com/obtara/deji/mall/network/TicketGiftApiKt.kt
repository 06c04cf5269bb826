/*
 * Builds the TicketGiftApi service once, on first access, through the IApiServiceProvider that
 * ARouter finds, using the OPEN_API environment.
 */
package com.obtara.deji.mall.network

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.network.retrofit.IApiServiceProvider

/**
 * Java callers see this getter as ticketGiftApiInstance.
 */
@get:JvmName("ticketGiftApiInstance")
internal val ticketGiftApi: TicketGiftApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(IApiServiceProvider::class.java).createService(
        TicketGiftApi::class.java, CURRENT_ENV.OPEN_API
    )
}

/**
 * Gives public access to the internal shared instance.
 */
fun getTicketGiftApi() : TicketGiftApi {
    return ticketGiftApi
}
