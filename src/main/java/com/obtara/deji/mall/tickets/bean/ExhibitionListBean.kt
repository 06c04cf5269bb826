package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * An exhibition in a hall's list (current or past exhibitions).
 */
data class ExhibitionListBean(
    @SerializedName("exhibitionId") override val exhibitionId: String? = null,
    @SerializedName("exhibitionName") val exhibitionName: String? = null,
    @SerializedName("mainPicture") val mainPicture: String? = null,
    @SerializedName("exhibitionType") val exhibitionType: Int? = null,
    @SerializedName("showFlag") val showFlag: Boolean? = null,
    @SerializedName("buttonShowType") override val buttonShowType: Int? = null,
    @SerializedName("effectiveTimeBeginSec") val effectiveTimeBeginSec: Long? = null,
    @SerializedName("effectiveTimeEndSec") val effectiveTimeEndSec: Long? = null,
    @SerializedName("exhibitionTicketPrice") val exhibitionTicketPrice: String? = null,
    @SerializedName("interfaceTemplate") override val interfaceTemplate: String? = null,
) : ITicketExhibitionVersion
