/*
 * Navigation helpers for versioned ticket data. Each one picks an ARouter path from
 * interfaceTemplate and passes the matching id as a string extra. When the context is null,
 * nothing happens.
 */
@file:JvmName("ITicketExhibitionVersionKt")

package com.obtara.deji.mall.tickets.bean

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Only the exact string "2.0" (the same value as VERSION_TWO) selects the art route. "1.0", null
 * or any other value falls back to the older route.
 */
fun ITicketExhibitionVersion.startExhibition(context: Context?){
    if(null == context) return
    if (interfaceTemplate == "2.0") {
        ARouter.getInstance().build("/culture/exhibitionArt")
            .withString("exhibitionID", exhibitionId).navigation(context)
    } else {
        //原有样式
        ARouter.getInstance().build("/culture/exhibition")
            .withString("exhibitionID", exhibitionId).navigation(context)
    }
}

fun ITicketVenueVersion.startVenue(context: Context?){
    if(null == context) return
    if (interfaceTemplate == "2.0") {
        // The Int hall id is sent as its decimal text, so 42 becomes "42" in the galleryID extra.
        ARouter.getInstance().build("/culture/galleryArt")
            .withString("galleryID", "${exhibitionHallId}").navigation(context)
    } else {
        ARouter.getInstance().build("/culture/gallery")
            .withString("galleryID", "${exhibitionHallId}").navigation(context)
    }
}
