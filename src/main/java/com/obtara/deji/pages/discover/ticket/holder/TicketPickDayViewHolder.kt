/*
 * Renders one day cell of a ticket date picker from a TicketDay. Empty placeholder days are
 * hidden. Other days show a day label and a status line, with colours chosen first by selection
 * and then by matching whetherBooking against the four companion constants. llPickDay is
 * registered for clicks, so the adapter's listener, not this holder, handles a tap.
 */
package com.obtara.deji.pages.discover.ticket.holder

import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.ex.stringFormat
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toFormat
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemTicketPickDayBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketDay
import java.util.Date

class TicketPickDayViewHolder(override val mBinding: ItemTicketPickDayBinding) :
    BaseRegisterViewHolder<TicketDay, ItemTicketPickDayBinding>(mBinding) {
    /**
     * Each code is compared against TicketDay.whetherBooking in bindData and picks its own
     * description text and text colour.
     */
    companion object{
        //可以预约
        const val TICKET_CAN_BE_BOOK = 1
        //不可以预约
        const val TICKET_NOT_CAN_BOOK = 2
        //预约完
        const val TICKET_AFTER_BOOKing = 3
        //有预约
        const val TICKET_HAS_BOOKing = 4
    }

    override fun bindData(data: TicketDay, payloads: List<Any>) {
        // Empty entries are hidden rather than removed, so the cell keeps its grid slot, and no
        // click listener is added for it.
        if (data.isEmpty){
            mBinding.root.hide()
        }else{
            mBinding.root.show()
            // A day counts as today either by its isTody flag or when date.toFormat() equals the
            // current date formatted as yyyy-MM-dd. Otherwise the label is the date formatted with
            // the pattern dd.
            if (data.isTody||data.date.toFormat() == Date().stringFormat("yyyy-MM-dd")){
                mBinding.tvPickDay.text = "今天"
            }else{
                mBinding.tvPickDay.text = data.date.formatTime("dd")
            }
            // A selected day always gets white text on the mainColor background, whatever its
            // whetherBooking code.
            if (data.isSelect){
                mBinding.tvPickDesc.text = "可预约"
                mBinding.tvPickDay.setTextColor(mContext.resources.getColor(R.color.white))
                mBinding.tvPickDesc.setTextColor(mContext.resources.getColor(R.color.white))
                mBinding.llPickDay.background = ContextCompat.getDrawable(mContext,R.color.mainColor)
            }else{
                mBinding.llPickDay.background = ContextCompat.getDrawable(mContext,R.color.white)
                // A whetherBooking value outside the four constants sets no text or colour here,
                // so the views keep whatever an earlier bind left.
                when (data.whetherBooking){
                    TICKET_CAN_BE_BOOK->{
                        mBinding.tvPickDesc.text = "可预约"
                        mBinding.tvPickDay.setTextColor(mContext.resources.getColor(R.color.black_33))
                        mBinding.tvPickDesc.setTextColor(mContext.resources.getColor(R.color.black_33))
                    }
                    TICKET_NOT_CAN_BOOK->{
                        mBinding.tvPickDesc.text = "不可预约"
                        mBinding.tvPickDay.setTextColor(mContext.resources.getColor(R.color.black_c6))
                        mBinding.tvPickDesc.setTextColor(mContext.resources.getColor(R.color.black_c6))
                    }
                    TICKET_AFTER_BOOKing->{
                        mBinding.tvPickDesc.text = "预约完"
                        mBinding.tvPickDay.setTextColor(mContext.resources.getColor(R.color.black_c6))
                        mBinding.tvPickDesc.setTextColor(mContext.resources.getColor(R.color.black_c6))
                    }
                    TICKET_HAS_BOOKing->{
                        mBinding.tvPickDesc.text = "已预约"
                        mBinding.tvPickDay.setTextColor(mContext.resources.getColor(R.color.redF74549))
                        mBinding.tvPickDesc.setTextColor(mContext.resources.getColor(R.color.redF74549))
                    }
                }
            }
            addOnClickListener(mBinding.llPickDay)
        }
    }

}
