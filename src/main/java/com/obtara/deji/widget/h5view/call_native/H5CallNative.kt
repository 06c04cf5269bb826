/*
 * Exposes native app functions to the H5 page inside a WarpH5View: every method marked
 * JavascriptInterface can be called from the page's JavaScript, usually with a JSON string that is
 * parsed into a bean or a JSONObject. These calls arrive on a WebView background thread. Methods
 * that touch views, dialogs or the WebView therefore move to the main thread with runOnMainThread,
 * runOnUiThread or a coroutine launched on the activity. Moves between stacked H5 pages go through
 * HtmlCollector and WebviewInternalEvents.removeWebviewEvent, and results meant for native screens
 * are posted on WebviewToNativeEvents. Two shared timestamps throttle repeated taps, one for page
 * jumps and one for payments, while mShareDialog and vEmptyVisable carry UI state from one call to
 * the next.
 */
package com.obtara.deji.widget.h5view.call_native

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.base.BaseActivity
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.util.SystemUtil
import com.obtara.common_ui.util.ex.runOnMainThread
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.AliPayUtil
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.DialogUtils
import com.obtara.deji.base.utils.DonwloadSaveImg
import com.obtara.deji.base.utils.JsonUtil
import com.obtara.deji.base.utils.LocationUtil
import com.obtara.deji.base.utils.PayUtil
import com.obtara.deji.base.utils.PermissionUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.base.utils.WeChatUtil
import com.obtara.deji.bean.route.FenceRoute
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.model.h5.H5LoginInfo
import com.obtara.deji.model.h5.H5PayBean
import com.obtara.deji.model.h5.MallOrderId
import com.obtara.deji.model.h5.MapInfo
import com.obtara.deji.model.h5.OpenNotification
import com.obtara.deji.model.h5.QRCodeInfo
import com.obtara.deji.model.h5.ShareInfo
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.eShopUrl
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.order.CartListActivity
import com.obtara.deji.ui.order.GiftOrderActivity
import com.obtara.deji.ui.parking.IntelligentParkingActivity
import com.obtara.deji.ui.webview.HtmlCollector
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.ui.zxing.android.CaptureActivity
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.launch
import com.obtara.deji.util.tryPost
import com.obtara.deji.util.share.ShareFeedDialog
import com.obtara.deji.widget.h5view.CallJs
import com.obtara.deji.widget.h5view.SaveQrcodeDialog
import com.obtara.deji.widget.h5view.WarpH5View
import com.obtara.deji.widget.h5view.WebviewInternalEvents
import com.obtara.deji.widget.h5view.WebviewToNativeEvents
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.veltara.mapkit.RTMapHomeActivity
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * warpH5View gives access to the WebView, the loaded page URL and the warpH5 owner, whose header
 * views and helpers several calls drive. mActivity starts and finishes screens and is the context
 * and scope for dialogs and coroutines.
 */
