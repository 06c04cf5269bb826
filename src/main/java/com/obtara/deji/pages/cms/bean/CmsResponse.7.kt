/*
 * Data classes that Gson maps from a paged CMS page response. The outer class holds paging
 * numbers, page identity and a list of CmsItem. The nested CmsNewFloor holds one floor's common
 * data and its child tabs. The tab class also implements JumpRoute and JumpRoute1 by overriding
 * their six URL properties.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.obtara.deji.mall.tickets.bean.JumpRoute1
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CmsResponse: Serializable {

    @SerializedName("pageNum")
    private var pageNum:Int? = null

    @SerializedName("pageSize")
    private var pageSize:Int? = null

    @SerializedName("list")
    private var list:List<CmsItem>? = null

    @SerializedName("mid")
    private var mid:Int? = null

    /**
     * pageId, pageCode and pageName are val with a null default, so only deserialization can give
     * them a value.
     */
    @SerializedName("pageId")
    private val pageId:String? = null

    @SerializedName("pageCode")
    private val pageCode:String? = null

    @SerializedName("pageName")
    private val pageName:String? = null

    class CmsNewFloor : Serializable {

        @SerializedName("pageId")
        private val pageId:String? = null

        /**
         * CmsNewFloor's properties all have defaults, so a missing "deleted" key leaves it false
         * rather than null.
         */
        @SerializedName("deleted")
        private var deleted: Boolean = false
        @SerializedName("commonData")
        val commonData:CmsNewCommon? = null
        @SerializedName("childTabVOList")
        val childTabVOList:List<CmsNewChildTabVOList?>? = null

        data class CmsNewCommon(

            @SerializedName("assetInfo")
            private val assetInfo: CmsAssetInfo? = null,
            @SerializedName("marketingName")
            val marketingName:String? = null,
            @SerializedName("pointTitle")
            val pointTitle: String? = null,
            @SerializedName("pageImg")
            val pageImg:List<String?>? = null,
        ): Serializable

        data class CmsAssetInfo(
            var pointInfo: CmsItemInfo? = null,
            var walletInfo: CmsItemInfo? = null,
            var couponInfo: CmsItemInfo? = null,
            var fGoldInfo: CmsItemInfo? = null,
            var cardInfo: CmsItemInfo? = null,
            var ticketsInfo: CmsItemInfo? = null
        ): Serializable

        /**
         * Wraps a single CmsAssetInfo under the "assetInfo" key.
         */
        data class CmsPairAssetInfo(
            @SerializedName("assetInfo")
            val assetInfo: CmsAssetInfo? = null
        ): Serializable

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

    }

}
