/*
 * Defines the contract between the submit order view and its presenter. The presenter's get
 * methods start requests, and their results come back through the View callbacks.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.discover.booking.bean.TicketBindTouristInfo
import com.obtara.deji.pages.discover.booking.bean.TicketTouristType
import com.obtara.deji.pages.discover.booking.holder.TicketInfo

class TicketDateContract {

    interface View : BaseView {
        fun loadDateSuccess(data: List<*>)
        /**
         * data holds mixed items, such as header, tourist and separator entries, which are built
         * alongside result.
         */
        fun loadTicketBindTouristSuccess(result: TicketBindTouristInfo, data: List<*>)

        /**
         * 空数据
         */
        fun loadEmpty(msg: String)
        fun loadTicketOnceInfoSuccess(data: List<TicketInfo>)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getDateList(context: Context, tickerInfoId: String)
        /**
         * typeList decides whether any tourist entries are built at all.
         */
        abstract fun getTicketBindTourist(context: Context, tickerInfoId:String, typeList: java.util.ArrayList<TicketTouristType>)
        abstract fun getTicketOnceInfo(context: Context)
    }
}
