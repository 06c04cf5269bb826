/*
 * Gson-mapped CMS page data: a page record with its id, title, ordering and share fields, plus a
 * nested floor type that groups a background image, grid modules, a points block and a list of
 * promotion entries. Gson fills the private constructor properties by reflection. The explicit
 * getX functions are the only way to read them. Every type is Serializable, so a whole parsed tree
 * can travel through Java serialization; the only field changed after construction is the points
 * value.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties are private, so Kotlin generates no getters. If any of them is made public, its
 * generated getter will have the same JVM signature as the matching getX function and fail to
 * compile.
 */
data class CmsResponse(
    @SerializedName("cmsId") private val cmsId: String,
    @SerializedName("pageTitle") private val pageTitle: String? = null,
    @SerializedName("sort") private val sort: String? = null,
    @SerializedName("shareTitle") private val shareTitle: String? = null,
    @SerializedName("shareSubtitle") private val shareSubtitle: String? = null,
    @SerializedName("shareStaticImg") private val shareStaticImg: String? = null,
    @SerializedName("shareDynamicImg") private val shareDynamicImg: String? = null
) : Serializable {
    
    /**
     * cmsId is the only page field with a non-null type and no default; every other page field is
     * nullable and defaults to null.
     */
    fun getCmsId(): String = cmsId
    fun getPageTitle(): String? = pageTitle
    /**
     * Page sort is a String, while promotion entries carry sort as Int?, so comparing the two
     * needs a conversion.
     */
    fun getSort(): String? = sort
    fun getShareTitle(): String? = shareTitle
    fun getShareSubtitle(): String? = shareSubtitle
    fun getShareStaticImg(): String? = shareStaticImg
    fun getShareDynamicImg(): String? = shareDynamicImg
    
    /**
     * Every parameter has a default, so Kotlin also emits a no-arg constructor. Gson uses it, so
     * keys missing from the JSON keep their defaults: an empty ArrayList for the lists, null
     * otherwise. An explicit JSON null still overwrites a default, which is why the types stay
     * nullable.
     */
    data class CmsNewFloor(
        @SerializedName("backgroundImage") private val backgroundImage: String? = null,
        @SerializedName("cmsGridModuleVOList") private val cmsGridModuleVOList: List<CmsGridItem>? = ArrayList(),
        @SerializedName("pointList") private val pointList: CmsPointList? = null,
        @SerializedName("cmsLatestPromotionVOList") private val cmsLatestPromotionVOList: List<CmsLatestPromotionVOList>? = ArrayList(),
        ): Serializable {

        fun getBackgroundImage(): String? = backgroundImage
        /**
         * May return null or an empty list, so callers should check both.
         */
        fun getCmsGridModuleVOList(): List<CmsGridItem>? = cmsGridModuleVOList
        fun getPointList(): CmsPointList? = pointList
        fun getCmsLatestPromotionVOList(): List<CmsLatestPromotionVOList>? = cmsLatestPromotionVOList
        data class CmsGridItem(
            private val moduleSort: String?,
            private val moduleTitle: String?,
            private val moduleImage: String?,
            override val urlH5: String?,
            override val urlApp: String?,
            override val urlMp: String?
        ) : Serializable, JumpRoute {
            fun getModuleSort(): String? = moduleSort
            fun getModuleTitle(): String? = moduleTitle
            fun getModuleImage(): String? = moduleImage
        }

        /**
         * pointValue is the only var in these types and defaults to "0", so it can be set after
         * parsing. Because it is a data-class constructor property, changing it also changes
         * equals and hashCode; do not mutate an instance while it sits in a hash-based collection.
         */
        data class CmsPointList(
            private val info: List<CmsPointInfo>?=ArrayList(),
            private val bgpic: String?="",
            private val bgheight: Int?=0,
            private val noLoginText: String?="",
            var pointValue:String?="0"
        ): Serializable {
            fun getInfo(): List<CmsPointInfo>? = info
            fun getBgpic(): String? = bgpic
            /**
             * Defaults to 0 when the key is absent, but an explicit JSON null gives null.
             */
            fun getBgheight(): Int? = bgheight
            fun getNoLoginText(): String? = noLoginText
        }

        /**
         * This type carries H5 and Mp urls but no App url, and unlike CmsGridItem it does not
         * implement JumpRoute.
         */
        data class CmsPointInfo(
            private val title: String?="",
            private val urlH5: String?="",
            private val urlMp: String?=""
        ): Serializable {
            fun getTitle(): String? = title
            fun getUrlH5(): String? = urlH5
            fun getUrlMp(): String? = urlMp
        }

        data class CmsLatestPromotionVOList(
            @SerializedName("activityId") private val activityId: String? = "",
            @SerializedName("displayName") private val displayName: String? = "",
            @SerializedName("businessDomain") private val businessDomain: String? = "",
            @SerializedName("enrollmentType") private val enrollmentType: String? = "",
            @SerializedName("enrollmentTypeName") private val enrollmentTypeName: String? = "",
            @SerializedName("enrollmentStartTimeSec") private val enrollmentStartTimeSec: Long? = 0,
            @SerializedName("enrollmentEndTimeSec") private val enrollmentEndTimeSec: Long? = 0,
            @SerializedName("showTime") private val showTime: String? = "",
            @SerializedName("cancellationDeadlineSec") private val cancellationDeadlineSec: String? = "",
            @SerializedName("activityInformation") private val activityInformation: String,
            @SerializedName("sort") private val sort: Int? = 0,
            @SerializedName("pageTitle") private val pageTitle: String? = "",
            @SerializedName("shareTitle") private val shareTitle: String? = "",
            @SerializedName("shareSubtitle") private val shareSubtitle: String? = "",
            @SerializedName("shareImage") private val shareImage: String? = "",
            @SerializedName("mpImage") private val mpImage: String? = "",
            @SerializedName("backgroundImage") private val backgroundImage: String? = "",
            @SerializedName("activityImage") private val activityImage: String? = "",
            @SerializedName("enrollmentDesc") private val enrollmentDesc: String? = "",
            @SerializedName("activityDesc") private val activityDesc: List<Any>,
            @SerializedName("activityStatus") private val activityStatus: Boolean? = false,
            @SerializedName("enrollmentActivityRuleId") private val enrollmentActivityRuleId: Int? = 0,
            @SerializedName("registerType") private val registerType: Int? = 0,
            @SerializedName("limitFlag") private val limitFlag: Boolean? = false,
            @SerializedName("limitNum") private val limitNum: Int? = 0,
            @SerializedName("beautyNum") private val beautyNum: Int? = 0,
            @SerializedName("depositAmount") private val depositAmount: String? = "",
            @SerializedName("feeAmount") private val feeAmount: String? = "",
            @SerializedName("createTimeSec") private val createTimeSec: String? = "",
            @SerializedName("updateTimeSec") private val updateTimeSec: String? = "",
            @SerializedName("createUser") private val createUser: String? = "",
            @SerializedName("updateUser") private val updateUser: String? = ""
        ) : Serializable {
            fun getActivityId(): String? = activityId
            fun getDisplayName(): String? = displayName
            fun getBusinessDomain(): String? = businessDomain
            fun getEnrollmentType(): String? = enrollmentType
            fun getEnrollmentTypeName(): String? = enrollmentTypeName
            // Enrollment start and end are Long, while the cancellation deadline and the create
            // and update times are Strings, so those need parsing before any arithmetic.
            fun getEnrollmentStartTimeSec(): Long? = enrollmentStartTimeSec
            fun getEnrollmentEndTimeSec(): Long? = enrollmentEndTimeSec
            fun getShowTime(): String? = showTime
            fun getCancellationDeadlineSec(): String? = cancellationDeadlineSec
            fun getActivityInformation(): String = activityInformation
            fun getSort(): Int? = sort
            fun getPageTitle(): String? = pageTitle
            fun getShareTitle(): String? = shareTitle
            fun getShareSubtitle(): String? = shareSubtitle
            fun getShareImage(): String? = shareImage
            fun getMpImage(): String? = mpImage
            fun getBackgroundImage(): String? = backgroundImage
            fun getActivityImage(): String? = activityImage
            fun getEnrollmentDesc(): String? = enrollmentDesc
            // Gson fills Any elements with its generic types (maps, lists, strings, Double for
            // numbers), so callers must cast. Java serialization of this object also needs every
            // element to be Serializable.
            fun getActivityDesc(): List<Any> = activityDesc
            fun getActivityStatus(): Boolean? = activityStatus
            fun getEnrollmentActivityRuleId(): Int? = enrollmentActivityRuleId
            fun getRegisterType(): Int? = registerType
            fun getLimitFlag(): Boolean? = limitFlag
            fun getLimitNum(): Int? = limitNum
            fun getBeautyNum(): Int? = beautyNum
            // Amounts are kept as the Strings received, so parsing does no numeric rounding.
            fun getDepositAmount(): String? = depositAmount
            fun getFeeAmount(): String? = feeAmount
            fun getCreateTimeSec(): String? = createTimeSec
            fun getUpdateTimeSec(): String? = updateTimeSec
            // Create and update user values are returned exactly as received; nothing here checks
            // or formats them.
            fun getCreateUser(): String? = createUser
            fun getUpdateUser(): String? = updateUser
        }
    }
}
