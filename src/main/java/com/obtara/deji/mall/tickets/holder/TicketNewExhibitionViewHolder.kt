/*
 * Binds one recommended exhibition card: cover, name, hall with end date, a "want to see" count, a
 * price or free-booking label, and a description. A tap first launches the exhibition through
 * startExhibition. It then reports the item and its adapter position to clickListener.
 */
package com.obtara.deji.mall.tickets.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.mall.databinding.ItemTicketNewExhibitionBinding
import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.bean.startExhibition
import com.obtara.deji.util.ex.isInvalid
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe as toSafeString

class TicketNewExhibitionViewHolder(
    override val mBinding: ItemTicketNewExhibitionBinding
) : BaseRegisterViewHolder<TicketExhibitionResponse.RecommendExhibition, ItemTicketNewExhibitionBinding>(mBinding) {
    override fun bindData(data: TicketExhibitionResponse.RecommendExhibition, payloads: List<Any>) {
        mBinding.ivExhibitionCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
        mBinding.ivExhibitionCover.setUrl(data.mainPicture)
        mBinding.tvExhibitionName.text = data.exhibitionName.toSafeString()
        // The end time is formatted with the pattern "MM月dd日" and placed after the hall name, e.g.
        // "HallName • 05月20日结束".
        mBinding.tvExhibitionTime.text = "${data.exhibitionHallName.toSafeString()} • ${ data.effectiveTimeEndSec.toSafe().formatTime("MM月dd日")}结束"
        // The count shown is viewerNumber plus wantSeeRealCount, formatted by
        // StrUtil.getTenThousandNum, e.g. 800 + 200 gives the formatted form of 1000.
        val topic = StrUtil.getTenThousandNum(data.viewerNumber.toSafe() + data.wantSeeRealCount.toSafe())
        mBinding.tvExhibitionVisitor.text = "${topic}人想看"
        // Only an explicit false shows free booking. Both true and null fall through to the price
        // branch, e.g. a price of 50 is shown as "¥50起".
        if (data.adultTicketFlag==false) {
            mBinding.tvExhibitionPrice.text = "免费预约"
        } else {
            mBinding.tvExhibitionPrice.text = "¥${data.exhibitionTicketPrice.toSafeString()}起"
        }
        // An invalid description becomes an empty string, which clears any text left from a
        // recycled card.
        mBinding.tvExhibitionTopic.text = if(data.exhibitionDescribe.isInvalid()) "" else data.exhibitionDescribe.toString()

        multiClickListener(mBinding.root) {
            (data as ITicketExhibitionVersion).startExhibition(mContext)
            clickListener?.onDataSet(data, layoutPosition)
        }
    }
}
