/*
 * Sets the contract for the venue ticket page: the presenter loads data from a context and
 * exhibition hall id, and the view gets list data, venue details, a failure signal or adapter
 * setup.
 */
package com.obtara.deji.pages.discover.ticket.frgment.venue

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import java.util.ArrayList

interface TicketVenueContract {

    interface View : BaseView {
        fun loadDataSuccess(data: ArrayList<Any>)
        fun loadVenueSuccess(response: ExhibitionHallResponse)
        fun loadDataFail()
        fun initAdapter()
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * exhibitionHallId is passed as a String and is not checked here.
         */
        abstract fun loadData(mContext: Context, exhibitionHallId: String)
    }
}
