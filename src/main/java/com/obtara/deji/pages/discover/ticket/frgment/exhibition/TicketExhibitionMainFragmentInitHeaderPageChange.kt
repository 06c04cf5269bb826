/*
 * Handles only page selection; the two scroll callbacks are empty. For the exhibition at the
 * selected index it swaps the background image, rewrites the header name and date range, asks the
 * fragment to load that exhibition and records a view event. The listener keeps the list it was
 * built with, so a new list needs a new listener.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.databinding.ItemTicketExhibitionHeaderBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.util.ex.setBlurUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.youth.banner.listener.OnPageChangeListener

/**
 * Banner page listener that refreshes the background, header text and exhibition content for the
 * selected page.
 */
class TicketExhibitionMainFragmentInitHeaderPageChange(private val exhibitionList:ArrayList<TicketExhibitionResponse.Exhibition>?,private val fragment:TicketExhibitionMainFragment,
                                              private val includeHeader:ItemTicketExhibitionHeaderBinding):
                                                  OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // A null or empty list ignores selection entirely, and a null entry at the index is
        // skipped by let.
        if (!exhibitionList.isNullOrEmpty()) {
            // Assumes the banner's page positions map one-to-one onto exhibitionList indexes.
            exhibitionList.get(position)?.let { ex->
                val bg = ex.exhibitionMainPictureBg
                // "null", "nil" and "undefined" count as no background picture
                if(bg.isNullOrEmpty() || bg.trim().equals("null", true) || bg.trim().equals("nil", true) || bg.trim().equals("undefined", true) || bg.isBlank()){
                    // With no usable background picture, a blurred main picture fills the
                    // background instead.
                    fragment.mViewBinding.mainImgBg.setBlurUrl(ex.exhibitionMainPicture3)
                }else {
                    // Uses the raw field, which the check above has found to hold a real value.
                    fragment.mViewBinding.mainImgBg.setUrl(ex.exhibitionMainPictureBg)
                }
                includeHeader.tvDesc.text = ex.exhibitionName.toSafe()
                // Reads as the begin date with a trailing dash and then the end date, both
                // yyyy.MM.dd.
                val text = "展览时间：" + ex.effectiveTimeBeginSec.toSafe().formatTime("yyyy.MM.dd-") + ex.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd")
                includeHeader.tvTime.text = text
                // Every page change reloads content for the newly selected exhibition.
                fragment.loadExhibition(ex.exhibitionId.toSafe())
                // Reported once per selection, with the same id and name that the header shows.
                SenSorsHelper.exhibitionDetailsView(ex.exhibitionId.toSafe(),ex.exhibitionName.toSafe())
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }
}
