/*
 * Shows the benefits description layout unchanged: bindData reads nothing from its CmsCultural
 * data and only keeps the holder out of recycling.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.deji.databinding.ItemVipDetailBinding
import com.obtara.deji.pages.cms.bean.CmsCultural

//权益说明
class CmsVipDetailViewHolder(override val mBinding: ItemVipDetailBinding) :
    CmsBaseViewHolder<CmsCultural, ItemVipDetailBinding>(mBinding) {
    override fun bindData(data: CmsCultural, payloads: List<Any>) {
        setIsRecyclable(false)
    }


}
