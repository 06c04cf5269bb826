/*
 * Declares the ticket main screen's view and presenter pair: the presenter checks for a travel
 * tip, and the view shows it.
 */
package com.obtara.deji.pages.discover.ticket.frgment.main

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView

interface TicketMainContract {
    interface View: BaseView{
        fun showTicket2travel(str: String)
        fun initAdapter()
    }
    abstract class Presenter : BasePresenter<View>() {
        abstract fun hasTicket2travel()
    }
}
