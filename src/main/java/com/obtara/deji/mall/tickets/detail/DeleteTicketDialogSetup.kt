/*
 * Configures the delete confirmation dialog through the dialog DSL: a 0.9 width fraction,
 * centered, kept open on outside taps, and buttons wired once its content view is ready. Deletion
 * goes to the fragment's view model with the ticket captured at construction and the fragment's
 * current context.
 */
package com.obtara.deji.mall.tickets.detail

import android.view.Gravity
import android.view.View
import com.obtara.common_ui.dialog.EveryThingDialogDSL
import com.obtara.deji.mall.databinding.DialogDeleteTipBinding
import com.obtara.deji.mall.tickets.bean.ticketdetail.TicketDetailBean

class DeleteTicketDialogSetup(private val fragment: TicketDetailFragment, private val ticketData: TicketDetailBean) : (EveryThingDialogDSL) -> Unit {
    override fun invoke(dialogDsl: EveryThingDialogDSL) {
        dialogDsl.setWidthPercentSize(0.9f)
        dialogDsl.setGravity(Gravity.CENTER)
        //设置点击外部不消失
        dialogDsl.setCancelTouchOutside(false)
        // The close icon and the light button dismiss the dialog. The dark button starts the
        // deletion and leaves the dialog open.
        dialogDsl.setConvertViewListener { holder, dialog ->
            holder?.let {
                // Throws if the holder has no convertView.
                DialogDeleteTipBinding.bind(it.convertView!!)
            }?.apply {
                // This block is reached only when holder is non-null, so a null holder leaves
                // every button unwired. One listener instance serves both dismissing views.
                val onClickListener = View.OnClickListener { dialog?.dismiss() }
                this.ivCancel.setOnClickListener(onClickListener)
                this.tvLightAction.setOnClickListener(onClickListener)
                this.tvDarkAction.setOnClickListener {
                    // requireContext throws if the fragment is detached when tapped.
                    fragment.viewModel.deleteTicket(fragment.requireContext(), ticketData)
                }
            }
        }
    }
}
