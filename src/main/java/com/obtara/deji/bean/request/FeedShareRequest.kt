/*
 * Gson share payload: feedId is sent as targetId, feedUserId as userId.
 */
package com.obtara.deji.bean.request

import com.obtara.deji.globledata.AppContext
import com.google.gson.annotations.SerializedName

data class FeedShareRequest(
    @SerializedName("userId")
    val feedUserId: String,
    @SerializedName("targetId")
    val feedId: String,
    @SerializedName("sharerId")
    val sharerId: String = AppContext.getMemberId(),
    @SerializedName("targetType")
    val targetType: String = "5"
)
