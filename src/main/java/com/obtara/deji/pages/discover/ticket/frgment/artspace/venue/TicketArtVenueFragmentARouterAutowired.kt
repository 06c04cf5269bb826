/*
 * Copies the "galleryID" argument into TicketArtVenueFragment.exhibitionHallId when ARouter
 * injects the fragment.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.venue

import android.os.Bundle

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this syringe by its class name
class `TicketArtVenueFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t: TicketArtVenueFragment = target as TicketArtVenueFragment
        var extra: Bundle?
        if (null != (
                t.getArguments().also {
                    extra = it
                }
            )
        ) {
            // The current field value is the fallback, so a missing key keeps "1".
            t.exhibitionHallId = extra!!.getString(
                "galleryID",
                t.exhibitionHallId
            )
        }
    }
}
