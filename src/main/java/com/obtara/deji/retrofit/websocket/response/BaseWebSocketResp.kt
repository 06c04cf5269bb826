/*
 * Open base for WebSocket responses, holding a member id, a code, and an extra map.
 */
package com.obtara.deji.retrofit.websocket.response

open class BaseWebSocketResp (override val memberId: String?, override val code: Int, var ex: Map<String, Any> = hashMapOf()): IBaseWebResp
