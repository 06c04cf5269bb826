/*
 * Supplies the setup block for an EveryThingDialogDSL dialog that shows a reservation tip headed
 * by the given text. Size, position, animation, background and outside-touch settings go to the
 * DSL first. Then a view callback binds the dialog layout once its view exists. Pressing the
 * submit button dismisses the dialog, finishes the owning activity and opens the member info
 * route.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.dialog.EveryThingDialogDSL
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.deji.R
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.DialogReservationTipsBinding

// Configures the reservation tips dialog; its submit button closes the page and opens the member info page.
internal class SubmitOrderActivityShowReserveDialog(
    private val headStr: String,
    private val activity: SubmitOrderActivity
) :
    Function1<EveryThingDialogDSL, Unit> {
    override fun invoke(createDialog: EveryThingDialogDSL) {
        createDialog.setWidthPercentSize(0.8f)
        createDialog.setGravity(Gravity.CENTER)
        createDialog.setAnimations(R.style.dialogEnter)
        createDialog.setUseBackground(false)
        createDialog.setCancelTouchOutside(true)
        createDialog.setConvertViewListener(object : (EverythingDialogHolder?, EverythingDialogFragment?) -> Unit {
            override fun invoke(holder: EverythingDialogHolder?, fragment: EverythingDialogFragment?) {
                // If the holder or its view is null, binding is skipped, so the header text and
                // submit handler are never set.
                holder?.convertView?.let { convertView ->
                    (DialogReservationTipsBinding.bind(convertView).apply {
                        tvHead.text = headStr
                        tvReserveSubmit.multiClickListener { _ ->
                            fragment?.dismiss()
                            // Finishing before navigating removes the order page, so going back
                            // from member info does not return to it.
                            activity.finish()
                            ARouter.getInstance().build("/culture/memberinfo")
                                .navigation(convertView.context)
                        }
                    })
                }

            }
        });
    }
}
