/*
 * Holds no state and ignores its view argument, so it can be attached to any view and reused
 * freely.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.view.View

/**
 * Behaves exactly like InitDetailBuyDisabled, so either can stand in for the other.
 */
internal class TicketArtSpaceFragmentInitDetailExhibitionEnded : suspend (View) -> Unit {
    override suspend fun invoke(p1: View){
	// Click does nothing.
    }
}
