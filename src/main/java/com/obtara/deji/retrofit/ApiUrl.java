/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, which NetworkHelper turns
 * into a working implementation backed by its OkHttp client and converters. Most methods return an
 * RxJava Observable of BaseResponse wrapping the decoded payload, so the call is made when the
 * caller subscribes and runs on whatever thread that subscription uses. The two captcha methods
 * instead return a raw Call over a streamed body. Request data is either a Gson JsonObject the
 * caller assembles or a typed bean, and the remaining arguments fill query strings or the
 * {placeholders} in the path templates.
 */
package com.obtara.deji.retrofit;

import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.FunTestActivitysData;
import com.obtara.deji.feed.bean.PostFeed;
import com.obtara.deji.feed.bean.PostFeedResponse;
import com.obtara.deji.feed.bean.SecondComment;
import com.obtara.deji.feed.bean.TrackType;
import com.obtara.deji.feed.bean.Vote;
import com.obtara.deji.feed.bean.VoteTheVote;
import com.obtara.deji.model.home.AppVersionInfo;
import com.obtara.deji.model.home.SubjectTypeDetail;
import com.obtara.deji.model.login.HaveOtherCrmCard;
import com.obtara.deji.model.login.ImageCard;
import com.obtara.deji.model.order.CartResult;
import com.obtara.deji.model.order.GiftOrder;
import com.obtara.deji.model.video.PinLun;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.pay.bean.PayStrResult;
import com.obtara.deji.profile.bean.Follow;
import com.obtara.deji.profile.bean.LoginResult;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.feed.bean.DisgustedResponse;
import com.obtara.deji.ui.feed.bean.InformRequest;
import com.obtara.deji.ui.topic.bean.Topic;
import com.obtara.network.observer.BaseResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Paths without a leading slash are appended to the base URL given to NetworkHelper.init. Paths
 * that start with /dj-open-api/ replace the base URL's whole path and keep only its scheme, host
 * and port. For example, with a base URL whose path is /api/, feed/my/edit requests
 * /api/feed/my/edit, but /dj-open-api/feed/publish/topics requests exactly that path on the same
 * host.
 */
public interface ApiUrl {


    //获取验证码图片
    @Streaming
    @GET("member/show/imageCaptcha")
    Call<ResponseBody> getCaptchaImage(@Query("mac") String uuid, @Query("source") String source, @Query("tm") long tm);

    //获取验证码图片
    @Streaming
    @GET("member/v2.0/show/imageCaptcha")
    Call<ResponseBody> getCaptchaImage(@Query("mac") String uuid, @Query("source") String source, @Query("tm") long tm, @Query("uuid") String uuid2);

    //注销登录-接口
    @POST("logout")
    Observable<BaseResponse<Object>> loginOut(@Body JsonObject params);

    //获取app更新信息
    @GET("app/update")
    Observable<BaseResponse<AppVersionInfo>> getAppVersion(@Query("app") String app, @Query("channel") String channel, @Query("deviceId") String deviceId, @Query("vcode") String vcode, @Query("vname") String vname);


    //发送取消收藏的请求
    @POST("feed/subscribe/auth/subscribeTarget")
    @Deprecated
    @kotlin.Deprecated(message = "使用FeedUrl")
    Observable<BaseResponse<Object>> subscribeTarget(@Body JsonObject params);

    //密码登录-接口  扫码登录
    @POST("authentication/password")
    Observable<BaseResponse<LoginResult>> pwdLogin(@Body JsonObject params);

    //发送短信验证码 登陆-接口   扫码登录
    @POST("member/v2.0/send/captcha/login")
    Observable<BaseResponse<Object>> smsLoginSendCode(@Body JsonObject params);

    //短信登录-接口   扫码登录
    @POST("authentication/v2/mobile")
    Observable<BaseResponse<LoginResult>> smsLogin(@Body JsonObject params);

    //微信开始登录-接口
    @POST("authentication/wechat")
    Observable<BaseResponse<LoginResult>> wechatLogin(@Body JsonObject params);

    //微信绑定登录
    @POST("member/wechat/bind/phone")
    Observable<BaseResponse<LoginResult>> wechatBindWithToken(@Body JsonObject params, @Query("access_token") String token);

    //微博开始登录-接口
    @POST("authentication/weibo")
    Observable<BaseResponse<LoginResult>> weiboLogin(@Body JsonObject params);

