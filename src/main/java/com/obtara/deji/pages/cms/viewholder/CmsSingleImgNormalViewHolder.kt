/*
 * Shows a single CMS image floor. The base bindData runs first, then the picture loads at a size
 * taken from the screen width and the floor height, and the image view handles click tracking. The
 * data is also read as a CmsFloor to get its ratio and its tracking data.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.databinding.ItemCmsImgSingleBinding
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsSingleImgNormal
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsSingleImgNormalViewHolder(override val mBinding: ItemCmsImgSingleBinding) :
    CmsBaseViewHolder<CmsSingleImgNormal, ItemCmsImgSingleBinding>(mBinding) {


    override fun bindData(data: CmsSingleImgNormal, payloads: List<Any>) {
        this.setIsRecyclable(false)
        val cmsFloor = data as CmsFloor
        // The base class bindData runs before the size is computed and the image is loaded.
        super.bindData(data, payloads)
        // The screen width is used as is when leftRightTopEdgeStatus is true, otherwise 28dp less;
        // for example, 1080px at density 3 gives 996.
        val fixWidth = getScreenWidth() - if (data.floorList.leftRightTopEdgeStatus.toSafe()) 0 else DensityUtils.dp2px(BaseApplication.getApp(), 28)
        val fixHeight = data.floorList.height.toSafe().transCmsSize(cmsFloor.ratio())
        mBinding.cmsImg.setUrl(data.bean.picture) { builder = { it.override(fixWidth, fixHeight) } }
        mBinding.cmsImg.cmsClickAndTrack(cmsFloor, data.bean)
    }
}
