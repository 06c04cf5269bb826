/*
 * Loads the account-deletion notice from the "app_user_delete_detail" system config and posts a
 * user's deletion reason to the login blacklist endpoint. Both calls run in coroutines started by
 * launch. Results reach the UI only through the two shared flows: parsed content goes to
 * unsubscribeContentList, and success goes to isUnsubscribe.
 */
package com.obtara.deji.profile.activity

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.model.login.UnsubscribeContent
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.obtara.network.helper.DJNetException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mpaas.mas.adapter.api.MPLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class UnsubscribeViewModel : BaseViewModel() {
    internal val TAG = "UnsubscribeViewModeTAG"
    /**
     * With replay = 1, a collector that subscribes after the config has loaded still receives the
     * latest content.
     */
    val unsubscribeContentList = MutableSharedFlow<UnsubscribeContent>(replay = 1)
    /**
     * This flow has no replay, so only collectors already active when true is emitted see the
     * deletion success.
     */
    val isUnsubscribe = MutableSharedFlow<Boolean>()

    fun getDeleteDetail() {
        launch {
            // Any failure, such as unparsable JSON, is swallowed and nothing is emitted.
            runCatching {
                val config = getSystemConfig("app_user_delete_detail")
                val type = object : TypeToken<UnsubscribeContent>() {}.type
                val data = JsonService.gson.fromJson<UnsubscribeContent>(config,type)
                if (data != null) {
                    unsubscribeContentList.emit(data)
                    LogUtils.d(TAG,"getDeleteDetail$config")
                }
            }
        }
    }

    fun loginBackList(reason : String) {
        launch {
            runCatching {
                val requestBody = JsonObject().apply {
                    addProperty("reason", reason)
                }
                // The unwrapped result is cast to JSONObject, so a result of any other type throws
                // and lands in onFailure like a network error.
                val value = apiUrlEx.loginBlackList(requestBody).let { it.getOrThrow(DJNetException) as JSONObject }
                LogUtils.d(TAG,"loginBlackList $value + $reason")
                isUnsubscribe.emit(true)

                // This runs only after the success emit returns, so the logger's user id is
                // cleared just on successful deletion.
                MPLogger.setUserId(null)
            }.onFailure {
                it.errorToast("注销失败")
            }
        }
    }
}
