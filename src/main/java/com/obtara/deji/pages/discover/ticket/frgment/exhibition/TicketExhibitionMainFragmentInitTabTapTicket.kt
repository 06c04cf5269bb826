/*
 * Suspend tap handler for the ticket tab that scrolls the fragment's scroll view to the ticket
 * list. The target offset is cached in the fragment's middlePos field, which this handler and the
 * fragment share.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.view.View
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils

class TicketExhibitionMainFragmentInitTabTapTicket(private val fragment:TicketExhibitionMainFragment): suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        // -1 means not yet measured; the offset, 10dp above the ticket list top, is computed once
        // and reused.
        if(fragment.middlePos == -1){
            // Example: if dp2px yields 30px and the list top is 800, middlePos becomes 770.
            fragment.middlePos = fragment.mViewBinding.rvTicketList.top - DensityUtils.dp2px(BaseApplication.getApp(), 10)
        }

        fragment.mViewBinding.nsvScroll.scrollTo(0,fragment.middlePos)
    }
}
