/*
 * Binds one image of a horizontal CMS image list, reading its width and parent floor from the
 * values that CmsHorizontalImgListViewHolder registers.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.core.view.updateLayoutParams
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemCmsHorizontalImgSubBinding
import com.obtara.deji.pages.cms.bean.CmsHorizontalImgList
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.setUrl

class CmsHorizontalImgListSubViewHolder(override val mBinding: ItemCmsHorizontalImgSubBinding) :
    BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsNewImageListVOS, ItemCmsHorizontalImgSubBinding>(mBinding) {

    override fun bindData(
        data: CmsResponse.CmsNewFloor.CmsNewImageListVOS,
        payloads: List<Any>
    ) {
        // Both casts expect the keys that the parent holder registered.
        mBinding.ivPic.updateLayoutParams { width = values["width"] as Int }
        mBinding.ivPic.setUrl(data.image)
        val floor = values["floor"] as CmsHorizontalImgList
        // The tracking position is 1-based, and an item not found in floor.list gets 0.
        mBinding.ivPic.cmsClickAndTrack(floor, data, floor.list.indexOf(data) + 1)
    }
}
