/*
 * Analytics helpers for the exhibition carousel. Each helper builds a JSONObject holding the
 * current page's simple class name and exhibition fields, then passes it to
 * SenSorsHelper.reportEvent. The slider click is an extension on the id string, so the value from
 * getOriginPosition can be passed to it.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.helper.SenSorsHelper.EventParamsNameConst
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import org.json.JSONObject

/**
 * 展览详情页轮播的埋点
 */

/**
 * 展览在轮播中曝光
 */
fun TicketExhibitionResponse.Exhibition.exposure(page: Class<*>) {
    // JSONObject.put returns the same object, so the calls chain. Putting a null exhibitionId or
    // name leaves that key out of the event.
    SenSorsHelper.reportEvent(
        "exhibitionExposure",
        JSONObject()
            .put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, page.simpleName)
            .put(EventParamsNameConst.EXHIBITION_ID, exhibitionId)
            .put(EventParamsNameConst.EXHIBITION_NAME, exhibitionName)
    )
}

/**
 * 埋点里标识这个展览的值：展览 id
 */
fun TicketExhibitionResponse.Exhibition.getOriginPosition(): String? = exhibitionId

/**
 * 点击左右箭头切换展览：this 为切换后的展览 id，from/to 为切换前后的轮播位置
 */
fun String.exhibitionSliderClick(page: Class<*>, from: Int, to: Int) {
    // from and to are stored as numbers, while the exhibition id is stored as a string.
    SenSorsHelper.reportEvent(
        "exhibitionSliderClick",
        JSONObject()
            .put(EventParamsNameConst.PROPERTY_NAME_CURRENT_PAGE, page.simpleName)
            .put(EventParamsNameConst.EXHIBITION_ID, this)
            .put("from_position", from)
            .put("to_position", to)
    )
}
