/*
 * Turns a fuzzy search response into one flat list of row beans for a list adapter. Gson fills the
 * five nullable result lists from their JSON keys. getFuzzyList then runs each list through
 * mixinResultList on the IO dispatcher, in a fixed order: services, users, circles, topics, posts.
 * Each call maps raw entries to SearchFuzzyMatchingBean rows carrying an ARouter postcard, an
 * image, a name and the search word; posts are the exception and pass through as Feed objects. A
 * footer closes the list only when some section produced rows.
 */
package com.obtara.deji.ui.search.model

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.base.bean.mixinLine
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.TextBean
import com.obtara.deji.util.ex.safeSubList
import com.obtara.deji.util.ex.toSafe
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each list defaults to an empty ArrayList, and a null or empty list yields no section at all
 * because mixinResultList returns early.
 */
data class SearchFuzzyMatchingResponse(
    @SerializedName("circleFeedsVos") val circleFeedsVos: List<CircleFeedsVo>? = ArrayList(),
    @SerializedName("searchServiceInfos") val searchServiceInfos: List<SearchServiceInfo>? = ArrayList(),
    @SerializedName("topicFeedsVos") val topicFeedsVos: List<TopicFeedsVo>? = ArrayList(),
    @SerializedName("userSearchVos") val userSearchVos: List<UserSearchVo>? = ArrayList(),
    @SerializedName("waterFlowFeedVos") val waterFlowFeedVos: List<Feed>? = ArrayList()
) {
    /**
     * Parsed once per response instance and reused as the background of every section's leading
     * spacer.
     */
    val parseColor = Color.parseColor("#f5f5f5")

    // One result section: spacer, title, divider, up to three items, and a "more" entry when there are at least three
    private fun  <T>mixinResultList(pair: Pair<String, Int>,
                                    fromList: List<T>?,
                                    map:(T)->Any): List<Any> {
        // The section title is drawn as a TextBean and also handed, with the int, to the trailing
        // SearchFuzzyMatchingTitleBean.
        val title = pair.first
        // The int is never drawn; it only reaches the trailing SearchFuzzyMatchingTitleBean, so
        // the "more" entry can tell sections apart.
        val type = pair.second
        val list = ArrayList<Any>()
        // Empty or null input returns before any spacer or title is added, so a section with no
        // results shows no header.
        if (fromList.isNullOrEmpty()) return list
        // Spacer height is 8dp, converted to pixels against the application context so it scales
        // with screen density.
        list.add(SpaceBean(height = DensityUtils.dp2px(BaseApplication.getApp(), 8), bgColor = parseColor))

        val titleBean = TextBean(
            title,
            textSize = 13f,
            leftMargin = DensityUtils.dp2px(BaseApplication.getApp(), 15f),
            topMargin = DensityUtils.dp2px(BaseApplication.getApp(), 9f),
            bottomMargin = DensityUtils.dp2px(BaseApplication.getApp(), 9f),
        )
        list.add(titleBean)
        list.add(
            LineBean(
                DensityUtils.dp2px(BaseApplication.getApp(), 15f),
                background = R.color.white
            )
        )



        // Only the first three entries are mapped, so the map lambda never runs for the rest.
        val subList = fromList.safeSubList(0, 3).map { map(it) }
        // The divider check uses the size of the whole input, not of the mapped slice. A single
        // result is added bare, while two or more go through mixinLine with a divider inset 60dp
        // on the left and 15dp on the right.
        list.addAll(if(fromList.size != 1) subList.toMutableList().mixinLine(
            LineBean(
                background = R.color.white,
                leftMargin = DensityUtils.dp2px(BaseApplication.getApp(), 60),
                rightMargin = DensityUtils.dp2px(BaseApplication.getApp(), 15f)
            )
        ) else subList)

        // Example: five users give spacer, title, divider, three user rows with dividers, then the
        // "more" entry with type 3. Exactly three results still get the entry, while two results
        // do not.
        if(fromList.size >= 3)  list.add(SearchFuzzyMatchingTitleBean(type, title))
        return list
    }

    /**
     * Runs on Dispatchers.IO, so callers suspend until the list is built. The word is copied into
     * each bean rather than into the entries' transient word fields.
     */
    suspend fun getFuzzyList(word: String): ArrayList<Any> = withContext(Dispatchers.IO) {
        val list = ArrayList<Any>()
        // Service rows build their postcard from the entry's URL, with a null URL first made safe
        // by toSafe.
        list.addAll(
            mixinResultList(Pair("服务",4), searchServiceInfos){
                SearchFuzzyMatchingBean(
                    ARouter.getInstance().buildUriFrom(it.serviceUrl.toSafe()),
                    it.serviceImg,
                    it.serviceName.toSafe(),
                    word
                )
            }
        )
        list.addAll(
            mixinResultList(Pair("用户",3), userSearchVos){
                // User rows route to the user home page with userId as an extra and also carry
                // accountLevel; this is the only section that passes a fifth value.
                SearchFuzzyMatchingBean(
                    ARouter.getInstance().build("/user/home").withString("userId", it.userId),
                    it.headImage,
                    it.nickName.toSafe(),
                    word,
                    it.accountLevel
                )
            }
        )

        list.addAll(
            mixinResultList(Pair("圈子",2), circleFeedsVos){
                SearchFuzzyMatchingBean(
                    ARouter.getInstance().build("/community/circle").withString("circleId", it.circleId),
                    it.circleIcon,
                    it.circleName.toSafe(),
                    word
                )
            }
        )

        list.addAll(
            mixinResultList(Pair("话题",1), topicFeedsVos){
                // Topic rows use a fixed local mipmap rather than an image from the response.
                SearchFuzzyMatchingBean(
                    ARouter.getInstance().build("/community/topic").withString("topicId", it.topicId),
                    R.mipmap.ic_topic_search_v2,
                    it.topicName.toSafe(),
                    word
                )
            }
        )

        list.addAll(
            mixinResultList(Pair("帖子",5), waterFlowFeedVos){
                // Post entries are added unchanged, so in this section the adapter receives Feed
                // objects rather than SearchFuzzyMatchingBean.
                it
            }
        )
        // When every list is null or empty, no footer is added and an empty list is returned.
        if(!list.isNullOrEmpty()){
            list.add(FooterBean())
        }

        return@withContext list
    }

    //圈子
    data class CircleFeedsVo(
        @SerializedName("circleFeeds") val circleFeeds: ArrayList<CircleFeed>? = ArrayList(),
        @SerializedName("circleIcon") val circleIcon: String? = "",
        @SerializedName("circleId") val circleId: String? = "",
        @SerializedName("circleName") val circleName: String? = "",
        @SerializedName("displayUserNum") var displayUserNum: Int? = 0,
        @SerializedName("subscribed") var subscribed: Boolean? = false,
        var key: String? = "",
        @Transient
        var word: String = ""
    ): Serializable {

        /**
         * Nested entries implement Serializable because Java serialization of a CircleFeedsVo
         * walks into its ArrayList of CircleFeed and each Oss. Any element that is not
         * Serializable would make writing the parent fail.
         */
        data class CircleFeed(
            @SerializedName("feedId") val feedId: String? = "",
            @SerializedName("ossList") val ossList: ArrayList<Oss>? = ArrayList(),
            @SerializedName("type") val type: String? = "",
            @SerializedName("userId") val userId: String? = ""
        ): Serializable {
            /**
             * Dimensions and sort order arrive as strings, so callers must parse them before any
             * numeric use.
             */
            data class Oss(
                @SerializedName("height") val height: String? = "",
                @SerializedName("ossUrl") val ossUrl: String? = "",
                @SerializedName("sort") val sort: String? = "",
                @SerializedName("width") val width: String? = ""
            ): Serializable
        }
    }

    //服务
    data class SearchServiceInfo(
        @SerializedName("associatedWord") val associatedWord: String? = "",
        @SerializedName("id") val id: String? = "",
        @SerializedName("serviceImg") val serviceImg: String? = "",
        @SerializedName("serviceName") val serviceName: String? = "",
        @SerializedName("serviceUrl") val serviceUrl: String? = "",
        @SerializedName("type") val type: String? = "",
        @Transient
        var word: String = ""
    )

    //话题
    data class TopicFeedsVo(
        @SerializedName("subscribeNum") var subscribeNum: String? = "",
        @SerializedName("subscribed") var subscribed: Boolean? = false,
        @SerializedName("topicBackgroundImage") val topicBackgroundImage: String? = "",
        @SerializedName("topicFeeds") val topicFeeds: List<TopicFeed>? = emptyList(),
        @SerializedName("topicId") val topicId: String? = "",
        @SerializedName("topicName") val topicName: String? = "",
        @Transient
        var word: String = ""
    ) {

        /**
         * Unlike the circle versions, TopicFeed and its Oss are not Serializable. Their lists
         * default to emptyList(), which is read-only.
         */
        data class TopicFeed(
            @SerializedName("feedId") val feedId: String? = "",
            @SerializedName("ossList") val ossList: List<Oss>? = emptyList(),
            @SerializedName("type") val type: String? = "",
            @SerializedName("userId") val userId: String? = ""
        ) {
            /**
             * This Oss has the same fields as the circle Oss but is a separate type, so the two
             * are not interchangeable.
             */
            data class Oss(
                @SerializedName("height") val height: String? = "",
                @SerializedName("ossUrl") val ossUrl: String? = "",
                @SerializedName("sort") val sort: String? = "",
                @SerializedName("width") val width: String? = ""
            )
        }
    }

    //用户
    data class UserSearchVo(
        @SerializedName("accountLevel") val accountLevel: String? = "",
        @SerializedName("feedNum") val feedNum: String? = "",
        @SerializedName("followNum") val followNum: String? = "",
        @SerializedName("headImage") val headImage: String? = "",
        @SerializedName("headImageFrame") val headImageFrame: String? = "",
        @SerializedName("nickName") val nickName: String? = "",
        @SerializedName("subscribe") var subscribe: String? = "",
        @SerializedName("userId") val userId: String? = "",
        @Transient
        var word: String = ""
    )
}
