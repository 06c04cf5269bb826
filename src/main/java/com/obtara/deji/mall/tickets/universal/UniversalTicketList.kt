/*
 * Registers a routed screen that sets up the shared title bar and hosts UniversalTicketFragment,
 * passing its arguments straight through. The companion holds the argument keys and page type
 * values read by both this screen and the fragment, plus helpers that navigate by route path.
 */
package com.obtara.deji.mall.tickets.universal

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/universalticket")
class UniversalTicketList : MallFragmentFuncProvider({ t, bundle ->
        val pageType = bundle?.getString(PAGE_TYPE_KEY) ?: PAGE_TYPE_LIST
        /**
         * The overdue page shows no title. Otherwise, a title that is empty, blank, or the literal
         * text null, nil or undefined (any case, after trimming) falls back to the default; for
         * example, " Nil " gives 我的通票.
         */
        val title = if (pageType == PAGE_TYPE_OVERDUE) {
            ""
        } else {
            val title = bundle?.getString(TITLE)
            if (title.isNullOrEmpty() || title.trim().equals("null", true) || title.trim()
                    .equals("nil", true) || title.trim()
                    .equals("undefined", true) || title.isBlank()
            ) {
                "我的通票"
            } else {
                title.toSafe()
            }
        }
        t.setStatusBarAndToolBar(t.mViewBinding.includeTitleBar, title, true)
        t.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
        t.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
        t.mViewBinding.includeTitleBar.tvRight.hide()

        UniversalTicketFragment().also {
            it.arguments = bundle.toSafe()
        }
}) {

    companion object {

        const val TITLE = "title"
        const val PAGE_TYPE_KEY = "page_type"
        const val PAGE_TYPE_LIST = "0"
        const val PAGE_TYPE_OVERDUE = "1"

        /**
         * Only the title is passed, so the screen opens with the default list page type.
         */
        fun startUniversalTicketList(context: Context, title: String = "") {
            ARouter.getInstance().build("/culture/universalticket")
                .withString(
                    TITLE, title
                ).navigation(context)
        }

        fun startOverdueUniversalTicketList(context: Context) {
            ARouter.getInstance().build("/culture/universalticketOverdue")
                .navigation(context)
        }
    }
}
