/*
 * Binds one exhibition list row. A "type" entry read from values and the item's showFlag pick the
 * status badges and text colours. buttonShowType picks the button label. A tap on the row opens
 * the exhibition through startExhibition.
 */
package com.obtara.deji.pages.discover.ticket.holder

import android.view.View
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemExhibitionListBinding
import com.obtara.deji.mall.tickets.bean.ExhibitionListBean
import com.obtara.deji.mall.tickets.bean.startExhibition
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * 展览列表
 * */
class ExhibitionListViewHolder(override val mBinding: ItemExhibitionListBinding) :
    BaseRegisterViewHolder<ExhibitionListBean, ItemExhibitionListBinding>(mBinding) {


    override fun bindData(data: ExhibitionListBean, payloads: List<Any>) {
        // type is compared with the string "2". Any other value, null included, falls through to
        // the showFlag check.
        val type = values["type"]
        // The price is hidden only when exhibitionType is 3. Every other type shows it.
        mBinding.tvPromotionPrice.visibility = if (data.exhibitionType == 3) View.GONE else View.VISIBLE
        // Type "2" wins over showFlag. The ended badges appear, and the time, price and sign text
        // turn grey whatever showFlag holds.
        if (type == "2") {
            mBinding.ivStatus1.setImageResource(R.mipmap.ic_exhibition_end)
            mBinding.ivExhibitionState.setImageResource(R.mipmap.ic_exhibition_finish)
            mBinding.ivExhibitionState.show()
            mBinding.ivStatus1.show()
            mBinding.tvPromotionTime.setTextColor(mContext.resources.getColor(R.color.color_999999))
            mBinding.tvPromotionPrice.setTextColor(mContext.resources.getColor(R.color.black_c6))
            mBinding.tvPromotionSign.setTextColor(mContext.resources.getColor(R.color.black_c6))
        } else if (data.showFlag.toSafe()) {
            // Rows that are not ended but have showFlag set get the upcoming badges.
            mBinding.ivStatus1.setImageResource(R.mipmap.ic_exhibition_notice)
            mBinding.ivExhibitionState.setImageResource(R.mipmap.ic_exhibition_will_open)
            mBinding.ivExhibitionState.show()
            mBinding.ivStatus1.show()
        } else {
            // Rows that are neither ended nor flagged hide both status images.
            mBinding.ivExhibitionState.hide()
            mBinding.ivStatus1.hide()
        }
        // 2 means reserve, 3 and 4 mean view the exhibition, and any other value, including what
        // toSafe returns for a missing value, means buy tickets.
        when (data.buttonShowType.toSafe()) {
            2 -> {
                mBinding.tvPromotionLook.text = "立即预约"
            }

            3, 4 -> {
                mBinding.tvPromotionLook.text = "查看展览"
            }

            else -> {
                mBinding.tvPromotionLook.text = "立即购票"
            }
        }
        mBinding.ivPromotion.setUrl(data.mainPicture)
        mBinding.tvPromotionName.text = data.exhibitionName.toSafe()
        // The tilde comes from the first pattern, so the text reads begin~end with each side in
        // yyyy.MM.dd form.
        mBinding.tvPromotionTime.text = "${
            data.effectiveTimeBeginSec.toSafe().formatTime(
                "yyyy.MM.dd~"
            )
        }${
            data.effectiveTimeEndSec.toSafe().formatTime(
                "yyyy.MM.dd"
            )
        }"
        // makeAbsSize gets a size of 11sp converted to pixels, with the COIN_TYPE entries spread
        // as varargs.
        mBinding.tvPromotionPrice.text = data.exhibitionTicketPrice.toSafe().makeAbsSize(DensityUtils.sp2px(
            BaseApplication.getApp(), 11), *TicketArtSpaceFragment.COIN_TYPE)
        mBinding.root.multiClickListener{
            // The holder's context is passed so startExhibition can open the exhibition from this
            // row.
            data.startExhibition(mContext)
        }
    }
}
