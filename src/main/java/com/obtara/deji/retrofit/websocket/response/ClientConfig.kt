/*
 * Client settings carried in a WebSocket response; jumpUrl defaults to an empty string.
 */
package com.obtara.deji.retrofit.websocket.response

data class ClientConfig(
    val jumpUrl: String? = "",
)
