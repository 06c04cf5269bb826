package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.databinding.ItemCmsCulturalBinding
import com.obtara.deji.pages.cms.bean.CmsCultural
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsCulturalViewHolder(private val mBinding: ItemCmsCulturalBinding) : CmsBaseViewHolder<CmsCultural, ItemCmsCulturalBinding>(
    mBinding
) {

    override fun getMBinding(): ItemCmsCulturalBinding {
        return mBinding
    }

    override fun bindData(data: CmsCultural, payloads: List<Any>) {
        // Stops RecyclerView from reusing this holder, so each row keeps its own views rather than
        // being rebound from a recycled one.
        isRecyclable = false
        getMBinding().ivProductPic.setUrl(data.bean.pic)
        getMBinding().tvTitle.text = data.bean.name.toSafe()
        getMBinding().tvPri.text = "¥".plus(data.bean.price.toSafe())

        LogUtils.d(TAG,"CmsCulturalTAG--$data")
        // The click and tracking listener is attached to tvContent only, so taps elsewhere in the
        // row are not handled.
        getMBinding().tvContent.cmsClickAndTrack(data,data.bean)
    }
}
