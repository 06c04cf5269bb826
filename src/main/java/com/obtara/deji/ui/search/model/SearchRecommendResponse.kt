/*
 * Gson model of a search recommendation response, plus getRecommendList, which flattens it into
 * one mixed list of display items for a list UI. Recommend words come first, under a header text
 * and a spacer, each tagged with its position. Circle groups and then topic groups follow, spaced
 * out by mixinSpace, and a footer closes the list. The nested types mirror the JSON nesting:
 * groups hold feeds, and feeds hold Oss image entries.
 */
package com.obtara.deji.ui.search.model

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.TextBean
import com.google.gson.annotations.SerializedName

/**
 * Every list field is nullable, so getRecommendList checks each one with isNullOrEmpty before
 * using it.
 */
data class SearchRecommendResponse(
    @SerializedName("circleFeedsVos")
    val circleFeedsVos: List<CircleFeedsVo>? = mutableListOf(),
    @SerializedName("defaultWord")
    val defaultWord: String? = "",
    @SerializedName("recommends")
    val recommends: List<Recommend>? = mutableListOf(),
    @SerializedName("topicFeedsVos")
    val topicFeedsVos: List<TopicFeedsVo>? = mutableListOf()
) {

    /**
     * Even when all three lists are null or empty, the result still holds the FooterBean. Example:
     * three recommends and no feeds give TextBean, SpaceBean, Recommend 0, 1, 2 and FooterBean,
     * which is six items.
     */
    fun getRecommendList(): List<Any> {
        val result = mutableListOf<Any>()
        if(!recommends.isNullOrEmpty()){
            result.add(
                TextBean(
                text = "大家都在搜",
                textColor = R.color.black,
                textSize = 15f,
                leftMargin = DensityUtils.dp2px(BaseApplication.getApp(), 15f),
                rightMargin = DensityUtils.dp2px(BaseApplication.getApp(), 15f),
                bottomMargin = DensityUtils.dp2px(BaseApplication.getApp(), 5f)),
            )
            result.add(SpaceBean(height = DensityUtils.dp2px(BaseApplication.getApp(), 5f)))
            // Each recommend remembers its position in the list
            result.addAll(recommends.mapIndexed { index, recommend ->  recommend.apply {
                this.index = index
            }})
        }
        if (!circleFeedsVos.isNullOrEmpty()) {
            // The spacing value is 15dp converted to pixels for the current device, and 16 is
            // passed on as it stands.
            result.addAll(circleFeedsVos.mixinSpace(DensityUtils.dp2px(BaseApplication.getApp(), 15), 16))
        }
        if (!topicFeedsVos.isNullOrEmpty()) {
            result.addAll(topicFeedsVos.mixinSpace(DensityUtils.dp2px(BaseApplication.getApp(), 15), 16))
        }

        result.add(FooterBean())
        return result
    }

    data class CircleFeedsVo(
        @SerializedName("circleFeeds")
        val circleFeeds: List<TopicFeed>? = listOf(),
        @SerializedName("circleIcon")
        val circleIcon: String? = "",
        @SerializedName("circleId")
        val circleId: String? = "",
        @SerializedName("circleName")
        val circleName: String? = "",
        @SerializedName("displayUserNum")
        val displayUserNum: Int? = 0,
        @SerializedName("subscribed")
        val subscribed: Boolean? = false
    )

    class Recommend(
        @Transient
        var index: Int = 0,
        @SerializedName("jumpId")
        val jumpId: String = "",
        @SerializedName("jumpType")
        val jumpType: String = "",
        @SerializedName("recommendType")
        val recommendType: Int? = 0,
        @SerializedName("recommendWord")
        val recommendWord: String = "",
        @SerializedName("serviceURL")
        val serviceURL: String = ""
    ){
        /**
         * recommendType 1 gives isHot and 2 gives isNew, while null or any other value leaves both
         * false.
         */
        val isHot: Boolean
            get() = recommendType == 1

        val isNew: Boolean
            get() = recommendType == 2

        /**
         * True only when jumpType equals JUMP_TYPE_SERVICE exactly, compared as a string.
         */
        val isJump2Server: Boolean
            get() = jumpType == JUMP_TYPE_SERVICE

        companion object{
            // 1:话题 2:圈子 3:用户 4:服务页面
            private val JUMP_TYPE_TOPIC = "1"
            private val JUMP_TYPE_CIRCLE = "2"
            private val JUMP_TYPE_USER = "3"
            private val JUMP_TYPE_SERVICE = "4"
        }
    }

    data class TopicFeedsVo(
        @SerializedName("subscribeNum")
        val subscribeNum: Int? = 0,
        @SerializedName("subscribed")
        val subscribed: Boolean? = false,
        @SerializedName("topicBackgroundImage")
        val topicBackgroundImage: String? = "",
        @SerializedName("topicFeeds")
        val topicFeeds: List<TopicFeed>? = listOf(),
        @SerializedName("topicId")
        val topicId: String? = "",
        @SerializedName("topicName")
        val topicName: String? = ""
    )

    data class TopicFeed(
        @SerializedName("feedId")
        val feedId: String? = "",
        @SerializedName("ossList")
        val ossList: List<Oss>? = listOf(),
        @SerializedName("type")
        val type: Int? = 0,
        @SerializedName("userId")
        val userId: String? = ""
    )

    /**
     * The width, height and sort fields stay strings as received, and nothing here parses them.
     */
    data class Oss(
        @SerializedName("height")
        val height: String? = "",
        @SerializedName("ossUrl")
        val ossUrl: String? = "",
        @SerializedName("sort")
        val sort: String? = "",
        @SerializedName("width")
        val width: String? = ""
    )
}
