/*
 * Binds one ticket gift row. The constructor restyles the dark action button once. bindData fills
 * in the name, image, code and validity dates, then switches on the gift's status string to set
 * the label, its colour and which views show. The code, time, tip and divider views are set
 * visible before the switch, because a recycled holder may still hide them from an earlier row;
 * only the "-2" branch hides them again. Rows with any status other than "-2" get a click that
 * opens the gift detail by prize record id.
 */
package com.obtara.deji.mall.tickets.list.codelist

import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemTicketGiftBinding
import com.obtara.deji.mall.tickets.bean.TicketGiftBean
import com.obtara.deji.mall.tickets.ticketgifts.TicketGiftDetailProvider
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeLong

class TicketGiftTicketInnerViewHolder(binding: ItemTicketGiftBinding) :
    BaseRegisterViewHolder<TicketGiftBean, ItemTicketGiftBinding>(binding) {

    /**
     * This runs once per holder, so the button's background and 12sp text stay in place across
     * every later bind.
     */
    init {
        binding.rbtnDarkStyle.binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_dark)
        binding.rbtnDarkStyle.binding.tvFollow.textSize = 12f
    }

    override fun bindData(giftBean: TicketGiftBean, payloads: List<Any>) {
        mBinding.tvGiftName.text = giftBean.giftName
        mBinding.nivGift.setUrl( giftBean.giftImg)
        mBinding.tvGiftCode.text = "兑换码：${giftBean.verificationCode}"
        // The bean holds seconds, and multiplying by 1000 gives the milliseconds passed to
        // formatTimeOrEmpty; for example, 60 becomes 60000.
        val startTime = giftBean.prizeBeginTimeSec.toSafeLong() * 1000
        val endTime = giftBean.prizeEndTimeSec.toSafeLong() * 1000
        mBinding.tvTime.text = "有效时间：\n" + startTime.formatTimeOrEmpty(
            "yyyy.MM.dd"
        ) + " 至 " + endTime.formatTimeOrEmpty("yyyy.MM.dd")

        show(mBinding.tvGiftCode)
        show(mBinding.tvTime)
        show(mBinding.tvTipUse)
        show(mBinding.vLine)
        // A status that matches no branch keeps the status text, colour and button state left by
        // whatever row this holder last showed.
        when (giftBean.ticketGiftStatus) {
            "0" -> {
                //待使用
                mBinding.tvStatus.text = "待使用"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
                mBinding.rbtnDarkStyle.setText("去使用")
                show(mBinding.rbtnDarkStyle)
            }

            "1" -> {
                //已使用
                mBinding.tvStatus.text = "已使用"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_99))
                hide(mBinding.rbtnDarkStyle)
            }

            "2" -> {
                //已作废
                mBinding.tvStatus.text = "已作废"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_99))
                hide(mBinding.rbtnDarkStyle)
            }

            "-1" -> {
                //未激活
                mBinding.tvTime.text = "门票使用后激活"
                mBinding.tvStatus.text = "未激活"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
                mBinding.rbtnDarkStyle.setText("未激活")
                show(mBinding.rbtnDarkStyle)
            }

            "-2" -> {
                //发放中
                mBinding.tvStatus.text = "发放中"
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
                hide(mBinding.rbtnDarkStyle)
                hide(mBinding.tvGiftCode)
                hide(mBinding.tvTime)
                hide(mBinding.tvTipUse)
                hide(mBinding.vLine)
            }
        }

        // Rows in the "-2" state get no click listener set here.
        if (giftBean.ticketGiftStatus != "-2") {
            mBinding.root.multiClickListener {
                TicketGiftDetailProvider.start(it.context, giftBean.prizeRecordId.toSafe())
            }
        }

    }

}
