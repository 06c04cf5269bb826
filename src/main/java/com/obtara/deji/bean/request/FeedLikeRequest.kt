/*
 * Gson payload liking a feed, sending feedUserId as userId and the current member as likerId.
 */
package com.obtara.deji.bean.request

import com.obtara.deji.globledata.AppContext
import com.google.gson.annotations.SerializedName

data class FeedLikeRequest(
    @SerializedName("feedId")
    val feedId: String,
    @SerializedName("userId")
    val feedUserId: String,
    @SerializedName("likerId")
    val myUserId: String = AppContext.getMemberId(),
    @SerializedName("tm")
    val tm: Long = System.currentTimeMillis()/1000
)
