/*
 * Suspending bridges that turn an Observable of BaseResponse into a coroutine result. Each one
 * subscribes an observer whose onSuccess resumes with the value and whose onFailure resumes with
 * an exception. Cancelling the coroutine then stops that observer.
 */
package com.obtara.deji.helper

import android.content.Context
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.R
import com.obtara.network.helper.MyObserverException
import com.obtara.network.observer.BaseObserver
import com.obtara.network.observer.BaseResponse
import com.obtara.deji.retrofit.MyObserver
import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * This goes through observableIO2Main, so the thread switching, the lifecycle filter and the
 * 20-second timeout all apply. Failures arrive as MyObserverException carrying the code and the
 * message.
 */
suspend fun <T> Observable<BaseResponse<T>>.await(context: Context, showDialog: Boolean = false, msg: String = BaseApplication.getApp().getString(R.string.network_loading_msg)): T {
    return suspendCancellableCoroutine { c ->
        val tunnel = object : MyObserver<T>(context, showDialog, msg) {
            override fun onFailure(code: Int, errorMsg: String) {
                c.resumeWithException(MyObserverException(code, errorMsg))
            }

            override fun onSuccess(`object`: T) {
                c.resume(`object`)
            }
        }
        this.compose(RxHelper.observableIO2Main<T>(context)).subscribe(tunnel)
        // This is registered after subscribing, and cancelling the calling coroutine invokes the
        // observer's cancleRequest.
        c.invokeOnCancellation {
            tunnel.cancleRequest()
        }
    }
}

/**
 * Subscribes directly with no scheduler switching, lifecycle filter or timeout. Failures become a
 * RuntimeException that holds only the message, so the code is lost.
 */
@Deprecated("use await(Context,Boolean) instead")
suspend inline fun <reified T> Observable<BaseResponse<T>>.await(): T? {
    return suspendCancellableCoroutine { c ->
        val tunnel = object : BaseObserver<T>() {
            override fun onFailure(code: Int, errorMsg: String) {
                c.resumeWithException(RuntimeException(errorMsg))
            }

            override fun onSuccess(`object`: T) {
                c.resume(`object`)
            }
        }
        this.subscribe(tunnel)
        c.invokeOnCancellation {
            tunnel.dispose()
        }
    }
}
