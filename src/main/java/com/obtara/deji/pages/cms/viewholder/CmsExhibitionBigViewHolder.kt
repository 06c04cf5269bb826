/*
 * Binds the large exhibition card as a date range. It applies the floor background, uses
 * mainPicture3 as the cover, shows the name and the begin and end dates, and passes the root view
 * to cmsClickAndTrack.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.deji.databinding.ItemCmsExhibitionBigBinding
import com.obtara.deji.pages.cms.bean.CmsExhibitionBig
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsExhibitionBigViewHolder(override val mBinding: ItemCmsExhibitionBigBinding) : CmsBaseViewHolder<CmsExhibitionBig, ItemCmsExhibitionBigBinding>(
    mBinding
) {

    override fun bindData(data: CmsExhibitionBig, payloads: List<Any>) {
      setFloorBg(data)
        setIsRecyclable(false)
        mBinding.ivCover.setUrl(data.bean.mainPicture3)
        mBinding.tvName.text = data.bean.exhibitionName.toSafe()
        // Only the begin pattern ends in "~", so joining the two strings directly gives one range
        // shaped like yyyy.MM.dd~yyyy.MM.dd with no extra separator.
        mBinding.tvTime.text =
            data.bean.effectiveTimeBeginSec.toSafeLong().formatTime("yyyy.MM.dd~")+ data.bean.effectiveTimeEndSec.toSafeLong().formatTime("yyyy.MM.dd")

        mBinding.root.cmsClickAndTrack(data, data.bean)
    }
}
