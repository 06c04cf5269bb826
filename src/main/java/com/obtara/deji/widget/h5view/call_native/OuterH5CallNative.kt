/*
 * Bridges JavaScript calls from an embedded H5 page to native actions on the hosting activity. The
 * page passes a JSON string whose "type" picks the action. The action is first reported through
 * SenSorsHelper, then dispatched: open the camera, open a URL in WebViewActivity, toggle
 * keep-screen-on, finish the activity or start a share. Keep-screen-on registers a lifecycle
 * observer, so the flag is reapplied on resume and dropped on pause until the page turns it off.
 * Sharing keeps a single ShareFeedDialog and refuses a new share while that dialog is showing.
 */
package com.obtara.deji.widget.h5view.call_native

import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.runOnMainThread
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.ShareInfo
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.share.ShareFeedDialog
import com.google.gson.reflect.TypeToken
import com.tencent.tauth.Tencent
import org.json.JSONObject

/**
 *
 * Description: 供js调用java
 */

class OuterH5CallNative(val context: AppCompatActivity) {

    companion object {
        /**
         * H5交互协议名称
         */
        //拉起本地相机
        const val ACTION_CAMERA = "ACTION_CAMERA"
        //拉起 App 内 IM 界面
        const val ACTION_IM = "ACTION_IM"
        //页面渲染完成控制是否保持屏幕常亮
        const val ACTION_KEEP_SCREEN_ON = "ACTION_KEEP_SCREEN_ON"
        //页面退出
        const val ACTION_EXIT = "ACTION_EXIT"

        const val ACTION_SHARE = "ACTION_SHARE"
    }

    /**
     * Last share dialog created; while it is showing, shareAction turns away any new share
     * request.
     */
    private var mShareDialog: ShareFeedDialog? = null

    // 前后台切换时恢复或取消屏幕常亮
    private val keepScreenOnObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs on every ON_RESUME while the observer is registered, so the flag comes back
            // after the app returns to the foreground.
            context.window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Cleared on ON_PAUSE so the screen may sleep in the background; the observer stays
            // registered for the next resume.
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 供js调用 JSONObject.optString("type") action
     */
    @JavascriptInterface
    fun h5CallNative(jsonStr: String): Boolean {
        // Any parse or dispatch exception is printed and the call returns false. JavaScript
        // interface calls arrive off the main thread, so window and dialog work is posted with
        // runOnMainThread.
        try {
            val jsonObject = JSONObject(jsonStr)
            // optString gives an empty string when "type" is absent; that matches no branch below,
            // and the method returns false.
            val type = jsonObject.optString("type")
            // Reported before dispatch; any type other than the four listed, including empty or
            // unknown ones, is reported as "im".
            SenSorsHelper.reportGameAction(
                when (type) {
                    ACTION_CAMERA -> "camera"
                    ACTION_KEEP_SCREEN_ON -> "ACTION_KEEP_SCREEN_ON"
                    ACTION_EXIT -> "ACTION_EXIT"
                    ACTION_SHARE -> "ACTION_SHARE"
                    else -> "im"
                }
            )
            when (type) {
                ACTION_CAMERA -> {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Finds an activity that handles image capture; when none exists, the branch
                    // ends and the method returns false.
                    val cameraPackageName = intent.resolveActivity(context.packageManager)
                    if (cameraPackageName != null) {
                        intent.type = "image/*"
                        // Prefers the camera app's launcher intent; when that package has none,
                        // the capture intent itself is started.
                        val mLaunchIntent =
                            context.packageManager.getLaunchIntentForPackage(cameraPackageName.packageName)
                        //防止崩溃
                        runCatching {
                            if (mLaunchIntent != null) {
                                context.startActivity(mLaunchIntent)
                            } else {
                                context.startActivity(intent)
                            }
                        }
                        // Returns true once a handler was found, even if startActivity threw
                        // inside runCatching.
                        return true
                    }
                }
                ACTION_IM -> {
                    // Expects a nested object, for example
                    // {"type":"ACTION_IM","value":{"url":"..."}}; without "value" the call returns
                    // false.
                    val value = jsonObject.optJSONObject("value") ?: return false
                    val url = value.optString("url") ?: return false
                    WebViewActivity.start(context, url);
                    return true
                }
                ACTION_KEEP_SCREEN_ON -> {
                    runOnMainThread {
                        // optInt falls back to 0, so a missing or non-numeric value turns
                        // keep-screen-on off; both 1 and "1" turn it on.
                        if (jsonObject.optInt("value", 0) == 1) {// value==1 常亮
                            context.window.setFlags(
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            )
                            // Adding the same observer while it is already registered has no
                            // further effect, so repeated "on" calls stay harmless.
                            context.lifecycle.addObserver(keepScreenOnObserver)
                        } else {
                            context.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            context.lifecycle.removeObserver(keepScreenOnObserver)
                        }
                    }
                    // This action always answers false to the page, whichever value it carried.
                    return false
                }
                ACTION_EXIT -> {
                    context.finish()
                    return true
                }
                ACTION_SHARE -> {
                    // "value" is read as a JSON string and parsed with Gson; an absent value gives
                    // an empty string, Gson yields null, and shareAction rejects it.
                    val json = jsonObject.optString("value")
                    val shareInfo: ShareInfo? =
                        JsonService.gson.fromJson(json, object : TypeToken<ShareInfo>() {}.type)
                    return shareAction(shareInfo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Rejects a null ShareInfo, one with an empty url, or any request made while the previous
     * dialog is showing; otherwise it builds a fresh dialog on the main thread.
     */
    private fun shareAction(shareInfo: ShareInfo?): Boolean {
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.url)) {
            return false
        }

        if (mShareDialog != null) {
            if (mShareDialog?.isShowing.toSafe()) {
                return false
            }
        }

        return try {
            runOnMainThread {
                mShareDialog = ShareFeedDialog(
                    context, shareInfo, "4", Tencent.createInstance(
                        "YOUR_TENCENT_APP_ID", BaseApplication.getApp()
                    )
                ).apply {
                    pageType = "金陵图游戏"
                }

                // A list with exactly one share channel skips the picker and shares directly; an
                // empty, null or longer list shows the dialog.
                if (shareInfo.shareChannels?.size == 1) {
                    mShareDialog?.actionShare()
                } else {
                    mShareDialog?.show()
                }
            }
            // True only means the dialog work was handed to runOnMainThread; it says nothing about
            // whether sharing succeeded.
            true
        } catch (e: Exception) {
            LogUtils.d("WarpH5View", "showShareDialog error ${e.message}")
            false
        }
    }
}
