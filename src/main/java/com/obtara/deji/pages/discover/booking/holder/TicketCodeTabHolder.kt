/*
 * Draws one ticket-type tab from a BookingTabBean, sizing the label and check mark by its selected
 * flag and showing an optional cover tag.
 */
package com.obtara.deji.pages.discover.booking.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemTicketCodeTabBinding

class TicketCodeTabHolder(
    binding: ItemTicketCodeTabBinding
): BaseRegisterViewHolder<BookingTabBean, ItemTicketCodeTabBinding>(binding) {
    override fun bindData(data: BookingTabBean, payloads: List<Any>) {
        updateSelected(data)
        updateConver(data)
        // A bind with payloads only refreshes selection and cover tag; a full bind also sets
        // label, icons and the clItem click.
        if(payloads.isNotEmpty()) return
        mBinding.run {
            tvTicketType.text = data.typeDesc
            // Without an icon the adult ticket icon is used; a null tagIcon skips setting the mark
            // image.
            ivTicketType.setImageResource(data.icon ?: R.mipmap.ic_ticket_code_tab_adult)
            data.tagIcon?.let {
                ivTicketMark.setImageResource(it)
            }
        }
        addOnClickListener(R.id.clItem)
    }

    private fun updateConver(data: BookingTabBean) {
        data.coverTag?.let {
            mBinding.ivStatusTag.run {
                setImageResource(it)
                show()
            }
        }?:let {
            mBinding.ivStatusTag.hide()
        }
    }

    /**
     * Selected tabs show the check and a 17sp label, others 15sp.
     */
    private fun updateSelected(data: BookingTabBean) {
        if (data.selected){
            mBinding.ivTicketCheck.show()
            mBinding.tvTicketType.setTextSize(17f)
        }else{
            mBinding.ivTicketCheck.hide()
            mBinding.tvTicketType.setTextSize(15f)
        }
    }
}
