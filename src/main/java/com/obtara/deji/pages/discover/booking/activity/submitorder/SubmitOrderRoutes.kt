/*
 * Two routes share one helper: each invoke passes its own type constant to toSubmitOrder, which
 * redirects the incoming postcard to /culture/submitorder. A further booking mode would be another
 * route class that calls the same helper with a new type.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.utils.RouteCheckUtil
import com.obtara.deji.util.ex.toSafe

/**
 * Booking a bought ticket (/culture/bookorder): the order page /culture/submitorder with
 * type = TYPE_BOOK, keeping the caller's extras (ticketID, ticketRecordID) and launch options.
 */
@Route(path = "/culture/bookorder")
class BookOrderRoute : IAutoProvider {

    override fun invoke(postcard: Postcard) = toSubmitOrder(postcard, SubmitOrderActivity.TYPE_BOOK)
}

/**
 * Changing a booking (/culture/modifyorder): the order page /culture/submitorder with
 * type = TYPE_CHANGE_BOOK, keeping the caller's extras and launch options.
 */
@Route(path = "/culture/modifyorder")
class ModifyOrderRoute : IAutoProvider {

    override fun invoke(postcard: Postcard) = toSubmitOrder(postcard, SubmitOrderActivity.TYPE_CHANGE_BOOK)
}

/**
 * Works from the incoming launch options with only the group and path replaced, then navigates
 * with the caller's context, launcher, request code and callback, so any result goes back to the
 * original caller.
 */
private fun toSubmitOrder(postcard: Postcard, type: Int) {
    postcard.launchOps.clone()
        .setGroup(RouteCheckUtil.verifyGroup("/culture/submitorder"))
        .setPath("/culture/submitorder")
        .with(postcard.launchOps.extras.toSafe().apply {
            // putInt replaces any type the caller sent, so the route decides the mode, not the
            // extras.
            putInt(SubmitOrderActivity.TYPE_KEY, type)
        })
        .navigation(postcard.context, postcard.launcher, postcard.requestCode, postcard.callback)
}
