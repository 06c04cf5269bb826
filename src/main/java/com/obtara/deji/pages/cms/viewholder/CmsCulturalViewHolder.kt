/*
 * Binds a cultural product card by loading the product picture and showing the name and a
 * yuan-prefixed price. It logs the bound item and, unlike the exhibition cards, passes only
 * tvContent, not the root, to cmsClickAndTrack with the item and its bean.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.databinding.ItemCmsCulturalBinding
import com.obtara.deji.pages.cms.bean.CmsCultural
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsCulturalViewHolder(override val mBinding: ItemCmsCulturalBinding) : CmsBaseViewHolder<CmsCultural, ItemCmsCulturalBinding>(
    mBinding
) {


    override fun bindData(data: CmsCultural, payloads: List<Any>) {
        // RecyclerView will not reuse this holder for other positions, so each bound card keeps
        // its own views.
        setIsRecyclable(false)
        mBinding.ivProductPic.setUrl(data.bean.pic)
        mBinding.tvTitle.text = data.bean.name.toSafe()
        mBinding.tvPri.text = "¥".plus(data.bean.price.toSafe())

        LogUtils.d(TAG,"CmsCulturalTAG--$data")
        mBinding.tvContent.cmsClickAndTrack(data,data.bean)
    }
}
