/*
 * Holds the parsed JSON for a store tab page as a tree of Kotlin data classes, mapped by Gson
 * @SerializedName keys. The root holds a category number, a detail URL, a list of titles and three
 * nested objects: customer service, floor info and title styling. No logic runs here: callers read
 * the fields after Gson builds the tree. Every field is nullable, so each read must handle null.
 */
package com.obtara.deji.pages.store.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can then
 * keep these defaults for keys missing from the JSON, but a key sent as JSON null still leaves its
 * field null.
 */
data class StoreTabData(
    @SerializedName("category")
    val category: Int? = 0, // 0
    @SerializedName("customerService")
    val customerService: CustomerService?=CustomerService(),
    @SerializedName("floorInfo")
    val floorInfo: FloorInfo?=FloorInfo(),
    @SerializedName("shopDetailUrl")
    val shopDetailUrl: String? = "",
    @SerializedName("titleList")
    val titleList: List<Title>? = ArrayList(),
    @SerializedName("titleStyleInfo")
    val titleStyleInfo: TitleStyleInfo? = TitleStyleInfo()
) {
    data class CustomerService(
        @SerializedName("data")
        val `data`: List<Data>?=ArrayList(),
        @SerializedName("defaultIndex")
        val defaultIndex: Int? = 0, // 0
        @SerializedName("iconActive")
        val iconActive: String? = "",
        @SerializedName("iconNormal")
        val iconNormal: String? = "",
        @SerializedName("titleName")
        val titleName: String? = "",
        @SerializedName("url")
        val url: String? = ""
    ) {
        /**
         * Entries nest three levels below CustomerService: each Data has a list of TabList
         * sections, and each section has Row items, each with a title and a list of picture
         * strings.
         */
        data class Data(
            @SerializedName("desc")
            val desc: String? = "",
            @SerializedName("icon")
            val icon: String? = "",
            @SerializedName("list")
            val list: List<TabList>? = emptyList(),
            @SerializedName("longName")
            val longName: String? = "",
            @SerializedName("tabName")
            val tabName: String? = ""
        ) {
            data class TabList(
                @SerializedName("rows")
                val rows: List<Row>? = emptyList(),
                @SerializedName("sectionTitle")
                val sectionTitle: String? = ""
            ) {
                data class Row(
                    @SerializedName("showPic")
                    val showPic: List<String>? = emptyList(),
                    @SerializedName("title")
                    val title: String? = ""
                )
            }
        }
    }

    data class FloorInfo(
        @SerializedName("babyUrl")
        val babyUrl: String? = "",
        @SerializedName("hasBabyFloorId")
        val hasBabyFloorId: List<Int>? = emptyList(),
        @SerializedName("hasWcFloorId")
        val hasWcFloorId: List<Int>? = emptyList(),
        @SerializedName("wcUrl")
        val wcUrl: String? = ""
    )

    /**
     * A title has a single queryId, which defaults to 0, and a separate queryIdList; nothing here
     * ties the two together.
     */
    data class Title(
        @SerializedName("cmsPageCode")
        val cmsPageCode: String? = "",
        @SerializedName("iconActive")
        val iconActive: String? = "",
        @SerializedName("iconNormal")
        val iconNormal: String? = "",
        @SerializedName("iconUrl")
        val iconUrl: String? = "",
        @SerializedName("picType")
        val picType: String? = "",
        @SerializedName("queryId")
        val queryId: Int? = 0,
        @SerializedName("queryIdList")
        val queryIdList: List<Int>? = emptyList(),
        @SerializedName("titleName")
        val titleName: String? = ""
    )

    data class TitleStyleInfo(
        @SerializedName("bgColor")
        val bgColor: String? = "",
        @SerializedName("bgImage")
        val bgImage: String? = ""
    )
}
