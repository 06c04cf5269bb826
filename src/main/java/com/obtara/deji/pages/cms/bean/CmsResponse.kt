package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.model.order.gift.Gift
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
    val cmsNewFloor: ArrayList<CmsNewFloor>? = ArrayList()


) : Serializable {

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
        @SerializedName("pointContentVO")
        val pointContentVO: PointContent? = null


    ) : Serializable
}
