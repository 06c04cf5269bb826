package com.obtara.network

import com.obtara.network.helper.MyObserverException
import com.obtara.network.observer.BaseObserver
import com.obtara.network.observer.BaseResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.SocketTimeoutException

class BaseObserverTest {

    private class Recorder : BaseObserver<String>() {
        val calls = mutableListOf<String>()
        override fun onSuccess(`object`: String) {
            calls += "success:$`object`"
        }

        override fun onFailure(code: Int, errorMsg: String) {
            calls += "failure:$code:$errorMsg"
        }
    }

    @Test
    fun successCodeGivesData() {
        val r = Recorder()
        Observable.just(BaseResponse(200, "ok", "hello")).subscribe(r)
        assertEquals(listOf("success:hello"), r.calls)
    }

    @Test
    fun otherCodeGivesServerCodeAndMessage() {
        val r = Recorder()
        Observable.just(BaseResponse<String>(5001171, "已被禁言")).subscribe(r)
        assertEquals(listOf("failure:5001171:已被禁言"), r.calls)
    }

    @Test
    fun errorsGiveTheirCodeOr600() {
        val r = Recorder()
        Observable.error<BaseResponse<String>>(MyObserverException(500305, "请重新登录")).subscribe(r)
        Observable.error<BaseResponse<String>>(SocketTimeoutException()).subscribe(r)
        assertEquals(
            listOf("failure:500305:请重新登录", "failure:600:网络连接超时，请检查您的网络状态，稍后重试"),
            r.calls
        )
    }
}
