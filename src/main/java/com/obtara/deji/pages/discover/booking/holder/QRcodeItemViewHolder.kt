/*
 * Shows one ticket code as a QR image built from its voucher code, alongside the ticket record
 * number; the cover and status views are hidden on every bind.
 */
package com.obtara.deji.pages.discover.booking.holder

import android.widget.TextView
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemQrCodeBinding
import com.obtara.deji.pages.discover.booking.bean.TicketBookingCodeBean
import com.obtara.deji.util.ex.toSafe

class QRcodeItemViewHolder(itemQrCodeBinding: ItemQrCodeBinding) : BaseRegisterViewHolder<TicketBookingCodeBean.TicketCodeBean, ItemQrCodeBinding>(itemQrCodeBinding){
    override fun bindData(data: TicketBookingCodeBean.TicketCodeBean, payloads: List<Any>) {
        mBinding.run {
            // 凭证code
            val voucherCode = data.voucherCode.toSafe()
            tvTicketCode.text=data.ticketRecordSn
            // The QR bitmap is square, qrCodeSize pixels on each side, and is regenerated on each
            // bind.
            val createQRImage = BitmapUtil.createQRImage(voucherCode, qrCodeSize, qrCodeSize)
            ivQrCode.setImageBitmap(createQRImage)
            vCover.hide()
            tvCodeStatus.hide()
        }
    }


    /**
     * Status text appears only when codeCanUse is false, filled from getCodeStatusDesc.
     */
    private fun updateCodeStatus(textView: TextView, ticketCodeBeanTicket: TicketBookingCodeBean.TicketCodeBean) {
        val codeCanUse = TicketBookingCodeBean.TicketCodeBean.codeCanUse(ticketCodeBeanTicket)
        if (codeCanUse) {
            textView.hide()
        } else {
            textView.show()
            textView.text = TicketBookingCodeBean.TicketCodeBean.getCodeStatusDesc(ticketCodeBeanTicket)
        }
    }

    /**
     * 211dp converted to pixels once per holder, on first use.
     */
    val qrCodeSize by lazy { DensityUtils.dp2px(BaseApplication.getApp(), 211) } // 二维码尺寸
}
