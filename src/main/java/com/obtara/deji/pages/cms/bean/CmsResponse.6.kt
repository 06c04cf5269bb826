/*
 * Describes the JSON shape of a CMS channel page, which Gson maps through the @SerializedName
 * keys. A page holds a floor list, and each floor carries entrances, items, banners and corner
 * groups. Banners may nest venue details and exhibition entries. Every type only holds data and
 * has no behavior, so no state is shared and no call order is required. Nearly every field is
 * nullable, so any missing key leaves a null that readers must handle. Most types are marked
 * Serializable for Java serialization.
 */
package com.obtara.deji.pages.cms.bean

import androidx.annotation.Keep
import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a parameterless constructor.
 * An instance built with no arguments holds all nulls, including a null floorList that readers
 * must tell apart from an empty one.
 */
data class CmsResponse (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("channelLinkName")
    val channelLinkName: String? = null,
    @SerializedName("channelRemark")
    val channelRemark: String? = null,
    @SerializedName("hasTab")
    val hasTab: Boolean? = null,
    @SerializedName("floorList")
    val floorList : List<CmsNewFloor>? = null

) : Serializable {

    /**
     * One floor of the page. The entrance, item, banner and corner lists are independent and any
     * subset may be null, so a floor with only moduleName set still deserializes.
     */
    data class CmsNewFloor(
        @SerializedName("sort")
        val sort: Int? = null,
        @SerializedName("moduleType")
        val moduleType: Int? = null,
        @SerializedName("showEntrance")
        val showEntrance: Boolean? = null,
        @SerializedName("showBottomLine")
        val showBottomLine: Boolean? = null,
        @SerializedName("moduleName")
        val moduleName: String? = null,
        @SerializedName("cmsEntrance")
        val cmsEntrance: List<CmsEntrance>? = null,
        @SerializedName("entranceJumpUrl")
        val entranceJumpUrl: String? = null,
        @SerializedName("cmsItemList")
        val cmsItemList: List<CmsItemInfo>? = null,
        @SerializedName("itemJumpUrl")
        val itemJumpUrl: String? = null,
        @SerializedName("moduleSc")
        val moduleSc: String? = null,
        @SerializedName("moduleAlias")
        val moduleAlias: String? = null,
        @SerializedName("customJumpUrl")
        val customJumpUrl: String? = null,
        @SerializedName("cmsNewBannerVOList")
        val cmsNewBannerVOList: List<CmsNewBannerVOList>? = null,
        @SerializedName("cmsNewCornerVOList")
        val cmsNewCornerVOList : List<CmsNewCornerVO>? = null
        ) : Serializable{


        /**
         * Groups corner items. cornerList is declared as ArrayList rather than List, so code that
         * builds one in Kotlin must pass a concrete ArrayList.
         */
        data class CmsNewCornerVO(

            @SerializedName("cornerList")
            val cornerList: ArrayList<CmsItemInfo>? = null,
            @SerializedName("fillLeftCorner")
            val fillLeftCorner: Boolean? = null,

        ) : Serializable{

        }


        /**
         * Banner entry that implements JumpRoute while also holding its own jumpRoute field.
         * dataJson keeps a raw string alongside the parsed dataJsonList, and nothing here keeps
         * the two in step.
         */
        data class CmsNewBannerVOList(
            @SerializedName("sort")
            val sort: Int? = null,
            @SerializedName("remark")
            val remark: String? = null,
            @SerializedName("dataJson")
            val dataJson: String? = null,
            @SerializedName("dataJsonList")
            val dataJsonList: ArrayList<CmsItemInfo>? = null,
            @SerializedName("jumpRoute")
            val jumpRoute: JumpRoute? = null,
            @SerializedName("headImgList")
            val headImgList: ArrayList<String>? = null,

            ) : JumpRoute{

                //科技馆
                @Keep
                data class ExhibitionHallDetailVO(

                    @SerializedName("mainPicture")
                    val mainPicture: String?,
                    @SerializedName("mainPictureBg")
                    val mainPictureBg: String?,
                    @SerializedName("headImgList")
                    val headImgList: ArrayList<String>?,
                    @SerializedName("wantSeeRealCount")
                    val wantSeeRealCount: Long?,

                    override val interfaceTemplate: String?

            ) : ITicketVenueVersion {

                    @Keep
                    data class VenueExhibitionItem (

                        @SerializedName("yearPrice")
                        val yearPrice : String? = "",

                        @SerializedName("exhibitionTicketPrice")
                        val exhibitionTicketPrice : String? = "",

                        @SerializedName("exhibitionName")
                        val exhibitionName : String? = "",

                        @SerializedName("effectiveTimeBeginSec")
                        val effectiveTimeBeginSec : Long? = 0L,

                        @SerializedName("effectiveTimeEndSec")
                        val effectiveTimeEndSec : Long? = 0L,

                        @SerializedName("wantSeeRealCount")
                        val wantSeeRealCount : Long? = 0L,

                        @SerializedName("exhibitionIntroduce")
                        val exhibitionIntroduce : String?= "",

                        @SerializedName("wantSeeFlag")
                        val wantSeeFlag : Boolean?= false,


                        @SerializedName("mainPicture")
                        val mainPicture : String?= "",

                        @SerializedName("mainPicture2")
                        val mainPicture2 : String?= "",

                        @SerializedName("mainPictureBg")
                        val mainPictureBg : String?= "",

                        @SerializedName("headImgList")
                        val headImgList : ArrayList<String>?= arrayListOf(),

                        @SerializedName("exhibitionId")
                        override val exhibitionId: String?,
                        override val buttonShowType: Int?,

                        @SerializedName("interfaceTemplate")
                        override val interfaceTemplate: String?

                    ) : java.io.Serializable, ITicketExhibitionVersion

            }

    }

    @Keep
    data class CmsItemInfo(
        var type: String = "",

        var key: String = "",

        val value: String = "",

        val tag: String = "",

        val urlH5: String = "",

        val urlMp: String = ""

    ) : Serializable

}
}
