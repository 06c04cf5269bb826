/*
 * Routes actions sent from the H5 page to native code: NEOBridge parses the JSON action string,
 * starts a UnionPay payment when the params carry both orderSn and paymentId, and otherwise passes
 * the action to createOrder and then to JsFunctionStore. For an eWalletRecharge action,
 * initCreateOrderData fills the instance fields, createOrder packs them into an RSA-encrypted
 * CreateOrder and posts it as a deposit, and the decrypted reply goes to nativePay. The fields are
 * shared state between these steps, so the paymentType read from the recharge params is the one
 * nativePay later uses to choose between Alipay and WeChat Pay.
 */
package com.obtara.deji.widget.h5view.call_native

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ToastUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.AliPayUtil
import com.obtara.deji.base.utils.JsonUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.base.utils.WeChatUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.RxHelper
import com.obtara.deji.pay.bean.CreateOrder
import com.obtara.deji.pay.bean.CreateOrderResult
import com.obtara.deji.pay.bean.OrderPayment
import com.obtara.deji.pay.union.QueryCashierReq
import com.obtara.deji.pay.union.UnionPayUtil
import com.obtara.deji.retrofit.MyObserver
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.RSAHelper
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeBool
import com.obtara.deji.util.launch
import com.obtara.deji.widget.h5view.WarpH5View
import com.obtara.jsbridge.api.JsFunctionStore
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.Gson
import com.google.gson.JsonObject

class NeoH5CallNative(val lifecycleOwner: LifecycleOwner, val warpH5View: WarpH5View) {

    /**
     * Time of the last nativePay call that passed the 500 ms guard; it starts at 0, so the first
     * call always passes.
     */
    private var payClickTime = 0L
    private var clickTime: Long = 0L


    /**
     * Sent unchanged as the last CreateOrder argument; this class never assigns it.
     */
    var tm: Long = 0L



    /**
     * Defaults to "alipay" but is overwritten from the recharge params before every order, and
     * nativePay only tests it by substring.
     */
    var paymentType: String = "alipay"

    var clientType: String = ""
    var clientSource: String = ""
    var appkey: String = ""
    var appUid: String = ""
    var appVersion: String = ""
    var depositFee: String = ""
    var deviceID: String = ""
    var deviceToken: String = ""
    var mid: String = ""
    var mallID: Long = 0
    var source: String = ""

    var description: String = ""


    /**
     * Holds exactly one entry after initCreateOrderData, because that method clears the list
     * before adding.
     */
    var orderPayments: MutableList<OrderPayment> = arrayListOf()


    /**
     * False from the start of a recharge request until the deposit call reports success or
     * failure.
     */
    var isOrderCreate = true






    /**
     * Key text passed to RSAHelper.encryptByShort to encrypt the order payload.
     */
    val publicKey =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3i2IvwI/NSM9GnY28DkICGqoBdtrCGsBxMfincswjzzDy8R2BK3PnthwlB5ufFjhjRldllX4/scM6eoex2aE6ZwVygAOa2VuEgmIjiWMEwpb3mk0lNqh6Gdy5jaE+bpcT7givj7QszwVdR81ITXT0ZB2+gLoAT+R1G8OJOqvwx6YyS0sNxsJlxWcgc5pv7ZVKfu2D1C1Mponud3Wjd3ZCcgONj2w/yrgNngeNqDeyppzUnt+CgyyTo4AmsCZjyYT1qGGB4MAJIc1AgxJn6XWWnO/m+cCEripn/LCITINiLVQly8uh5+Ws8b2U4EdLV3w8dT11iTvNDgn6DENoQHxXQIDAQAB"


