/*
 * Pairs an exhibition view's success and failure callbacks with a presenter whose one job is to
 * load data by id.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.cms.bean.CmsResponse

interface TicketExhibitionMainContact {

    interface View : BaseView {

        /**
         * cardCmsResponse is nullable, so implementations must handle its absence.
         */
        fun onSuccess(
            resp: TicketExhibitionResponse,
            list: MutableList<ExhibitionBookBean>,
            cardCmsResponse: CmsResponse?,
        )

        fun onFail(exhibitionId: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadDate(id: String)
    }
}
