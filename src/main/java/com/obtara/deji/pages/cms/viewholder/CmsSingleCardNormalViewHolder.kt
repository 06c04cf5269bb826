/*
 * Shows one CMS card floor: the root view gets the floor's shadow, margin and background, and the
 * cover image gets the floor's height. The cover picture is loaded at a size taken from the screen
 * width and the floor height, the title and subtitle are filled in, and the root view handles
 * click tracking. The same data object is also read as a CmsFloor to get its ratio and its
 * tracking data.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.databinding.ItemCmsCardBinding
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsSingleCardNormal
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsSingleCardNormalViewHolder(override val mBinding: ItemCmsCardBinding) :
    CmsBaseViewHolder<CmsSingleCardNormal, ItemCmsCardBinding>(mBinding) {


    override fun bindData(data: CmsSingleCardNormal, payloads: List<Any>) {
        // Turning recycling off keeps RecyclerView from reusing this holder for another position
        // after it has been bound.
        this.setIsRecyclable(false)
        val cmsFloor = data as CmsFloor
        setFloorBg(data)
        // The shadow values are converted from dp, so the shadow scales with screen density.
        mBinding.root.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 10),
            .3f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8)
        )
        mBinding.ivLatestCover.setFloorHeight(data.floorList)
        mBinding.root.setFloorMargin(data.floorList)
        mBinding.root.setFloorBg(data.floorList)
        // The width is the full screen width when the edge flag is set, otherwise 28dp less; for
        // example, a 1080px screen at density 3 gives 1080 - 84 = 996.
        val fixWidth = getScreenWidth() - if (data.floorList.leftRightTopEdgeStatus.toSafe()) 0 else DensityUtils.dp2px(BaseApplication.getApp(), 28)
        val fixHeight = data.floorList.height.toSafe().transCmsSize(cmsFloor.ratio())

        // The image request is overridden to fixWidth × fixHeight, so the picture loads at the
        // size computed above.
        mBinding.ivLatestCover.setUrl(data.bean.picture) { builder = { it.override(fixWidth, fixHeight) } }
        mBinding.tvLatestName.text = data.bean.maintitle.toSafe()
        mBinding.tvLatestTime.text = data.bean.subtitle.toSafe()

        mBinding.root.cmsClickAndTrack(cmsFloor, data.bean)

    }
}
