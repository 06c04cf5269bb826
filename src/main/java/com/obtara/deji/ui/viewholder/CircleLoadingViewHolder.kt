/*
 * Holds a CircleLoadingBean row whose layout never changes: binding ignores both the data and the
 * payloads, so it shows as inflated.
 */
package com.obtara.deji.ui.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.databinding.ItemCircleLoadingViewHolderBinding
import com.obtara.deji.base.bean.CircleLoadingBean

class CircleLoadingViewHolder(override val mBinding: ItemCircleLoadingViewHolderBinding) :
    BaseRegisterViewHolder<CircleLoadingBean, ItemCircleLoadingViewHolderBinding>(mBinding) {

    override fun bindData(data: CircleLoadingBean, payloads: List<*>) = Unit

}
