/*
 * Models one Gson-parsed search tab entry and exposes it through two interfaces: JumpRoute takes
 * its three link fields, and PlayBean gets a cover, video URL and video flag derived from
 * imageUrl, videoUrl and type.
 */
package com.obtara.deji.feed.bean

import com.obtara.deji.helper.PlayBean
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.obtara.deji.util.ex.toSafe
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.Transient

/**
 * isBig is transient, so Gson skips it and Java deserialization resets it to false, yet as a
 * constructor property it still counts in equals, hashCode and copy.
 */
data class SearchTabDataItem(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("imageNum")
    var imageNum: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null,
    @SerializedName("urlMp")
    override var urlMp: String? =null,
    @SerializedName("urlApp")
    override var urlApp: String? = null,
    @SerializedName("urlH5")
    override var urlH5: String? = null,
    @Transient
    var isBig:Boolean=false,
) : JumpRoute, Serializable, PlayBean {
        companion object{
                const val TYPE_PRESET = "7"
        }

    override val playCoverImg: String?
        get() = imageUrl

    override val playVideoUrl: String
        get() = videoUrl.toSafe()

    /**
     * Only type "2" gives true; any other value, null or TYPE_PRESET "7" included, gives false.
     */
    override val playIsVideo: Boolean
        get() = type == "2"
}
