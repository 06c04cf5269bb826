/*
 * Holds one message entry that Gson fills from JSON, with each property bound to the key in its
 * SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves null rather than failing the parse. The class is Serializable and
 * OperatorUser is nested inside it, so Java serialization of a SubData also reaches that object.
 */
package com.obtara.deji.pages.message.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class it bases equals, hashCode and copy on all its properties. isSubscribe is the
 * only var, so it alone can be reassigned after parsing; other changes need copy().
 */
data class SubData(
    @SerializedName(value = "feedId") val feedId: String? = null,
    @SerializedName(value = "feedType") val feedType:Int? = null,
    @SerializedName(value = "feedMemberId") val feedMemberId: String? = null,
    @SerializedName(value = "operatorId") val operatorId: String? = null,
    @SerializedName(value = "feedFirstImage") val feedFirstImage: String? = null,
    @SerializedName(value = "memberId") val memberId: String? = null,
    @SerializedName(value = "likeTime")  val likeTime: Long? = null,
    @SerializedName(value = "likeContent")  val likeContent: String? = null,
    @SerializedName(value = "targetStatus")  val targetStatus:Int? = null,
    @SerializedName(value = "commentContent")  val commentContent: String? = null,
    @SerializedName(value = "commentTime")  val commentTime: Long? = null,
    @SerializedName(value = "recommentContent")  val recommentContent: String? = null, // 评论回复
    @SerializedName(value = "recommtTime")  val recommtTime: Long? = null,// 回复评论时间
    @SerializedName(value = "subscribeTime")  val subscribeTime: Long? = null,// 关注时间
    @SerializedName(value = "isSubscribe")  var isSubscribe:Int? = null,
    @SerializedName(value = "operatorUser")  val operatorUser: OperatorUser? = null,
    @SerializedName(value = "feedIsDelete") val feedIsDelete: Int? = null,
    ) : Serializable
