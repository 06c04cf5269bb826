/*
 * Declares the Retrofit service for the feed backend, with suspend calls for feed detail,
 * recommendations, likes, follows, circles, topics, comments, profiles, diaries, votes and
 * posting. Retrofit builds the implementation, and every call must run inside a coroutine. Each
 * call returns a BaseResponse wrapping its payload. Kotlin default arguments, many of which read
 * the current member from AppContext, are evaluated again on every call. All paths are relative to
 * the base URL except postFeed's, whose leading slash makes Retrofit resolve it from the host root
 * instead.
 */
package com.obtara.deji.retrofit

import com.obtara.common_ui.util.Rom
import com.obtara.deji.bean.request.CommentLikeRequest
import com.obtara.deji.bean.request.FeedLikeRequest
import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.feed.bean.AdmireResponse
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.FeedExposureBody
import com.obtara.deji.feed.bean.PostFeed
import com.obtara.deji.feed.bean.PostFeedResponse
import com.obtara.deji.feed.bean.RecommendFeed
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.feed.bean.Vote
import com.obtara.deji.feed.bean.VoteTheVote
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.diary.bean.DiaryDetail
import com.obtara.deji.ui.topic.bean.Topic
import com.obtara.network.observer.BaseResponse
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every subscribe and unsubscribe method posts to the same subscribeTarget path, so whatever tells
 * them apart must travel inside the FollowRequest body.
 */
interface FeedUrl {

    /**
     * The viewer's id is sent as userId, while feedUserId identifies the feed's author.
     */
    @GET("feed/detail/info")
    suspend fun getFeedDetail(
        @Query("feedUserId") feedUserId: String,
        @Query("feedId") feedId: String,
        @Query("userId") memberId: String = AppContext.getMemberId()
    ): BaseResponse<Feed>

    /**
     * This overload supplies userId and pageSize (the string "20") by default. The overload
     * further down uses the same path but puts userId second and has no defaults. The two stay
     * distinct because version (Long) sits at a different position in each.
     */
    @GET("feed/detail/recommend/WaterFlow")
    suspend fun getRecommendFeed(
        @Query("targetType") targetType: String,
        @Query("feedId") feedId: String,
        @Query("feedUserId") feedUserId: String,
        @Query("version") version: Long,
        @Query("pageNum") pageNum: String,
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("pageSize") pageSize: String = "20",
    ): BaseResponse<RecommendFeed>



    /**
     * The like call takes a raw JsonObject, so the caller must build the field names itself, while
     * unLikeFeed takes the typed FeedLikeRequest.
     */
    @POST("feed/detail/auth/likeFeed")
    suspend fun likeFeed(@Body request: JsonObject): BaseResponse<AdmireResponse>

    @POST("feed/detail/auth/unLikeFeed")
    suspend fun unLikeFeed(@Body request: FeedLikeRequest): BaseResponse<Any>

    @POST("feed/subscribe/auth/subscribeTarget")
    suspend fun subscribeTopic(@Body request: FollowRequest): BaseResponse<Any>

    @POST("feed/subscribe/auth/subscribeTarget")
    suspend fun unSubscribeTopic(@Body request: FollowRequest): BaseResponse<Any>

    @POST("feed/circleType/savaUserCircleSort")
    suspend fun saveUserCircleSort(@Body params: JsonObject): BaseResponse<Any>

