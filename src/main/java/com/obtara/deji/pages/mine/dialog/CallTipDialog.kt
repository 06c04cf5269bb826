/*
 * Shows a call message in black text in a report bottom dialog, whether the message is set before
 * or after the view is built.
 */
package com.obtara.deji.pages.mine.dialog

import android.content.Context
import android.graphics.Color

import com.obtara.common_ui.dialog.ReportBottomDialog

class CallTipDialog(context: Context): ReportBottomDialog(context) {
    var callPhoneMessage: String = ""
        set(value) {
            field = value
            // If tv_report is still null, this update is skipped and initView later copies the
            // stored value in.
            tv_report?.text = value
        }

    override fun initView() {
        super.initView()
        tv_report.setTextColor(Color.BLACK)
        tv_report.text = callPhoneMessage
    }
}
