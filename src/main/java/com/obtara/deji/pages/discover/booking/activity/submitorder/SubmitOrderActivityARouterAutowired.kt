/*
 * Fills a SubmitOrderActivity's ticket fields from the extras of the intent that launched it.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter resolves this injector by its class name.
class `SubmitOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute: SubmitOrderActivity = target as SubmitOrderActivity
        // No extras means no injection, and each lookup below keeps the field's current value when
        // its key is absent.
        val extras: Bundle = substitute.intent.extras ?: return
        substitute.ticketId = extras.getString("ticketID", substitute.ticketId)
        substitute.ticketRecordId = extras.getString("ticketRecordID", substitute.ticketRecordId)
        substitute.type = extras.getInt("type", substitute.type)
    }
}
