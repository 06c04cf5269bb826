/*
 * Shows a fixed product-section header. ProductTitle carries no fields, so binding has nothing to
 * fill in.
 */
package com.obtara.deji.pages.discover.water.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemWaterProductTitleBinding

class WaterProductTitleViewHolder(override val mBinding: ItemWaterProductTitleBinding) :
    BaseRegisterViewHolder<ProductTitle, ItemWaterProductTitleBinding>(mBinding) {
    /**
     * Nothing is read from data, so the layout stays as inflated.
     */
    override fun bindData(data: ProductTitle, payloads: MutableList<*>) {

    }

}