class H5CallNative(
    private val warpH5View: WarpH5View,
    private val mActivity: FragmentActivity
) {
    /**
     * Holds the time in ms of the last call to actionWebToWeb or actionWebToNative that passed the
     * throttle; both methods share it. A call within 500 ms of the previous one of either kind is
     * dropped: last at 10000 and a call at 10300 gives 300 < 500, so it is ignored. The time is
     * stored before the input is validated, so an empty or malformed call still starts a new 500
     * ms window.
     */
    private var clickTime: Long = 0
    /**
     * Holds the last dialog built by showShareDialog. It is checked so that a second share request
     * is ignored while this dialog is showing, and clearShareDialog releases it.
     */
    private var mShareDialog: ShareFeedDialog? = null
    /**
     * Works like clickTime, but nativePay, mallAliPay and mallWechatPay share it, so a second tap
     * on any payment within 500 ms of the last accepted one is dropped.
     */
    private var payClickTime: Long = 0
    /**
     * Records whether vEmpty was visible when hiddenToolBar last hid the header; setToolBarTitle
     * shows vEmpty again only while this is true. It starts as true, so a title call made before
     * any hide shows vEmpty.
     */
    private var vEmptyVisable = true

    /**
     * Forwards the raw action string and the activity to the wrapper's neoH5CallNative; when that
     * is null the call does nothing.
     */
    @JavascriptInterface
    fun NEOBridge(actionStr: String?) {
        warpH5View.neoH5CallNative?.NEOBridge(actionStr, mActivity)
    }

    @JavascriptInterface
    fun getNativeLoginInfo(): String? {
        // The host check comes first, so the token, sid, member id and device id are returned only
        // to pages whose host passes isLoadedPageHost.
        if (!isLoadedPageHost()) return null
        val loginResult = AppContext.getLoginResult()
        val info = H5LoginInfo()
        info.access_token = AppContext.getAccessToken()
        info.sid = AppContext.getSidId()
        info.uid = AppContext.getMemberId()
        info.deviceId = CommonUtil.getLocalMacAddress()
        // When a login result has no response, name and phone become empty strings. When
        // loginResult itself is null, the object built here is discarded at the return.
        if (loginResult?.response != null) {
            info.name = loginResult.response!!.name
            info.phone = loginResult.response!!.phone
            val phone = info.phone
            // A blank phone, or one sent as a null word such as " Undefined " (trimmed, case
            // ignored), is replaced by the phone from the cached user info.
            if (phone.isNullOrBlank() || NULL_PARAMS.any { it.equals(phone.trim(), true) }) {
                info.phone = AppContext.getUserInfo().phone
            }
        } else {
            info.name = ""
            info.phone = ""
        }
        // The token and ids are filled in before this point, but JSON is returned only when a
        // login result exists; otherwise the page receives null.
        return if (loginResult != null) JsonUtil.objToJson(info) else null
    }

    /** The page shown now comes from the page the app opened or from one of the app's H5 hosts. */
    private fun isLoadedPageHost(): Boolean = runCatching {
        // runCatching wraps the whole comparison, so any exception while parsing either URL yields
        // false instead of reaching the page.
        val current = Uri.parse(warpH5View.mPageUrl.toSafe()).host
        val expected = listOf(warpH5View.warpH5.urlPath, CURRENT_ENV.BASE_URL, CURRENT_ENV.BASE_H5_V2,
            CURRENT_ENV.PLAZA_URL, CURRENT_ENV.ARTIST_H5_URL)
        // The current host is compared, ignoring case, with the host of each expected URL. An
        // empty or missing current host never matches.
        !current.isNullOrEmpty() && expected.any { current.equals(Uri.parse(it).host, true) }
    }.getOrDefault(false)

    @JavascriptInterface
    fun showLocationInMap(message: String?) {
        // Reads latitude, longitude and name from the JSON, stores them in LocationViewModel and
        // triggers its location click, passing the swipe layout as the view.
        if (warpH5View.webView != null) {
            // A ViewModelProvider built on the activity returns the LocationViewModel instance
            // scoped to that activity, so other users of the same activity share these values.
            val locationViewModel = ViewModelProvider(mActivity).get(
                LocationViewModel::class.java
            )
            try {
                // optString returns an empty string for a missing key, so only malformed JSON or a
                // failing view-model call reaches the catch.
                val parm = JSONObject(message.toSafe())
                locationViewModel.setLocation(
                    parm.optString("latitude"), parm.optString("longitude"),
                    parm.optString("name")
                )
                locationViewModel.onClickLocation(warpH5View.binding.swipeLayout)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun finishH5() {
        // Runs on the main dispatcher because finish and toasts must run on the main thread, while
        // this call arrives on a WebView thread.
        mActivity.launch(Dispatchers.Main) {
            LogUtils.d(TAG, "finishh5 finction is called")
            // The page is popped from HtmlCollector before finish so that the tracked H5 stack
            // stays in step with the open activities. The toast for bindVipCard pages reports that
            // the card was bound.
            HtmlCollector.popHtmlList()
            if (warpH5View.warpH5.urlPath.contains("bindVipCard")) {
                ToastUtil.shortToast("绑卡成功")
            }
            mActivity.finish()
        }
    }

    @JavascriptInterface
    fun h5ActionBack() {
        runOnMainThread {
            try {
                LogUtils.d(TAG, "actionBack finction is called")
                // Goes back in the WebView history while there is history to go back to. Only at
                // the first entry does it pop the page and close the activity. Errors are logged
                // and never rethrown.
                if (warpH5View.webView.canGoBack()) warpH5View.webView.goBack() else {
                    HtmlCollector.popHtmlList()
                    mActivity.finish()
                }
            } catch (e: Throwable) {
                LogUtils.d(TAG, "h5ActionBack error" + e.message)
            }
        }
    }

    @JavascriptInterface
    fun actionWebToWeb(intentUrl: String?) {
        // Opens another H5 page from a JSON H5IntentBean. The checks run in this order: throttle,
        // empty input, missing bean or url, backToHome, isNeedLogin. The stack lookup then decides
        // whether to return to a stacked page, replace this page or push a new one.
        try {
            if (System.currentTimeMillis() - clickTime < 500) {
                return
            }
            clickTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(intentUrl)) {
                return
            }
            LogUtils.d(TAG, intentUrl)
            // The safe cast yields null when parsing does not produce an H5IntentBean; that case
            // is handled the same way as a missing url.
            val intentBean = JsonUtil.jsonToObj(H5IntentBean::class.java, intentUrl) as? H5IntentBean
            if (intentBean == null || TextUtils.isEmpty(intentBean.url)) {
                LogUtils.e(TAG, "intent url error")
                return
            }

            // backToHome posts 0 on removeWebviewEvent and opens nothing.
            if (intentBean.data != null && intentBean.data!!.backToHome) {
                WebviewInternalEvents.removeWebviewEvent.postValue(0)
                return
            }

            // When isNeedLogin is "1", the jump is never made. A logged-out user is sent to login,
            // and a logged-in user gets no action at all.
            if (intentBean.data != null && "1" == intentBean.data!!.isNeedLogin) {
                if (!AppContext.getInstance().isHasLogined) {
                    LoginActivity.start(warpH5View.context)
                }
                return
            }
            // 假设当前页面A B C D E,如果D包含E的pathName（startWith），
            // 则A B C已经不需要了，E页面需要移除D以及D之前的页面
            if (HtmlCollector.getHtmlInStackPosition(intentBean.url) >= 0) {
                WebviewInternalEvents.removeWebviewEvent.postValue(
                    HtmlCollector.getHtmlInStackPosition(
                        intentBean.url
                    ) + 1
                )
            }else if (intentBean.data != null && intentBean.data!!.removeLastVC) {
                val intent = Intent(
                    warpH5View.context,
                    WebViewActivity::class.java
                )
                // The whole bean, including url, data and param, goes to the new WebViewActivity
                // under the H5_INTENT_BEAN key.
                intent.putExtra("H5_INTENT_BEAN", intentBean)
                warpH5View.context.startActivity(intent)
                HtmlCollector.popHtmlList()
                mActivity.finish()
            } else {
                val intent = Intent(
                    warpH5View.context,
                    WebViewActivity::class.java
                )
                intent.putExtra("H5_INTENT_BEAN", intentBean)
                warpH5View.context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any exception shows a generic data-error toast and logs the message.
            ToastUtil.shortToast("数据异常")
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    fun actionWebToNative(parms: String?) {
        // Maps fixed url names to native screens: login (only inside a WebViewActivity), home,
        // parkingService, sellCartController and giftListController. Any other name opens nothing.
        // This method shares the clickTime throttle with actionWebToWeb.
        try {
            if (System.currentTimeMillis() - clickTime < 500) {
                return
            }
            clickTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(parms)) {
                return
            }
            LogUtils.d("actionWebToNative ", parms)
            val intentBean =
                JsonUtil.jsonToObj(H5IntentBean::class.java, parms) as? H5IntentBean ?: return
            if ("login" == intentBean.url && mActivity is WebViewActivity) {
                LoginActivity.start(warpH5View.context)
            }
            if ("home" == intentBean.url) {
                warpH5View.context.startActivity(
                    Intent(
                        warpH5View.context,
                        MainActivity::class.java
                    )
                )
            }
            if ("parkingService" == intentBean.url) {
                IntelligentParkingActivity.start(warpH5View.context)
            }
            if ("sellCartController" == intentBean.url) {
                CartListActivity.start(warpH5View.context)
            }
            if ("giftListController" == intentBean.url) {
                warpH5View.context.startActivity(
                    Intent(
                        warpH5View.context,
                        GiftOrderActivity::class.java
                    )
                )
            }

            // This check runs after the screen checks and does not depend on them. With
            // removeLastVC the current page is popped and closed even when the url matched no
            // screen.
            if (intentBean.data != null && intentBean.data!!.removeLastVC) {
                HtmlCollector.popHtmlList()
                mActivity.finish()
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    fun nativePay(data: String?) {
        // Starts payment for an H5 order. The paymentType values of all orderPayments are joined
        // into one string and searched by substring. When that string names a crm type or is
        // empty, the server's order state is fetched first; otherwise the page's own alipay or
        // wxpay choice is used directly.
        if (System.currentTimeMillis() - payClickTime < 500) {
            return
        }
        payClickTime = System.currentTimeMillis()
        try {
            // This is a hard cast: a parse result that is not an H5PayBean throws, and the outer
            // catch only logs it.
            val intentBean = JsonUtil.jsonToObj(H5PayBean::class.java, data) as H5PayBean
            val orderId = intentBean.orderId.toSafe()
            // Example: payments of types crmcredit and alipay join to "crmcreditalipay". That
            // string takes the server branch and then pays with alipay.
            val payType = intentBean.orderPayments.toSafe().joinToString(""){ it.paymentType}
            LogUtils.d("WebViewActivity", "h5 call native pay ")
            if (payType.contains("crmcredit")||payType.contains("crmewallet")||payType.contains("crmparking")||TextUtils.isEmpty(payType)) {
                // The request runs in a coroutine launched from warpH5's lifecycle. Its failures
                // never reach the outer try; the onFailure below handles them.
                warpH5View.warpH5.lifecycle.launch {
                   runCatching {
                       val orderResult = apiUrlEx.getPayOrder(orderId).getOrThrow(DJNetException)
                       val paymentType = orderResult.paymentItems.toSafe().joinToString(""){ it.paymentType}
                       // When continuePay is true, alipay is checked before wxpay, and both the
                       // page's and the server's joined types are searched. When it is false,
                       // payPolling gets 1. Any failure shows a toast and calls payPolling with 2.
                       if (orderResult.continuePay) {
                           if (payType.contains("alipay")||paymentType.contains("alipay")){
                             AliPayUtil.aliPayRequest(warpH5View,mActivity, orderId, intentBean.description)
                           } else if (payType.contains("wxpay")||paymentType.contains("wxpay")){
                             WeChatUtil.weChatPayRequest(warpH5View, orderId, intentBean.description, mActivity)
                           }
                       }else {
                           warpH5View.payPolling(1)
                       }
                   }.onFailure {
                       it.errorToast("支付失败")
                       warpH5View.payPolling(2)
                   }

                }

            }else{
                // Here the type is non-empty and names no crm type, so payment starts at once. A
                // type that names neither alipay nor wxpay does nothing.
                if (payType.contains("alipay")) {
                    AliPayUtil.aliPayRequest(warpH5View, mActivity, orderId, intentBean.description)
                } else if (payType.contains("wxpay")) {
                    WeChatUtil.weChatPayRequest(warpH5View, orderId,intentBean.description, mActivity)
                }
            }
        } catch (e: Exception) {
            LogUtils.d("WebViewActivity", e.message)
        }
    }

    @JavascriptInterface
    fun scanCode() {
        // Failures while checking permission or starting the scanner are logged, so the page gets
        // no error.
        try {
            goCapture()
        } catch (e: Exception) {
            LogUtils.d("WarpH5View", "scanCode error " + e.message)
        }
    }

    private fun goCapture() {
        // Without camera permission, a tips dialog explaining that QR scanning needs the camera is
        // shown with request code 1, instead of the scanner. With permission, CaptureActivity
        // starts on the UI thread with the same code 1.
        if (!PermissionUtil.checkPermission(
                mActivity, Manifest.permission.CAMERA
            )
        ) {
            DialogUtils.showCaptureTipsDialog(
                mActivity,
                "示例商场想要访问您的相机，二维码扫码需要启用摄像头",
                1
            )
        } else {
            mActivity.runOnUiThread {
                CaptureActivity.start(
                    mActivity,
                    1
                )
            }
        }
    }

    @JavascriptInterface
    fun upLoadImg() {
        // The image picker dialog belongs to warpH5 and must be opened on the main thread.
        runOnMainThread {
            warpH5View.warpH5.showSelectImageDialog()
        }
    }

    @JavascriptInterface
    fun tokenTimeOut() {
        LogUtils.d(TAG, warpH5View.warpH5.urlPath)
        // Clears the stored login through ActivityUtil; the code shown here starts no screen
        // itself.
        ActivityUtil.clearLoginInfo()
    }

    @JavascriptInterface
    fun giveDataToH5(): String {
        // Returns the param map of the bean this page was opened with, serialised by the shared
        // gson. Without a bean, or on any error, the page gets "{}". A bean whose param is null
        // yields the text null, because Gson serialises null that way.
        try {
            if (null != warpH5View.warpH5.h5IntentBean) {
                val param = JsonService.gson.toJson(warpH5View.warpH5.h5IntentBean!!.param)
                LogUtils.d(TAG, param)
                return param
            }
        } catch (e: Exception) {
        }
        return "{}"
    }

    @JavascriptInterface
    fun refreshNative() {
        LogUtils.d(TAG, "=======refreshNative=======")
        // refreshMember is always posted. After that, unless urlPath contains applyVipCard, a
        // giftListDetail page posts a gift-order refresh. An editPwd page that is not bindVipCard
        // shows a toast saying the password was changed.
        WebviewToNativeEvents.refreshMember.postValue("")
        try {
            val url = warpH5View.warpH5.urlPath
            if (!url.contains("applyVipCard")) {
                if (url.contains("giftListDetail")) {
                    WebviewToNativeEvents.giftOrderRefreshEvent.tryPost()
                } else if (!url.contains("bindVipCard") && url.contains("editPwd")) {
                    runOnMainThread {
                        ToastUtil.longToast("密码已修改")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    fun callPhone(params: String?) {
        try {
            if (TextUtils.isEmpty(params)) {
                return
            }
            val parm = JSONObject(params.toSafe())
            val phone = parm.optString("phone")
            if (!TextUtils.isEmpty(phone)) {
                // Dashes are removed before the tel: uri is built, so "025-1234" becomes
                // tel:0251234. ACTION_VIEW hands the uri to the system's tel: handler. A missing
                // or empty phone does nothing.
                val uri = Uri.parse("tel:" + phone.replace("-", ""))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                mActivity.startActivity(intent)
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    fun getNativeVersion(): String {
        // Returns {"version": name} with the app's version name as a string.
        val jsonObject = JsonObject()
        jsonObject.addProperty("version", AppContext.getVersionName())
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun openMap(parms: String?) {
        try {
            if (TextUtils.isEmpty(parms)) {
                return
            }
            // MapInfo is destructured into its first two components, floor and target. Any floor
            // containing the office-building marker is refused with a toast, because route
            // planning does not cover it.
            val mapInfo = JsonUtil.jsonToObj(MapInfo::class.java, parms) as? MapInfo ?: return
            val (floor, target) = mapInfo
            if (floor.toSafe().contains("写字楼")) {
                // 不支持写字楼路线规划
                ToastUtil.shortToast("地图不支持写字楼")
                return
            }
            // The map screen always receives the fixed building id and the floor. It receives
            // shopName only when target is neither blank nor a null word.
            val intent = Intent(mActivity, RTMapHomeActivity::class.java)
            intent.putExtra("buildingId", "862200010020300007")
            intent.putExtra("floor", floor)
            if(!target.isNullOrBlank() && NULL_PARAMS.none {it.equals(target.trim(),true) }){
                intent.putExtra("shopName", target)
            }
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
            // Besides the log, failures are reported through SenSorsHelper with the names
            // H5CallNative and intentToMap.
            SenSorsHelper.throwableEvent("H5CallNative", "intentToMap", e)
        }
    }

    @JavascriptInterface
    fun notifyNativeInfo(parms: String?) {
        // Reports a finished account edit when status is "1". On an editPwd page it marks the
        // password as updated on warpH5 and posts updatePwdEvent; on a setPhone page it does the
        // same for the phone. Both cases pop and finish this page. Any other url or status does
        // nothing.
        try {
            if (TextUtils.isEmpty(parms)) {
                return
            }
            val intentBean =
                JsonUtil.jsonToObj(H5IntentBean::class.java, parms) as? H5IntentBean ?: return
            // A null currentUrl ends in an exception that the catch below logs, so nothing else
            // happens.
            val currentUrl: String = intentBean.currentUrl
            if (currentUrl.contains("editPwd") && "1" == intentBean.status) {
                warpH5View.warpH5.setUpdatePwd(true)
                WebviewToNativeEvents.updatePwdEvent.tryPost()

                HtmlCollector.popHtmlList()
                LogUtils.d(TAG, "notifyNativeInfo finction")
                mActivity.finish()
            } else if (currentUrl.contains("setPhone") && "1" == intentBean.status) {
                warpH5View.warpH5.setUpdatePhone(true)
                WebviewToNativeEvents.updatePhoneNumEvent.tryPost()
                HtmlCollector.popHtmlList()
                LogUtils.d(TAG, "notifyNativeInfo finction")
                mActivity.finish()


            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }


    @JavascriptInterface
    fun saveLocalImage(parms: String?) {
        // Saving needs read-storage permission. Without it, only the permission request through
        // warpH5 happens and nothing is saved, so the page has to call again once permission is
        // granted.
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            warpH5View.warpH5.verifyStoragePermissions(mActivity)
        } else {
            // The url field is read and downloaded inside a coroutine on the activity. A JSON or
            // download failure prints the trace and shows a toast about a bad image address.
            mActivity.launch {
                runCatching {
                    val parm = JSONObject(parms.toSafe())
                    val imgAddress = parm.optString("url")
                    DonwloadSaveImg.donwloadImg(mActivity, imgAddress)
                }.onFailure {
                    it.printStackTrace()
                    "保存图片地址异常".toast()
                }
            }

        }
    }

    @JavascriptInterface
    fun setToolBarTitle(parms: String?) {
        // Sets the header title and shows the header. vEmpty comes back only if it was visible
        // before hiddenToolBar hid it, so the two calls together restore the earlier layout.
        try {
            LogUtils.d(TAG, "setToolBarTitle is called")
            // JSON is parsed on the calling thread; only the view changes go to the UI thread. A
            // missing name gives an empty title.
            val parm = JSONObject(parms.toSafe())
            val name = parm.optString("name")
            mActivity.runOnUiThread {
                warpH5View.warpH5.tvHeadTitle?.text = name
                warpH5View.warpH5.rlHeader.visibility = View.VISIBLE
                if (vEmptyVisable) {
                    warpH5View.warpH5.vEmpty.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    @Deprecated("该方法目前已经弃用，新版的界面可以使用路由进行跳转")
    fun openFeedDetail(parms: String?) {
        // Opens a feed detail only when both feedId and userId are present. A parse result that is
        // not a Feed throws and is logged.
        try {
            LogUtils.d(TAG, "openFeedDetail is called parms=$parms")
            val feed = JsonUtil.jsonToObj(Feed::class.java, parms) as Feed
            if (!TextUtils.isEmpty(feed.feedId) && !TextUtils.isEmpty(feed.userId)) {
                ActivityUtil.startFeedDetailActivity(
                    mActivity, feed.feedId, feed.userId,
                    feed.feedType, false, null
                )
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "openFeedDetail error " + e.message)
        }
    }

    @JavascriptInterface
    @Deprecated("该方法目前已经弃用，新版的界面可以使用路由进行跳转")
    fun openUserCenter(parms: String?) {
        try {
            LogUtils.d(TAG, "openUserCenter is called parms=$parms")
            // The safe cast means a failed parse is handled like a missing userId and is only
            // logged.
            val feed = JsonUtil.jsonToObj(Feed::class.java, parms) as? Feed
            if (feed == null || TextUtils.isEmpty(feed.userId)) {
                LogUtils.d(TAG, "feed or feed userId is null")
                return
            }
            UserCenterActivity.start(warpH5View.context, feed.userId)
        } catch (e: Exception) {
            LogUtils.d(TAG, "openUserCenter error " + e.message)
        }
    }

    /**
     * 跳转到app界面
     */
    @JavascriptInterface
    fun h5OpenAppPage(parms: String?){
        // parms is treated as the route URI for ARouter, and navigation starts from mActivity.
        val arouter = ARouter.getInstance().buildUriFrom(parms)
        arouter.navigation(mActivity)
    }

    @JavascriptInterface
    fun hiddenToolBar() {
        // Hides the header and records in vEmptyVisable whether vEmpty was visible, hiding vEmpty
        // too. A later setToolBarTitle then restores the same state.
        runOnMainThread {
            try {
                LogUtils.d(TAG, "hiddenToolBar is called")

                warpH5View.warpH5.rlHeader.visibility = View.GONE
                if (warpH5View.warpH5.vEmpty.visibility == View.VISIBLE) {
                    vEmptyVisable = true
                    warpH5View.warpH5.vEmpty.visibility = View.GONE

                } else {
                    vEmptyVisable = false
                }
            } catch (e: Throwable) {
                LogUtils.d(TAG, "hiddenToolBar error " + e.message)
            }
        }
    }

    @JavascriptInterface
    fun showShareDialog(parms: String?) {
        // A share needs a url, and a request made while the previous dialog is still showing is
        // ignored.
        val shareInfo = JsonUtil.jsonToObj(ShareInfo::class.java, parms) as? ShareInfo
        if (shareInfo == null || TextUtils.isEmpty(
                shareInfo.url
            )
        ) {
            return
        }
        if (mShareDialog != null && mShareDialog!!.isShowing()) {
            return
        }
        runOnMainThread {
            try {
                val miniPath = shareInfo.miniPath
                // When no channels are given but miniPath holds a real value (neither blank nor a
                // null word), the channel list becomes "2". A list with exactly one channel then
                // shares at once through actionShare without showing the dialog; otherwise the
                // dialog is shown.
                if(shareInfo.shareChannels.isNullOrEmpty()&& !miniPath.isNullOrBlank() && NULL_PARAMS.none{it.equals(miniPath.trim(),true)} ){
                    shareInfo.shareChannels = mutableListOf("2")
                }
                mShareDialog =
                    ShareFeedDialog(mActivity, shareInfo, "4", warpH5View.warpH5.tencent)
                if (shareInfo.shareChannels?.size == 1) {
                    mShareDialog?.actionShare()
                } else {
                    mShareDialog?.show()
                }
            } catch (e: Throwable) {
                LogUtils.d("WarpH5View", "showShareDialog error " + e.message)
            }
        }
    }

    /**
     * This method is not callable from JavaScript. It dismisses a showing share dialog and drops
     * the reference, so the next showShareDialog builds a fresh one.
     */
    fun clearShareDialog() {
        if (mShareDialog?.isShowing == true) {
                mShareDialog?.dismiss()
            }
        mShareDialog = null
    }

    @JavascriptInterface
    fun showQRCodeDialog(parms: String) {
        // The QR dialog needs both qrCodeContent and backgroundUrl. It is built on the main thread
        // and cannot be closed by touching outside it.
        try {
            LogUtils.d(TAG, "showQRCodeDialog is called, parms =" + parms)
            val qrCodeInfo = JsonUtil.jsonToObj(QRCodeInfo::class.java, parms) as? QRCodeInfo ?: return
            if (TextUtils.isEmpty(
                    qrCodeInfo.qrCodeContent
                ) || TextUtils.isEmpty(qrCodeInfo.backgroundUrl)
            ) {
                return
            }
            runOnMainThread {
                val saveQrcodeDialog = SaveQrcodeDialog(
                    mActivity, qrCodeInfo.backgroundUrl,
                    qrCodeInfo.qrCodeContent
                )
                saveQrcodeDialog.show()
                saveQrcodeDialog.setCanceledOnTouchOutside(false)
            }
        } catch (e: Throwable) {
            LogUtils.d(TAG, "showQRCodeDialog error " + e.message)
        }
    }

    @JavascriptInterface
    fun shareToWechatFriend(parms: String?) {
        try {
            // The link is shared with false as the first argument, together with url, title,
            // content and icon; nothing is sent without a url.
            val shareInfo = JsonUtil.jsonToObj(ShareInfo::class.java, parms) as? ShareInfo
            if (shareInfo == null || TextUtils.isEmpty(
                    shareInfo.url
                )
            ) {
                return
            }
            WeChatUtil.weChatShareLink(
                false,
                shareInfo.url,
                shareInfo.title,
                shareInfo.content,
                shareInfo.icon
            )
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @Deprecated("")
    @JavascriptInterface
    fun addressBookList() {
        try {
            // Opening the contact list is left entirely to warpH5; errors are only logged.
            warpH5View.warpH5.openConnectList()
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    fun mallAliPay(parms: String?) {
        // An order of type "culture" pays through PayUtil.alipay directly. Every other order asks
        // the shop API for an Alipay order string while a loading dialog shows.
        if (System.currentTimeMillis() - payClickTime < 500) {
            return
        }
        payClickTime = System.currentTimeMillis()
        try {
            val mallOrderId = JsonUtil.jsonToObj(MallOrderId::class.java, parms) as MallOrderId
            if (null != mallOrderId.type && "culture" == mallOrderId.type) {
                PayUtil.alipay(mActivity, mallOrderId.orderId)
            } else {
                mActivity.launch {
                    val waitDialog: CustomWaitDialog? = mActivity.showLoadingDialog()
                    kotlin.runCatching {
                        val result = eShopUrl.mallAliPay(mallOrderId.orderId).getOrThrow(DJNetException)
                        val payStrResult: String? = result
                        // A blank order string, or one sent as a null word, is turned into an
                        // exception so that it gets the same error toast as a failed request.
                        if (payStrResult.isNullOrBlank()||NULL_PARAMS.any { it.equals(payStrResult.trim(),true)  }) throw IllegalArgumentException()
                        AliPayUtil.callAliPay(mActivity, payStrResult)
                    }.onFailure {
                        it.errorToast("服务器返回信息异常")
                    }
                    // runCatching absorbs failures, so the loading dialog is dismissed after both
                    // success and failure.
                    waitDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e.message)
        }
    }

    @JavascriptInterface
    fun mallWechatPay(parms: String?) {
        try {
            if (System.currentTimeMillis() - payClickTime < 500) {
                return
            }
            payClickTime = System.currentTimeMillis()
            // The WeChat-pay flag on warpH5 is set before the JSON is parsed, so it stays set even
            // when parsing fails. Culture orders go to PayUtil.wechat; the others fetch pay data
            // from the shop API and pass it to WeChatUtil.weChatPay.
            warpH5View.warpH5.setClickWeiChatPay(true)
            val mallOrderId = JsonUtil.jsonToObj(MallOrderId::class.java, parms) as MallOrderId
            if (null != mallOrderId.type && "culture" == mallOrderId.type) {
                PayUtil.wechat(mActivity, mallOrderId.orderId)
            } else {
                mActivity.launch {
                    val waitDialog: CustomWaitDialog? = mActivity.showLoadingDialog()
                    kotlin.runCatching {
                        WeChatUtil.weChatPay(eShopUrl.mallWeChatPay(mallOrderId.orderId).getOrThrow(DJNetException))
                    }.onFailure {
                        it.errorToast("服务器返回信息异常")
                    }
                    waitDialog?.dismiss()
                }

            }
        } catch (e: Throwable) {
            LogUtils.d(TAG, e.message)
        }
    }

    @Deprecated("")
    @JavascriptInterface
    fun shopToMyOrderList() {
        LogUtils.d(TAG, "okhttp shopToMyOrderList function is called")
        // For a logged-in user, if the MY_ORDER page is already in the H5 stack, its position plus
        // one is posted, as in actionWebToWeb. Otherwise a bean is built with the "my orders"
        // title, an "offline orders" right title and param status "-1", and a new WebViewActivity
        // is opened. Logged-out users are sent to login.
        if (AppContext.getInstance().isHasLogined) {
            if (HtmlCollector.getHtmlInStackPosition(CURRENT_ENV.MY_ORDER) >= 0) {
                WebviewInternalEvents.removeWebviewEvent.postValue(
                    HtmlCollector.getHtmlInStackPosition(
                        CURRENT_ENV.MY_ORDER
                    ) + 1
                )
            } else {
                val h5IntentBean = H5IntentBean()
                val dataBean = H5IntentBean.DataBean()
                dataBean.title = "我的订单"
                h5IntentBean.url = CURRENT_ENV.MY_ORDER
                dataBean.rightTitle = "线下订单"
                val hashMap = HashMap<String, Any>()
                hashMap["status"] = "-1"
                h5IntentBean.param = hashMap
                h5IntentBean.data = dataBean
                mActivity.startActivity(
                    Intent(
                        mActivity,
                        WebViewActivity::class.java
                    ).putExtra("H5_INTENT_BEAN", h5IntentBean)
                )
            }
        } else {
            LoginActivity.start(mActivity)
        }
    }


    @JavascriptInterface
    fun getNativeNotificationEnable(): String {
        // 使用 NotificationManagerCompat 检查通知是否启用
        val notificationManagerCompat = NotificationManagerCompat.from(
            mActivity
        )

        // 获取当前通知是否启用的状态
        val areNotificationsEnabled: Boolean =
            notificationManagerCompat.areNotificationsEnabled()
        val data = OpenNotification()
        // The flag is sent as the string "1" or "0", not as a JSON boolean.
        data.isOpenNotification = if (areNotificationsEnabled) "1" else "0"
        return JsonService.gson.toJson(data)
    }

    /**
     * Webview调用友盟埋点
     */
    @JavascriptInterface
    @Deprecated("该方法目前已经弃用，新版的已经不使用uMeng统计了")
    fun uMengH5BuryPoint(parms: String?) {
        try {
            val h5UMengInfo =
                JsonUtil.jsonToMap<String, String>(parms)
            TextUtils.isEmpty(h5UMengInfo["eventId"])
        } catch (e: Exception) {
            LogUtils.d("WarpH5View", "uMengH5BuryPoint error " + e.message)
        }
    }

    @JavascriptInterface
    fun gotoNotificationSetting() {
        // Opens the system notification settings for this app so the user can turn notifications
        // on.
        SystemUtil.jumpAppNotificationSetting(mActivity)
    }

    @JavascriptInterface
    fun doWithAnimation(type: String?) {
        LogUtils.d("DoWithAnimation", type)
        try {
            val parm = JSONObject(type.toSafe())
            // getString throws JSONException when the animation key is missing, and that exception
            // is caught. The call acts only inside a BaseActivity: "show" plays the animation,
            // "hide" cancels it, and any other value is ignored.
            val animation = parm.getString("animation")
            if (mActivity is BaseActivity<*, *>) {
                if ("show" == animation) {
                    playAnimation()
                } else if ("hide" == animation) {
                    hideAnimation()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getLocationAccuracy(params: String?) {
        runOnMainThread {
            try {
                // The fence's latitude, longitude and accuracy go to LocationUtil, and the answer
                // goes back through CallJs.setLocationResult. Callback 0 sends true and 1 sends
                // false; any other code sends nothing. A parse failure sends false.
                val fenceRoute = JsonUtil.jsonToObj(FenceRoute::class.java, params) as FenceRoute
                LocationUtil.getLocationAccuracy(
                    mActivity, fenceRoute.latitude, fenceRoute.longitude, fenceRoute.accuracy
                ) { result ->
                    if (result == 0) {
                        CallJs.setLocationResult(warpH5View.webView, true)
                    } else if (result == 1) {
                        CallJs.setLocationResult(warpH5View.webView, false)
                    }
                }
            } catch (e: Throwable) {
                CallJs.setLocationResult(warpH5View.webView, false)
            }
        }
    }

    /**
     * 设置状态栏
     */
    @JavascriptInterface
    fun setStatusBar(paramStr: String?) {
        // mode "1" lets the page draw under transparent status and navigation bars, with
        // fitsSystemWindows off. mode "2" with a color keeps fitsSystemWindows on and colours the
        // bars. A missing or other mode, which defaults to "0", leaves the bars unchanged.
        runOnMainThread {
            try {
                //解析数据格式
                val jo = JsonUtil.string2Object(paramStr)
                // 状态栏处理
                var mode = "0"
                val modeElement = jo["mode"]
                // Only primitive values are read, so an object or array under mode leaves the
                // default "0" in place.
                if (modeElement != null && modeElement.isJsonPrimitive) {
                    mode = modeElement.asString
                }
                if (TextUtils.equals(mode, "1")) {
                    warpH5View.fitsSystemWindows = false
                    ImmersionBar.with(mActivity)
                        .transparentStatusBar()
                        .transparentNavigationBar()
                        .keyboardEnable(true)
                        .init()
                } else if (TextUtils.equals(mode, "2")) {
                    // 颜色
                    val colorElement = jo["color"]
                    if (colorElement != null && colorElement.isJsonPrimitive) {
                        val color = colorElement.asString
                        // A bad colour string fails inside this inner try, so darkText below is
                        // still applied.
                        try {
                            warpH5View.fitsSystemWindows = true
                            ImmersionBar.with(mActivity)
                                .keyboardEnable(true)
                                .transparentBar()
                                .barColor(color).init()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val darkTextElement = jo["darkText"]
                if (darkTextElement != null && darkTextElement.isJsonPrimitive) {
                    val darkText = darkTextElement.asString
                    // setLightStatusBar receives true only when darkText is exactly "1"; any other
                    // value passes false.
                    StatusBarUtils.setLightStatusBar(mActivity, TextUtils.equals(darkText, "1"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun getStatusBarHeight():String{
       // The height is returned as a JSON number under statusbarHeight, in whatever unit
       // StatusBarUtils reports.
       val height =  StatusBarUtils.getStatusBarHeight(mActivity)
        return JsonObject().also {
            it.addProperty("statusbarHeight",height)
        }.toString()
    }

    @JavascriptInterface
    fun back2Page(json: String?) {
        runCatching {
            // Returns to an earlier page. Unlike actionWebToWeb, the stack position is posted
            // without adding one, and the full url is then opened in a new WebViewActivity.
            // runCatching swallows any error.
            val url = JSONObject(json.toSafe()).optString("url")
            if(!url.isNullOrBlank() && NULL_PARAMS.none { it.equals(url.trim(),true)  }){
                // Only the part before "?" is looked up in the stack, so "a/b?x=1" is searched as
                // "a/b".
                val path = url.split("?")[0]
                WebviewInternalEvents.removeWebviewEvent.postValue(
                    HtmlCollector.getHtmlInStackPosition(path)
                )
                WebViewActivity.start(mActivity, url)
            }
        }
    }


    private fun playAnimation() {
        runOnMainThread {
            // Plays the merry_christmas.json Lottie asset, with the "images" folder and 0, through
            // the activity's lottieHelper. When it ends, hideAnimation cancels it. The activity
            // must be both a BaseActivity (checked in doWithAnimation) and an
            // AbstractDataBindingActivity, or nothing plays.
            if (mActivity is AbstractDataBindingActivity<*>) {
                mActivity.lottieHelper.showLottieAnimationView("merry_christmas.json", "images", 0, object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        LogUtils.d("DoWithAnimation", "animation start")
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        hideAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
        }
    }

    private fun hideAnimation() {
        LogUtils.d("DoWithAnimation", "animation end")
        // The cancel runs on the main thread and only for activities that have a lottieHelper;
        // other activities are left as they are.
        runOnMainThread {
            if (mActivity is AbstractDataBindingActivity<*>) {
                mActivity.lottieHelper.cancelLottieAnimation()
            }
        }
    }

    companion object {
        private const val TAG = "H5CallNative"

        // 视为空值的字符串
        private val NULL_PARAMS = arrayOf("null", "nil", "undefined")
    }
}
