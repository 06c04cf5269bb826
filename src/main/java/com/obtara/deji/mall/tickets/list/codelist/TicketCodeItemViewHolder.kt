/*
 * Binds one ticket to a list row and, when the code image is tapped, opens a dialog with a QR code
 * for that ticket's voucher code. bindData fills the number, image, name, status, venue, two date
 * lines and an optional tip from the TicketBean. The tap handler reads the voucher code from the
 * ticket's booking record and passes it to lookAppointmentCode, which builds the dialog. No state
 * is kept between binds, so every view whose visibility varies is reset on each call.
 */
package com.obtara.deji.mall.tickets.list.codelist

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatPointTimeOrEmpty
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.DialogPromotionCodeBinding
import com.obtara.deji.mall.databinding.ItemTicketCodeBinding
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class TicketCodeItemViewHolder(binding: ItemTicketCodeBinding) : BaseRegisterViewHolder<TicketBean, ItemTicketCodeBinding>(binding) {

    override fun bindData(ticketBean: TicketBean, payloads: List<Any>) {
        val context = mBinding.root.context
        mBinding.tvTicketId.text = ticketBean.ticketRecordSn

        mBinding.nivExhibition.setUrl(ticketBean.showImage.toSafe())
        mBinding.tvExhibitionName.text = ticketBean.ticketName.toSafe()

        // Completed tickets always show the fixed "used" label; every other status shows the
        // server's statusDesc.
        mBinding.tvStatus.text = if (ticketBean.status == TicketBean.STATUS_COMPLETE) "已使用" else ticketBean.statusDesc
        // Statuses 5 and 6 use the black_c6 color and all others use black_33, so both branches
        // must stay to reset recycled rows.
        if (listOf(5, 6).contains(ticketBean.status)) {
            mBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_c6))
        } else {
            mBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_33))
        }

        mBinding.tvAddress.text = "门票场馆：${ticketBean.galleryName.toSafe()}"

        // Once and package tickets show the preformatted showDateStr as their validity. Other
        // types show a booking date formatted from codeEffectiveDateSec, and that row is made
        // invisible when the date is missing.
        if (ticketBean.ticketType == TicketBean.TYPE_ONCE_TICKET || ticketBean.ticketType == TicketBean.TYPE_PACKAGE) {
            val time = ticketBean.showDateStr.toSafe()
            mBinding.tvTime.text = "有效时间：$time"
            mBinding.tvTime.show()
        } else {
            val time = ticketBean.codeEffectiveDateSec.formatTimeOrEmpty("yyyy.MM.dd")
            // placeholder texts such as "null" count as empty
            if (time.isNullOrEmpty() || time.trim().let { it.equals("null", true) || it.equals("nil", true) || it.equals("undefined", true) } || time.isBlank()) {
                mBinding.tvTime.invisible()
            } else {
                mBinding.tvTime.text = "预约时间：$time"
                mBinding.tvTime.show()
            }
        }

        // Completed or closed tickets show when they were written off. The safe call passes null
        // to the formatter when there is no booking record.
        if (ticketBean.status == TicketBean.STATUS_COMPLETE || ticketBean.status == TicketBean.STATUS_CLOSED) {
            mBinding.tvTime2.text = "使用时间：" + ticketBean.bookingRecordResDTO?.writeOffTimeSec.formatPointTimeOrEmpty()
            mBinding.tvTime2.show()
        } else if (ticketBean.status == TicketBean.STATUS_EXPIRED) {
            // For an expired once ticket the expiry comes from codeEndDateSec1, while other types
            // reuse codeEffectiveDateSec.
            val intervalTime = if (ticketBean.ticketType == TicketBean.TYPE_ONCE_TICKET) {
                ticketBean.codeEndDateSec1
            } else {
                ticketBean.codeEffectiveDateSec
            }
            val time = intervalTime.formatTimeOrEmpty("yyyy.MM.dd")
            // Uses the same placeholder check as the booking date, but here the row is hidden
            // rather than made invisible.
            if (time.isNullOrEmpty() || time.trim().let { it.equals("null", true) || it.equals("nil", true) || it.equals("undefined", true) } || time.isBlank()) {
                mBinding.tvTime2.hide()
            } else {
                // Only the day is formatted, so the text fixes the expiry at 23:59:59 on that day,
                // for example "2024.03.05 23:59:59".
                mBinding.tvTime2.text = "过期时间：$time 23:59:59"
                mBinding.tvTime2.show()
            }
        } else {
            mBinding.tvTime2.hide()
        }

        val tipPhone = ticketBean.exhibitionCopywriting.toSafe()
        mBinding.tvTipHeadset.text = tipPhone
        // Treats the copy as empty by the same placeholder rule, and then hides the tip line
        // entirely.
        val tipEmpty = tipPhone.isNullOrEmpty() || tipPhone.trim().let { it.equals("null", true) || it.equals("nil", true) || it.equals("undefined", true) } || tipPhone.isBlank()
        mBinding.tvTipHeadset.visibility = if (!tipEmpty) View.VISIBLE else View.GONE

        val voucherCode = ticketBean.bookingRecordResDTO?.voucherCode.toSafe()

        // The dialog's QR image encodes the voucher code, but its visible text gets ticketRecordSn
        // through codeShowContent.
        mBinding.ivCode.multiClickListener {
            lookAppointmentCode(
                it.context,
                ticketBean.ticketRecordId.toSafe(),
                voucherCode,
                ticketBean.ticketName.toSafe(),
                ticketBean.ticketRecordSn
            )
        }
    }

    private fun lookAppointmentCode(
        context: Context?, ticketRecordId: String?, verificationCode: String?, displayName: String?, codeShowContent: String? = verificationCode,
    ) {
        // When the voucher code is null or empty, the tap shows nothing.
        if (verificationCode.isNullOrEmpty()) return
        createDialog(R.layout.dialog_promotion_code) {
            widthPercentSize = 0.776f
            gravity = Gravity.CENTER
            // The dialog stays open on an outside tap and closes only through ivClose.
            cancelTouchOutside = false
            setConvertViewListener { holder, dialog ->
                holder?.let {
                    val binding = DialogPromotionCodeBinding.bind(holder.convertView!!)
                    // The QR bitmap is 200dp square, converted to pixels through the application
                    // context.
                    val bitmap = BitmapUtil.createQRImage(
                        verificationCode, DensityUtils.dp2px(BaseApplication.app, 200f), DensityUtils.dp2px(BaseApplication.app, 200f)
                    )
                    binding.ivCode.setImageBitmap(bitmap)
                    binding.tvCode.text = "核销码：$codeShowContent"
                    binding.tvPromotionName.text = displayName.toSafe()
                    // The quantity is always shown as 1, whatever the ticket.
                    binding.tvNum.text = "数量：1"
                    binding.ivClose.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }.show(context)
    }
}
