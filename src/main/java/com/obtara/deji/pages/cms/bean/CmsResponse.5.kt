/*
 * Gson-mapped models for CMS floor data: a floor holding exhibition details, banner entries that
 * double as jump routes through the JumpRoute URLs, and a nested exhibition hall that implements
 * ITicketVenueVersion. A banner's item list is not a field of its own but is parsed on demand from
 * the JSON stored in urlMp.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serves only as a namespace and declares no fields of its own.
 */
class CmsResponse : Serializable {

    class CmsNewFloor : Serializable {
        /**
         * Gson fills this private field by reflection, and it stays an empty list when the key is
         * absent.
         */
        @SerializedName("cmsExhibitionRespList")
        private val cmsExhibitionRespList: ArrayList<CmsExhibitionDetail> = arrayListOf()

        /**
         * Several parameters lack defaults, so Kotlin generates no no-arg constructor; Gson then
         * builds instances without running these defaults, and absent keys leave fields null.
         */
        data class CmsNewBannerVOList(
            @SerializedName("bannerSort") val bannerSort: String? = "",
            @SerializedName("maintitle") val maintitle: String? = "",
            @SerializedName("subtitle") val subtitle: String? = "",
            @SerializedName("picture") val picture: String? = "",
            @SerializedName("contentType") val contentType: String? = "",
            @SerializedName("content") val content: String? = "",
            @SerializedName("showPeople") val showPeople: String? = "",
            @SerializedName("headImgList") val headImgList: ArrayList<String>? = arrayListOf(),
            @SerializedName("cmsExhibitionHallResp") val cmsExhibitionHallResp: ExhibitionHallDetailVO?,

            override val urlH5: String?,
            override val urlApp: String?,
            override val urlMp: String?,
        ) : JumpRoute {
            // Every parameter has a default, so a no-arg constructor exists and Gson keeps these
            // defaults for absent keys.
            data class ExhibitionHallDetailVO(
                @SerializedName("exhibitionHallName") val exhibitionHallName: String? = "",
                @SerializedName("exhibitionHallIntroduce") val exhibitionHallIntroduce: String? = "",
                @SerializedName("mainPicture") val mainPicture: String? = "",
                @SerializedName("mainPictureBg") val mainPictureBg: String? = "",
                @SerializedName("headImgList") val headImgList: ArrayList<String>? = arrayListOf(),
                @SerializedName("wantSeeRealCount")
                val wantSeeRealCount: Long? = 0L,
                @SerializedName("cmsExhibitionRespList") val cmsExhibitionRespList: ArrayList<VenueExhibitionItem>? = arrayListOf(),

                override val interfaceTemplate: String? = "",
                override val exhibitionHallId: Int? = 0
            ) : ITicketVenueVersion

            // The item list is carried as a JSON array in urlMp.
            fun getCmsItemList(): List<CmsItemInfo> {
                // A null or empty urlMp returns an empty list without parsing, and a null parse
                // result also becomes an empty list.
                return if (urlMp.isNullOrEmpty()) mutableListOf() else (JsonService.gson.fromJson<List<CmsItemInfo>>(urlMp) ?: mutableListOf())
            }
        }
    }

}
