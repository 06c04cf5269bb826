/*
 * Fills the ticket detail screen's rule text, choosing its source by ticket type, and renders it
 * through getHtmlSpan.
 */
package com.obtara.deji.mall.tickets.detail

import com.obtara.deji.mall.databinding.FragmentTicketDetailBinding
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.bean.ticketdetail.TicketDetailBean
import com.obtara.deji.util.ex.toSafe

internal suspend fun TicketDetailFragment.fillTicketDataRuleContent(
    ticketData: TicketDetailBean, viewBinding: FragmentTicketDetailBinding
) {
    //在这里填充规则数据
    viewBinding.tvRuleContent.text = getHtmlSpan(
        if (ticketData.tickerRecordBaseRespDto?.ticketType == TicketBean.TYPE_ONCE_TICKET) {
            // A once-ticket shows the ticket record's ticketLabel.
            ticketData.tickerRecordBaseRespDto?.ticketLabel.toSafe()
        } else {
            // Any ticketType that does not equal TYPE_ONCE_TICKET shows the exhibition notice
            // instead.
            ticketData.exhibitionNotice.toSafe()
        }
    )
}
