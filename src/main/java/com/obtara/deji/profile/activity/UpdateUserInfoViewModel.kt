/*
 * Saves a signature or nickname edit on the server, then writes the same value into the cached
 * user info, shows a success toast and emits on the shared update flow. Any throwable from the
 * request or the later steps is caught, shown as a failure toast and turned into false. Callers
 * only need to check the Boolean.
 */
package com.obtara.deji.profile.activity

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.retrofit.feedUrl
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

class UpdateUserInfoViewModel : BaseViewModel() {

    suspend fun setUserSignature(text: String): Boolean {
        return try {
            val requestJson = JsonObject().apply {
                addProperty("signature", text.trim())
                addProperty("sid", AppContext.getSidId())
                addProperty("userId", AppContext.getMemberId())
            }
            // getOrThrow raises on a failed response, so the cache and the event below are touched
            // only after the server accepts the edit.
            feedUrl.editUserInfo(requestJson).getOrThrow(DJNetException)
            // Reads, changes and saves back the cached object so the other profile fields stay as
            // they were.
            val userInfo: UserInfo = AppContext.getUserInfo()
            userInfo.signature = text
            AppContext.setUserInfo(userInfo)
            ToastUtil.shortToast("修改成功")
            GlobalViewModel.userInfoUpdated.emit(Unit)
            true
        } catch (e: Throwable) {
            e.errorToast("修改失败")
            false
        }
    }

    suspend fun setUpNickName(text: String): Boolean {
        return try {
            val requestJson = JsonObject().apply {
                addProperty("nickName", text.trim())
                addProperty("userId", AppContext.getMemberId())
            }
            feedUrl.editUserInfo(requestJson).getOrThrow(DJNetException)
            val userInfo: UserInfo = AppContext.getUserInfo()
            userInfo.nickName = text
            AppContext.setUserInfo(userInfo)
            ToastUtil.shortToast("修改成功")
            GlobalViewModel.userInfoUpdated.emit(Unit)
            true
        } catch (e: Throwable) {
            e.errorToast("修改失败")
            false
        }
    }
}
