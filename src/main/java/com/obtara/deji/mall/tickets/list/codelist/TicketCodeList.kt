/*
 * Builds a routed ticket-code screen. The lambda passed to the provider styles the host activity's
 * title bar. It then uses the "from" extra to choose between a done button and an up arrow. It
 * ends by building a TicketCodeListFragment that carries the same extras. The companion start
 * helper opens this route through ARouter and fills those extras.
 */
package com.obtara.deji.mall.tickets.list.codelist

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obtara.basemodule.ex.safeArgs
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.mall.tickets.list.TicketListContainerFragment
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/culture/ticketcode")
class TicketCodeList : MallFragmentFuncProvider({ activity, bundle -> with(activity) {
    setStatusBarAndToolBar(mViewBinding.includeTitleBar, "查看门票", true)
    mViewBinding.includeTitleBar.toolbar.setBackgroundColor(
        ContextCompat.getColor(
            this,
            R.color.color_f7f7f7
        )
    )
    mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    val from = bundle?.getString("from").toSafe()

    mViewBinding.includeTitleBar.run {
        tvRight.text = "完成"
        tvRight.multiClickListener {
            TicketListContainerFragment.start(activity)
            finish()
        }
        // The done button shows only when from is "1", and the up arrow is hidden in exactly that
        // case, so the two controls never appear together.
        tvRight.isVisible = from == "1"
        supportActionBar?.setDisplayHomeAsUpEnabled(from != "1")
    }
    (TicketCodeListFragment().apply {
        safeArgs().putAll(bundle.toSafe())
    })
} }) {

    companion object {
        

        fun start(context: Context, ticketRecordID: String, ordersn: String, from: String) {
            // The order number passed as ordersn is stored under the key "orderID".
            ARouter.getInstance().build("/culture/ticketcode").withString("ticketRecordID", ticketRecordID)
                .withString("orderID", ordersn).withString("from", from).navigation(context)
        }
    }
}
