/*
 * Handles Alipay results for the promotion detail screen: a success reloads reservation info
 * through the fragment's view model, and a failure opens the order list page without its title
 * bar.
 */
package com.obtara.deji.mall.promotions.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.bean.AliPayResult
import kotlinx.coroutines.flow.FlowCollector

class AliPayResultCollector(
    private val fragment: PromotionDetailFragment,
): FlowCollector<AliPayResult> {
    override suspend fun emit(value: AliPayResult) {
        // Results for any other pay scene are ignored entirely, and phoneNum keeps its value.
        if (PayGlobalViewModel.payScene == "promotion_pay") {
            if (value.isSuccess){
                fragment.viewModel.getReserveInfo(fragment.requireContext())
            } else {
                ARouter.getInstance().buildUriFrom(CURRENT_ENV.h5_ORDER_LIST)
                    .withBoolean("hiddenTitleBar", true)
                    .navigation(fragment.context)
            }
            fragment.phoneNum = ""
        }
    }
}
