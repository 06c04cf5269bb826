/*
 * Reads the shared price box at call time, so later writes are seen.
 */
package com.obtara.deji.mall.promotions.detail

import kotlin.jvm.internal.Ref

class PayPriceProvider(
    private val payPrice: Ref.ObjectRef<String>,
) : () -> String {

    override fun invoke(): String {
        return payPrice.element
    }
}
