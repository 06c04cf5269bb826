/*
 * Holds one exhibition ticket's details as Gson parses them. Because it is an ITicketVenueVersion,
 * startVenue can open the hall page from it.
 */
package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

data class ExhibitionTicketInfoResponse(
    @Transient var exhibitionPrice: String? = "",
    @Transient var exhibitionImg: String? = "",
    @Transient var yearPrice: String? = "",
    @SerializedName("exhibitionName") var exhibitionName: String? = "",
    @SerializedName("exhibitionTicketName") var exhibitionTicketName: String? = "",
    @SerializedName("exhibitionHallName") var exhibitionHallName: String? = "",
    @SerializedName("effectiveTimeEndSec") var effectiveTimeEndSec: Long? = 0,
    @SerializedName("exhibitionTicketCategory") var exhibitionTicketCategory: String? = "",
    @SerializedName("exhibitionHallAddress") var exhibitionHallAddress: String? = "",
    @SerializedName("exhibitionTicketNotice") var exhibitionTicketNotice: String? = "",
    @SerializedName("effectiveTimeShow") var effectiveTimeShow: String? = "",
    override val interfaceTemplate: String? = "",
    override val exhibitionHallId: Int? = 0
):ITicketVenueVersion
