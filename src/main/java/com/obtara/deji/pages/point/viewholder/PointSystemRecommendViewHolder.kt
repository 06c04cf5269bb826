/*
 * Binds one system-recommended gift and handles its tap. bindData fills the picture, label,
 * minimum quantity and name, plus the credit price, which is the discounted one when the gift is
 * on discount. It also shows how many credits the current user still lacks. A tap first tries the
 * gift's own link, otherwise opens the gift-detail web page through ARouter, and in both cases
 * reports the click to SenSorsHelper.
 */
package com.obtara.deji.pages.point.viewholder

import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemPointRecommendBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.util.ex.setUrlCenterInside
import com.obtara.deji.util.ex.toSafe
import kotlin.math.abs

/**
 * 绘制积分系统推荐
 */
class PointSystemRecommendViewHolder(override val mBinding: ItemPointRecommendBinding) :
    BaseRegisterViewHolder<PointSystemRecommendBean, ItemPointRecommendBinding>(mBinding) {

    override fun bindData(data: PointSystemRecommendBean, payloads: List<Any>) {
        val gift = data.gift
        mBinding.ivPic.setUrlCenterInside(gift.icon.toSafe())
        mBinding.tvType.text = gift.label
        // The same placeholder filter applies: a blank label, or a trimmed label of null, nil or
        // undefined in any case, stays hidden.
        val showLabel = !gift.label.isNullOrBlank() && gift.label!!.trim().let {
            !(
                "null".equals(it, ignoreCase = true)
                    || "nil".equals(it, ignoreCase = true)
                    || "undefined".equals(it, ignoreCase = true))
        }
        mBinding.tvType.isVisible = showLabel

        mBinding.tvLimitNum.text = "${gift.minExchangeNum}件起兑"
        // A minimum of 0 or 1 hides the hint; 5 shows 5件起兑.
        mBinding.tvLimitNum.isVisible = !(1 == gift.minExchangeNum || gift.minExchangeNum == 0)
        mBinding.tvName.text = gift.name.toSafe()
        // discountCredit replaces useCredit only when discount is true, and the chosen string
        // drives both the displayed price and the shortfall check below.
        val creditNum = if (gift.discount) gift.discountCredit else gift.useCredit
        mBinding.tvJifen.text = StrUtil.getOneHundThouString(creditNum)
        // A shortfall is shown only for a numeric price above the user's longCredit. For example,
        // 800 credits against a price of 1000 gives a difference of -200, which abs turns into 200
        // after 还差. A non-numeric or affordable price hides the view.
        if (StrUtil.isNumeric(creditNum) && AppContext.getUserInfo().longCredit < creditNum.toSafeLong()) {
            mBinding.tvYuanjifen.text = "还差" + StrUtil.getOneHundThouString(
                abs(AppContext.getUserInfo().longCredit - creditNum.toSafeLong())
                    .toString()
            )
            show(mBinding.tvYuanjifen)
        } else {
            hide(mBinding.tvYuanjifen)
        }
        mBinding.llItem.multiClickListener {
            if (!gift.goGiftUrl(mContext)) {
                // The fallback sends an H5 request for CURRENT_ENV.GIFT_DETAIL titled 礼品详情, with
                // the gift id, n set to 1 and subId left null. It goes to the /app/webview route
                // under the H5_INTENT_BEAN key.
                val intentBean = H5IntentBean()
                val dataBean = H5IntentBean.DataBean()
                dataBean.title = "礼品详情"
                intentBean.url = CURRENT_ENV.GIFT_DETAIL
                val map: MutableMap<String, String?> = HashMap()
                map["id"] = "" + gift.id
                map["n"] = "1"
                map["subId"] = null
                intentBean.param = map
                intentBean.data = dataBean
                ARouter.getInstance().build("/app/webview")
                    .withSerializable("H5_INTENT_BEAN", intentBean)
                    .navigation(mContext)
            }
            val point = data.bean
            var isDataStr = ""
            val giftIndex = point.giftSimple.indexOf(data.gift)
            if (point.listDrawerData.size > giftIndex) {
                isDataStr =
                    point.listDrawerData[giftIndex]!!.urlApp ?: ""
            }
            // The menu index is offset by 2 and the gift index by 1, so the second gift of the
            // first menu reports 2 and 2.
            val menuIndex = data.list.indexOf(data.bean)
            SenSorsHelper.pointPageClickEvent(
                point.titleName,
                (giftIndex + 1).toString(),
                (menuIndex + 2).toString(),
                point.drawerTypeName,
                isDataStr
            )
        }
    }
}
