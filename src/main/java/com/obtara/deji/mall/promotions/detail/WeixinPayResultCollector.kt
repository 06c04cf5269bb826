/*
 * Handles WeChat Pay result events for the promotion detail screen the same way as the Alipay
 * collector: a success reloads reservation info, and anything else opens the order list page.
 */
package com.obtara.deji.mall.promotions.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.bean.WeixinPayResultEvent
import kotlinx.coroutines.flow.FlowCollector

class WeixinPayResultCollector(
    private val fragment: PromotionDetailFragment,
) : FlowCollector<WeixinPayResultEvent> {
    override suspend fun emit(value: WeixinPayResultEvent) {
        if (PayGlobalViewModel.payScene == "promotion_pay") {
            // Only code 0 counts as success; any non-zero code leads to the order list.
            if (value.code == 0) {
                fragment.viewModel.getReserveInfo(fragment.requireContext())
            } else {
                ARouter.getInstance().buildUriFrom(CURRENT_ENV.h5_ORDER_LIST)
                    .withBoolean("hiddenTitleBar", true)
                    .navigation(fragment.context)
            }
            // Cleared on both paths, but only for promotion payments.
            fragment.phoneNum = ""
        }
    }
}
