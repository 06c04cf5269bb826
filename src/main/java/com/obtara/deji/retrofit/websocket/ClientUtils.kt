/*
 * Builds a Scarlet WebSocket client on top of OkHttp. OkHeaderInterceptor is added as a network
 * interceptor, a coroutine stream adapter lets methods return channels, and the lifecycle that is
 * passed in controls when the socket connects and disconnects.
 */
package com.obtara.deji.retrofit.websocket

import com.obtara.deji.retrofit.OkHeaderInterceptor
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.streamadapter.coroutines.CoroutinesStreamAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object ClientUtils {

    /**
     * Reads and writes time out after 1500 ms. The connect timeout is 24*60*60*1000 = 86,400,000
     * ms, which is one day. scarlet.create() infers IService from the return type.
     */
    @JvmStatic
    fun createClient(lifecycle: com.tinder.scarlet.Lifecycle, serverUrlString: String): IService {
        // Create OkHttp client
        val okHttpClient = OkHttpClient
            .Builder()
            .addNetworkInterceptor(OkHeaderInterceptor() )
            .writeTimeout(1500, TimeUnit.MILLISECONDS)
            .readTimeout( 1500, TimeUnit.MILLISECONDS)
            .connectTimeout( 24*60*60*1000L, TimeUnit.MILLISECONDS)
            .build()

        // Create WebSocket factory
        val factory = okHttpClient.newWebSocketFactory(serverUrlString)
        // Create Scarlet instance
        val scarlet = Scarlet.Builder()
            .webSocketFactory(factory)
            .addStreamAdapterFactory(CoroutinesStreamAdapterFactory())
            .lifecycle(lifecycle)
            .build()
        // Create the service
        return scarlet.create()
    }
}
