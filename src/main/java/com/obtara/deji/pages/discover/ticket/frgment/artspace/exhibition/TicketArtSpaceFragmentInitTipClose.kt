/*
 * Click handler that clears the art space audio info, then hides the fragment's fllastTip view; it
 * ignores the clicked view.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.view.View
import com.obtara.deji.base.utils.hide

internal class TicketArtSpaceFragmentInitTipClose(
    private val fragment: TicketArtSpaceFragment,
) : suspend (View) -> Unit {
    override suspend fun invoke(p1: View){
	ArtSpaceVoiceHelper.clearAudioInfo()
	fragment.mViewBinding.fllastTip.hide()
    }
}
