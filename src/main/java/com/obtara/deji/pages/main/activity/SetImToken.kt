/*
 * Requests the member's chat credentials from the server, stores them in AppContext, then starts
 * an EMClient token login with the stored name and token. Failures while requesting or storing are
 * printed and swallowed, so callers never see them.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.im.DemoHelper
import com.obtara.deji.pay.union.unionPayApi
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

//初始化Im
suspend fun MainActivity.setImTokenTask() {
  try {
    val jsonObject = JsonObject()
    jsonObject.addProperty("memberId", AppContext.getMemberId())
    val response = unionPayApi.getMemberHxUUID(jsonObject).getOrThrow(DJNetException)
    AppContext.setImUserInfo(response)
    LogUtils.d("setTokenTAG")

    // Login finishes asynchronously: success sets the helper's user info, and errors are only
    // logged.
    EMClient.getInstance().loginWithToken(
      AppContext.getImUserInfo().hxUserName, AppContext.getImUserInfo().hxUserToken, object : EMCallBack {
        override fun onSuccess() {
          LogUtils.d("MainActivityTAG", "setImToken onSuccess")
          DemoHelper.getInstance().setEaseUserInfo()
        }

        override fun onProgress(progress: Int, status: String) {

        }


        override fun onError(code: Int, error: String) {
          LogUtils.d("MainActivityTAG", "setImToken onError $error")
        }

      })
    // This is logged right after login starts, not after it succeeds.
    LogUtils.d("MainActivityTAG", "setImToken ${response.hxUserName}")
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
