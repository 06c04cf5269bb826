/*
 * Gson-mapped patch manifest: info and version strings plus items, each with a fromId/toId pair, a
 * path and a rollback flag.
 */
package com.obtara.deji.profile.bean

import com.google.gson.annotations.SerializedName

/**
 * With defaults on every parameter, absent keys keep them; an explicit JSON null still yields
 * null.
 */
data class TinkerPatchBean(


    @SerializedName("info")
    val info: String? = "",


    @SerializedName("list")
    val list: MutableList<TinkerPatchItem>? = mutableListOf(),

    @SerializedName("version")
    val version: String? = "",
) {
    data class TinkerPatchItem(

        @SerializedName("fromId")
        val fromId: String? = "",

        @SerializedName("toId")
        val toId: String? = "",

        @SerializedName("path")
        val path: String? = "",

        @SerializedName("rollback")
        val rollback: Boolean? = false,

    )
}
