/*
 * Ends the member's session on the server, and only when the server accepts does it clear the
 * stored login and route away. The member id and sid come from AppContext when logout is called
 * and go to loginOut as a JSON body. The request runs in a coroutine tied to the process
 * lifecycle, and its outcome either clears state, navigates and finishes the context, or shows a
 * toast.
 */
package com.obtara.deji.globledata

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.ex.finish
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

/**
 * Operations on the global login state that involve the server.
 */
object GlobalDataManager {

    /**
     * Ends the session on the server, then forgets it locally and leaves the page for the main
     * page, or for the login page when toLogin is set. A failed request keeps the member logged in.
     * Runs in the process scope, so it outlives the caller's effect that asks for it.
     */
    fun logout(context: Context, toLogin: Boolean) {
        // The ids are read here, before the coroutine starts, so the session that gets ended is
        // the one current at the call, even if AppContext changes while the request is in flight.
        val jo = JsonObject()
        jo.addProperty("memberId", AppContext.getMemberId())
        jo.addProperty("sid", AppContext.getSidId())
        processLifecycleOwner.launch {
            runCatching {
                apiUrlEx.loginOut(jo).getOrThrow<Any>(DJNetException)
            }.onSuccess {
                ActivityUtil.clearLoginInfo()
                ARouter.getInstance().build(if (toLogin) "/user/login" else "/app/main").navigation(context)
                context.finish()
            }.onFailure {
                "退出登录失败".toast()
            }
        }
    }
}
