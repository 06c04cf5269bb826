/*
 * Holds no state, so one instance can serve any number of views; invoke neither suspends nor
 * touches its view.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.view.View

/**
 * A no-op suspend (View) handler, the same shape multiClickListener takes here.
 */
internal class TicketArtSpaceFragmentInitDetailBuyDisabled : suspend (View) -> Unit {
    override suspend fun invoke(p1: View){
	// Click does nothing.
    }
}
