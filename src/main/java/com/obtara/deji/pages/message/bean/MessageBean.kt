/*
 * Gson model of one message, with each field bound to its JSON key. addTime defaults to 0 when the
 * key is absent, and every other field defaults to null.
 */
package com.obtara.deji.pages.message.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One message of a message list (likes, comments, fans or system notices).
 */
data class MessageBean(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "mold") val mold: Int? = null,
    @SerializedName(value = "subType") val subType: Int? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "content") val content: String? = null,
    @SerializedName(value = "addTime") val addTime: Long = 0,
    @SerializedName(value = "operatorNum") val operatorNum: Int? = null,
    @SerializedName(value = "h5JumpURL") val h5JumpURL: String? = null,
    @SerializedName(value = "subData") val subData: SubData? = null,
) : Serializable {
    /**
     * Both lists are indexed by mold minus one. For example, mold 3 gives index 2, which is the
     * title 粉丝 and its empty-list text.
     */
    companion object {
        /** Titles of the four message lists (mold 1 to 4). */
        val msgTitles = listOf("赞", "评论", "粉丝", "通知")

        /** What an empty list of each kind says. */
        val emptyList = listOf("暂时还没有人赞你哦", "暂时还没有人评论你哦", "暂时还没有新的粉丝哦", "暂时还没有通知哦")
    }
}
