/*
 * Route paths in the /culture group and, in nested objects, the extra keys their pages read. Paths
 * do not always match the constant names: identitybind is /culture/bindCard, activateannualcard is
 * /culture/activateCard, and submitOrder is all lower case. The args object for a route is not
 * always named after it, as myacdetail pairs with myPromotiondetailArgs and acdetail with
 * promotiondetailArgs.
 */
package com.obtara.deji.arouter.config

object culture {
    /*首页*/
    const val home = "/culture/home"

    /*开会员*/
    const val memberinfo = "/culture/memberinfo"

    /*我的票*/
    const val ticketlist = "/culture/ticketlist"

    /*展厅-首页-filter*/
    const val exhibitionfilter = "/culture/exhibitionfilter"

    /*艺术馆列表*/
    const val gallery = "/culture/gallery"
    object galleryArgs {const val galleryID = "galleryID"}

    /*艺境列表*/
    const val exhibition = "/culture/exhibition"
    object exhibitionArgs {const val exhibitionID = "exhibitionID"}

    /*艺术馆-艺术品*/
    const val galleryArt = "/culture/galleryArt"
    /**
     * Same key string as galleryArgs, so both gallery pages read the ID under galleryID.
     */
    object galleryArtArgs {const val galleryID = "galleryID"}

    /*艺境-艺术品*/
    const val exhibitionArt = "/culture/exhibitionArt"
    object exhibitionArtArgs {const val exhibitionID = "exhibitionID"}

    /*列表页*/
    const val exhibitionList = "/culture/exhibitionList"
    object exhibitionListArgs {
        const val title = "title"
        const val type = "type"
        const val exhibitionHallId = "exhibitionHallId"
    }

    /*年卡绑定*/
    const val identitybind = "/culture/bindCard"

    /*年卡激活*/
    const val activateannualcard = "/culture/activateCard"

    /*博物馆门票*/
    const val exhibitionCabinet = "/culture/exhibitionCabinet"

    /*提交订单*/
    const val submitOrder = "/culture/submitorder"
    /**
     * ticketRecordID is the same key string here, in ticketdetailArgs and in ticketcodeArgs.
     */
    object submitOrderArgs {
        const val ticketID = "ticketID"
        const val ticketRecordID = "ticketRecordID"
    }

    /*免费门票订单修改*/
    const val freeorder = "/culture/freeorder"
    object freeOrderArgs {
        const val modify = "modify"
    }

    /*订票成功*/
    const val bookorder = "/culture/bookorder"

    /*变更订单信息*/
    const val modifyorder = "/culture/modifyorder"

    /*票据-票详情*/
    const val ticketdetail = "/culture/ticketdetail"
    object ticketdetailArgs {
        const val ticketRecordID = "ticketRecordID"
    }

    /*入场码*/
    const val ticketcode = "/culture/ticketcode"
    object ticketcodeArgs {
        const val orderID = "orderID"
        const val ticketRecordID = "ticketRecordID"
        const val from = "from"
        /**
         * FROM_LOOK_OVER and FROM_ORDER_CHANGE are values for the from key, not keys.
         */
        const val FROM_LOOK_OVER = "0" //查看
        const val FROM_ORDER_CHANGE = "1" //变更信息
    }

    /*年票-订票*/
    const val annualticketorder = "/culture/annualticketorder"
    object annualticketorderArgs {
        const val exhibitionHallID = "exhibitionHallID"
    }

    /*年票列表*/
    const val annualticketlist = "/culture/annualticketlist"

    /*年票-年票详情*/
    const val annualticketdetail = "/culture/annualticketdetail"
    object annualticketdetailArgs {
        const val cardRecordID = "cardRecordID"
    }

    /*我的活动列表*/
    const val myaclist = "/culture/myaclist"

    /*我的活动详情*/
    const val myacdetail = "/culture/myacdetail"
    object myPromotiondetailArgs {
        const val recordId = "recordId"
    }

    /*活动列表*/
    const val aclist = "/culture/aclist"
    object aclistArgs {
        const val type = "type"
    }

    /*活动详情*/
    const val acdetail = "/culture/acdetail"
    object promotiondetailArgs {
        const val acBean = "acBean"
        const val acId = "acId"
    }
    /**
     * A key, not a route path, kept at top level beside acdetail rather than in an args object.
     */
    const val annualRecordId="cardId"

    /**
     * Its path lies in the /helper group, outside /culture.
     */
    object helperRoute {
        const val shareDialog = "/helper/shareDialog"
    }
}
