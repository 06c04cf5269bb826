/*
 * A stateless suspend handler that ignores its view and returns without suspending, so attaching
 * it just swallows clicks.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.view.View

/**
 * This is the same empty handler as InitDetailBuyDisabled and InitDetailExhibitionEnded, kept as its own class.
 */
internal class TicketArtSpaceFragmentInitTipInfoNoCabinet : suspend (View) -> Unit {
    override suspend fun invoke(p1: View){
	// Click does nothing.
    }
}
