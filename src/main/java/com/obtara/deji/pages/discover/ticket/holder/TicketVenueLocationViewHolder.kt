/*
 * Binds a venue's address, opening hours, remark and phone number into a list row. It then hands
 * the coordinates, name and phone number to a location view model, which the data-binding layout
 * reads.
 */
package com.obtara.deji.pages.discover.ticket.holder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.underline
import com.obtara.deji.databinding.ItemTicketLocationBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketLocationBean
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel
import com.obtara.deji.util.ex.toSafe

class TicketVenueLocationViewHolder(override val mBinding: ItemTicketLocationBinding) :
    BaseRegisterViewHolder<TicketLocationBean, ItemTicketLocationBinding>(mBinding) {

    override fun bindData(data: TicketLocationBean, payloads: List<Any>) {
        mBinding.tvLocation.underline(data.exhibitionHallAddress.toSafe())
        // Full-width semicolons become line breaks, so "9:00-17:00；Mon closed" shows as two lines.
        mBinding.tvTime.text = data.openTimeText.toSafe().replace("；", "\n")

        // The remark row is shown only when the remark is non-blank and is not "null", "nil" or
        // "undefined" in any letter case once surrounding spaces are trimmed.
        if (data.openTimeRemark != null && data.openTimeRemark.isNotEmpty() && !data.openTimeRemark.trim()
                .equals("null", true) && !data.openTimeRemark.trim()
                .equals("nil", true) && !data.openTimeRemark.trim()
                .equals("undefined", true) && data.openTimeRemark.isNotBlank()
        ) {
            mBinding.tvTimeDesc.show()
            mBinding.tvTimeDesc.text = data.openTimeRemark
        } else {
            mBinding.tvTimeDesc.hide()
        }

        mBinding.tvPhone.underline(data.contactWay.toSafe())

        val vm = ViewModelProvider(this).get(LocationViewModel::class.java)
        vm.setLocation(data.latitude, data.longitude, data.name)
        vm.setPhoneCall(data.contactWay)

        // Setting the model and lifecycle owner before executePendingBindings applies the new
        // values immediately, and it lets the layout observe live data from the model.
        mBinding.model = vm

        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()
    }


}
