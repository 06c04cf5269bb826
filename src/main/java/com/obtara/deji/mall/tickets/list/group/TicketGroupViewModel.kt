/*
 * Holds the data for the group ticket screen as two LiveData values. Both are filled once in init
 * with fixed sample tickets, and this class never changes them afterwards. groupTicket carries the
 * summary ticket, and ticketList carries the member tickets.
 */
package com.obtara.deji.mall.tickets.list.group

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.tickets.bean.TicketBean

/**
 * @description 套票详情-设计图更变,废弃此UI
 */
@Deprecated("设计图更变")
class TicketGroupViewModel : BaseViewModel() {
    val groupTicket = ComparableLiveData<TicketBean?>()
    val ticketList = ComparableLiveData<MutableList<TicketBean>?>()

    init {
        // The value is set in init, so an observer receives it as soon as it starts observing.
        groupTicket.value = TicketBean().apply {
            galleryName = "德基美术馆"
            showName = "宫崎骏与吉博力的世界-动画艺术展"
            ticketName = "成人票"
            ticketType = 4
            status = 2
            ticketRecordSn = "0002021020201"
            orderPayPrice = "3200"
            goodsPriceStr = "3200"
            showImage =
                "https://cdn-app-icon.pgyer.com/4/4/2/e/9/442e96c45c1daab2a495bab9374bb79c?x-oss-process=image/resize,m_lfit,h_120,w_120/format,jpg"
        }

        val list = mutableListOf<TicketBean>()
        // Builds four tickets. For i = 1..4, (i % 5) + 1 gives ticketType 2, 3, 4, 5, and the 4 is
        // rewritten to 5, so the types end up 2, 3, 5, 5. The status keeps the values 2, 3, 4, 5.
        for (i in 1..4) {
            list.add(TicketBean().apply {
                galleryName = "德基美术馆"
                showName = "宫崎骏与吉博力的世界-动画艺术展"
                ticketName = "成人票"
                ticketType = (i % 5) + 1
                if (ticketType == 4) {
                    ticketType = 5
                }
                status = (i % 5) + 1
                ticketRecordSn = "0002021020201"
                orderPayPrice = "3200"
                goodsPriceStr = "3200"
                showImage =
                    "https://cdn-app-icon.pgyer.com/4/4/2/e/9/442e96c45c1daab2a495bab9374bb79c?x-oss-process=image/resize,m_lfit,h_120,w_120/format,jpg"
            })
        }
        // This is the only assignment; the fragment's observer then clears its adapter and loads
        // these four items.
        ticketList.value = list
    }
}
