/*
 * Declares the presenter and view contract for the order submission page. The Presenter is tied to
 * this View type through BasePresenter and exposes requests for ticket info, three kinds of order
 * creation, settlement price and annual card dialog info. Results come back through the View's
 * callbacks, which are paired with the requests by name.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.discover.booking.bean.AnnualCardDialogInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketSettlementPriceResponse
import com.obtara.deji.pages.discover.booking.bean.req.TicketChangeBookCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketCreateOrderReq
import com.obtara.deji.profile.bean.BookDateTips

class SubmitOrderContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun getExhibitionTicketInfo(context: Context, exhibitionTicketId: String)
        /**
         * ticketInfo is typed Any, so the contract accepts any request object and leaves its
         * concrete type to the implementation.
         */
        abstract fun submitCreateTicketInfo(context: Context, ticketInfo: Any)
        abstract fun submitBookTicketInfo(context: Context, ticketInfo: TicketCreateOrderReq)
        abstract fun submitChangeBookTicketInfo(context: Context, ticketInfo: TicketChangeBookCreateOrderReq)
        /**
         * Despite its name, this is the request; the answer arrives through
         * View.getSettlementPriceSuccess or getSettlementPriceFailure.
         */
        abstract fun getSettlementPriceSuccess(
            context: Context,
            ticketId: String,
            exhibitionTicketId: String,
            number: String,
            isPackageTicket: Boolean
        )
        abstract fun getAnnualCardDialogInfo(context: Context, exhibitionTicketId: String, reservationTime: String)
    }

    interface View : BaseView {
        /**
         * cmsResponse and bookDateTips are nullable, so the view must handle ticket info that
         * arrives without them.
         */
        fun loadExhibitionTicketSuccess(
            data: TicketInfoResponse,
            cmsResponse: CmsResponse?,
            bookDateTips: BookDateTips?
        )

        fun loadExhibitionTicketEmpty(isEmpty: Boolean)
        fun createOrderSuccess(data: TicketCreateOrderResp)
        fun createOrderFailure(msg: String)
        fun createBookOrderSuccess(data: Any)
        fun createBookOrderFailure(msg: String)
        fun createChangeBookOrderSuccess(data: Any)
        fun createChangeBookOrderFailure(msg: String)
        fun getSettlementPriceSuccess(info: TicketSettlementPriceResponse)
        fun getSettlementPriceFailure(msg: String)
        /**
         * No failure counterpart is declared, so this contract gives a failed annual card request
         * no View callback.
         */
        fun getAnnualCardDialogInfoSuccess(info: AnnualCardDialogInfoResponse)
    }
}
