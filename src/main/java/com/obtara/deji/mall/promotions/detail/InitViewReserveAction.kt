package com.obtara.deji.mall.promotions.detail

import com.obtara.deji.mall.promotions.bean.PromotionBean
import kotlin.jvm.internal.Ref

/**
 * 行为类：弹出预约对话框
 * @param fragment UI 对象
 * @param bean 数据对象
 * @param payPrice 参数
 */
class InitViewReserveAction(private val fragment: PromotionDetailFragment, private val bean: PromotionBean, private val payPrice: Ref.ObjectRef<String>) :
    Function0<Unit> {
    override fun invoke() {
        // The price is read lazily through payPrice, so any later assignment to its element is
        // seen.
        fragment.showReservationDialog(bean){payPrice.element}
    }
}
