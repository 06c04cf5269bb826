/*
 * Fills an order row from one virtual-good redemption record: the picture, the count prefixed with
 * x, the redeemQuantity value, the name and an optional time. Nullable fields go through toSafe
 * before display. The detail button gets a click listener on every bind.
 */
package com.obtara.deji.ui.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemOrderVirtualListBinding
import com.obtara.deji.model.virtualGood.VirtualGoodRecordResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GiftOrderVirtualViewHolder(override val mBinding: ItemOrderVirtualListBinding) :
    BaseRegisterViewHolder<VirtualGoodRecordResponse, ItemOrderVirtualListBinding>(mBinding) {
    override fun bindData(data: VirtualGoodRecordResponse, payloads: List<*>) {

        mBinding.ivGoodImg.setUrl(data.pictureUrl)
        mBinding.tvGoodCount.text = "x${data.exchangeNum.toSafe()}"
        mBinding.tvGoodPoint.text = data.redeemQuantity.toSafe().toString()
        mBinding.tvGoodName.text = data.virtualGoodName.toSafe()


        //兑换时间，值为0时，不显示时间
        if (data.createTimeSec != null && data.createTimeSec != 0L ){
            // Shown here because a recycled row may have hidden it earlier.
            mBinding.tvGoodTime.show()
            // Passes createTimeSec straight to Date, which reads its argument as epoch
            // milliseconds, and formats it as year.month.day hour:minute:second with the China
            // locale.
            mBinding.tvGoodTime.text = "兑换时间:".plus(SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA).format(Date(data.createTimeSec!!)))

        } else{
            mBinding.tvGoodTime.hide()
        }

        addOnClickListener(mBinding.tvGoodDetail)
    }
}
