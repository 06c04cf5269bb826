/*
 * Holds JSON fields that Gson maps by their @SerializedName keys into nested Serializable data
 * classes. The outer response carries only a sort string, and its floor class has no fields of its
 * own. The floor class scopes a point-content record, which holds a list of product records.
 */
package com.obtara.deji.pages.cms.bean

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sort is private, so no code outside this class can read it once it is parsed.
 */
data class CmsResponse(

    @SerializedName("sort")
    private val sort: String?

) : Serializable {

    // ===================== 新增楼层 =====================

    class CmsNewFloor : Serializable {
        /**
         * Except the two lists, every field defaults to an empty string. categoryIdList is typed
         * List<Any>, so Gson fills it with whatever element types the JSON holds.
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
             * Every value is a string except pointPrice, a Long that defaults to 0.
             * Numeric-looking fields such as price and productStock stay as text.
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
    }
}
