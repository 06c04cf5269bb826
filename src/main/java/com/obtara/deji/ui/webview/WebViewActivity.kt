/*
 * Hosts a web page fragment that ARouter builds from the "/fragment/webview" route, and passes it
 * every extra from the launching intent. The static start helpers build the routes that open the
 * page. onActivityResult finishes file chooser requests started by Html5WebChromeClient: it reads
 * the picked or captured content, hands it to that class's shared static callbacks, then clears
 * them so each request is answered once. The companion's init watches GlobalViewModel.logined.
 * When it becomes true, it writes login cookies for CURRENT_ENV.COOKIE_HOST, and when it becomes
 * false, it removes all cookies.
 */
package com.obtara.deji.ui.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.url.UrlEncoded
import com.obtara.deji.R
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.PhotoUtils
import com.obtara.deji.databinding.ActivityWebviewBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import com.obtara.deji.widget.h5view.Html5WebChromeClient
import java.io.Serializable
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The bean overload of start builds this same path.
 */
@Route(path = "/app/webview")
class WebViewActivity : AbstractDataBindingActivity<ActivityWebviewBinding>() {
    /**
     * 默认为true
     */
    var isBack = true

    val TAG = "WebViewActivityTAG"

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hardware acceleration is enabled for the window that holds the web view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // If the extra is absent, back presses stay enabled.
        isBack = intent.getBooleanExtra("isBack", true)

        // The whole extras bundle is forwarded, so H5_INTENT_BEAN, title and hiddenTitleBar from
        // the start helpers reach the fragment; navigation returns the object the route builds.
        val obj = ARouter.getInstance().build("/fragment/webview").with(intent.extras)
            .let {
                it.navigation(this)
            }

