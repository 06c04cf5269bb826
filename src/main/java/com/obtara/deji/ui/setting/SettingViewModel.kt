/*
 * Backs the settings screen with server calls that read, open and close a recommendation switch
 * and log out, plus a check of system notification permission. The isRecommendOpen flow starts at
 * null and then holds the last known server state. Open and close change the flag only after the
 * server call succeeds, and they return that success to the suspending caller.
 */
package com.obtara.deji.ui.setting

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class SettingViewModel : BaseViewModel() {

    /**
     * Null means the first query has not finished yet, so observers can tell "not loaded" apart
     * from a real false.
     */
    val isRecommendOpen = MutableStateFlow<Boolean?>(null)

    fun queryRecommendIsOpen(){
        launch {
            runCatching {
                apiUrlEx.queryRecommendIsOpen().getOrThrow<Boolean>(DJNetException).apply {
                    isRecommendOpen.emit(this.toSafe())
                }
            }.onFailure {
                // Any failure, whether network error or rejected response, is shown as closed.
                isRecommendOpen.emit(false)
            }
        }
    }

    suspend fun openRecommend():Boolean{
        return runCatching {
            apiUrlEx.openRecommend().getOrThrow<Any>(DJNetException)
            // The emit runs only if getOrThrow did not throw, so a failed call leaves the flag
            // unchanged and returns false.
            isRecommendOpen.emit(true)
        }.isSuccess
    }

    suspend fun closeRecommend():Boolean{
        return runCatching {
            apiUrlEx.closeRecommend().getOrThrow<Any>(DJNetException)
            isRecommendOpen.emit(false)
        }.isSuccess
    }

    suspend fun exitLogin(): Boolean {
        val jo = JsonObject()
        jo.addProperty("memberId", AppContext.getMemberId())
        jo.addProperty("sid", AppContext.getSidId())
        return runCatching {
            apiUrlEx.loginOut(jo).getOrThrow<Any>(DJNetException)
            // Local login data is cleared only after the server accepts the logout; on failure a
            // toast is shown and the method returns false.
            ActivityUtil.clearLoginInfo()
        }.onFailure {
            it.errorToast("失败")
        }.isSuccess
    }

    /**
     * 推送（通知）是否打开：立即回调一次，之后每次页面回到前台（从系统设置返回）再回调
     */
    fun isOpen(lifecycleOwner: LifecycleOwner, context: Context, callback: (Boolean) -> Unit) {
        callback(NotificationManagerCompat.from(context).areNotificationsEnabled())
        // Each call adds one more observer, so the callback fires once per resume for every call
        // made.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                callback(NotificationManagerCompat.from(context).areNotificationsEnabled())
            }
        })
    }

}
