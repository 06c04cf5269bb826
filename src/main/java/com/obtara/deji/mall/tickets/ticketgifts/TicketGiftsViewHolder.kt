/*
 * Binds one prize record into a list card. The card and button styling is set once when the holder
 * is created. Each bind then fills in the image, the name, the validity range and the main button
 * from the record. Tapping the card or the main button opens TicketGiftDetailProvider with the
 * record's prizeRecordId.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemTicketgiftListBinding
import com.obtara.deji.mall.tickets.bean.TicketGiftBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeLong

/**
 * 我的奖品
 */
class TicketGiftsViewHolder(binding: ItemTicketgiftListBinding) :
    BaseRegisterViewHolder<TicketGiftBean, ItemTicketgiftListBinding>(binding) {

    /**
     * Runs once per holder, so styling that does not depend on the bound record belongs here and
     * not in bindData.
     */
    init {
        // 主按钮应用深色样式
        mBinding.rbtnDarkStyle.binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_dark)
        mBinding.rbtnDarkStyle.binding.tvFollow.textSize = 12f
        
        // 二级按钮应用浅色样式
        mBinding.rbtnLightStyle.binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_light)
        mBinding.rbtnLightStyle.binding.tvFollow.textSize = 12f

        // 容器设置阴影
        mBinding.clContainer.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0),
            0.4f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8)
        )

        // 图片设置圆角
        mBinding.nivExhibition.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))

    }

    override fun bindData(
        giftBean: TicketGiftBean,
        payloads: List<Any?>
    ) {
        val mBinding = mBinding
        val context = mBinding.root.context
        //图片
        mBinding.nivExhibition.setUrl(giftBean.giftImg.toSafe())
        //展览奖品名称
        mBinding.tvExhibitionName.text = giftBean.giftName.toSafe()

        // The Sec fields are multiplied by 1000 before formatting, so a value of 1,000 becomes
        // 1,000,000.
        val validTimeStart = giftBean.prizeBeginTimeSec.toSafeLong().times(1000)
        val validTimeEnd = giftBean.prizeEndTimeSec.toSafeLong().times(1000)
        mBinding.tvValidTime.text =
            "有效时间：\n${validTimeStart.formatTimeOrEmpty("yyyy.MM.dd")} 至 ${
                validTimeEnd.formatTimeOrEmpty(
                    "yyyy.MM.dd"
                )
            }"
        //按钮名称
        when (giftBean.ticketGiftStatus) {
            "-1" -> {
                // Statuses "-1" and "0" show the dark button with a label, and "1" and "2" hide
                // it. Any other value changes neither text nor visibility, so the button keeps
                // what the previous bind set.
                mBinding.rbtnDarkStyle.setText("未激活")
                mBinding.rbtnDarkStyle.show()
            }

            "0" -> {
                mBinding.rbtnDarkStyle.setText("去使用")
                mBinding.rbtnDarkStyle.show()
            }

            "1" -> {
                mBinding.rbtnDarkStyle.hide()
            }

            "2" -> {
                mBinding.rbtnDarkStyle.hide()
            }
        }


        // The listeners are set on every bind so the lambdas capture the current giftBean. Both
        // targets open the same detail page, whatever the status.
        multiClickListener(mBinding.rbtnDarkStyle) {
            TicketGiftDetailProvider.start(
                it.context,
                giftBean.prizeRecordId.toSafe()
            )
        }
        multiClickListener(mBinding.root) {
            TicketGiftDetailProvider.start(
                it.context,
                giftBean.prizeRecordId.toSafe()
            )
        }

    }
}
