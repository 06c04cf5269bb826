/*
 * Injects ARouter route arguments into a TicketVenueFragment. inject reads the fragment's
 * arguments bundle and copies the galleryID string into exhibitionHallId.
 */
package com.obtara.deji.pages.discover.ticket.frgment.venue

import android.os.Bundle

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this syringe by its class name
class `TicketVenueFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // Any target that is not a TicketVenueFragment makes this cast throw.
        val t: TicketVenueFragment = target as TicketVenueFragment
        var extra: Bundle?
        if (null != (
                t.getArguments().also {
                    extra = it
                }
            )
        ) {
            // When "galleryID" is absent, the current value is kept.
            t.exhibitionHallId = extra!!.getString(
                "galleryID",
                t.exhibitionHallId
            )
        }
    }
}
