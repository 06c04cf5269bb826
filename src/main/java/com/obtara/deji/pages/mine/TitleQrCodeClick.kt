/*
 * Click action for the QR code entry: it launches the QR code screen and then records a my-page
 * click event.
 */
package com.obtara.deji.pages.mine

import android.content.Context

import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.helper.SenSorsHelper

class TitleQrCodeClick(
    private val context: Context,
    private val fragment: ComposeMineFragment
) : () -> Unit {
    override fun invoke() {
        ActivityUtil.startQrCodeActivity(context)
        SenSorsHelper.singleParamsClickEvent(
            "myPageClick",
            "button_name",
            fragment.getString(R.string.string_vip_number)
        )

    }
}
