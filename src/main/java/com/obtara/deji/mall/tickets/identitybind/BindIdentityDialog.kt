/*
 * Builds four centered dialogs through the shared createDialog builder, each of which can be
 * dismissed by tapping outside it. Each binds its layout through a generated view binding once the
 * builder passes back the inflated view. Every dialog closes from its close icon and its buttons.
 * Only goToBindIdentity hands a choice back to the caller, through go, and only showCallPhone
 * starts another activity. The two tip dialogs share one layout and differ only in whether the
 * address line is shown and filled.
 */
package com.obtara.deji.mall.tickets.identitybind

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.obtara.common_ui.dialog.createDialog
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.DialogAnnualActiveTipBinding
import com.obtara.deji.mall.databinding.DialogBindIdentityTipBinding
import com.obtara.deji.mall.databinding.DialogCallPhoneBinding
import com.obtara.deji.util.ex.toSafeString

object BindIdentityDialog {

    /**
     * Shows a fixed title and prompt with a cancel button and a proceed button. go runs only when
     * the proceed button is tapped, so closing by icon, cancel button or outside tap never calls
     * it.
     */
    fun goToBindIdentity(context: Context, go: () -> Unit) {
        createDialog(R.layout.dialog_annual_active_tip) {
            // Width is 0.90 here against 0.84 in the other three dialogs.
            setWidthPercentSize(0.90f)
            setGravity(Gravity.CENTER)
            setCancelTouchOutside(true)
            // A null holder means no view is bound and no listeners are set, while a holder whose
            // convertView is null throws on the !! instead.
            setConvertViewListener { holder, dialog ->
                holder?.let { h ->
                    DialogAnnualActiveTipBinding.bind(h.convertView!!).apply {
                        val actionClick = View.OnClickListener {
                            dialog?.dismiss()
                        }
                        tvTipTitle.text = "温馨提示"
                        tvTip.text = "预约会员预约票前\n请先对会员卡绑定身份信息"
                        ivCancel.setOnClickListener(actionClick)
                        tvLightAction.apply {
                            text = "取消"
                            setOnClickListener { dialog?.dismiss() }
                        }
                        tvDarkAction.apply {
                            text = "前往绑定"
                            setOnClickListener {
                                dialog?.dismiss()
                                // Called after dismiss, so the dialog is already closing when go
                                // runs.
                                go.invoke()
                            }
                        }
                    }
                }
            }
        }.show(context)
    }

    /**
     * Shows caller-supplied tip text with two close controls, the icon and tvISee, which share one
     * dismiss listener.
     */
    fun showBindIdentityTip(context: Context, tip: String) {
        createDialog(R.layout.dialog_bind_identity_tip) {
            setWidthPercentSize(0.84f)
            setGravity(Gravity.CENTER)
            setCancelTouchOutside(true)
            setConvertViewListener { holder, dialog ->
                holder?.let { h ->
                    DialogBindIdentityTipBinding.bind(h.convertView!!).apply {
                        val actionClick = View.OnClickListener {
                            dialog?.dismiss()
                        }
                        ivCancel.setOnClickListener(actionClick)
                        tvISee.setOnClickListener(actionClick)
                        tvTip.text = tip
                    }
                }
            }
        }.show(context)
    }
    /**
     * Uses the same layout and controls as showBindIdentityTip, but also makes tvAddress visible
     * and sets it to address. showBindIdentityTip never touches tvAddress, so its visibility there
     * is whatever the layout sets.
     */
    fun showNoIdentityTip(context: Context, tip: String, address: String) {
        createDialog(R.layout.dialog_bind_identity_tip) {
            setWidthPercentSize(0.84f)
            setGravity(Gravity.CENTER)
            setCancelTouchOutside(true)
            setConvertViewListener { holder, dialog ->
                holder?.let { h ->
                    DialogBindIdentityTipBinding.bind(h.convertView!!).apply {
                        val actionClick = View.OnClickListener {
                            dialog?.dismiss()
                        }
                        ivCancel.setOnClickListener(actionClick)
                        tvISee.setOnClickListener(actionClick)
                        tvTip.text = tip
                        tvAddress.apply {
                            visibility = View.VISIBLE
                            text = address
                        }
                    }
                }
            }
        }.show(context)
    }
    fun showCallPhone(context: Context, phone:String?) {
        createDialog(R.layout.dialog_call_phone) {
            setWidthPercentSize(0.84f)
            setGravity(Gravity.CENTER)
            setCancelTouchOutside(true)
            setConvertViewListener { holder, dialog ->
                holder?.let { h ->
                    DialogCallPhoneBinding.bind(h.convertView!!).apply {
                        val actionClick = View.OnClickListener {
                            dialog?.dismiss()
                        }
                        ivCancel.setOnClickListener(actionClick)
                        tvLightAction.setOnClickListener(actionClick)
                        tvTip.text = "呼叫${phone}"
                        tvDarkAction.setOnClickListener {
                            // The dialer opens only when phone is non-null and its toSafeString
                            // result is not empty; otherwise the button just closes the dialog.
                            if (phone?.toSafeString()?.isNotEmpty() == true) {
                                // ACTION_VIEW with a tel: URI opens the dialer with the number
                                // filled in rather than placing the call, so no call permission is
                                // needed here.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${phone}")))
                            }
                            // Runs whether or not the dialer was started.
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }.show(context)
    }

}
