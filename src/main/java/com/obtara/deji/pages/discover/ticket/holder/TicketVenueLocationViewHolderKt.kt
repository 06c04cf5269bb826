/*
 * Converts an exhibition hall response into the bean the location row binds, and JvmName sets the
 * class name Java callers use.
 */
@file:JvmName("TicketVenueLocationViewHolderKt")

package com.obtara.deji.pages.discover.ticket.holder

import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.bean.TicketLocationBean

fun ExhibitionHallResponse.toLocationBean(): TicketLocationBean {
    // The arguments are positional, so their order must match the bean's constructor.
    return TicketLocationBean(
        latitude,
        longitude,
        exhibitionHallName,
        openTimeRemark,
        openTimeDescribe,
        openTimeText,
        exhibitionHallAddress,
        exhibitionHallAddressDescribe,
        contactWay
    )
}
