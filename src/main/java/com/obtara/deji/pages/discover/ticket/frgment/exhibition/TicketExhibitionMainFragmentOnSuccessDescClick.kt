/*
 * Shows the exhibition description dialog from a loaded TicketExhibitionResponse. The introduction
 * check runs first. Only if it passes are the period and venue fields read, each made non-null
 * through toSafe, and handed to TicketDialog.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.view.View
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.util.ex.toSafe

/**
 * Click handler that opens the description dialog, doing nothing when the introduction is empty or
 * a placeholder.
 */
class TicketExhibitionMainFragmentOnSuccessDescClick(private val resp:TicketExhibitionResponse,private val fragment:TicketExhibitionMainFragment):
                                             suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        // isNullOrEmpty smart-casts introduce to non-null, so the trim calls after it need no null
        // checks.
        val introduce = resp.exhibitionIntroduce
        // "null", "nil" and "undefined" count as no introduction
        if (!(introduce.isNullOrEmpty() || introduce.trim().equals("null", true) || introduce.trim().equals("nil", true) || introduce.trim().equals("undefined", true) || introduce.isBlank())) {
            // The period is built from begin and end seconds, each formatted as yyyy.MM.dd. The
            // separator text is part of the begin pattern, so the two parts join into one string.
            TicketDialog.showDescDialog(
                fragment.requireContext(),
                resp.exhibitionIntroduce.toSafe(),
                resp.effectiveTimeBeginSec.toSafe().formatTime("yyyy.MM.dd 至 ") + resp.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd"),
                resp.exhibitionName.toSafe(),
                resp.exhibitionHallName.toSafe(),
                resp.exhibitionHallAddress.toSafe(),
                resp.openTimeText.toSafe(),
            )
        }
    }
}
