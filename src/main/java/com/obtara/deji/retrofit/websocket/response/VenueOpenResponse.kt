/*
 * Venue-open WebSocket response with an optional ClientConfig and the default extra map.
 */
package com.obtara.deji.retrofit.websocket.response

class VenueOpenResponse(memberId: String?, code: Int, val clientConfig : ClientConfig? = null): BaseWebSocketResp(memberId, code)
