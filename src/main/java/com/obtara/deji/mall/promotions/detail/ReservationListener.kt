/*
 * Deposit click that opens the same reservation dialog as registration, with getPrice supplying
 * the deposit when it is called. The class is open for subclassing.
 */
package com.obtara.deji.mall.promotions.detail

import com.obtara.deji.mall.promotions.bean.PromotionBean

/**
 * 行为类：支付押金预约，登录后弹出预约对话框
 * @param fragment UI 对象
 * @param bean 数据对象
 * @param getPrice 点击时读取押金
 */
open class ReservationListener(
    private val fragment: PromotionDetailFragment,
    private val bean: PromotionBean,
    private val getPrice: () -> String,
) : () -> Unit {
    override fun invoke() {
        fragment.showReservationDialog(bean, getPrice)
    }
}
