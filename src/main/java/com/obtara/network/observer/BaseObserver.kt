/*
 * RxJava Observer base that routes each BaseResponse to onSuccess or onFailure and turns stream
 * errors into onFailure with a code and user-facing text. Subclasses implement only those two
 * callbacks. The Disposable from onSubscribe is kept so the caller can cancel.
 */
package com.obtara.network.observer

import com.obtara.network.helper.MyObserverException
import com.obtara.network.utils.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * RxJava 请求的观察者：code 为成功时回调 onSuccess(data)，否则回调 onFailure(code, msg)；
 * 请求异常时 MyObserverException 取其 code，其他异常为 600，提示文案由 RxExceptionUtil 给出。
 */
abstract class BaseObserver<T> : Observer<BaseResponse<T>> {

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(response: BaseResponse<T>) {
        if (response.isSuccess()) {
            // The cast is unchecked, so a successful response with null data reaches onSuccess as
            // null.
            onSuccess(response.data as T)
        } else {
            onFailure(response.code, response.msg)
        }
    }

    override fun onError(e: Throwable) {
        // Only MyObserverException keeps its own code; a timeout, for example, arrives as 600 with
        // the timeout text.
        val code = if (e is MyObserverException) e.code else ERROR_CODE
        onFailure(code, RxExceptionUtil.exceptionHandler(e))
    }

    override fun onComplete() {
    }

    /**
     * 取消请求
     */
    open fun cancleRequest() {
        dispose()
    }

    fun dispose() {
        disposable?.let {
            // Before onSubscribe nothing is held and nothing happens; repeated cancels are
            // harmless.
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    abstract fun onSuccess(`object`: T)

    abstract fun onFailure(code: Int, errorMsg: String)

    private companion object {
        /** 非接口返回的异常（网络、解析等）使用的错误码 */
        const val ERROR_CODE = 600
    }
}
