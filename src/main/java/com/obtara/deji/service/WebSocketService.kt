/*
 * Keeps one WebSocket connection per service instance, tied to the service's started lifecycle and
 * opened on the first start command. One stored coroutine job runs three loops. One child reports
 * every connection event to analytics and the log. A second child, on IO, sends a heartbeat
 * message and then waits HB_TIME. The parent loop reads incoming text frames. A frame that parses
 * as a VenueOpenResponse with code 200 and a usable jumpUrl is echoed back to the server, then
 * routed through ARouter, and a front QrcodeActivity is closed. Cancelling the job in onDestroy
 * stops all three loops.
 */
package com.obtara.deji.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.activity_manage.ActivityCollector
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.websocket.ClientUtils
import com.obtara.deji.retrofit.websocket.response.BaseWebSocketResp
import com.obtara.deji.retrofit.websocket.response.VenueOpenResponse
import com.obtara.deji.ui.mine.QrcodeActivity
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.launch
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebSocketService : LifecycleService() {

    companion object {
        const val CMD_OPEN_PAGE = 200
        const val CMD_RECEIVE_HB = 201
        const val CMD_SEND_HB = 202
        const val HB_TIME = 5000L
    }

    val TAG = "WebSocketService"
    override fun onCreate() {
        super.onCreate()
        log(TAG, "create")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // onStartCommand can run many times for one service, but initWebSocketService returns
        // early once job is set, so repeated starts never open a second connection.
        initWebSocketService(this, this)
        return super.onStartCommand(intent, flags, startId)
    }

    val socketId = AtomicInteger()

    var job: Job? = null

    /**
     * context is only used for ARouter navigation, while lifecycleOwner drives
     * AndroidLifecycle.ofServiceStarted so the client follows the service's started state.
     */
    fun initWebSocketService(context: Context, lifecycleOwner: LifecycleOwner) {
        if (job != null) {
            return
        }
        // getAndIncrement returns the value before incrementing, so the first connection gets 0;
        // this id tags the logs and the heartbeat clientId.
        val myID = socketId.getAndIncrement()
        // The nested launches below start in this coroutine's scope, so cancelling the stored job
        // in onDestroy also cancels the event and heartbeat loops.
        job = launch {
            val service = ClientUtils.createClient(
                lifecycle = AndroidLifecycle.ofServiceStarted(BaseApplication.getApp(), lifecycleOwner),
                serverUrlString = CURRENT_ENV.WEB_SOCKET_URL + AppContext.getMemberId(),
            )
            launch {
                // runCatching wraps the whole loop, so an exception ends event reporting for this
                // connection without reaching the service.
                runCatching {
                    for (event in service.observeEvents()) {
                        SenSorsHelper.throwableEvent(
                            this::class.java.simpleName,
                            "initWebSocketService",
                            RuntimeException("连接状态$event")
                        )
                        withContext(Dispatchers.Main) {
                            log("QRSOCKET$myID", event)
                        }
                    }
                }
            }
            // Heartbeat sent every HB_TIME ms
            launch(Dispatchers.IO) {
                runCatching {
                    // The loop only ends when the job is cancelled or a send throws; runCatching
                    // absorbs either.
                    while (true) {
                        val text = JsonService.gson.toJson(
                            BaseWebSocketResp(
                                memberId = AppContext.getMemberId(),
                                code = CMD_SEND_HB,
                                ex = hashMapOf("clientId" to myID, "time" to System.currentTimeMillis())
                            )
                        )
                        service.sendTextAndConfirm(text)
                        SenSorsHelper.throwableEvent(
                            this::class.java.simpleName,
                            "initWebSocketService",
                            RuntimeException("发送心跳：$text")
                        )
                        // The delay starts after the send returns, so heartbeats are spaced
                        // HB_TIME plus the send time apart.
                        delay(HB_TIME)
                    }
                }
            }
            // The parent coroutine stays in this loop for the life of the connection, and each
            // frame gets its own runCatching, so one malformed message does not stop reading.
            for (receive in service.observeText()) {
                runCatching {
                    log("QRSOCKET$myID", "收到消息：$receive")
                    val shareResp = withContext(Dispatchers.IO) {
                        val type =
                            object : TypeToken<VenueOpenResponse>() {}.type
                        JsonService.gson.fromJson<VenueOpenResponse>(receive, type)
                    }
                    // The literal 200 is the same value as CMD_OPEN_PAGE; any other code is
                    // ignored.
                    if (shareResp != null && shareResp.code == 200) {
                        shareResp.clientConfig?.jumpUrl?.let {
                            // Trimmed, case-insensitive checks reject placeholder values, so "
                            // NULL " or "Undefined" never reaches the router, and neither does an
                            // empty or blank string.
                            if (
                                it.isNotEmpty()
                                &&
                                !"null".equals(it.trim(), true)
                                &&
                                !"nil".equals(it.trim(), true)
                                &&
                                !"undefined".equals(it.trim(), true)
                                &&
                                it.isNotBlank()
                            ) {
                                // The raw frame is sent back unchanged as the receipt, before
                                // navigation begins.
                                service.sendText(receive)
                                SenSorsHelper.throwableEvent(
                                    this::class.java.simpleName,
                                    "initWebSocketService",
                                    RuntimeException("发送消息回执：$receive")
                                )
                                ARouter.getInstance().buildUriFrom(it)
                                    .withInt("EV_NAME_GAME_BACKGROUND", 1)
                                    .navigation(context)

                                // Close the QR code page if it is in front
                                ActivityCollector.getCurrentActivityInfo()?.let {
                                    // Class names are compared first, then the weak reference is
                                    // read; if the activity is already gone, nothing is finished.
                                    if (it.clazzName == QrcodeActivity::class.java.name) {
                                        (it.activityRef?.get() as? QrcodeActivity)?.finishPage()
                                    }
                                }
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }
}
