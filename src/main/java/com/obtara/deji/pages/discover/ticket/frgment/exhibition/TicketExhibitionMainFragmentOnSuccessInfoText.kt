/*
 * Suspend block that puts a Spanned text, prepared elsewhere, into the fragment's tvInfo view with
 * its spans intact. It must run on the UI thread like any view update.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.text.Spanned
import kotlinx.coroutines.CoroutineScope

class TicketExhibitionMainFragmentOnSuccessInfoText(private val fragment:TicketExhibitionMainFragment,private val text:Spanned?): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null text leaves the view empty.
        fragment.mViewBinding.tvInfo.text = text
    }
}
