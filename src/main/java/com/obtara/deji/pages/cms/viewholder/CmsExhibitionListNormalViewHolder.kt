/*
 * Binds a normal exhibition list row with the floor background, a rounded cover from mainPicture,
 * the name, the hall with its end date, a want-to-see count and a starting price. It also fills a
 * topic line from the description after filtering out empty, blank or placeholder values. The root
 * view goes to cmsClickAndTrack with the item and its bean.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.databinding.ItemTicketNewExhibitionBinding
import com.obtara.deji.pages.cms.bean.CmsExhibitionListNormal
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsExhibitionListNormalViewHolder(override val mBinding: ItemTicketNewExhibitionBinding) : CmsBaseViewHolder<CmsExhibitionListNormal, ItemTicketNewExhibitionBinding>(
    mBinding
) {


    override fun bindData(data: CmsExhibitionListNormal, payloads: List<Any>) {
        setIsRecyclable(false)
        setFloorBg(data)
        val bean = data.bean
        mBinding.root.show()
        mBinding.ivExhibitionCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
        mBinding.ivExhibitionCover.setUrl(bean.mainPicture)
        mBinding.tvExhibitionName.text = bean.exhibitionName.toSafe()
        mBinding.tvExhibitionTime.text =
            "${bean.exhibitionHallName.toSafe()} • ${
                bean.effectiveTimeEndSec.toSafe().toSafeLong().formatTime("yyyy.MM.dd结束")
            }"
        mBinding.tvExhibitionVisitor.text =
            "${StrUtil.getTenThousandNum(bean.wantSeeRealCount.toSafe())}人想看"
        mBinding.tvExhibitionPrice.text = "¥${bean.exhibitionTicketPrice.toSafe()}起"
        // Placeholder values such as "null", "nil" or "undefined" are shown as empty text
        mBinding.tvExhibitionTopic.text = bean.exhibitionDescribe.let {
            // isNullOrEmpty runs first, so the later trim calls only see a non-null string. A
            // value like " NULL " trims to "NULL", matches when case is ignored, and yields "".
            if (it.isNullOrEmpty()
                || "null".equals(it.trim(), ignoreCase = true)
                || "nil".equals(it.trim(), ignoreCase = true)
                || "undefined".equals(it.trim(), ignoreCase = true)
                || it.isBlank()
            ) {
                ""
            } else {
                bean.exhibitionDescribe.toString()
            }
        }

        mBinding.root.cmsClickAndTrack(data, data.bean)
    }
}
