/*
 * Holds a Gson-parsed search tab response: an optional list of entries and an optional default
 * word, both Serializable.
 */
package com.obtara.deji.feed.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class SearchTabData(
    @SerializedName("searchBaseInfoList")
    var searchBaseInfoList: ArrayList<SearchTabDataItem>? = null,
    @SerializedName("defaultWord")
    var defaultWord: String? = null
) : Serializable
