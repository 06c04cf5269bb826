package com.obtara.deji.pages.discover.booking.bean.req

import com.obtara.deji.globledata.GlobalViewModel

/**创建订单*/
data class TicketOnceCreateOrderReq(
    var tickerInfoId: String?=null,//门票id
    var source: Int? = 8,
    var memberId: String? = GlobalViewModel.userInfo.value?.userId,//用户id
    var count: Int? = 1,//数量
)
