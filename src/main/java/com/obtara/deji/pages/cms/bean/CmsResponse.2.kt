/*
 * Maps a CMS page response from JSON with Gson. Each @SerializedName ties a property to its JSON
 * key, and any key the JSON leaves out keeps its null default. CmsNewFloor describes one floor of
 * the page: its sizing and spacing flags, colors and images, and template type. It also holds one
 * nullable ArrayList for each kind of content, such as banners, tabs, products, store categories,
 * grid modules, gifts and point-mall content. Both types implement java.io.Serializable, so Java
 * serialization of an instance succeeds only when every non-null element type in those lists is
 * serializable too. Within a floor, only height, topSpacingRange and topSpacingStatus are var and
 * can be changed after parsing.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.model.order.gift.Gift
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No constructor is declared, so Kotlin provides a public no-argument one. Gson can use it to
 * create the object, which starts with every property null before the JSON values are written in.
 * The nested CmsNewFloor is not marked inner, so a floor keeps no reference to an enclosing
 * CmsResponse and can be created, deserialized or serialized on its own. Because every CmsNewFloor
 * parameter has a default, Kotlin also generates a no-argument constructor for the floor, so it
 * gets the same null-by-default behaviour when keys are absent.
 */
class CmsResponse : Serializable {

    /**
     * The property is a val, but Gson writes its backing field through reflection when the
     * "pageId" key is present; when the key is absent or null the field stays null. Being private,
     * it can only be read from code inside CmsResponse, so callers outside cannot see the parsed
     * page id through this property.
     */
    @SerializedName("pageId")
    private val pageId: String? = null

    /**
     * The color is kept as the raw string from the "backgroundColor" key, and no parsing or format
     * check happens here, so whatever reads it receives either that exact text or null. Each
     * CmsNewFloor has its own backgroundColor property, read from that floor's JSON object. A
     * floor's value is therefore independent of this page-level one and does not fall back to it
     * when missing.
     */
    @SerializedName("backgroundColor")
    private val backgroundColor: String? = null


