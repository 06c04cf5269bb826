/*
 * Binds one TicketTourist into a selectable list row: the checkbox, name and type labels,
 * certificate text, an optional phone line, and click registration by view id. Everything runs in
 * one try block, so a throw partway through leaves the later views as they were.
 */
package com.obtara.deji.pages.discover.booking.holder

import android.annotation.SuppressLint
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemTouristSelectAdapterBinding
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil

class TouristListHolder(override val mBinding: ItemTouristSelectAdapterBinding) : BaseRegisterViewHolder<TicketTourist, ItemTouristSelectAdapterBinding>(
    mBinding
) {

    @SuppressLint("SetTextI18n")
    override fun bindData(data: TicketTourist, payloads: List<Any>) {
        try {
            // The checkbox is set from data.isSelected on each bind, so the selection state lives
            // in the TicketTourist and not in the view.
            mBinding.checkBox.isChecked = data.isSelected
            mBinding.tvName.text = data.touristUserName
            // A null touristType falls back to 1 here before the label lookup.
            mBinding.tvIdentityMark.text = TicketDataHelper.getTouristTypeValue(data.touristType ?: 1)
            mBinding.tvIdNumber.text = "${TicketDataHelper.getValueIdentifyType(data.certificateType)}：${
                TicketUtil.getIdCardHide(
                    data.certificateNo ?: ""
                )
            }"
            // A null or empty mobileNum makes tvPhone invisible. Otherwise tvPhone shows a fixed
            // label followed by the number passed through TicketUtil.getPhoneHide.
            if (!data.mobileNum.isNullOrEmpty()) {
                mBinding.tvPhone.show()
                mBinding.tvPhone.text = "手机号：${
                    TicketUtil.getPhoneHide(
                        data.mobileNum ?: ""
                    )
                }"
            } else {
                mBinding.tvPhone.invisible()
            }
            // Clicks are registered by resource id for tv_edit and clTourist on every bind.
            addOnClickListener(R.id.tv_edit)
            addOnClickListener(R.id.clTourist)
        } catch (e: Throwable) {

        }
    }


}
