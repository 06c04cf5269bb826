/*
 * Drives the QR code screen. getQrCodeInfo runs a coroutine loop that fetches the code from
 * apiUrlEx, passes it or a failure to the attached view, and waits REFRESH_SEQUENCE between
 * fetches. initWebSocketService starts WebSocketService on each resume and stops it in the
 * onDispose callback.
 */
package com.obtara.deji.ui.mine.contract

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.service.WebSocketService
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.ex.onDispose
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class QrCodePresenter : QrCodeContract.Presenter() {

    /**
     * Holds the running refresh loop so a later getQrCodeInfo call can cancel it; null before the
     * first call.
     */
    var loopJob: Job? = null
    companion object {
        // Interval between QR code refreshes, in milliseconds
        const val REFRESH_SEQUENCE: Long = 175000
    }

    override fun getQrCodeInfo(lifecycleOwner: LifecycleOwner) {
        // Cancelling the previous job keeps repeated calls from running a second refresh loop;
        // each call restarts the loop with an immediate fetch.
        loopJob?.cancel()
        loopJob = lifecycleOwner.launch {
            // requestQrCode catches its own failures, so the loop never ends on a bad request. The
            // delay starts only after each request finishes, so fetches are 175 s plus request
            // time apart.
            while (true) {
                log("getQrCodeInfo", "qrcode is running")
                requestQrCode(this@QrCodePresenter)
                delay(REFRESH_SEQUENCE)
            }
        }
    }

    /**
     * The Result holds Unit, or null if no view is attached, on success, and the thrown error on
     * failure.
     */
    private suspend fun requestQrCode(presenter: QrCodePresenter): Result<Unit?> {
        val result = runCatching {
            val result: String = apiUrlEx.getQrCodeInfo().getOrThrow(DJNetException)
            LogUtils.e("qrcode","getQrCodeInfo success")
            presenter.mView?.getQrCodeSuccess(result)
        }.onFailure {
            it.errorToast("服务器返回信息异常")
            presenter.mView?.requestFail()
        }
        //返回给调用者,告诉调用者是否成功
        return result
    }

    override fun initWebSocketService(
        context: Context,
        lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.launch {
            // The block runs each time the owner reaches RESUMED, so the service is started again
            // on every resume. Exceptions from startService are caught and dropped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                log("QRSOCKET","repeatOnLifecycle(Lifecycle.State.RESUMED)")
                kotlin.runCatching {
                    context.startService(Intent(context, WebSocketService::class.java))
                }
            }
        }
        lifecycleOwner.onDispose {
            log("QRSOCKET","onDispose")
            context.stopService(Intent(context, WebSocketService::class.java))
        }
    }
}
