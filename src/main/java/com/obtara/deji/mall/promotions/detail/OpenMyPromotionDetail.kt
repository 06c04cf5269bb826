/*
 * Click action that opens the user's own promotion detail page for the bean's enrollment apply
 * record id.
 */
package com.obtara.deji.mall.promotions.detail

import android.content.Context
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.util.ex.toSafe

class OpenMyPromotionDetail(
    private val fragment: PromotionDetailFragment,
    private val bean: PromotionBean,
) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment is detached when the action runs.
        val context: Context = fragment.requireContext()
        val activityId = bean.enrollmentActivityApplyRecordId.toSafe()
        MyPromotionDetailFragment.start(context, activityId)
    }
}
