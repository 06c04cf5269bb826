/*
 * Binds one image cell of a horizontal grid floor. Its size and its floor come from the values
 * attached when this holder was registered, and it uses its own position for click tracking.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.core.view.updateLayoutParams

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemCmsHorizontalImgSubBinding
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.setUrl

class CmsHorizontalGridItemViewHolder(mBinding: ItemCmsHorizontalImgSubBinding) :
    BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsGridItem, ItemCmsHorizontalImgSubBinding>(
        mBinding
    ) {

    override fun bindData(
        data: CmsResponse.CmsNewFloor.CmsGridItem,
        payloads: List<Any>
    ) {
        mBinding.ivPic.updateLayoutParams {
            // Both keys must have been registered as Int values; a missing key makes these casts
            // throw.
            width = getValues()["width"] as Int
            height = getValues()["height"] as Int
        }

        val floor = getValues()["floor"] as CmsFloor

        mBinding.ivPic.setUrl(data.moduleImage)
        // The position sent is 1-based, so the third cell reports 3.
        mBinding.ivPic.cmsClickAndTrack(floor, data, layoutPosition + 1)
    }
}
