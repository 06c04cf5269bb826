/*
 * Binds one universal ticket record to a list row and, for a usable ticket, opens a dialog with
 * its code. bindData fills the texts and background image, wires a collapse toggle for the
 * instructions, then styles the status label by the numeric status. Only status 1 gets a click
 * that calls clickShowCode, which builds the dialog, fills it once its view exists and shows it
 * with the caller's context.
 */
package com.obtara.deji.mall.tickets.universal

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.emptyClickListener
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.DialogUniversialCodeBinding
import com.obtara.deji.mall.databinding.ItemUniversalTicketViewBinding
import com.obtara.deji.mall.tickets.bean.UniversalTicketBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * Row holder that receives UniversalTicketBean items through the base register class.
 */
class UniversalTicketViewHolder(
    override val mBinding: ItemUniversalTicketViewBinding,
) : BaseRegisterViewHolder<UniversalTicketBean, ItemUniversalTicketViewBinding>(mBinding) {

    /**
     * payloads are not read, so each bind rewrites every field and listener.
     */
    override fun bindData(data: UniversalTicketBean, payloads: List<Any>): Unit = with(mBinding) {
        tvTicketSn.text = data.generalTicketRecordSn.toSafe()
        tvDesc1.text = data.validDate.toSafe()
        tvDesc2.text = data.showCount.toSafe()

        tvDesc3.text = data.userInstruction.toSafe()
        // The toggle keeps its state in maxLines: at 1 it expands to Int.MAX_VALUE and turns the
        // arrow to 180 degrees, and any other value collapses back to 1 line and 0 degrees.
        ivExpand.setOnClickListener {
            if (tvDesc3.maxLines == 1) {
                tvDesc3.maxLines = Int.MAX_VALUE
                ivExpand.rotation = 180f

            } else {
                tvDesc3.maxLines = 1
                ivExpand.rotation = 0f
            }
        }
        // The text gets the same toggle, so tapping either view keeps the text and the arrow in
        // step.
        tvDesc3.setOnClickListener{
            if (tvDesc3.maxLines == 1) {
                tvDesc3.maxLines = Int.MAX_VALUE
                ivExpand.rotation = 180f

            } else {
                tvDesc3.maxLines = 1
                ivExpand.rotation = 0f
            }
        }
        ivBg.setUrl(data.ticketBackground.toSafe())

        tvStatus.show()
        // Statuses other than 1 get muted text and a no-op listener, which replaces any listener
        // left from an earlier bind of this reused view.
        if (data.status != 1) {
            tvStatus.setBackgroundColor(Color.WHITE)
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black30))
            tvStatus.setOnClickListener(emptyClickListener)
        }

        // Status 1 overrides the muted styling with darker text, and any status outside 1 to 4
        // hides the label.
        when (data.status) {
            1 -> {
                tvStatus.setBackgroundColor(Color.WHITE)
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
                tvStatus.text = "查看票码"
                tvStatus.multiClickListener {
                    clickShowCode(it.context, data)
                }
            }
            2 -> {
                tvStatus.text = "已用完"
            }
            3 -> {
                tvStatus.text = "已过期"
            }
            4 -> {
                tvStatus.text = "已作废"
            }
            else -> {
                tvStatus.hide()
            }
        }


        // 券的状态：1-可使用 2-已用完 3已过期 4-已作废
    }


    fun clickShowCode(context: Context, data: UniversalTicketBean) {
        createDialog(R.layout.dialog_universial_code) {
            setWidthPercentSize(0.85f)
            setGravity(Gravity.CENTER)
            setCancelTouchOutside(false)
            // Fills the views once the dialog is inflated, and a null holder leaves the dialog
            // unfilled.
            setConvertViewListener { vh, fragment ->
                vh ?: return@setConvertViewListener
                DialogUniversialCodeBinding.bind(vh.convertView!!).run {
                    tvCode.text = data.generalTicketRecordSn.toSafe()

                    // The QR image encodes voucherCode while the text shows the record number, and
                    // both sides are 200dp converted to pixels.
                    ivQrCode.setImageBitmap(
                        BitmapUtil.createQRImage(
                            data.voucherCode.toSafe(),
                            DensityUtils.dp2px(BaseApplication.getApp(), 200f),
                            DensityUtils.dp2px(BaseApplication.getApp(), 200f)
                        )
                    )

                    // Outside touches do not cancel this dialog, so this button is its way to
                    // close.
                    ivClose.setOnClickListener {
                        fragment?.dismiss()
                    }
                }
            }
        }.run {
            show(context)
        }
    }
}
