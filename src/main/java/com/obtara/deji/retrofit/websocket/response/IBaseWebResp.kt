/*
 * Serializable contract for WebSocket responses: a nullable member id and an integer code.
 */
package com.obtara.deji.retrofit.websocket.response

import java.io.Serializable

interface IBaseWebResp: Serializable {

     val memberId: String?
    val code: Int
}
