/*
 * Runs whatever handler the shared box holds at click time, so the handler can be swapped later.
 */
package com.obtara.deji.mall.promotions.detail

import android.view.View
import kotlin.jvm.internal.Ref

class PromotionDetailActionClick(
    private val actionBtnClickListener: Ref.ObjectRef<() -> Unit>,
) {
    suspend fun onClick(btn: View) {
        actionBtnClickListener.element.invoke()
    }
}
