/*
 * Click handler usable as a plain () -> Unit that opens the QR-code activity and then records a
 * click event with fixed name and parameter values.
 */
package com.obtara.deji.pages.square

import android.content.Context
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.helper.SenSorsHelper

internal class MemberCodeClick(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        ActivityUtil.startQrCodeActivity(context)
        SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "我的会员码")
    }
}
