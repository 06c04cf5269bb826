/*
 * Suspend tap handler for the recommendation tab. It reads rvSub's position from the fragment's
 * binding when the tap happens, so the current layout is used.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.view.View

class TicketExhibitionMainFragmentInitTabTapRecommend(private val fragment:TicketExhibitionMainFragment): suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        // Jumps the scroll view to rvSub's top edge.
        fragment.mViewBinding.nsvScroll.scrollTo(0,fragment.mViewBinding.rvSub.top)
    }
}
