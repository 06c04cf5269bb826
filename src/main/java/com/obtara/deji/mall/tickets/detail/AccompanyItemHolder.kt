/*
 * Fills one accompanying-visitor row from a BookingRecordResDTO, with a numbered heading, name,
 * visitor type and a masked certificate number.
 */
package com.obtara.deji.mall.tickets.detail

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.mall.databinding.ItemAccompanyPeopleBinding
import com.obtara.deji.mall.tickets.bean.ticketdetail.BookingRecordResDTO
import com.obtara.deji.util.ex.toSafe

class AccompanyItemHolder(binding : ItemAccompanyPeopleBinding) :
    BaseRegisterViewHolder<BookingRecordResDTO, ItemAccompanyPeopleBinding>(binding) {
    override fun bindData(data: BookingRecordResDTO, payloads: List<Any>) {
        val binding = mBinding
        // layoutPosition is zero-based, so the first row reads "同行观众1".
        binding.tvAccompanyPeople.text = "同行观众${(layoutPosition + 1)}"
        binding.tvAccompanyPeopleName.text = data.touristUserName
        binding.tvUserTypeValue.text = data.touristTypeStr
        // 证件号只显示前4位和后4位，中间用*代替
        binding.tvIdNumValue.text = buildString {
            // toSafe gives a non-null String for the length checks below.
            var certificateNo = data.certificateNo.toSafe()
            // For example, an 18-character number keeps its first 4 and last 4 characters, and
            // 4..<14 becomes 10 stars, so the length stays 18. Numbers of 8 characters or fewer
            // are shown unmasked.
            if (certificateNo.length > 8) {
                append(
                    certificateNo.replaceRange(
                        range = 4..<certificateNo.length - 4,
                        replacement = "*".repeat(certificateNo.length - 8)
                    )
                )
            } else
                append(certificateNo)
        }
    }
}
