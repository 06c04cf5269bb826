/*
 * Sets out the tourist list screen: the view gets either the loaded rows or an empty flag, and the
 * presenter fetches the list.
 */
package com.obtara.deji.pages.discover.booking.activity.tourist

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import kotlinx.coroutines.flow.MutableSharedFlow

class TicketTouristContract {

    interface View : BaseView {
        fun loadSuccess(bean: List<Any>)
        fun loadEmpty(isEmpty: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getTouristList()

    }

    companion object {
        /**
         * Has no replay buffer, so only collectors active when a value is emitted receive the
         * selected tourists.
         */
        val selectTouristList =  MutableSharedFlow<ArrayList<TicketTourist>>()
    }
}
