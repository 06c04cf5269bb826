/*
 * One ticket group within TicketCreateOrderReq.ticketList.
 */
package com.obtara.deji.pages.discover.booking.bean.req

import com.obtara.deji.globledata.GlobalViewModel

class Ticket {

    var bookingDate:String? = null
    var productId:String? = null
    var ticketInfo: ArrayList<TicketInfo>? = null
    var source:Int? = 8 //	fm此处填写安卓：8	是	android参考：开发文档
    /**
     * memberId is read from GlobalViewModel when each Ticket is created, and is null if userInfo
     * has no value then.
     */
    var memberId:String? = GlobalViewModel.userInfo.value?.userId

}