    // One floor of a CMS page: its layout settings and the lists of items it shows
    data class CmsNewFloor(
        @SerializedName("floorId")
        private val floorId: String? = null,
        /**
         * 楼层名称
         */
        @SerializedName("floorName")
        private val floorName: String? = null,
        /**
         * 楼层key
         */
        @SerializedName("floorKey")
        private val floorKey: String? = null,
        /**
         * 楼层模块类型ID
         */
        @SerializedName("floorCategoryId")
        private val floorCategoryId: String? = null,
        /**
         * 楼层模块类型名称
         */
        @SerializedName("floorCategoryName")
        val floorCategoryName: String? = null,
        /**
         * 楼层启用(上下架)状态
         */
        @SerializedName("floorStatus")
        val floorStatus: Boolean? = null,
        /**
         * 楼层的一级模块类别
         */
        @SerializedName("floorCategoryType")
        val floorCategoryType: String? = null,
        /**
         * 页面ID
         */
        @SerializedName("pageId")
        val pageId: String? = null,
        /**
         * 高
         */
        @SerializedName("height")
        var height: Int? = null,
        /**
         * 顶部留白范围
         */
        @SerializedName("topSpacingRange")
        var topSpacingRange: Int? = null,
        /**
         * 顶部留白启用状态
         */
        @SerializedName("topSpacingStatus")
        var topSpacingStatus: Boolean? = null,

        /**
         * 宽
         */
        @SerializedName("width")
        val width: Int? = null,
        /**
         * 行数
         */
        @SerializedName("rowsNum")
        val rowsNum: Int? = null,
        /**
         * 轮播图启用状态
         */
        @SerializedName("slideStatus")
        val slideStatus: Boolean? = null,
        /**
         * 模板类型
         */

        @SerializedName("templateType")
        val templateType: String? = null,
        /**
         * 子模块ID
         */
        @SerializedName("appTemplateType")
        val appTemplateType: Int? = null,
        /**
         * 左右上边缘启用状态
         */
        @SerializedName("leftRightTopEdgeStatus")
        val leftRightTopEdgeStatus: Boolean? = null,
        /**
         * 底部留白启用状态
         */
        @SerializedName("bottomSpacingStatus")
        val bottomSpacingStatus: Boolean? = null,
        /**
         * 背景颜色
         */
        @SerializedName("backgroundColor")
        val backgroundColor: String? = null,
        /**
         * 背景图
         */
        @SerializedName("backgroundImage")
        val backgroundImage: String? = null,
        /**
         * 未选中颜色
         */
        @SerializedName("notSelectedColor")
        val notSelectedColor: String? = null,
        /**
         * 底部颜色
         */
        @SerializedName("bottomSpacingColor")
        val bottomSpacingColor: String? = null,
        /**
         * 选中颜色
         */
        @SerializedName("selectedColor")
        val selectedColor: String? = null,

        /**
         * 是否浮空
         */
        @SerializedName("levitation")
        val levitation: Boolean? = null,

        /**
         * 楼层排序
         */
        @SerializedName("floorSort")
        val floorSort: String? = null,
        /**
         * 备注
         */
        @SerializedName("remarks")
        val remarks: String? = null,
        /**
         * 图片间距
         */
        @SerializedName("imageSpaced")
        val imageSpaced: String? = null,
        /**
         * 左按钮
         */
        @SerializedName("leftButtonImage")
        val leftButtonImage: String? = null,
        /**
         * 右按钮
         */
        @SerializedName("rightButtonImage")
        val rightButtonImage: String? = null,
        /**
         * 旋转状态
         */
        @SerializedName("rotationStatus")
        val rotationStatus: Boolean? = null,

        val rotationButtonStatus: Boolean? = null,

        /**
         * banner
         */
        @SerializedName("cmsNewBannerVOList")
        val cmsNewBannerVOList: ArrayList<CmsNewBannerVOList>? = null,

        /**
         * TAB
         */
        @SerializedName("cmsNewPointTabVOList")
        val cmsNewPointTabVOList: ArrayList<CmsNewPointTabVOList>? = null,

        /**
         * 子TAB
         */
        @SerializedName("cmsNewChildTabVOList")
        val cmsNewChildTabVOList: ArrayList<CmsNewChildTabVOList>? = null,


        //展览
        @SerializedName("cmsExhibitionRespList")
        val cmsExhibitionRespList: ArrayList<CmsExhibitionDetail>? = null,

        //商品
        @SerializedName("pmsProductVOList")
        val pmsProductVOList: ArrayList<PmsProductVOList>? = null,

        //店铺分类
        @SerializedName("cmsNewStoreCategoryVOS")
        val cmsNewStoreCategoryVOS: ArrayList<CmsNewStoreCategoryVOS>? = null,

        /**均分*/
        @SerializedName("cmsNewEquipartitionVOS")
        val cmsNewEquipartitionVOS: ArrayList<CmsNewEquipartitionVOS>? = null,

        //轮播图
        @SerializedName("cmsNewImageListVOS")
        val cmsNewImageListVOS: ArrayList<CmsNewImageListVOS>? = null,

        //报名活动
        @SerializedName("cmsNewEnrollmentActivityVoList")
        val cmsNewEnrollmentActivityVoList: ArrayList<PromotionBean>? = null,
        //网格模块
        @SerializedName("cmsNewModuleVOS")
        val cmsNewModuleVOS: ArrayList<CmsGridItem>? = null,

        //会员专区楼层
        @SerializedName("giftList")
        val giftList: ArrayList<Gift>? = null,
        //积分商城楼层文字内容
        @SerializedName("floorContent")
        val pointFloorContent: String? = null,
        //积分商城楼层
        @SerializedName("pointContentVO")
        val pointContentVO: PointContent? = null
        ) : Serializable
}
