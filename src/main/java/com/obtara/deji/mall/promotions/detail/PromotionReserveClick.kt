/*
 * Opens the fragment's reservation dialog for the bean, with a provider that reads the pay price
 * when asked.
 */
package com.obtara.deji.mall.promotions.detail

import com.obtara.deji.mall.promotions.bean.PromotionBean
import kotlin.jvm.internal.Ref

class PromotionReserveClick(
    private val fragment: PromotionDetailFragment,
    private val bean: PromotionBean,
    private val payPrice: Ref.ObjectRef<String>,
) : () -> Unit {
    override fun invoke() {
        fragment.showReservationDialog(bean, PayPriceProvider(payPrice))
    }
}
