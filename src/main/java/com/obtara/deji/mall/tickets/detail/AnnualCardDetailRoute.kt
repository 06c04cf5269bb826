/*
 * Redirects one route to another by pointing the caller's launch options at the ticket detail
 * group and path. Navigation then runs again with the caller's context, launcher, request code and
 * callback.
 */
package com.obtara.deji.mall.tickets.detail

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.utils.RouteCheckUtil
import com.obtara.deji.util.ex.toSafe

/**
 * 年卡详情（/culture/annualticketdetail）：与门票详情共用 TicketDetailFragment，转到 /culture/ticketdetail
 * 并带上 current_page_type = PAGE_TYPE_ANNUAL_CARD_DETAIL，保留调用方的参数（cardRecordID）和启动选项。
 */
@Route(path = "/culture/annualticketdetail")
class AnnualCardDetailRoute : IAutoProvider {

    override fun invoke(postcard: Postcard) {
        postcard.launchOps.clone()
            .setGroup(RouteCheckUtil.verifyGroup("/culture/ticketdetail"))
            .setPath("/culture/ticketdetail")
            .with(postcard.launchOps.extras.toSafe().apply {
                // putInt overwrites any page type the caller passed, so this route always opens
                // the annual card detail.
                putInt(TicketDetailFragment.CURRENT_PAGE_TYPE, TicketDetailFragment.PAGE_TYPE_ANNUAL_CARD_DETAIL)
            })
            .navigation(postcard.context, postcard.launcher, postcard.requestCode, postcard.callback)
    }
}
