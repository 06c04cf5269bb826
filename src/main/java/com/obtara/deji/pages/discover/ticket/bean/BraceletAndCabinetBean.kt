/*
 * Gson-mapped response with a cabinet list and bracelet info. Every property has a default, so
 * Kotlin gives each class a no-arg constructor. Gson then keeps these defaults for absent fields,
 * while an explicit JSON null still yields null.
 */
package com.obtara.deji.pages.discover.ticket.bean

import com.google.gson.annotations.SerializedName

data class BraceletAndCabinetBean(
  @SerializedName("cabinetInfo") val cabinetInfo: List<CabinetInfo>? = arrayListOf(),
  @SerializedName("bangleInfo") val bangleInfo: BangleInfo? = BangleInfo()
) {
  data class CabinetInfo(
    @SerializedName("cabinetNo") val cabinetNo: String? = "",
    @SerializedName("boxNo") val boxNo: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("nowTimeDesc") val nowTimeDesc: Long? = 0L,
    @SerializedName("isHave") val isHave: Boolean? = false
  )
  data class BangleInfo(
    @SerializedName("userHasWristbandFlag") val userHasWristbandFlag: Boolean? = false
  )
}
