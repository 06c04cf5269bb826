/*
 * Binds one locker row. The status text and its color come from isHave. Name, cabinet number and
 * box number are shown with blank or placeholder-like values replaced by the unused string.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.mainColor
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemTicketLockerBinding
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.obtara.deji.util.ex.toSafe

class TicketLockerViewHolder(
    private val binding: ItemTicketLockerBinding
) : BaseRegisterViewHolder<BraceletAndCabinetBean.CabinetInfo, ItemTicketLockerBinding>(binding) {


    // empty or placeholder values ("null", "nil", "undefined") are shown as the unused text
    private fun String?.textOrUnUse(): String?{
        // Example: " NULL " matches after trimming and shows the unused text, while "A1" passes
        // through unchanged.
        return if((this?.isEmpty()) == true || this?.trim().equals("null", ignoreCase = true) ||
            this?.trim().equals("nil", ignoreCase = true) ||
            this?.trim().equals("undefined", ignoreCase = true) ||this?.isBlank()==true){
            mContext.resources.getString(R.string.unUse)
        } else this
    }

    override fun bindData(data: BraceletAndCabinetBean.CabinetInfo, payloads: List<Any>) {
        if(data.isHave.toSafe()){
            mBinding.tvState.setTextColor(mainColor)
            mBinding.tvState.text = mContext.resources.getString(R.string.onUse)
        }else{
            mBinding.tvState.setTextColor( mContext.resources.getColor(R.color.black_c6))
            mBinding.tvState.text = mContext.resources.getString(R.string.unUse)
        }
        mBinding.tvLockerName.text = data.name.toSafe().textOrUnUse()
        mBinding.tvLockerNO.text = data.cabinetNo.toSafe().textOrUnUse()
        mBinding.tvLockerDoorNO.text = data.boxNo.toSafe().textOrUnUse()
    }
}
