/*
 * Gson payload liking a comment; commentUserId serializes as userId and myUserId as likerId,
 * defaulting to the current member.
 */
package com.obtara.deji.bean.request

import com.obtara.deji.globledata.AppContext
import com.google.gson.annotations.SerializedName

data class CommentLikeRequest(
    @SerializedName("feedId")
    val feedId: String,
    @SerializedName("commentId")
    val commentId: String,
    @SerializedName("userId")
    val commentUserId: String,
    @SerializedName("likerId")
    val myUserId: String = AppContext.getMemberId(),
    @SerializedName("tm")
    val tm: Long = System.currentTimeMillis()/1000
)