        // If the route yields anything other than a Fragment, the container stays empty and
        // nothing is shown. A recreated activity keeps the fragment that was restored.
        if (obj is Fragment && savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer, obj).commit()
        }
    }

    override fun onBackPressed() {

        // Returning without calling super swallows the press, so back cannot leave the page.
        if (!isBack) {
            return;
        }
        super.onBackPressed()
    }

    /**
     * On API 21 and above, the outcome is collected into results, which stays null unless a photo
     * request returned OK. For example, a single photo pick whose dataString is set gives a
     * one-element array, which is delivered to mUploadCallbackAboveL at the end. A cancelled photo
     * request delivers null there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(TAG, "takePictureTAG\$imageUri-----${requestCode} + ${resultCode} + ${Html5WebChromeClient.mUploadCallbackAboveL}")

        // From API 21 the chooser callback takes an array of Uri; the older branch uses
        // mUploadMessage, which takes a single Uri.
        if (Build.VERSION.SDK_INT >= 21) {
            var results: Array<Uri>? = null
            /* Do we have a return message from the call? */
            if (resultCode == RESULT_OK) {
                if (requestCode == Html5WebChromeClient.PHOTO_REQUEST) {
                    // With no array callback pending, nothing can receive the photo, so the method
                    // stops before the shared delivery at the end.
                    if (Html5WebChromeClient.mUploadCallbackAboveL == null) {
                        return
                    }
                    // Several picked files come back as clipData. Without returned data, the
                    // file path kept in mCM becomes the only result.
                    val clipData = data?.clipData
                    if (Html5WebChromeClient.multiple_files && clipData != null) {
                        // This gives one Uri per clip item, in the order the items were picked.
                        results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                    } else if (data == null || data.data == null) {
                        if (Html5WebChromeClient.mCM != null) {
                            results = arrayOf(Uri.parse(Html5WebChromeClient.mCM))
                        }
                    } else {
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        } else {
                            if (Html5WebChromeClient.multiple_files && data.clipData != null) {
                                val clipData = data.clipData
                                val numSelectedFiles = clipData!!.itemCount
                                LogUtils.d(TAG, "MainActivity---]]")
                                for (i in 0 until numSelectedFiles) {
                                    LogUtils.d(TAG, "MainActivity---")
                                }
                            }
                        }
                    }
                } else if (requestCode == Html5WebChromeClient.VIDEO_REQUEST) {
                    // A video result needs at least one pending callback to receive it.
                    if (Html5WebChromeClient.mUploadMessage == null && Html5WebChromeClient.mUploadCallbackAboveL == null) {
                        return
                    }
                    var result = if (data == null || resultCode != RESULT_OK) null else data.data
                    // The array callback takes precedence, and only one of the two callbacks
                    // receives the video.
                    if (Html5WebChromeClient.mUploadCallbackAboveL != null) {
                        if (resultCode == RESULT_OK) {
                            if (result != null) {
                                Html5WebChromeClient.mUploadCallbackAboveL!!.onReceiveValue(
                                    arrayOf(
                                        result
                                    )
                                )
                            } else {
                                // An OK result that carries no Uri delivers null.
                                Html5WebChromeClient.mUploadCallbackAboveL!!.onReceiveValue(null)
                            }
                        } else {
                            Html5WebChromeClient.mUploadCallbackAboveL!!.onReceiveValue(arrayOf())
                        }
                        // Clearing the callback here makes the delivery check at the end return
                        // early, so the video is not delivered a second time.
                        Html5WebChromeClient.mUploadCallbackAboveL = null
                    } else if (Html5WebChromeClient.mUploadMessage != null) {
                        if (resultCode == RESULT_OK) {
                            Html5WebChromeClient.mUploadMessage!!.onReceiveValue(result)
                        } else {
                            Html5WebChromeClient.mUploadMessage!!.onReceiveValue(Uri.EMPTY)
                        }
                        Html5WebChromeClient.mUploadMessage = null
                    }
                }
            }
            LogUtils.d(TAG, "PhotoPath" + results)
            LogUtils.d(TAG, "PhotoPath" + results?.get(0) + "[]")
            // A cancelled photo request deletes the image at mCM.
            if (requestCode == Html5WebChromeClient.PHOTO_REQUEST && resultCode == RESULT_CANCELED) {
                if (Html5WebChromeClient.mCM != null) {
                    PhotoUtils.deletePicture(Html5WebChromeClient.mCM, this)
                }
            }
            // Any result that gets here with the array callback still set delivers results,
            // including null for unmatched request codes. This releases the page's chooser, and
            // the callback is then cleared.
            if (Html5WebChromeClient.mUploadCallbackAboveL == null) return
            Html5WebChromeClient.mUploadCallbackAboveL!!.onReceiveValue(results)
            Html5WebChromeClient.mUploadCallbackAboveL = null
        } else {
            // Below API 21 only photo requests are handled; a single Uri or null goes to
            // mUploadMessage, which is then cleared.
            if (requestCode == Html5WebChromeClient.PHOTO_REQUEST) {
                if (Html5WebChromeClient.mUploadMessage == null) return
                val result =
                    if (this.intent == null || resultCode != RESULT_OK) null else this.intent.data
                Html5WebChromeClient.mUploadMessage!!.onReceiveValue(result)
                Html5WebChromeClient.mUploadMessage = null
            }
        }

    }

    companion object {
        private const val TAG = "WebViewActivity"

        /**
         * This runs once, when the class is initialized, and the collector stays active for the
         * process lifecycle.
         */
        init {

            LogUtils.d(TAG, "app_versionH5 cookie}")
            processLifecycleOwner.lifecycle.launch {
                LogUtils.d(TAG, "app_versionH5 cookie}")
                // Every emission either rewrites the cookies or wipes them, depending on its
                // value.
                GlobalViewModel.logined.collect {
                    LogUtils.d(TAG, "app_versionH5 cookie}&¥${it}")
                    if (it) {
                        synCookies()
                    } else {
                        clearCookies()
                    }
                }
            }
        }


        /**
         * 清除cookie
         */
        private fun clearCookies() {
            // runCatching swallows any exception. The inline returns leave clearCookies early when
            // no CookieManager is available or no cookies exist.
            runCatching {
                val instance = CookieManager.getInstance() ?: return
                if (!instance.hasCookies()) return
                // Removal is asynchronous and its completion callback is ignored; flush then
                // persists the cookie store.
                instance.removeAllCookies {

                }
                instance.flush()
            }

        }

        /**
         * 同步cookie
         */
        @Synchronized
        private fun synCookies() {
            try {
                // Any exception during the writes is caught and dropped, so a failure can leave
                // only part of the cookies written.
                val instance = CookieManager.getInstance() ?: return
                instance.setAcceptCookie(true)
                // Each call sets one name=value pair for the host.
                instance.setCookie(CURRENT_ENV.COOKIE_HOST, "deviceToken=" + AppContext.getPushDeviceId())
                instance.setCookie(
                    CURRENT_ENV.COOKIE_HOST,
                    "deviceId=" + CommonUtil.getLocalMacAddress()
                )
                val loginResult = AppContext.getLoginResult()
                instance.setCookie(CURRENT_ENV.COOKIE_HOST, "access_token=" + AppContext.getAccessToken())
                instance.setCookie(CURRENT_ENV.COOKIE_HOST, "sid=" + AppContext.getSidId())
                instance.setCookie(CURRENT_ENV.COOKIE_HOST, "uid=" + AppContext.getMemberId())

                instance.setCookie(
                    CURRENT_ENV.COOKIE_HOST,
                    "app_version=" + AppContext.getVersionCode(BaseApplication.app)
                )
                LogUtils.d(TAG, "app_versionH5 cookie")

                // name and phone are only written when the login response carries a phone
                var phone: String? = loginResult?.response?.phone ?: return
                // An empty phone from the login response falls back to the stored user info's
                // phone.
                if (TextUtils.isEmpty(phone)) {
                    phone = AppContext.getUserInfo().phone.toSafe()
                }
                // An empty name from the login response falls back to the user info nickname.
                val name = if (TextUtils.isEmpty(loginResult?.response?.name)) {
                    AppContext.getUserInfo().nickName
                } else {
                    loginResult?.response?.name
                }
                // The name is URL-encoded, but the phone is written as it is.
                instance.setCookie(
                    CURRENT_ENV.COOKIE_HOST,
                    "name=" + UrlEncoded.encodeString(name)
                )
                instance.setCookie(CURRENT_ENV.COOKIE_HOST, "phone=" + phone)
                instance.flush()
            } catch (e: Exception) {
            }
        }

        /**
         * The bean is passed as a Serializable under "H5_INTENT_BEAN" and reaches the fragment
         * through the extras that initView forwards.
         */
        @JvmStatic
        fun start(context: Context?, bean: H5IntentBean) {
            ARouter.getInstance().build("/app/webview")
                .withSerializable("H5_INTENT_BEAN", bean as Serializable)
                .let {
                    it.navigation(context)
                }
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            url: String,
            title: String = "",
            hiddenTitleBar: Boolean = false,
            needLogin: Boolean = false,
            flag: Int = 0
        ) {
            // The route comes from the url itself, not from this activity's path.
            ARouter.getInstance().buildUriFrom(url).withString("title",title).apply {
                if (needLogin) {
                    // This is applied only when needLogin is true.
                    withExtraOption(65536)
                }
            }.withBoolean("hiddenTitleBar", hiddenTitleBar)
                .addFlags(flag)

                .let {
                    it.navigation(context)
                }
        }
    }
}
