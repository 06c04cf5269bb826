/*
 * Registration click that opens the fragment's reservation dialog for the bean. It passes getPrice
 * itself, so the fee is not fixed when this listener is built.
 */
package com.obtara.deji.mall.promotions.detail

import com.obtara.deji.mall.promotions.bean.PromotionBean

/**
 * 行为类：点击报名，登录后弹出报名对话框
 * @param fragment UI 对象
 * @param bean 数据对象
 * @param getPrice 点击时读取报名费用
 */
class RegisterListener(
    private val fragment: PromotionDetailFragment,
    private val bean: PromotionBean,
    private val getPrice: () -> String,
) : () -> Unit {
    override fun invoke() {
        fragment.showReservationDialog(bean, getPrice)
    }
}
