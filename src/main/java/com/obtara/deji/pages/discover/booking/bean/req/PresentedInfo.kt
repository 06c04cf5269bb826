/*
 * Element type of TicketChangeBookCreateOrderReq.presentedInfo, with every field nullable and
 * defaulted so any subset can be sent.
 */
package com.obtara.deji.pages.discover.booking.bean.req

data class PresentedInfo(
    var tickerInfoId:String? = null,
    var touristId:String? = null, //游玩人 用户ID
    var hlProductId:String? = null,
    var tourist:Int? = 0, // 1 成人 2为儿童
    var masterTicketRecordId: String? = ""

)
