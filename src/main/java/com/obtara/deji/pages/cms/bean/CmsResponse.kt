package com.obtara.deji.pages.cms.bean

import androidx.annotation.Keep
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.arouter.services.fromJson
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.obtara.deji.mall.tickets.bean.JumpRoute1
import com.obtara.deji.model.order.gift.Gift
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * CMS page response: the page-level fields and the list of floors that make up the page.
 */
data class CmsResponse(

    @SerializedName("pageId")
    val pageId: String? = "",

    @SerializedName("pageCode")
    val pageCode: String? = "",


    @SerializedName("pageName")
    val pageName: String? = "",

    @SerializedName("pageType")
    val pageType: String? = "",

    @SerializedName("pageTitle")
    val pageTitle: String? = "",

    @SerializedName("sort")
    val sort: String? = "",

    @SerializedName("backgroundColor")
    val backgroundColor: String? = "",

    @SerializedName("backgroundImg")
    val backgroundImg: String? = "",

    @SerializedName("shareStatus")
    val shareStatus: String? = "",

    @SerializedName("shareTitle")
    val shareTitle: String? = "",

    @SerializedName("shareSubtitle")
    val shareSubtitle: String? = "",

    @SerializedName("shareUrl")
    val shareUrl: String? = "",

    @SerializedName("shareImg")
    val shareImg: String? = "",

    @SerializedName("shareAppletsImg")
    val shareAppletsImg: String? = "",

    @SerializedName("cmsNewFloorVOList")
    val cmsNewFloor: ArrayList<CmsNewFloor>? = ArrayList(),

    @SerializedName("cmsId") private val cmsId: String = "",
    @SerializedName("shareStaticImg") private val shareStaticImg: String? = null,
    @SerializedName("shareDynamicImg") private val shareDynamicImg: String? = null,

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("channelLinkName")
    val channelLinkName: String? = null,
    @SerializedName("channelRemark")
    val channelRemark: String? = null,
    @SerializedName("hasTab")
    val hasTab: Boolean? = null,
    @SerializedName("floorList")
    val floorList : List<CmsNewFloor>? = null,

    /**
     * Every parameter has a default, so a no-argument constructor exists and a missing cacheSec or
     * secUpdateTime stays 0. The annotations bind those keys to the private underscored fields, so
     * renaming the fields leaves the JSON unchanged.
     */
    val weatherInfo: CmsWeatherInfo? = null,
    @com.google.gson.annotations.SerializedName("cacheSec")
    private var _cacheSec: Int = 0,
    @com.google.gson.annotations.SerializedName("secUpdateTime")
    private var _secUpdateTime: Long = 0L

) : Serializable {

    /**
     * The properties are private, so these explicit getters are the only accessors, and no
     * generated getter clashes with them.
     */
    fun getCmsId(): String = cmsId
    fun getShareStaticImg(): String? = shareStaticImg
    fun getShareDynamicImg(): String? = shareDynamicImg

    @SerializedName("pageNum")
    private var pageNum:Int? = null

    @SerializedName("pageSize")
    private var pageSize:Int? = null

    @SerializedName("list")
    private var list:List<CmsItem>? = null

    @SerializedName("mid")
    private var mid:Int? = null

    /** Read by no caller, so no fields are declared; Gson leaves it empty. */
    class CmsWeatherInfo : Serializable

    /** An entry of the paged "list"; no caller reads its fields, so none are declared. */
    class CmsItem : Serializable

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
     * One floor (section) of a CMS page.
     */
    data class CmsNewFloor(

        @SerializedName("floorId")
        val floorId: String? = "",

        @SerializedName("floorName")
        val floorName: String? = "",

        @SerializedName("floorKey")
        val floorKey: String? = "",

        @SerializedName("floorCategoryId")
        val floorCategoryId: String? = "",

        @SerializedName("floorCategoryName")
        val floorCategoryName: String? = "",

        @SerializedName("floorStatus")
        val floorStatus: Boolean? = false,

        @SerializedName("floorCategoryType")
        val floorCategoryType: String? = "",

        @SerializedName("pageId")
        val pageId: String? = "",

        @SerializedName("height")
        var height: Int? = 0,

        @SerializedName("topSpacingRange")
        var topSpacingRange: Int? = 0,

        @SerializedName("topSpacingStatus")
        var topSpacingStatus: Boolean? = false,

        @SerializedName("width")
        val width: Int? = 0,

        @SerializedName("rowsNum")
        val rowsNum: Int? = 0,

        @SerializedName("slideStatus")
        val slideStatus: Boolean? = false,

        @SerializedName("templateType")
        val templateType: String? = "",

        @SerializedName("appTemplateType")
        val appTemplateType: Int? = 0,

        @SerializedName("leftRightTopEdgeStatus")
        val leftRightTopEdgeStatus: Boolean? = false,

        @SerializedName("bottomSpacingStatus")
        val bottomSpacingStatus: Boolean? = false,

        @SerializedName("backgroundColor")
        val backgroundColor: String? = "",

        @SerializedName("backgroundImage")
        val backgroundImage: String? = "",

        @SerializedName("notSelectedColor")
        val notSelectedColor: String? = "",

        @SerializedName("bottomSpacingColor")
        val bottomSpacingColor: String? = "",

        @SerializedName("selectedColor")
        val selectedColor: String? = "",

        @SerializedName("levitation")
        val levitation: Boolean? = false,

        @SerializedName("floorSort")
        val floorSort: String? = "",

        @SerializedName("remarks")
        val remarks: String? = "",

        @SerializedName("imageSpaced")
        val imageSpaced: String? = "",

        @SerializedName("leftButtonImage")
        val leftButtonImage: String? = "",

        @SerializedName("rightButtonImage")
        val rightButtonImage: String? = "",

        @SerializedName("rotationStatus")
        val rotationStatus: Boolean? = false,


        val rotationButtonStatus: Boolean? = false,



        @SerializedName("cmsNewBannerVOList")
        val cmsNewBannerVOList: ArrayList<CmsNewBannerVOList>? = ArrayList(),

        @SerializedName("cmsNewPointTabVOList")
        val cmsNewPointTabVOList: ArrayList<CmsNewPointTabVOList>? = ArrayList(),

        @SerializedName("cmsNewChildTabVOList")
        val cmsNewChildTabVOList: ArrayList<CmsNewChildTabVOList>? = ArrayList(),

        @SerializedName("cmsExhibitionRespList")
        val cmsExhibitionRespList: ArrayList<CmsExhibitionDetail>? = ArrayList(),


        @SerializedName("pmsProductVOList")
        val pmsProductVOList: ArrayList<PmsProductVOList>? = ArrayList(),
        @SerializedName("cmsNewStoreCategoryVOS")
        val cmsNewStoreCategoryVOS: ArrayList<CmsNewStoreCategoryVOS>? = ArrayList(),
        @SerializedName("cmsNewEquipartitionVOS")
        val cmsNewEquipartitionVOS: ArrayList<CmsNewEquipartitionVOS>? = ArrayList(),
        @SerializedName("cmsNewImageListVOS")
        val cmsNewImageListVOS: ArrayList<CmsNewImageListVOS>? = ArrayList(),

        @SerializedName("cmsNewEnrollmentActivityVoList")
        val cmsNewEnrollmentActivityVoList: ArrayList<PromotionBean>? = ArrayList(),
        @SerializedName("cmsNewModuleVOS")
        val cmsNewModuleVOS: ArrayList<CmsGridItem>? = ArrayList(),
        @SerializedName("giftList")
        val giftList: ArrayList<Gift>? = ArrayList(),
        @SerializedName("floorContent")
        val pointFloorContent: String? = "{}",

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
        @SerializedName("cmsNewCornerVOList")
        val cmsNewCornerVOList : List<CmsNewCornerVO>? = null,

        @SerializedName("cmsGridModuleVOList") private val cmsGridModuleVOList: List<CmsGridItem>? = ArrayList(),
        @SerializedName("pointList") private val pointList: CmsPointList? = null,
        @SerializedName("cmsLatestPromotionVOList") private val cmsLatestPromotionVOList: List<CmsLatestPromotionVOList>? = ArrayList(),

        @SerializedName("brandVOS")
        var brandVOS: List<CmsNewBrandVOS>? = null,
        @SerializedName("pmsProductVOS")
        val pmsProductVOS: List<PmsProductVOList>? = null,
        @SerializedName("imageListVOS")
        var imageListVOS: List<CmsNewImageListVOS>? = null,

        @SerializedName("pointContentVO")
        val pointContentVO: PointContent? = null


    ) : Serializable {

        fun getCmsGridModuleVOList(): List<CmsGridItem>? = cmsGridModuleVOList
        fun getPointList(): CmsPointList? = pointList
        fun getCmsLatestPromotionVOList(): List<CmsLatestPromotionVOList>? = cmsLatestPromotionVOList

        /**
         * If "deleted" is absent, this stays false.
         */
        @SerializedName("deleted")
        private var deleted: Boolean = false
        @SerializedName("commonData")
        val commonData:CmsNewCommon? = null
        @SerializedName("childTabVOList")
        val childTabVOList:List<CmsNewChildTabVOList?>? = null

        /**
         * There is no SerializedName here, so Gson matches JSON keys to the property names as
         * written. Renaming a property makes its value stop arriving. The three url properties
         * also serve as this item's JumpRoute.
         */
        data class CmsGridItem(
            private val moduleSort: String?,
            private val moduleTitle: String?,
            val moduleImage: String?,
            override val urlH5: String?,
            override val urlApp: String?,
            override val urlMp: String?
        ) : Serializable, JumpRoute {
            fun getModuleSort(): String? = moduleSort
            fun getModuleTitle(): String? = moduleTitle
        }

        /**
         * All parameters have defaults, so absent keys keep these values. pointValue is public and
         * mutable, unlike the getter-only fields, so it can be changed after parsing. It is still
         * a constructor property, so it takes part in equals, hashCode and copy.
         */
        data class CmsPointList(
            val info: List<CmsPointInfo>?=ArrayList(),
            private val bgpic: String?="",
            private val bgheight: Int?=0,
            val noLoginText: String?="",
            var pointValue:String?="0"
        ): Serializable {
            fun getBgpic(): String? = bgpic
            fun getBgheight(): Int? = bgheight
        }

        data class CmsPointInfo(
            val title: String?="",
            val urlH5: String?="",
            private val urlMp: String?=""
        ): Serializable {
            fun getUrlMp(): String? = urlMp
        }

        /**
         * No parameter has a default, so Gson builds this without a constructor.
         * activityInformation and activityDesc can then be null despite their non-null types when
         * the key is absent.
         */
        data class CmsLatestPromotionVOList(
            @SerializedName("activityId")
            val activityId: String?,
            @SerializedName("displayName")
            val displayName: String?,
            @SerializedName("businessDomain")
            val businessDomain: String?,
            @SerializedName("enrollmentType")
            val enrollmentType: String?,
            @SerializedName("enrollmentTypeName")
            val enrollmentTypeName: String?,
            @SerializedName("enrollmentStartTimeSec")
            val enrollmentStartTimeSec: Long?,
            @SerializedName("enrollmentEndTimeSec")
            val enrollmentEndTimeSec: Long?,
            @SerializedName("showTime")
            val showTime: String?,
            @SerializedName("cancellationDeadlineSec")
            val cancellationDeadlineSec: String?,
            @SerializedName("activityInformation")
            val activityInformation: String,
            @SerializedName("sort")
            val sort: Int?,
            @SerializedName("pageTitle")
            val pageTitle: String?,
            @SerializedName("shareTitle")
            val shareTitle: String?,
            @SerializedName("shareSubtitle")
            val shareSubtitle: String?,
            @SerializedName("shareImage")
            val shareImage: String?,
            @SerializedName("mpImage")
            val mpImage: String?,
            @SerializedName("backgroundImage")
            val backgroundImage: String?,
            @SerializedName("activityImage")
            val activityImage: String?,
            @SerializedName("enrollmentDesc")
            val enrollmentDesc: String?,
            @SerializedName("activityDesc")
            val activityDesc: List<Any>,
            @SerializedName("activityStatus")
            val activityStatus: Boolean?,
            @SerializedName("enrollmentActivityRuleId")
            val enrollmentActivityRuleId: Int?,
            @SerializedName("registerType")
            val registerType: Int?,
            @SerializedName("limitFlag")
            val limitFlag: Boolean?,
            @SerializedName("limitNum")
            val limitNum: Int?,
            @SerializedName("beautyNum")
            val beautyNum: Int?,
            @SerializedName("depositAmount")
            val depositAmount: String?,
            @SerializedName("feeAmount")
            val feeAmount: String?,
            @SerializedName("createTimeSec")
            val createTimeSec: String?,
            @SerializedName("updateTimeSec")
            val updateTimeSec: String?,
            @SerializedName("createUser")
            val createUser: String?,
            @SerializedName("updateUser")
            val updateUser: String?
        ) : Serializable

        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; keys
         * missing from the JSON keep "" here instead of becoming null.
         */
        data class CmsNewStoreCategoryVOS(
            @SerializedName("title")
            val title: String? = "",
            @SerializedName("storeSort")
            val storeSort: String? = "",
            @SerializedName("storeId")
            val storeId: String? = "",
            @SerializedName("categoryId")
            val categoryId: String? = "",
            @Transient
            var isSelect: Boolean = false,
            @Transient
            var selectedColor: String? = "",
            @Transient
            var notSelectedColor: String? = ""
        ) : Serializable

        /**
         * Not every parameter has a default, so Kotlin generates no no-arg constructor here. Gson
         * then builds the object without running the defaults, and fields missing from the JSON
         * come out null.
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
        ) : JumpRoute {
            // Every parameter has a default, so a no-arg constructor exists and Gson keeps these
            // defaults for missing fields.
            //科技馆
            @Keep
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

            // The item list is carried as a JSON array in urlMp.
            val cmsItemList: List<CmsItemInfo> get() {
                // A null or empty urlMp, or a null parse result, gives a new empty list, so
                // callers never get null.
                return if (urlMp.isNullOrEmpty()) mutableListOf() else (JsonService.gson.fromJson<List<CmsItemInfo>>(urlMp) ?: mutableListOf())
            }
        }

        /**
         * A null fillLeftCorner is distinct from false.
         */
        data class CmsNewCornerVO(

            @SerializedName("cornerList")
            val cornerList: ArrayList<CmsItemInfo>? = null,
            @SerializedName("fillLeftCorner")
            val fillLeftCorner: Boolean? = null,

        ) : Serializable{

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

        data class CmsNewCommon(

            @SerializedName("assetInfo")
            private val assetInfo: CmsAssetInfo? = null,
            @SerializedName("marketingName")
            val marketingName:String? = null,
            @SerializedName("pointTitle")
            val pointTitle: String? = null,
            @SerializedName("pageImg")
            val pageImg:List<String?>? = null,
        ) : Serializable

        data class CmsAssetInfo(
            var pointInfo: CmsItemInfo? = null,
            var walletInfo: CmsItemInfo? = null,
            var couponInfo: CmsItemInfo? = null,
            var fGoldInfo: CmsItemInfo? = null,
            var cardInfo: CmsItemInfo? = null,
            var ticketsInfo: CmsItemInfo? = null
        ): Serializable

        data class CmsPairAssetInfo(
            @SerializedName("assetInfo")
            val assetInfo: CmsAssetInfo? = null
        ): Serializable

        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses.
         * A missing key keeps "", but an explicit JSON null still sets null. isSelect is excluded
         * from both Gson and Java serialization.
         */
        data class CmsNewPointTabVOList(
            @SerializedName("pointTabsort")
            val pointTabsort:String? = "",
            @SerializedName("tabtitle")
            val tabtitle:String? = "",
            @SerializedName("jumpFloorId")
            val jumpFloorId:String? = "",
            @SerializedName("jumpFloorName")
            val jumpFloorName:String? = "",
            @Transient
            var isSelect: Boolean = false
        ):Serializable

        data class CmsNewChildTabVOList(
            @SerializedName("childTabSort")
            val childTabSort: String? = "",
            @SerializedName("tabtitle")
            val tabtitle:String? = "",
            @SerializedName("pageId")
            val pageId:String? = "",
            @SerializedName("pageCode")
            val pageCode: String? = "",
            @SerializedName("pageName")
            val pageName: String? = "",
            @SerializedName("childTabImg")
            val childTabImg: String? = "",
            @SerializedName("pageName1")
            val pageName1: String? = "",
            @SerializedName("childTabImg1")
            val childTabImg1: String? = "",
            override val urlH5: String? = "",
            override val urlApp: String? = "",
            override val urlMp: String? = "",
            override val urlH51: String? = "",
            override val urlApp1: String? = "",
            override val urlMp1: String? = "",
            @Transient
            var isCheck: Boolean = false
        ): JumpRoute, JumpRoute1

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

        /**
         * The URL fields have no defaults, so no no-arg constructor exists and Gson skips the
         * constructor. The "" defaults then never apply to parsed JSON, and missing keys stay
         * null.
         */
        data class PmsProductVOList(
            @SerializedName("id")
            val id: String? = "",
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("pic")
            val pic: String? = "",
            @SerializedName("productSn")
            val productSn: String? = "",
            @SerializedName("subTitle")
            val subTitle: String? = "",
            @SerializedName("description")
            val description: String? = "",
            @SerializedName("price")
            val price: String? = "",
            @SerializedName("promotionPrice")
            val promotionPrice: String? = "",
            @SerializedName("originalPrice")
            val originalPrice: String? = "",  // 划线价
            override val urlH5: String?,
            override val urlApp: String?,
            override val urlMp: String?
        ) : JumpRoute

        data class CmsNewImageListVOS(
            @SerializedName("imageTitle")
            val imageTitle: String? = "",
            @SerializedName("desc")
            val desc: String? = "",
            @SerializedName("image")
            val image: String? = "",
            override val urlH5: String?,
            override val urlApp: String?,
            override val urlMp: String?
        ) : JumpRoute

        // ===================== 新增楼层 =====================

        /**
         * Because categoryIdList and pointProductVOList have no defaults, there is no no-arg
         * constructor, so Gson skips the Kotlin defaults and absent string fields come out null
         * rather than "".
         */
        data class PointContent(

            @SerializedName("groupId")
            val groupId: String? = "",

            @SerializedName("pointType")
            val pointType: String? = "",


            @SerializedName("showMaxNum")
            val showMaxNum: String? = "",

            @SerializedName("categoryIdList")
            val categoryIdList: List<Any>?,

            @SerializedName("pointProductVOList")
            val pointProductVOList: List<PointProductVO>?
        ) : Serializable {

            /**
             * Every parameter has a default, so a no-arg constructor exists and absent fields keep
             * "" (pointPrice keeps 0). An explicit JSON null still yields null. Only pointPrice is
             * parsed as a number.
             */
            data class PointProductVO(

                @SerializedName("productId")
                val productId: String? = "",

                @SerializedName("productName")
                val productName: String? = "",

                @SerializedName("storeId")
                val storeId: String? = "",

                @SerializedName("storeName")
                val storeName: String? = "",

                @SerializedName("price")
                val price: String? = "",

                @SerializedName("sort")
                val sort: String? = "",

                @SerializedName("pic")
                val pic: String? = "",

                @SerializedName("tradeType")
                val tradeType: String? = "",

                @SerializedName("pointPrice")
                val pointPrice: Long = 0,

                @SerializedName("saleMinCount")
                val saleMinCount: String? = "",

                @SerializedName("isPreheat")
                val isPreheat: String? = "",

                @SerializedName("productKeyword")
                val productKeyword: String? = "",

                @SerializedName("productStock")
                val productStock: String? = ""

            ) : Serializable
        }

        /**
         * One of the equal-width items of a floor: the caption and where a tap on it leads.
         */
        data class CmsNewEquipartitionVOS(
            @SerializedName("title")
            val title: String? = "",
            override val urlH5: String? = "",
            override val urlApp: String? = "",
            override val urlMp: String? = ""
        ) : JumpRoute

        /** Read by no caller, so no fields are declared; Gson leaves it empty. */
        class CmsEntrance : Serializable

        /** Read by no caller, so no fields are declared; Gson leaves it empty. */
        class CmsNewBrandVOS : Serializable
    }
}
