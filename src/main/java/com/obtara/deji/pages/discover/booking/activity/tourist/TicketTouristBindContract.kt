/*
 * Pairs each presenter operation, binding a tourist from a request or deleting one by id, with a
 * success and a failure callback on the view.
 */
package com.obtara.deji.pages.discover.booking.activity.tourist

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.req.TicketTouristBindReq

class TicketTouristBindContract {

    interface View : BaseView {
        fun bindSuccess(bean: TicketTourist?)
        fun bindFailure(failMsg: String)

        /**
         * A delete returns no data, so success carries only Unit.
         */
        fun deleteSuccess(bean: Unit)
        fun deleteFailure(failMsg: String)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun bindTourist(context: Context, reqTicket: TicketTouristBindReq)

        abstract fun deleteTourist(context: Context, touristId: String)

    }
}
