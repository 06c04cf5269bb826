/*
 * Models a content-management "floor" payload that Gson reads from JSON. CmsNewFloor groups lists
 * of brands, products and images. Its product and image entries implement JumpRoute through urlH5,
 * urlApp and urlMp, so a tapped entry can be routed by those URLs. Every class is Serializable, so
 * a parsed floor can be written whole with Java serialization.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serves only as the outer container for the nested models and declares no fields of its own.
 */
class CmsResponse: Serializable {

    /**
     * Each list is nullable and stays null when its JSON key is missing, so callers must check
     * before iterating. brandVOS and imageListVOS are var and can be replaced after parsing, while
     * pmsProductVOS is fixed.
     */
    data class CmsNewFloor(
        @SerializedName("brandVOS")
        var brandVOS: List<CmsNewBrandVOS>?,
        @SerializedName("pmsProductVOS")
        val pmsProductVOS: List<PmsProductVOList>?,
        @SerializedName("imageListVOS")
        var imageListVOS: List<CmsNewImageListVOS>?,
    ): Serializable {

        /**
         * All prices are strings, so they need parsing before any arithmetic or comparison.
         * originalPrice holds the struck-through price.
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

        /**
         * Holds one image entry whose navigation target comes only from its three JumpRoute URLs.
         */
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
    }

}
