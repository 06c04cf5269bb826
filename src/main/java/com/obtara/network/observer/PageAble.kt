/*
 * Holds one page of a paginated JSON response: Gson maps each listed key onto a property, and
 * `list` carries that page's items of type T.
 */
package com.obtara.network.observer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use:
 * an absent key keeps its default (0, false or an empty list), but an explicit JSON null still
 * sets null. Because T is erased, Gson needs a full parameterised type, such as a TypeToken, to
 * build real T items.
 */
data class PageAble<T>(
    @SerializedName("endRow")
    val endRow: Int? = 0,
    @SerializedName("firstPage")
    val firstPage: Int? = 0,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = false,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean? = false,
    @SerializedName("isFirstPage")
    val isFirstPage: Boolean? = false,
    @SerializedName("isLastPage")
    val isLastPage: Boolean? = false,
    @SerializedName("lastPage")
    val lastPage: Int? = 0,
    @SerializedName("list")
    val list: List<T>? = listOf(),
    @SerializedName("navigateFirstPage")
    val navigateFirstPage: Int? = 0,
    @SerializedName("navigateLastPage")
    val navigateLastPage: Int? = 0,
    @SerializedName("navigatePages")
    val navigatePages: Int? = 0,
    @SerializedName("navigatepageNums")
    val navigatepageNums: List<Int?>? = listOf(),
    @SerializedName("nextPage")
    val nextPage: Int? = 0,
    @SerializedName("pageNum")
    val pageNum: Int? = 0,
    @SerializedName("pageSize")
    val pageSize: Int? = 0,
    @SerializedName("pages")
    val pages: Int? = 0,
    @SerializedName("prePage")
    val prePage: Int? = 0,
    @SerializedName("size")
    val size: Int? = 0,
    @SerializedName("startRow")
    val startRow: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0
)
