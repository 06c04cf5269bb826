/*
 * Request body holding a ticketRecordId, a new bookingDate, a touristId and a list of
 * PresentedInfo entries.
 */
package com.obtara.deji.pages.discover.booking.bean.req

data class  TicketChangeBookCreateOrderReq(
    var bookingDate :String? = null,
    var ticketRecordId:String? = null,
    var source:Int? = 8, //	fm此处填写安卓：8	是	android参考：开发文档
    var touristId:String? = null, //游玩人 用户ID
    var presentedInfo:ArrayList<PresentedInfo>? = null,
    var mobileNum:String? = ""

)