    @JavascriptInterface
    fun NEOBridge(actionStr: String?, mActivity: FragmentActivity) {

        // An empty or unparsable message ends the call here, before any payment or bridge work.
        val transMap = JsonService.gson.transToMap(actionStr)
        LogUtils.d("NOEBridgeTAG ${transMap}")
        if (transMap.isNullOrEmpty()) return
        // A missing action key yields the text "null" rather than null, which then matches no
        // action name.
        val action = transMap["action"].toString()
        val params: Any? = transMap["params"]
        // Params are re-parsed from their toString form so that individual keys can be read.
        val anyMap = JsonService.gson.transToMap(params.toString())

        // Both keys present means the order already exists, so the UnionPay cashier is opened for
        // it and nothing is created or forwarded.
        if (anyMap?.get("orderSn")!=null&&anyMap?.get("paymentId")!=null){
            mActivity.launch {
                val unionPayResult = UnionPayUtil.unionPay(mActivity,mActivity.lifecycle, QueryCashierReq(anyMap?.get("paymentId").toString().toSafe()), anyMap?.get("orderSn").toString().toSafe())
                if (unionPayResult.isSuccess){

                }

            }
        }else{
            // createOrder acts only on eWalletRecharge, yet every action still reaches
            // JsFunctionStore afterwards; an exception there only prints a stack trace.
            createOrder(action, params, mActivity)

            runCatching {
                JsFunctionStore.doAction(
                    action,
                    warpH5View.context,
                    lifecycleOwner,
                    lifecycleOwner.lifecycle,
                    warpH5View,
                    warpH5View.webView,
                    params
                )
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private fun createOrder(action: String, params: Any?, mActivity: FragmentActivity) {
        if ("eWalletRecharge".equals(action)) {
            isOrderCreate = false
            LogUtils.d("")
            // Must run first, because the CreateOrder built below reads the fields this call sets.
            initCreateOrderData(action, params)

            val createOrder = CreateOrder(
                appkey,
                appUid,
                appVersion,
                clientSource,
                clientType,
                depositFee,
                description,
                deviceID,
                deviceToken,
                mallID,
                mid,
                orderPayments,
                osVersion,
                source,
                tm

            )


            var createOrderStr = Gson().toJson(createOrder).toString()
            LogUtils.d("OkHttpClient " + "initCreateTAG --" + createOrderStr)


            // The Gson JSON of the order is encrypted with the shared publicKey, and 117 is handed
            // to encryptByShort unchanged.
            var encryptCreateOrderStr =
                RSAHelper.encryptByShort(createOrderStr, 117, publicKey)
            // Line breaks in the encrypted text are removed so the data property holds a single
            // line.
            encryptCreateOrderStr = Regex("\r\n|\r|\n").replace(encryptCreateOrderStr, "")
            val params = JsonObject().apply {
                addProperty("data", encryptCreateOrderStr)
            }

            // The deposit runs off the main thread and its result arrives on the main thread; the
            // reply is decrypted with the public key and handed to nativePay.
            NetworkHelper.getDefault()
                .deposit(AppContext.getMemberId(), params)
                .compose(RxHelper.observableIO2Main(mActivity))
                .subscribe(object : MyObserver<String>(mActivity, false) {
                    override fun onSuccess(result: String) {
                        LogUtils.d("OkHttpClient " + "initCreateTAG--" + result)
                        val decrypt = RSAHelper.decryptByPublicKey(result)
                        nativePay(decrypt, mActivity)
                        isOrderCreate = true
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        ToastUtil.shortToast(errorMsg)
                        LogUtils.d("OkHttpClient  " + "initCreateTAG--" + errorMsg)
                        isOrderCreate = true
                    }
                })
        }
    }


    /**
     * Example: params
     * {"actualPaymentFee":"90","paymentFee":"100","discount":true,"paymentType":"wxpay"} give one
     * OrderPayment("90", true, "100", "wxpay") and set depositFee to "100". Missing keys become
     * the text "null".
     */
    private fun initCreateOrderData(action: String?, params: Any?) {
        orderPayments.clear()

        val anyMap = JsonService.gson.transToMap(params.toString())
        this.appVersion = AppContext.getVersionName()
        this.clientSource = "Android"

        val paymentFee =
            anyMap?.get("actualPaymentFee").toString()
        val depositFee = anyMap?.get("paymentFee").toString()
        val discount = anyMap?.get("discount").toSafeBool()
        paymentType = anyMap?.get("paymentType").toString()
        orderPayments.add(OrderPayment(paymentFee, discount, depositFee, paymentType))

        this.depositFee = anyMap?.get("paymentFee").toString()
        this.description = "电子钱包充值"
        this.deviceID = AppContext.getDeviceId()
        this.mid = AppContext.getMemberId()

    }



    /**
     * 下单成功后调用原生支付
     */
    fun nativePay(data: String?, mActivity: FragmentActivity) {
        // Example: a call 300 ms after the last accepted one is rejected with a toast, while one
        // at 600 ms goes on.
        if (System.currentTimeMillis() - payClickTime < 500) {
            LogUtils.d("BaseObserverTAG", "double ")
            ToastUtils.shortToast("点击频率过快，请重新进入")
            return
        }
        LogUtils.d("nativePayTAG$data")
        // The timestamp is stored before parsing, so a reply that fails to parse still blocks
        // calls for the next 500 ms.
        payClickTime = System.currentTimeMillis()
        try {
            val orderResult = JsonUtil.jsonToObj(
                CreateOrderResult::class.java,
                data
            ) as CreateOrderResult
            LogUtils.d("nativePayTAG$orderResult")
            val orderId = orderResult.id.toString()
            val type = paymentType
            LogUtils.d("nativePayTAG$orderId")
            LogUtils.d("nativePayTAG$type")

            LogUtils.d("WebViewActivity", "h5 call native pay ")
            // For crm types or an empty type, the order status is fetched before any payment app
            // is opened.
            if (type.contains("crmcredit")
                || type.contains("crmewallet")
                || type.contains("crmparking")
                || TextUtils.isEmpty(type)
            ) {

                warpH5View.warpH5.lifecycle.launch {
                    try {
                        val payOrderStatusResp = apiUrlEx.getPayOrder(orderId).getOrThrow(DJNetException)
                        // The payment types of the order's items are joined into one string, so
                        // either the requested type or a type recorded on the order can select
                        // Alipay or WeChat Pay.
                        val join = payOrderStatusResp.paymentItems.toSafe().joinToString("") { it.paymentType }
                        // When the order needs no further payment, the page is told to poll with
                        // 1; any failure in this block shows a toast and polls with 2.
                        if (payOrderStatusResp.continuePay) {
                            if (type.contains("alipay") || join.contains("alipay")) {
                                AliPayUtil.aliPayRequest(
                                    warpH5View,
                                    mActivity,
                                    orderId,
                                    "电子钱包充值"
                                )
                            } else if (type.contains("wxpay") || join.contains("wxpay")) {
                                WeChatUtil.weChatPayRequest(
                                    warpH5View,
                                    orderId,
                                    "电子钱包充值",
                                    mActivity
                                )

                            }
                        } else {
                            warpH5View.payPolling(1)

                        }



                    } catch (e: Throwable) {
                        e.errorToast("支付失败")
                        warpH5View.payPolling(2)
                    }

                }

            } else {
                // Types that contain neither alipay nor wxpay start no payment here.
                if (type.contains("alipay")) {
                    AliPayUtil.aliPayRequest(warpH5View, mActivity, orderId, "电子钱包充值")
                } else if (type.contains("wxpay")) {
                    WeChatUtil.weChatPayRequest(warpH5View, orderId, "电子钱包充值", mActivity)
                }
            }

        } catch (e: Exception) {
            LogUtils.d("WebViewActivity", e.message)
        }
    }




    /**
     * Passed into CreateOrder as the OS version; this class never sets it, so it stays empty
     * unless assigned from outside.
     */
    var osVersion = ""


    companion object {
        const val JS_INTERFACE_NAME = "NeoH5CallNative"

    }

}
