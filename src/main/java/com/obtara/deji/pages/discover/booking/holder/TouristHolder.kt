/*
 * Fills an ItemTouristBinding row from one TicketTourist each time bindData runs. Label text comes
 * from TicketDataHelper lookups and TicketUtil transforms. The edit and delete views are
 * registered for clicks on every bind.
 */
package com.obtara.deji.pages.discover.booking.holder

import android.annotation.SuppressLint
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemTouristBinding
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil

class TouristHolder(override val mBinding: ItemTouristBinding) : BaseRegisterViewHolder<TicketTourist, ItemTouristBinding>(
    mBinding
) {

    @SuppressLint("SetTextI18n")
    override fun bindData(data: TicketTourist, payloads: List<Any>) {
        // The certificate text is the label for certificateType, a full-width colon, then
        // certificateNo passed through TicketUtil.getIdCardHide. A null number is passed in as an
        // empty string.
        mBinding.tvCertificateNo.text = "${TicketDataHelper.getValueIdentifyType(data.certificateType)}：${
            TicketUtil.getIdCardHide(
                data.certificateNo ?: ""
            )
        }"
        // A null or empty mobileNum makes the phone view invisible. The else branch is needed so
        // that a row bound earlier with a number does not keep showing it.
        if (!data.mobileNum.isNullOrEmpty()) {
            mBinding.tvMobileNum.show()
            mBinding.tvMobileNum.text = "手机号：${
                TicketUtil.getPhoneHide(
                    data.mobileNum ?: ""
                )
            }"
        } else {
            mBinding.tvMobileNum.invisible()
        }
        mBinding.tvTouristName.text = data.touristUserName
        mBinding.tvEditChild.apply {
            addOnClickListener(this)
        }
        mBinding.ivDel.apply {
            addOnClickListener(this)
        }

        // A null touristType falls back to 0 before the label lookup.
        mBinding.tvConsumerType.text =  TicketDataHelper.getTouristTypeValue(data.touristType ?: 0)

    }
}
