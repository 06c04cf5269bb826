/*
 * Copies the "exhibitionHallID" argument into TicketAnnualCardBuyFragment.exhibitionHallId when
 * ARouter injects, keeping the current value if the key is missing.
 */
package com.obtara.deji.pages.discover.booking.activity.annualcard

import com.alibaba.android.arouter.facade.template.ISyringe

class `TicketAnnualCardBuyFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val reference = target as TicketAnnualCardBuyFragment
        reference.arguments?.let {
            reference.exhibitionHallId = it.getString("exhibitionHallID", reference.exhibitionHallId)
        }
    }
}
