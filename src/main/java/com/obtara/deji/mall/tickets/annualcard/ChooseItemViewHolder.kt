/*
 * Shows one ReservationType as a list row by writing its reservationTypeName into tvTxt.
 */
package com.obtara.deji.mall.tickets.annualcard

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.mall.databinding.ItemChooseBinding
import com.obtara.deji.mall.tickets.bean.ReservationType

class ChooseItemViewHolder(binding: ItemChooseBinding) :
    BaseRegisterViewHolder<ReservationType, ItemChooseBinding>(binding) {
    override fun bindData(data: ReservationType, payloads: List<Any>) {
        mBinding.tvTxt.text = data.reservationTypeName
        // The whole row root is passed to addOnClickListener, not only the text; payloads are
        // never read, so every bind rewrites the full row.
        addOnClickListener(mBinding.root)
    }
}