    //微博绑定登录
    @POST("member/weibo/bind/phone")
    Observable<BaseResponse<LoginResult>> weiBoBindWithToken(@Body JsonObject params, @Query("access_token") String token);

    @GET("shopnews/detail/subCmsVideoDetailRespDto")
    Observable<BaseResponse<Video>> checkIsUp(@Query("id") String id, @Query("memberId") String memId);

    /**
     * The payload type is Object, so Gson decodes whatever data comes back into generic maps,
     * lists or primitives. Callers can rely only on the BaseResponse envelope, not on any typed
     * fields.
     */
    @POST("shopnews/support")
    Observable<BaseResponse<Object>> sendDianZan(@Body JsonObject params);

    /**
     * All three values travel as query parameters of a GET, appended in the declared order
     * memberId, userType, videoId; a null argument is simply omitted from the query string.
     */
    @GET("shopnews/video/play")
    Observable<BaseResponse<Object>> sendPayCount(@Query("memberId") String memId, @Query("userType") String userType, @Query("videoId") String videoId);

    /**
     * The caller-built JsonObject is serialized by Gson unchanged as the JSON request body. The
     * interface fixes no field names, so the keys must match what the server reads.
     */
    @POST("shopnews/share")
    Observable<BaseResponse<Object>> sendFenXian(@Body JsonObject params);

