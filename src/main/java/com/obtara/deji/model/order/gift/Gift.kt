/*
 * Holds one gift offer's display, credit, stock and time fields as a Serializable bean that also
 * carries app, H5 and mini-program jump URLs through JumpRoute. Fields marked @JvmField appear to
 * Java as plain public fields, while the private ones are reached only through the explicit
 * get/set pairs below. goGiftUrl is the only behaviour: for virtualGoodType "1" it builds a detail
 * URL from id, hands it to the caller's callback, then opens it in the app webview route, and it
 * reports whether that happened.
 */
package com.obtara.deji.model.order.gift

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.obtara.deji.model.h5.H5IntentBean
import java.io.Serializable

class Gift : Serializable, JumpRoute {

    @JvmField
    var icon: String? = null
    @JvmField
    var id: String? = null
    @JvmField
    var label: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var discountCredit: String? = null
    @JvmField
    var useCredit: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var timeType: Long = 0
    var startDate: Long = 0
    var endDate: Long = 0
    /**
     * Private, so callers use getLimitNum and setLimitNum.
     */
    private var limitNum = 0
    private var totalNum: String? = null
    @JvmField
    var stockNum = 0
    var status = 0
    @JvmField
    var minExchangeNum = 0
    private var usePriceDescriptionText = false //是否使用自定义价格描述
    var priceDescription: String? = null
    var statusText: String? = null
    var pickMethod: String? = null
    private var useExtendPrice = false
    @JvmField
    var discount = false
    @JvmField
    var supportOnlineExchange = false
    /**
     * These three properties implement JumpRoute's URL members.
     */
    override var urlApp: String? = null
    override var urlH5: String? = null
    override var urlMp: String? = null
    private var stock = 0
    var virtualGoodId: String? = null
    var virtualGoodType: String? = null //虚拟商品类型

    fun getLimitNum(): Int {
        return limitNum
    }

    fun setLimitNum(limitNum: Int) {
        this.limitNum = limitNum
    }

    fun getTotalNum(): String? {
        return totalNum
    }

    fun setTotalNum(totalNum: String?) {
        this.totalNum = totalNum
    }

    fun getUsePriceDescriptionText(): Boolean {
        return usePriceDescriptionText
    }

    fun setUsePriceDescriptionText(usePriceDescriptionText: Boolean) {
        this.usePriceDescriptionText = usePriceDescriptionText
    }

    fun getUseExtendPrice(): Boolean {
        return useExtendPrice
    }

    fun setUseExtendPrice(useExtendPrice: Boolean) {
        this.useExtendPrice = useExtendPrice
    }

    fun getStock(): Int {
        return stock
    }

    fun setStock(stock: Int) {
        this.stock = stock
    }

    /**
     * 虚拟商品类型为 "1" 时打开详情网页
     * @return 是否已跳转
     */
    @JvmOverloads
    fun goGiftUrl(context: Context, urlAspect: (String) -> Unit = {}): Boolean {
        // With the literal on the left, a null virtualGoodType gives false rather than throwing.
        if ("1" == virtualGoodType) {
            val data = H5IntentBean.DataBean()
            // The web page is shown without the native navigation bar.
            data.isHidenNativeNav = true
            val intentBean = H5IntentBean()
            // The URL is built from id as it stands, which may be null.
            val url = CURRENT_ENV.HEAD_PORTRAIT_DETAIL(id)
            // The callback sees the URL before navigation starts; by default it does nothing.
            urlAspect(url)
            intentBean.url = url
            intentBean.data = data
            ARouter.getInstance()
                .build("/app/webview")
                .withSerializable("H5_INTENT_BEAN", intentBean)
                .navigation(context)
        }
        // Same test as above, so the result is true exactly when navigation was requested.
        return "1" == virtualGoodType
    }
}
