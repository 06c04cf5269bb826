/*
 * Bundles a venue name and descriptions with an ExhibitionHallResponse; every field is non-null.
 */
package com.obtara.deji.pages.discover.ticket.bean

import java.io.Serializable

data class TicketVenueBean(
    val name: String,
    val desc: String,
    val exhibitionDescribe: String,
    val resp: ExhibitionHallResponse,

    ) : Serializable