    /**
     * Pages are addressed by number. pageNum and pageSize are primitive ints and so are always
     * sent; for example, arguments v, 2 and 20 produce ?videoId=v&pageNum=2&pageSize=20.
     */
    @GET("shopnews/videoComments")
    Observable<BaseResponse<List<PinLun>>> getPinLunList(@Query("videoId") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Unlike the Object-typed posts around it, the data part of the reply is decoded into one
     * PinLun, the same element type that getPinLunList returns in its list.
     */
    @POST("shopnews/evaluation")
    Observable<BaseResponse<PinLun>> sendPinLun(@Body JsonObject params);

    /**
     * likeComment and unLikeComment below both take a JsonObject body and return an untyped
     * payload; they differ only in their path under feed/detail/auth.
     */
    @POST("feed/detail/auth/likeComment")
    Observable<BaseResponse<Object>> likeComment(@Body JsonObject params);

    /**
     * Uses the same body shape and relative resolution as likeComment; only the last path segment
     * changes.
     */
    @POST("feed/detail/auth/unLikeComment")
    Observable<BaseResponse<Object>> unLikeComment(@Body JsonObject params);

    /**
     * The reply is decoded as a SecondComment, the same element type that getSecondLevelComments
     * returns in its list.
     */
    @POST("feed/detail/auth/postSecondLevelComment")
    Observable<BaseResponse<SecondComment>> postSecondLevelComment(@Body JsonObject params);

    /**
     * This is a relative path, so it resolves under the base URL's path, unlike the /dj-open-api/
     * calls further down.
     */
    @POST("feed/my/edit")
    Observable<BaseResponse<Object>> editUserInfo(@Body JsonObject params);

    /**
     * Returns an untyped payload, so a success can only be judged from the BaseResponse envelope.
     */
    @POST("feed/detail/auth/delComment")
    Observable<BaseResponse<Object>> delComment(@Body JsonObject params);

    /**
     * This absolute path resolves against the host root and ignores any path in the base URL. The
     * declared ArrayList makes Gson build that concrete class, and a null keyword sends no keyword
     * parameter at all.
     */
    @GET("/dj-open-api/feed/publish/topics")
    Observable<BaseResponse<ArrayList<Topic>>> publishChooseTopic(
            @Query("userId") String userId,
            @Query("keyword") String keyword,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Has the same query shape and paging as publishChooseTopic, but decodes Circle elements.
     */
    @GET("/dj-open-api/feed/publish/circles")
    Observable<BaseResponse<ArrayList<Circle>>> publishChooseCircle(
            @Query("userId") String userId,
            @Query("keyword") String keyword,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Gson serializes the PostFeed bean's fields into the body. ScalarsConverterFactory handles
     * only strings and primitives, so it passes this type on to Gson.
     */
    @POST("/dj-open-api/feed/publish/auth/postFeed")
    Observable<BaseResponse<PostFeedResponse>> postFeed(@Body PostFeed postFeed);

    /**
     * Decodes a list of DisgustedResponse for the given type string. A null type omits the
     * parameter rather than sending it empty.
     */
    @GET("/dj-open-api/feed/detail/reportReasonsV2")
    Observable<BaseResponse<List<DisgustedResponse>>> getInformType(@Query("type") String type);

    /**
     * Serializes the InformRequest bean as the JSON body. Like the other /dj-open-api paths, it
     * bypasses the base URL's own path.
     */
    @POST("/dj-open-api/feed/detail/auth/reportV2")
    Observable<BaseResponse<Object>> postDisgusted(@Body InformRequest request);

    //--------------------- 获取购物车列表 ---------------------
    @GET("cart/{mid}/cshop/cart/list")
    Observable<BaseResponse<CartResult>> getCartList(@Path("mid") String mid, @Query("mallId") String mallId);

    //--------------------- 批量删除购物车 ---------------------
    @POST("cart/deleteItems")
    Observable<BaseResponse<CartResult>> delCartItems(@Body JsonObject params);

    //--------------------- 修改购物车选中状态 ---------------------
    @POST("cart/items/checked")
    Observable<BaseResponse<CartResult>> updateCartSecectStatus(@Body JsonObject params);

    //--------------------- 修改购物车数量 ---------------------
    @POST("cart/items/{itemid}/count")
    Observable<BaseResponse<CartResult>> updateCartNum(@Body JsonObject params, @Path("itemid") String itemid);

    //--------------------- 删除某一项购物车 ---------------------
    @GET("cart/items/{itemid}")
    Observable<BaseResponse<CartResult>> delCartItem(@Path("itemid") String itemid, @Query("mallId") String mallId);

    /**
     * 微信下单后，获取唤起支付的订单信息
     */
    @POST("payment/weixin/order")
    Observable<BaseResponse<PayStrResult>> getWeChatPayInfo(@Body JsonObject params);

    /**
     * 微小程序获取唤起支付的订单信息
     */
    @POST("payment/weixin/orderEncrypt")
    Observable<BaseResponse<String>> getWeChatOrderEncrypt(@Body JsonObject params);

    //视频详情列表
    @GET("shopnews/detail/video/{id}")
    Observable<BaseResponse<List<Video>>> getVideoDetaillist(@Path("id") String id, @Query("subjectTypeId") String subjectTypeId,
                                                             @Query("isRefresh") int isRefresh, @Query("isOutInto") String isOutInto,
                                                             @Query("cacheSize") int cacheSize, @Query("memberId") String memberId);


    //视频列表
    @GET("shopnews/list")
    Observable<BaseResponse<List<Video>>> getVideolist(@Query("subjectTypeId") String subjectTypeId,
                                                       @Query("keyWords") String keyWords,
                                                       @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                       @Query("memberId") String memberId,
                                                       @Query("isPreview") String isPreview);

    //明星详情
    @GET("shopnews/cmsSubjectTypeDetail/{id}")
    Observable<BaseResponse<SubjectTypeDetail>> getSubjectTypeDetail(@Path(value = "id") String id);

    //footprint/type/list
    @GET("feed/my/v1.0/footprint/type/list")
    Observable<BaseResponse<List<TrackType>>> getTrackTypes();

    //------- 根据手机号查询是否有其他CRM卡券 -------
    @POST("member/{memberId}/check/phone")
    Observable<BaseResponse<HaveOtherCrmCard>> checkPhone(@Body JsonObject params, @Path("memberId") String memberId);

    //------- 根据兑机码查询是否有其他CRM卡券 -------
    @POST("member/needImageCard")
    Observable<BaseResponse<ImageCard>> checkIsNeedImageCard(@Body JsonObject params);

    //微信/支付宝钱包入账
    @POST("/dj-open-api/ewallet/member/{memberId}/deposit")
    Observable<BaseResponse<String>> deposit(@Path("memberId") String memberId,@Body JsonObject params);

    /**
     * 我的同城 + 关注
     */
    @GET("feed/my/myCircles")
    Observable<BaseResponse<List<Circle>>> getMyCircles(@Query("userId") String userId, @Query("lastRelateTime") String lastRelateTime, @Query("pageSize") int pageSize);

    /**
     * 我的粉丝 + 关注
     */
    @GET("feed/my/myFollows")
    Observable<BaseResponse<List<Follow>>> getMyFollows(@Query("userId") String memberID,
                                                        @Query("lastRelateTime") String lastRelateTime,
                                                        @Query("pageSize") int pageSize);

    /**
     * Pages by cursor instead of page number: the caller passes the String lastRelateTime together
     * with pageSize, and a null lastRelateTime is left out of the URL.
     */
    @GET("feed/my/myFans")
    Observable<BaseResponse<List<Follow>>> getMyFans(@Query("userId") String userId,
                                                     @Query("lastRelateTime") String lastRelateTime, @Query("pageSize") int pageSize);

    /**
     * 他的同城
     */
    @GET("feed/my/customerCircles")
    Observable<BaseResponse<List<Circle>>> getCustomerCircles(@Query("userId") String userId, @Query("customerId") String customId, @Query("lastRelateTime") String lastRelateTime, @Query("pageSize") int pageSize);

    /**
     * 他的粉丝 + 关注
     */
    @GET("feed/my/customerFans")
    Observable<BaseResponse<List<Follow>>> getCustomerFans(@Query("userId") String userId, @Query("customerId") String customId, @Query("lastRelateTime") String lastRelateTime, @Query("pageSize") int pageSize);

    /**
     * Sends both userId and customerId and pages with the same lastRelateTime cursor and pageSize
     * as getMyFollows; a null in any String argument drops that parameter.
     */
    @GET("feed/my/customerFollows")
    Observable<BaseResponse<List<Follow>>> getCustomerFollows(@Query("userId") String userId, @Query("customerId") String customId,
                                                              @Query("lastRelateTime") String lastRelateTime,
                                                              @Query("pageSize") int pageSize);

    //---------------------- 获取會員信息 ----------------------
    @GET("feed/my/myBaseInfo")
    Observable<BaseResponse<UserInfo>> getMyMemberBaseInfo(@Query("userId") String userId, @Query("appType") String appType, @Query("deviceToken") String deviceToken, @Query("osName") String osName, @Query("deviceId") String deviceId);

    //转赎回赠品订单
    @GET("member/{memberId}/cancel/{recordId}/record")
    Observable<BaseResponse<Object>> cancelGiftOrder(@Path("memberId") String memberId, @Path("recordId") String recordId);

    //获取豆卡可转赠&已赠出的订单
    @GET("member/{memberId}/cshop/records")
    Observable<BaseResponse<List<GiftOrder>>> getGiftOrderList(@Path("memberId") String memberId,
                                                               @Query("status") String status,
                                                               @Query("page") String page,
                                                               @Query("pagesize") String pagesize);

    //转赠订单确认收货
    @POST("member/{memberId}/cshop/records/{recordId}/receive")
    Observable<BaseResponse<Object>> confirmGiftOrder(@Path("memberId") String memberId, @Path("recordId") String recordId);

    //删除订单
    @GET("member/{memberId}/cshop/records/{recordId}")
    Observable<BaseResponse<Object>> deleteGiftOrder(@Path("memberId") String memberId, @Path("recordId") String recordId);

    //获取圈子基本信息
    @GET("feed/circle/baseInfo")
    Observable<BaseResponse<Circle>> getCircleBaseInfo(@Query("userId") String userId,
                                                       @Query("circleId") String circleId);

    //获取一级评论列表 自己是啥   【一级】也跟着是啥
    @GET("feed/detail/v1.0/levelComments")
    Observable<BaseResponse<List<Comment>>> getFirstLevelComments(@Query("userId") String userId, @Query("feedId") String feedId,
                                                                  @Query("feedUserId") String feedUserId,
                                                                  @Query("lastCommentTime") String lastCommentTime,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("firstLevelCommentId") String firstLevelCommentId,
                                                                  @Query("lastCommentId") String lastCommentId);

    //获取二级评论列表  【一级】 是啥   【二级】也跟着是啥，下同
    @GET("feed/detail/v1.0/levelComments")
    Observable<BaseResponse<List<SecondComment>>> getSecondLevelComments(@Query("userId") String userId,
                                                                         @Query("feedId") String feedId,
                                                                         @Query("feedUserId") String feedUserId,
                                                                         @Query("firstLevelCommentId") String firstLevelCommentId,
                                                                         @Query("lastCommentTime") String lastCommentTime,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("lastCommentId") String lastCommentId);

    //发投票
    @POST("feed/detail/votePK")
    Observable<BaseResponse<Vote>> vote(@Body VoteTheVote voteTheVote);


    //获取豆菲狗与摩尔档   -- 测试乐园视频
    @GET("/dj-open-api/setPage/getTaskSetPage")
    Observable<BaseResponse<FunTestActivitysData>> getFuntTestActivitysFeeds(
            @Query("pageNum") String pageNum, @Query("pageSize") String pageSize,
            @Query("types") String types, @Query("activityInfoIds") String activityInfoIds);
}
