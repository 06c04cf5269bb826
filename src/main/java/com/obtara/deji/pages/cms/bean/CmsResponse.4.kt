/*
 * Gson maps a CMS page response onto these models: page-level title, sort and share text outside,
 * and inside a floor with its background and tab colours, plus entry types for promotions,
 * store-category tabs and banners. Most fields are private vals that start as null and are filled
 * by Gson through reflection, with the JSON key taken from @SerializedName. Every class is
 * Serializable, so a parsed object can also go through Java serialization.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The page-level sort is a String here, while the promotion entry's sort is an Int, so the JSON
 * for each must match that type.
 */
class CmsResponse : Serializable{
    @SerializedName("pageTitle")
    private val pageTitle: String? = null

    @SerializedName("sort")
    private val sort: String? = null

    @SerializedName("shareTitle")
    private val shareTitle: String? = null

    @SerializedName("shareSubtitle")
    private val shareSubtitle: String? = null

    /**
     * The floor's selectedColor and notSelectedColor share their names with the transient fields
     * of the category tab below, but only these floor fields are read from JSON.
     */
    class CmsNewFloor : Serializable {
        @SerializedName("backgroundImage")
        private val backgroundImage: String? = null

        @SerializedName("notSelectedColor")
        private val notSelectedColor: String? = null

        @SerializedName("selectedColor")
        private val selectedColor: String? = null

        /**
         * This class has no default arguments, so Kotlin emits no no-arg constructor and Gson
         * builds it without running one. A key missing from the JSON therefore leaves its field
         * null, including the non-null activityInformation and activityDesc.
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
         * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use.
         * For example, JSON with only "title" still gives storeId "" rather than null, unless the
         * JSON sends an explicit null.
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
         * Banner entries implement JumpRoute. The maintitle key is all lowercase, so the JSON must
         * use that spelling exactly.
         */
        class CmsNewBannerVOList : JumpRoute {

            @SerializedName("bannerSort")
            private val bannerSort: String? = null

            @SerializedName("maintitle")
            private val maintitle: String? = null    //主标题

            @SerializedName("subtitle")
            private val subtitle: String? = null     //副标题

            @SerializedName("picture")
            private val picture: String? = null      //封面图片

            @SerializedName("contentType")
            private val contentType: String? = null  //业务类型

            @SerializedName("content")
            private val content: String? = null      // 业务id

            @SerializedName("showPeople")
            private val showPeople: String? = null

            @SerializedName("headImgList")
            private val headImgList: ArrayList<String>? = null

            @SerializedName("cmsExhibitionHallResp")
            private val cmsExhibitionHallResp: ExhibitionHallDetailVO? = null

            private val urlH5: String? = null
            private val urlApp: String? = null
            private val urlMp: String? = null

        }
    }
}
