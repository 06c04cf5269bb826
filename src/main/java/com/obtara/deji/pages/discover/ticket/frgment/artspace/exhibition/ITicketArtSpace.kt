/*
 * Declares what an art-space exhibition screen must implement: no-argument setup hooks for the
 * view model, adapter, clicks and target behavior, renderers for each data section, and loading
 * and error toggles. The interface itself fixes no call order.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.cms.bean.CmsSingleImgNormal
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionVoiceGuideResp
import com.obtara.deji.pages.discover.ticket.holder.TicketArtTabBean

/**
 * Screen contract for the art-space exhibition page. The init methods receive the view model's
 * non-null data. showBuyDialog always receives a non-null response.
 */
interface ITicketArtSpace {

    fun initCmsAd(data: CmsSingleImgNormal)

    fun initViewModel()
    fun initHeader(data: TicketExhibitionResponse)
    fun initAdapter()
    fun initBook(bookItem: List<ExhibitionBookBean>)
    fun initTab(it: List<TicketArtTabBean>)
    fun initDetail(it: TicketExhibitionResponse)
    /**
     * The triple puts the voice guide list first, followed by two strings.
     */
    fun initVoice(it: Triple<List<ExhibitionVoiceGuideResp.ExhibitionVoiceGuideRespList.ExhibitionVoiceBean>, String, String>)
    fun initClick()
    fun setUserLike(data: TicketExhibitionResponse)

    fun initTargetBehavior()
    fun initRecommendExhibition(recommendExhibition: List<TicketExhibitionResponse.RecommendExhibition>)

    fun onAllLoading(isLoading: Boolean)
    fun onAllError(isError: Boolean)
    fun initTipInfo(it: Pair<BraceletAndCabinetBean, String>)

    /**
     * Visibility arrives as an Int, not as a Boolean like the loading and error toggles.
     */
    fun showRecommend(isVisible: Int)

    fun showBuyDialog(it: TicketExhibitionResponse)

    /**
     * targetDate is a plain String, so the caller sets its format.
     */
    fun selectDate(targetDate: String)
}
