/*
 * Binds one exhibition inside a ranked hall floor. It extends BaseRegisterViewHolder directly and
 * reads its owning floor from the holder's values map. It rounds and loads the cover, then fills
 * in the name, the hall with its end date, the viewed count and the starting price. Last, it
 * registers click tracking with the exhibition's position in that floor.
 */
package com.obtara.deji.pages.cms.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemTicketMainExhibitionBinding
import com.obtara.deji.pages.cms.bean.CmsExhibitionRank
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsExhibitionHallDetailViewHolder(override val mBinding: ItemTicketMainExhibitionBinding) : BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsExhibitionDetail, ItemTicketMainExhibitionBinding>(mBinding) {

    override fun bindData(
        data: CmsResponse.CmsNewFloor.CmsExhibitionDetail,
        payloads: List<Any>
    ) {
        setIsRecyclable(false)
        // The cast is a precondition: if "floor" is missing or holds another type, binding throws.
        val floor = values["floor"] as CmsExhibitionRank
        mBinding.ivExhibitionCover.clip(DensityUtils.dp2px(BaseApplication.getApp(),4))
        mBinding.ivExhibitionCover.setUrl(data.mainPicture2)
        mBinding.root.show()
        mBinding.tvExhibitionName.text = data.exhibitionName.toSafe()
        mBinding.tvExhibitionTime.text =
            "${data.exhibitionHallName.toSafe()} • ${
                data.effectiveTimeEndSec.toSafeLong().formatTime("yyyy.MM.dd")
            }结束"
        mBinding.tvExhibitionVisitor.text = "${StrUtil.getTenThousandNum(data.wantSeeRealCount.toSafe())}人看过"
        mBinding.tvExhibitionPrice.text = "¥${data.exhibitionTicketPrice.toSafe()}起"

        // indexOf compares with equals, so an item found third gives position 3. An item not in
        // the list gives -1 + 1 = 0.
        mBinding.root.cmsClickAndTrack(floor, data, floor.list.indexOf(data) + 1)
    }
}
