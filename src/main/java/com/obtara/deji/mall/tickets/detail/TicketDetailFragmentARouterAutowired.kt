/*
 * Copies navigation arguments from the fragment's Bundle into TicketDetailFragment fields when
 * ARouter injects it.
 */
package com.obtara.deji.mall.tickets.detail

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name, so the generated-style name has to stay
class `TicketDetailFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // Any target other than TicketDetailFragment throws ClassCastException here.
        target as TicketDetailFragment
        val fragmentBundle = target.arguments
        // If the bundle or the key is missing, each field keeps its current value. Note that
        // "cardRecordID" fills annualCardId.
        target.ticketRecordID = fragmentBundle?.getString(
            "ticketRecordID", target.ticketRecordID
        ) ?: target.ticketRecordID
        target.annualCardId = fragmentBundle?.getString(
            "cardRecordID", target.annualCardId
        ) ?: target.annualCardId
        target.currentPageType = fragmentBundle?.getInt(
            "current_page_type", target.currentPageType
        ) ?: target.currentPageType
    }
}
