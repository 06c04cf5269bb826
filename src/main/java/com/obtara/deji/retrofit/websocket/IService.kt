/*
 * Scarlet service interface. The @Receive methods expose connection events, text frames and binary
 * frames as channels or a Stream. The @Send methods send text or bytes, and the Boolean variants
 * report whether the message was enqueued.
 */
package com.obtara.deji.retrofit.websocket

import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.channels.ReceiveChannel

interface IService {

    @Receive
    fun observeEvents(): ReceiveChannel<WebSocket.Event>

    @Receive
    fun observeText(): ReceiveChannel<String>

    @Receive
    fun observeBytes(): com.tinder.scarlet.Stream<ByteArray>

    @Send
    fun sendText(message: String)

    @Send
    fun sendTextAndConfirm(message: String): Boolean

    @Send
    fun sendBytesAndConfirm(message: ByteArray): Boolean

    @Send
    fun sendBytes(message: ByteArray)
}
