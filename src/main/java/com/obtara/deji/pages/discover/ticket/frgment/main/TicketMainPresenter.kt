/*
 * Fetches the travel tip for a logged-in user in a coroutine and passes usable text to the view.
 */
package com.obtara.deji.pages.discover.ticket.frgment.main

import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class TicketMainPresenter : TicketMainContract.Presenter() {
    override fun hasTicket2travel() {
        if (!GlobalViewModel.logined.value) {
            return
        }
        launch {
            runCatching {
                val data = bookingUrl.getTicketTips().getOrThrow(DJNetException)
                // Trimmed, case-insensitive checks reject placeholder text such as " NULL ", "nil"
                // or "undefined", as well as empty or blank data; accepted text is passed on
                // untrimmed.
                if (!data.isNullOrEmpty() && !"null".equals(
                        data.trim(),
                        true
                    ) && !"nil".equals(data.trim(), true) && !"undefined".equals(
                        data.trim(),
                        true
                    ) && !data.isBlank()
                ) {
                    mView?.showTicket2travel(data)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
