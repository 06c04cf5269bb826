package com.obtara.deji.pages.message.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 触发消息的用户（点赞、评论、关注的人）
 */
data class OperatorUser(
    @SerializedName(value = "memberId") val memberId: String? = null,
    @SerializedName(value = "nickName") val nickName: String? = null,
    @SerializedName(value = "headImage") val headImage: String? = null,
    @SerializedName(value = "headImageFrame") val headImageFrame: String? = null,
) : Serializable
