/*
 * Shows the customer service dialog. It fills the layout with the given WeChat id, phone number
 * and service hours, and turns taps into a phone call, a copy of the WeChat id, or a close. Every
 * one of these actions dismisses the dialog.
 */
package com.obtara.deji.pages.discover.water.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.obtara.common_ui.dialog.createDialog
import com.obtara.deji.R
import com.obtara.deji.util.ex.copy

object WaterDialog {

    fun showServiceInfoDialog(context: Context, wechat: String, phone: String, time: String) {
        createDialog(R.layout.dialog_service_info) {
            // Only these three ids get the child click handler, so the time label is display-only.
            setViewIds(intArrayOf(R.id.tvPhoneCall, R.id.tvWechat, R.id.ivClose))
            setChildClick { dialog, view ->
                when (view?.id) {
                    R.id.ivClose -> dialog?.dismiss()
                    R.id.tvPhoneCall -> {
                        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in,
                        // rather than placing the call directly.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${phone}")))
                        dialog?.dismiss()
                    }
                    R.id.tvWechat -> {
                        wechat.copy()
                        dialog?.dismiss()
                    }
                }
            }
            setConvertViewListener { holder, dialog ->
                holder?.findViewById<TextView>(R.id.tvWechat)?.text = "微信号:$wechat"
                holder?.findViewById<TextView>(R.id.tvPhoneCall)?.text = phone
                holder?.findViewById<TextView>(R.id.tvTime)?.text = "点击拨打客服电话，${time}"
            }
        }.show(context)
    }
}
