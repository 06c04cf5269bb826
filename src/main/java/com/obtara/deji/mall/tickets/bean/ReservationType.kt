package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * A reservation type of a hall (e.g. exhibition or brand); the code is sent back as useType.
 */
data class ReservationType(
    @SerializedName("reservationTypeCode") var reservationTypeCode: String? = null,
    @SerializedName("reservationTypeName") var reservationTypeName: String? = null,
)
