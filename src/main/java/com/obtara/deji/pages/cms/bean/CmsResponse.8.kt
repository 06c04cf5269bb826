package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing cacheSec or
 * secUpdateTime stays 0. The annotations bind those keys to the private underscored fields, so
 * renaming the fields leaves the JSON unchanged.
 */
class CmsResponse(
    val weatherInfo: CmsWeatherInfo? = null,
    @com.google.gson.annotations.SerializedName("cacheSec")
    private var _cacheSec: Int = 0,
    @com.google.gson.annotations.SerializedName("secUpdateTime")
    private var _secUpdateTime: Long = 0L
) : java.io.Serializable {

    /**
     * Left open so other floor types can extend it and inherit these shared keys.
     */
    open class CmsFloor(
        /**
         * "sortKey": "1000",
         * "floorName": "日期天气",
         * "floorCode": "1010021",
         * "type": "weatherTime",
         * "dataJson": {
         * "weatherTitle": "天气",
         * "weatherName": "阴",
         * "weatherIcon": "xxx.jpg",
         * "temperature": "25°C"
         * }
         */
        //楼層序列碼。
        @SerializedName("sortKey")
        var sortKey: String? = "",
        //樓層名稱。
        @SerializedName("floorName")
        var floorName: String? = "",
        //樓層代碼。
        @SerializedName("floorCode")
        var floorCode: String? = "",
        //樓層模版類，目前有以下分類：
        // diyTicketsWithDate自定義售票日期選擇器
        // weatherTime日期天氣圖片展位
        // specialDate特殊日期圖片展位
        // exhibitionList預約預定展延展覽分類展位
        // marquee馬克筆報馬仔型展位
        // bannerImg圖片型Banner點擊跳轉類型展位
        @SerializedName("type")
        var type: String? = "",
    ) : java.io.Serializable

    /**
     * Only holds nested types. CmsExhibitionDetail is nested, not inner, so it keeps no reference
     * to a CmsNewFloor.
     */
    class CmsNewFloor  : java.io.Serializable {

        /**
         * Six parameters have no default, so Kotlin makes no no-argument constructor. Gson then
         * creates instances without running the constructor, so keys missing from the JSON leave
         * these fields null rather than the empty string, false or empty list declared here.
         * buttonShowType and the url fields have no annotation, so their JSON keys are the
         * property names.
         */
        data class CmsExhibitionDetail(
            @SerializedName("exhibitionTicketPrice")
            var exhibitionTicketPrice: String? = "",
            @SerializedName("yearPrice")
            var yearPrice: String? = "",
            @SerializedName("exhibitionName")
            var exhibitionName: String? = "",
            @SerializedName("exhibitionHallName")
            var exhibitionHallName: String? = "",
            @SerializedName("effectiveTimeBeginSec")
            var effectiveTimeBeginSec: String? = "",
            @SerializedName("effectiveTimeEndSec")
            var effectiveTimeEndSec: String? = "",
            @SerializedName("wantSeeRealCount")
            var wantSeeRealCount: String? = "",
            @SerializedName("exhibitionIntroduce")
            var exhibitionIntroduce: String? = "",
            @SerializedName("exhibitionDescribe")
            var exhibitionDescribe: String? = "",
            @SerializedName("wantSeeFlag")
            var wantSeeFlag: Boolean? = false,
            @SerializedName("mainPicture")
            var mainPicture: String? = "",
            @SerializedName("mainPicture2")
            var mainPicture2: String? = "",
            @SerializedName("mainPicture3")
            var mainPicture3: String? = "",
            @SerializedName("mainPictureBg")
            var mainPictureBg: String? = "",
            @SerializedName("headImgList")
            var headImgList: ArrayList<String>? = ArrayList(),

            @SerializedName("exhibitionId")
            override val exhibitionId: String?,
            override val buttonShowType: Int?,
            @SerializedName("interfaceTemplate")
            override val interfaceTemplate: String?,
            override val urlH5: String?,
            override val urlApp: String?,
            override val urlMp: String?
        ) : ITicketExhibitionVersion,JumpRoute
}
}
