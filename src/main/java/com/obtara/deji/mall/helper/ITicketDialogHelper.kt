/*
 * Defines an ARouter-provided contract for ticket dialogs. One is a booking protocol dialog, with
 * or without BookDateTips, that reports the user's agreement through onAgree. The other is a
 * payment dialog for a TicketCreateOrderResp, whose goOrderListOnBack flag defaults to true.
 */
package com.obtara.deji.mall.helper

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.profile.bean.BookDateTips

interface ITicketDialogHelper: IProvider {
    fun showBookProtocolAgreeMentDialog(
        context: Context,
        type:Int,
        ticketDateTips: BookDateTips?,
        onAgree: (protocolStatus:Boolean)->Unit
    )
    fun showBookProtocolAgreeMentDialog(
        context: Context,
        type:Int,
        onAgree: (protocolStatus:Boolean)->Unit
    )
    fun showPayDialog(
        context: Context,
        payInfo: TicketCreateOrderResp,
        goOrderListOnBack:Boolean=true)
}
