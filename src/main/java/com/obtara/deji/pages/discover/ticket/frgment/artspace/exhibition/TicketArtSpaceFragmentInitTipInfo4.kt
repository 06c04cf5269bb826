package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.view.View

/**
 * This is the same empty handler as InitDetail2 and InitDetail3, kept as its own class.
 */
internal class TicketArtSpaceFragmentInitTipInfo4 : suspend (View) -> Unit {
    override suspend fun invoke(p1: View){
	// Click does nothing.
    }
}
