/*
 * ARouter's injector for BindIdentityFragment, which copies three arguments into the fragment's
 * fields.
 */
package com.obtara.deji.mall.tickets.identitybind

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name, so the generated-style name has to stay
class `BindIdentityFragment$$ARouter$$Autowired` : ISyringe {
    /**
     * Each field keeps its current value when there are no arguments or the key is absent: the
     * page type from "type", the bought ticket from "ticketID", the card record from "cardId".
     */
    override fun inject(target: Any?) {
        // A target of any other type throws ClassCastException.
        target as BindIdentityFragment
        val bundle = target.arguments ?: return
        // getInt also falls back to the current type when the key holds a value of another type.
        target.type = bundle.getInt(BindIdentityFragment.TYPE_KEY, target.type)
        target.ticketId = bundle.getString("ticketID", target.ticketId) ?: target.ticketId
        target.annualRecordId = bundle.getString("cardId", target.annualRecordId) ?: target.annualRecordId
    }
}
