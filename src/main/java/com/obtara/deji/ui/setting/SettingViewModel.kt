package com.obtara.deji.ui.setting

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
     * Null means the state has not been loaded yet; it is set by the query or by a successful
     * toggle.
     */
    val isRecommendOpen = MutableStateFlow<Boolean?>(null)

    fun queryRecommendIsOpen(){
        launch {
            runCatching {
                apiUrlEx.queryRecommendIsOpen().getOrThrow<Boolean>(DJNetException).apply {
                    isRecommendOpen.emit(this.toSafe())
                }
            }.onFailure {
                // Any failure while querying shows the switch as off rather than leaving it
                // unknown.
                isRecommendOpen.emit(false)
            }
        }
    }

    suspend fun openRecommend():Boolean{
        return runCatching {
            apiUrlEx.openRecommend().getOrThrow<Any?>(DJNetException)
            // The state changes only after the server accepts the change; on failure it keeps its
            // old value and false is returned.
            isRecommendOpen.emit(true)
        }.isSuccess
    }

    suspend fun closeRecommend():Boolean{
        return runCatching {
            apiUrlEx.closeRecommend().getOrThrow<Any?>(DJNetException)
            isRecommendOpen.emit(false)
        }.isSuccess
    }

    suspend fun exitLogin(): Boolean {
        val jo = JsonObject()
        jo.addProperty("memberId", AppContext.memberId)
        jo.addProperty("sid", AppContext.sidId)
        return runCatching {
            apiUrlEx.loginOut(jo).getOrThrow<Any>(DJNetException)
            // Local login info is cleared only after the server confirms logout; otherwise a toast
            // is shown and false is returned.
            ActivityUtil.clearLoginInfo()
        }.onFailure {
            it.errorToast("失败")
        }.isSuccess
    }

}
