/*
 * Loads an exhibition's detail, then its recommended books and a CMS page, one after another. It
 * moves the current exhibition to the front of the related exhibition list and passes all three
 * results to the view.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow

import kotlinx.coroutines.launch

class TicketExhibitionMainPresenter : TicketExhibitionMainContact.Presenter() {

    override fun loadDate(id: String) {

        launch {
            try {
                val resp = bookingUrl.getExhibitionDetail(id).getOrThrow(DJNetException)
                // Recommendations and the CMS page are optional: if either call fails, the result
                // is an empty list or null. A failure fetching the detail skips to the catch block
                // instead.
                val recommendResp = runCatching {
                    bookingUrl.getRecommendBookByExhibitionId(resp.exhibitionId.toSafe())
                        .getOrThrow(DJNetException)
                }.getOrNull() ?: arrayListOf()

                val cms = runCatching {
                    cmsApi.getCmsPage("105125397K4X").getOrThrow(DJNetException)
                }.getOrNull()

                val list = resp.exhibitionList

                // Move the current exhibition to the front of the list
                val element = list?.firstOrNull { it?.exhibitionId == resp.exhibitionId }

                // If the list is null or has no entry with the current id, its order stays
                // unchanged.
                if (list != null && element != null) {
                    list.remove(element)
                    list.add(0, element)
                }

                mView?.onSuccess(resp, recommendResp, cms)
            } catch (e: Throwable) {
                // Any failure in this block, including in reordering or onSuccess, shows a toast
                // and passes the requested id back to the view.
                e.errorToast("加载失败，点击重试")
                mView?.onFail(id)
            }
        }
    }
}
