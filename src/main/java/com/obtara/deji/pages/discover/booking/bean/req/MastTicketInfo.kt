/*
 * Request entry for one master ticket, with every field nullable and defaulted.
 */
package com.obtara.deji.pages.discover.booking.bean.req

data class MastTicketInfo(
    var tickerInfoId:String? = null,
    var touristId:String? = null, //游玩人 用户ID
    var hlProductId:String? = null,
    var masterTicketRecordId:String? ="",
    var tourist:Int? = 0,
    var mobileNum:String? = ""

)
