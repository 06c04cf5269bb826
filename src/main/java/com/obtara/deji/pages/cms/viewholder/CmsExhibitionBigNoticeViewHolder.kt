/*
 * Binds the notice form of the large exhibition card, which shares its layout with
 * CmsExhibitionBigViewHolder. It applies the floor background, shows the icon, uses mainPicture3
 * as the cover and shows the name. The root view goes to cmsClickAndTrack with the item and its
 * bean.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsExhibitionBigBinding
import com.obtara.deji.pages.cms.bean.CmsExhibitionBigNotice
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsExhibitionBigNoticeViewHolder(override val mBinding: ItemCmsExhibitionBigBinding) : CmsBaseViewHolder<CmsExhibitionBigNotice, ItemCmsExhibitionBigBinding>(
    mBinding
) {

    override fun bindData(data: CmsExhibitionBigNotice, payloads: List<Any>) {
        setFloorBg(data)
        setIsRecyclable(false)
        mBinding.ivIcon.show()
        mBinding.ivCover.setUrl(data.bean.mainPicture3)
        mBinding.tvName.text = data.bean.exhibitionName.toSafe()
        // Only the begin time is shown, and the start suffix is part of the date pattern, so no
        // end date appears on this card.
        mBinding.tvTime.text = data.bean.effectiveTimeBeginSec.toSafeLong().formatTime("yyyy.MM.dd 开始")
        mBinding.root.cmsClickAndTrack(data, data.bean)
    }
}
