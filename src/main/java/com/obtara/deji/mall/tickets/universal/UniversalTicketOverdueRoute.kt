/*
 * Re-targets an incoming route: invoke takes the postcard's launch options, points them at the
 * universal ticket page and its verified group, adds the overdue page type, and navigates again
 * with the caller's context, launcher, request code and callback.
 */
package com.obtara.deji.mall.tickets.universal

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.utils.RouteCheckUtil
import com.obtara.deji.util.ex.toSafe

/**
 * Overdue universal tickets (/culture/universalticketOverdue): the same page as
 * /culture/universalticket with page_type = PAGE_TYPE_OVERDUE, keeping the caller's extras and
 * launch options.
 */
@Route(path = "/culture/universalticketOverdue")
class UniversalTicketOverdueRoute : IAutoProvider {

    override fun invoke(postcard: Postcard) {
        postcard.launchOps.clone()
            .setGroup(RouteCheckUtil.verifyGroup("/culture/universalticket"))
            .setPath("/culture/universalticket")
            .with(postcard.launchOps.extras.toSafe().apply {
                // putString overwrites any page type the caller passed, so this route always opens
                // the overdue list.
                putString(UniversalTicketList.PAGE_TYPE_KEY, UniversalTicketList.PAGE_TYPE_OVERDUE)
            })
            .navigation(postcard.context, postcard.launcher, postcard.requestCode, postcard.callback)
    }
}