    @GET("feed/circle/circles")
    suspend fun getCircles(
        @Query("circleTypeId") circleTypeId: String,
        @Query("pageNum") pageNum: Int,
        @Query("userId") memberId: String? = AppContext.getMemberId(),
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<List<Circle>>

    @POST("feed/subscribe/auth/subscribeTarget")
    suspend fun subscribeCircle(@Body request: FollowRequest): BaseResponse<Any>

    @POST("feed/subscribe/auth/subscribeTarget")
    suspend fun unSubscribeCircle(@Body request: FollowRequest): BaseResponse<Any>

    @POST("feed/subscribe/auth/subscribeTarget")
    suspend fun subscribeUser(@Body request: FollowRequest): BaseResponse<Any>

    @POST("feed/subscribe/auth/subscribeTarget")
    suspend fun unSubscribeUser(@Body request: FollowRequest): BaseResponse<Any>


    @GET("feed/topic/baseInfo")
    suspend fun getTopicBaseInfo(
        @Query("topicId") topicId: String,
        @Query("userId") memberId: String = AppContext.getMemberId()
    ): BaseResponse<Topic>

    /**
     * The body is a hand-built JsonObject; the created Comment comes back in the response.
     */
    @POST("feed/detail/auth/postFirstLevelComment")
    suspend fun postFirstLevelComment(@Body parmas: JsonObject): BaseResponse<Comment>

    /**
     * With only the three ids given, the query becomes lastCommentTime=0, pageSize=6,
     * firstLevelCommentId=0 and lastCommentId=0. Later pages override these values.
     */
    @GET("feed/detail/v1.0/levelComments")
    suspend fun getFirstLevelComments(
        @Query("userId") memberId: String,
        @Query("feedId") feedId: String,
        @Query("feedUserId") feedUserId: String,
        @Query("lastCommentTime") lastCommentTime: String = "0",
        @Query("pageSize") pageSize: Int = 6,
        @Query("firstLevelCommentId") firstLevelCommentId: String = "0",
        @Query("lastCommentId") lastCommentId: String = "0"
    ): BaseResponse<List<Comment>>

    /**
     * A reply to a first-level comment; the response carries the SecondComment that was created.
     */
    @POST("feed/detail/auth/postSecondLevelComment")
    suspend fun postSecondLevelComment(@Body parmas: JsonObject): BaseResponse<SecondComment>

    @POST("feed/detail/auth/likeComment")
    suspend fun likeComment(@Body request: CommentLikeRequest): BaseResponse<Any>

    @POST("feed/detail/auth/unLikeComment")
    suspend fun unLikeComment(@Body request: CommentLikeRequest): BaseResponse<Any>

    @POST("feed/detail/auth/delFeed")
    suspend fun deleteFeed(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * The user id, push token, ROM name and device id may each be null, and Retrofit drops those
     * from the query. For example, with no push id the request carries userId, appType=android,
     * osName and deviceId only.
     */
    @GET("feed/my/myBaseInfo")
    suspend fun getMyMemberBaseInfo(
        @Query("userId") userId: String? = AppContext.getMemberId(),
        @Query("appType") appType: String = "android",
        @Query("deviceToken") deviceToken: String? = AppContext.getPushDeviceId(),
        @Query("osName") osName: String? = Rom.getName(),
        @Query("deviceId") deviceId: String? = AppContext.getDeviceId(),
    ): BaseResponse<UserInfo>

    @POST("feed/my/edit")
    suspend fun editUserInfo(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * customerId is the profile being viewed and userId is the viewer.
     */
    @GET("feed/my/customerBaseInfo")
    suspend fun getCustomerMemberBaseInfo(@Query("customerId") customerId: String, @Query("userId") userId: String = AppContext.getMemberId()): BaseResponse<UserInfo>

    @POST("feed/detail/auth/report")
    suspend fun feedReport(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * The parameter names differ from the query keys: feedUserId is sent as userId, feedId as
     * targetId, and the current member as sharerId.
     */
    @GET("feed/detail/auth/share")
    suspend fun feedShare(
        @Query("userId") feedUserId: String,
        @Query("targetId") feedId: String,
        @Query("sharerId") sharerId: String = AppContext.getMemberId(),
        @Query("targetType") targetType: String = "5"
    ): BaseResponse<Any>

    /**
     * Posts the exposure body and receives a String payload instead of a typed bean.
     */
    @POST("feed/detail/v2/auth/browse")
    suspend fun feedExposure(@Body params: FeedExposureBody): BaseResponse<String>

    /**
     * Every argument is required here; passed positionally, the second one is userId, not feedId.
     */
    @GET("feed/detail/recommend/WaterFlow")
    suspend fun getRecommendFeed(
        @Query("targetType") targetType: String,
        @Query("userId") userId: String,
        @Query("feedId") feedId: String,
        @Query("feedUserId") feedUserId: String,
        @Query("version") version: Long,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<RecommendFeed>

    /**
     * The three diary lists share one signature and differ only in path. None of them has
     * defaults, so callers must pass the page number and size.
     */
    @GET("feed/subscribe/v1.0/diary/list")
    suspend fun getDiaryList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponse<List<DiaryDetail>>

    @GET("feed/my/v1.0/diary/my/list")
    suspend fun getOwnerDiaryList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponse<List<DiaryDetail>>

    @GET("feed/my/v1.0/diary/customer/list")
    suspend fun getCustomerDiaryList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponse<List<DiaryDetail>>

    /**
     * The response's Vote comes from the server after the VoteTheVote request has been applied.
     */
    @POST("feed/detail/votePK")
    suspend fun vote(@Body vote: VoteTheVote): BaseResponse<Vote>

    /**
     * 发布Feed
     */
    @POST("/dj-open-api/feed/publish/auth/postFeed")
    suspend fun postFeed(@Body postFeed: PostFeed): BaseResponse<PostFeedResponse>
}
