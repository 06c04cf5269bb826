/*
 * Click action that opens online service and then records a my-page click event.
 */
package com.obtara.deji.pages.mine

import android.content.Context

import com.obtara.deji.common.router.page.OnlineServiceRouter
import com.obtara.deji.helper.SenSorsHelper

class TitleServiceClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        OnlineServiceRouter.startService(context)

        SenSorsHelper.singleParamsClickEvent(
            "myPageClick", "button_name", "客服"
        )
    }
}
