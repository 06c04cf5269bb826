/*
 * Binds one product inside a horizontal CMS product row, showing its cover, price and name and
 * wiring click tracking. The parent floor is not part of the bound item; it is read from the
 * holder's `values` map, which `CmsProductHorizontalViewHolder` fills when it registers this
 * holder.
 */
package com.obtara.deji.pages.cms.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.databinding.ItemCmsProductItemBinding
import com.obtara.deji.pages.cms.bean.CmsProductHorizontal
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsProductHorizontalItemViewHolder(override val mBinding: ItemCmsProductItemBinding): BaseRegisterViewHolder<CmsResponse.CmsNewFloor.PmsProductVOList, ItemCmsProductItemBinding>(mBinding){
    override fun bindData(data: CmsResponse.CmsNewFloor.PmsProductVOList, payloads: List<Any?>) {

        // Rounds the cover corners by 4dp, converted to pixels for the current screen density.
        mBinding.ivBookCover.clip( DensityUtils.dp2px(BaseApplication.getApp(),4))
        mBinding.ivBookCover.setUrl(data.pic)
        // The price gets a leading yen/yuan sign (U+00A5).
        mBinding.tvBookPrice.text = "\u00A5" + data.price.toSafe()
        mBinding.tvBookName.text = data.name.toSafe()
        // The cast throws if the "floor" entry is missing or holds another type.
        val floorList = values["floor"] as CmsProductHorizontal
        // The position is 1-based: the first product reports 1. `indexOf` uses equality and
        // returns the first match, so duplicate products report the same position, and an item not
        // in the list reports 0.
        mBinding.root.cmsClickAndTrack( floor = floorList, data, floorList.list.indexOf(data) + 1 )

    }
}
