/*
 * Fills the fragment's exhibitionId from its "exhibitionID" argument, keeping the field's current
 * value when that key is missing.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter auto inject fragment
 */
class `TicketExhibitionMainFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TicketExhibitionMainFragment
        val bundle = substitute.arguments
        // With no arguments bundle, exhibitionId is left unchanged.
        if (bundle != null) {
            substitute.exhibitionId =
                bundle.getString("exhibitionID", substitute.exhibitionId)
        }
    }

}
