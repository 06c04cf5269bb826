/*
 * Route paths in the /mall group with the extra keys their pages read. Both
 * pointexchangeArgs.TAB_ID and limitexchangeArgs.SECKILL_ID use the key id, and mallnavArgs uses
 * the same BUNDLE and RES_ID strings as app.djnavAgs.
 */
package com.obtara.deji.arouter.config

object mall {

    const val nav = "/mall/nav"
    object mallnavArgs{
        const val BUNDLE = "Args"
        const val RES_ID = "RES_ID"
    }

    /*水冠*/
    const val water = "/mall/water"

    /*积分商城*/
    const val point = "/mall/point"
    object pointArgs {
        const val title = "title"
    }

    /*积分兑换*/
    const val pointexchange = "/mall/pointexchange"
    object pointexchangeArgs {
        const val TAB_ID = "id" //类型
    }

    /*限时抢兑*/
    const val limitexchange = "/mall/limitexchange"
    object limitexchangeArgs {
        const val SECKILL_ID = "id"
    }

    /*购物车*/
    const val shopcart = "/mall/shopcart"

    const val ticketgiftlist = "/mall/ticketgiftlist"//电影票列表

    const val ticketgiftdetail = "/mall/ticketgiftdetail" //电影票详情
    object ticketgiftdetailArgs{
        const val prizeRecordId="prizeRecordId"
    }
}
