/*
 * Registers an ARouter route whose provider sets up the host activity for edge-to-edge display,
 * hides its included title, and returns a TicketGiftDetailFragment carrying the lambda's args as
 * its arguments.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import android.content.Context
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.ex.safeArgs
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.util.ex.toSafe
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mall/ticketgiftdetail")
class TicketGiftDetailProvider() : MallFragmentFuncProvider( {
    activity,args ->
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.hideIncludeTitle()
    val ticketGiftDetailFragment = TicketGiftDetailFragment()
    ticketGiftDetailFragment.safeArgs().putAll(args.toSafe())
    ticketGiftDetailFragment
}) {

    companion object {
        fun start(context: Context, prizeRecordId: String){
            // This path must equal the @Route value above, or the navigation call finds no
            // destination.
            ARouter.getInstance().build("/mall/ticketgiftdetail")
                .withString("prizeRecordId", prizeRecordId)
                .navigation(context)
        }

    }
}
