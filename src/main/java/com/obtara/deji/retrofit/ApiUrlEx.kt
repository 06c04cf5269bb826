/*
 * Declares the HTTP endpoints the app calls for search, feeds, circles, messages, the point mall
 * and cart, payment, agreements, parking, shops and ads, as a Retrofit interface whose
 * implementation Retrofit generates from the annotations. Most methods are suspend functions that
 * return the decoded BaseResponse envelope directly, so callers run them inside a coroutine;
 * subscribeTarget instead returns an RxJava Observable. Many parameters default to values read
 * from AppContext, such as the member id, and Kotlin evaluates those defaults again on every call,
 * so each request carries the current values. The companion object reads GlobalViewModel.logined
 * at call time to choose between the tourist and signed-in search endpoints.
 */
package com.obtara.deji.retrofit

import com.obtara.common_ui.util.Rom
import com.obtara.deji.bean.AdList
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.PostFeed
import com.obtara.deji.feed.bean.PostFeedResponse
import com.obtara.deji.feed.bean.SearchTabData
import com.obtara.deji.feed.bean.Track
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.ParOrderResult
import com.obtara.deji.model.ad.Advertisement
import com.obtara.deji.model.home.MessageNum
import com.obtara.deji.model.order.gift.CartNum
import com.obtara.deji.model.order.gift.Gift
import com.obtara.deji.model.order.gift.SecKillBean
import com.obtara.deji.model.order.shops.TabYetai
import com.obtara.deji.model.parking.BalanceNum
import com.obtara.deji.model.parking.FreeSpaceNum
import com.obtara.deji.model.parking.ParkingAreaList
import com.obtara.deji.model.parking.ParkingText
import com.obtara.deji.pages.home.bean.HomeActivityResponse
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.pages.message.bean.MessageUnReadNewsCount
import com.obtara.deji.pages.point.bean.PointMenu
import com.obtara.deji.pages.square.bean.SquareFeed
import com.obtara.deji.pages.store.bean.StoreAllTypeBean
import com.obtara.deji.pages.store.bean.StoreFloorList
import com.obtara.deji.pages.store.bean.StoreListItem
import com.obtara.deji.pages.store.bean.StoreTabItem
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.circle.bean.CircleTypeBean
import com.obtara.deji.ui.diary.bean.DiaryDetail
import com.obtara.deji.ui.feed.bean.FeedListData
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse
import com.obtara.deji.ui.search.model.SearchRecommendResponse
import com.obtara.deji.ui.search.model.SearchResultResponse
import com.obtara.deji.ui.topic.bean.Topic
import com.obtara.network.observer.BaseResponse
import com.obtara.network.observer.PageAble
import com.google.gson.JsonObject
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Relative paths resolve against the Retrofit base URL. Paths that begin with a slash, such as the
 * dj-open-api ones, replace the base URL's whole path and keep only its scheme and host.
 */
interface ApiUrlEx {

    //搜索推荐
    @GET("touristSearch/v1.0/list")
    suspend fun getSearchRecommend(): BaseResponse<SearchRecommendResponse>

    /**
     * The same mold value is the filter in updateMessageReadStatusNew and getUserMessage, so
     * callers pass matching values when marking and listing one kind of message.
     */
    @GET("member/new/memberUnReadNewsCount")
    suspend fun memberUnReadNewsCount(): BaseResponse<MessageUnReadNewsCount>

    /**
     * Changes read state through a GET, with mold in the query string. The reply's data is typed
     * Any, so callers can only check the envelope.
     */
    @GET("member/new/updateMessageReadStatusNew")
    suspend fun updateMessageReadStatusNew(@Query("mold") mold: Int): BaseResponse<Any>

    /**
     * Uses page-number paging, and all three values are required: unlike the search endpoints,
     * there is no default pageSize here.
     */
    @GET("member/new/getUserMessage")
    suspend fun getUserMessage(
        @Query("mold") mold: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize")  pageSize: Int): BaseResponse<List<MessageBean>>


    //搜索推荐 已登录的用户
    @GET("search/v1.0/list")
    suspend fun getLoginSearchRecommend(): BaseResponse<SearchRecommendResponse>

    //搜索联想
    @GET("touristSearch/v1.0/systemSearchResult")
    suspend fun getSearchFuzzyMatching(@Query("word") word: String): BaseResponse<SearchFuzzyMatchingResponse>

    //搜索联想 已登录
    @GET("search/v1.0/systemSearchResult")
    suspend fun getLoginSearchFuzzyMatching(@Query("word") word: String): BaseResponse<SearchFuzzyMatchingResponse>

    //搜索
    @GET("touristSearch/v1.0/searchResult")
    suspend fun getSearchResult(
        @Query("type") type: Int,
        @Query("word") word: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<SearchResultResponse>

    //搜索 已登录
    @GET("search/v1.0/searchResult")
    suspend fun getLoginSearchResult(
        @Query("type") type: Int,
        @Query("word") word: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<SearchResultResponse>

    //推荐
    @GET("app/activity/manage/v1.0/getAppActivityByType")
    suspend fun getAppActivityByType(
        @Query("pageNum") pageNum: Int,
        @QueryMap params: Map<String, String>,
        @Query("pageSize") pageSize: Int = 20,
    ): BaseResponse<PageAble<HomeActivityResponse>>

    //feed
    @GET("feed/subscribe/waterFlowV2")
    suspend fun getFeedSearchList(
        @Query("lastFeedTime") lastFeedTime: String,
        @Query("keyWord") keyWord: String,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<MutableList<Feed?>?>

    //用户订阅动态（已登录）
    @GET("feed/subscribe/waterFlowV2")
    suspend fun getUserSubscribeFeed(
        @Query("lastFeedTime") lastFeedTime: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<Feed?>?>

    /**
     * Called with no arguments, the request's only query parameter is the id that
     * AppContext.getMemberId returns at that moment.
     */
    @GET("feed/subscribe/v1.0/diaryUser/list")
    suspend fun getUserSubscribeDiaryList(@Query("userId") userId: String = AppContext.getMemberId()): BaseResponse<ArrayList<UserInfo>>

    // 广场
    @GET("feed/index/square")
    suspend fun getSquareIndex(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("version") version: String,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<SquareFeed?>?>

    /**
     * Unlike getSquareIndex, which takes its paging values as strings, this takes Ints. Retrofit
     * writes both as the same query text, so pageNum 2 becomes pageNum=2 either way.
     */
    @GET("feed/index/circleType")
    suspend fun getCircleTypeIndex(
        @Query("circleTypeId") circleTypeId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("version") version: String,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<SquareFeed?>?>

    /**
     * locationType is forwarded unchanged. The list and its entries are nullable, so consumers
     * have to skip null items.
     */
    @GET("feed/circleType/index")
    suspend fun getSquareTypeList(
        @Query("locationType") locationType: String,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<CircleTypeBean?>?>

    //时间轴
    @GET("feed/index/v1.0/new/list")
    suspend fun getTimeSequenceFeeds(
        @Query("pageNum") pageNum: Int?,
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<MutableList<Feed?>?>

    //足迹
    @GET("feed/my/v1.0/footprint/get")
    suspend fun getTrackFeeds(
        @Query("footPrintType") stepType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<Track>

    //获取用户引导类型
    @GET("feed/guide/gender")
    suspend fun guideGender(
        @Query("userId") userId: String,
        @Query("gender") gender: Int,
    ): BaseResponse<Any>

    /**
     * gender defaults to 2 when the caller omits it, while userId has no default here. Items come
     * back as raw Gson JsonObjects, which the caller reads by key.
     */
    @GET("feed/guide/tastes")
    suspend fun guideTastes(
        @Query("userId") userId: String,
        @Query("gender") gender: Int = 2,
    ): BaseResponse<ArrayList<JsonObject>>

    /**
     * Because of the leading slash, this resolves to the base host plus
     * /dj-open-api/setPage/getFeedSetPage. pageNum is nullable, and Retrofit leaves out a null
     * query value, so passing null sends no pageNum at all.
     */
    @GET("/dj-open-api/setPage/getFeedSetPage")
    suspend fun getFeedSetPage(
        @Query("pageNum") pageNum: Int?,
        @Query("type") type: String,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<FeedListData>

    /**
     * userId is required here. getCustomerFeedList instead takes the viewed profile as customerId
     * and fills userId from AppContext.
     */
    @GET("feed/my/myWaterFlow")
    suspend fun getMyFeedList(
        @Query("userId") userId: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): BaseResponse<MutableList<Feed?>?>

    /**
     * Sends two ids together: customerId, given by the caller, and userId, which defaults to
     * AppContext.getMemberId(). The page size defaults to 20.
     */
    @GET("feed/my/customerWaterFlow")
    suspend fun getCustomerFeedList(
        @Query("customerId") customerId: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<Feed?>?>

    /**
     * tagIds is a single required string, so a caller with several tags joins them into one value
     * before calling. Pages default to 10 items.
     */
    @GET("feed/topic/waterFlow")
    suspend fun getTopicFeedList(
        @Query("topicId") topicId: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("tagIds") tagIds: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<Feed?>?>

    /**
     * All four values are required. The first is named memberId in Kotlin but goes out as the
     * userId query parameter.
     */
    @GET("feed/circle/circles")
    suspend fun getCircles(@Query("userId") memberId: String,@Query("circleTypeId") circleTypeId: String, @Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): BaseResponse<MutableList<Circle>>

    /**
     * Follows getTopicFeedList but takes circleId instead of topicId, and pages default to 20
     * items rather than 10.
     */
    @GET("feed/circle/waterFlow")
    suspend fun getCircleFeedList(
        @Query("circleId") circleId: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("tagIds") tagIds: String,
        @Query("pageSize") pageSize: Int = 20,
        @Query("userId") userId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<Feed?>?>

    @GET("feed/circle/circleTypes")
    suspend fun getCircleTypes(): BaseResponse<MutableList<CircleTypeBean?>?>

    /**
     * tasteIds travels as one string, and userId defaults to the current member id. The list may
     * contain null entries.
     */
    @GET("feed/guide/circles")
    suspend fun getCirclesById(@Query("tasteIds") tasteIds: String,@Query("userId") userId: String=AppContext.getMemberId()): BaseResponse<MutableList<Circle?>>

    /**
     * The caller builds the JsonObject body, so this interface does not fix its keys. Gson
     * serialises it as given.
     */
    @POST("app/device")
    suspend fun addDeviceId(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * The reply's data is typed as an org.json JSONObject, while request bodies in this interface
     * use Gson's JsonObject.
     */
    @POST("login/loginBlackList")
    suspend fun loginBlackList(@Body parmas: JsonObject): BaseResponse<JSONObject>

    @POST("member/modify/vipcard/password")
    suspend fun modifyPassword(@Body parmas: JsonObject): BaseResponse<Any>

    @POST("logout")
    suspend fun loginOut(@Body parmas: JsonObject): BaseResponse<Any>


    /**
     * Every query value has a default, so a call with no arguments still sends the member id, the
     * platform string android, the push device id, the ROM name from Rom.getName and the device
     * id, each read at call time.
     */
    @GET("feed/my/myBaseInfo")
    suspend fun getMyMemberBaseInfo(
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("appType") appType: String = "android",
        @Query("deviceToken") deviceToken: String = AppContext.getPushDeviceId(),
        @Query("osName") osName:String = Rom.getName(),
        @Query("deviceId") deviceId:String = AppContext.getDeviceId()
    ): BaseResponse<UserInfo>

    /**
     * This non-suspend overload has no parameters and hits the same path with no query string, so
     * none of the device details above are sent. It is told apart from the suspend version by its
     * lack of arguments.
     */
    @GET("feed/my/myBaseInfo")
    fun getMyMemberBaseInfo(): BaseResponse<UserInfo>

    /**
     * customerId selects the profile to load, and userId defaults to the current member id.
     */
    @GET("feed/my/customerBaseInfo")
    suspend fun getCustomerMemberBaseInfo(@Query("customerId") customerId: String, @Query("userId") userId: String = AppContext.getMemberId()): BaseResponse<UserInfo>

    /**
     * customerId pages are 10 items by default. getCustomerBeenLikeWaterFlowWaterFlow below takes
     * the same parameters against its own path.
     */
    @GET("feed/my/customerBeenChoseWaterFlow")
    suspend fun getCustomerBeenChoseWaterFlow(
        @Query("customerId") customerId: String,
        @Query("pageNum") pageNum: Int,
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<MutableList<Feed?>?>

    @GET("feed/my/customerBeenLikeWaterFlowWaterFlow")
    suspend fun getCustomerBeenLikeWaterFlowWaterFlow(
        @Query("customerId") customerId: String,
        @Query("pageNum") pageNum: Int,
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<MutableList<Feed?>?>

    //journal
    @GET("feed/my/beenChoseWaterFlow")
    suspend fun getBeenChoseWaterFlow(
        @Query("pageNum") pageNum: Int,
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<MutableList<Feed?>?>

    /**
     * Matches getBeenChoseWaterFlow in parameters and defaults. The path is used exactly as
     * written, including its repeated segment.
     */
    @GET("feed/my/beenLikeWaterFlowWaterFlow")
    suspend fun getBeenLikeWaterFlowWaterFlow(
        @Query("pageNum") pageNum: Int,
        @Query("userId") userId: String = AppContext.getMemberId(),
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<MutableList<Feed?>?>

    // forum
    @POST("/dj-open-api/feed/publish/auth/postFeed")
    suspend fun postFeed(@Body postFeed: PostFeed): BaseResponse<PostFeedResponse>

    /**
     * Two overloads share this path. This one adds keyword for a filtered list; the next omits
     * keyword entirely. Their declared result types differ, ArrayList versus List.
     */
    @GET("/dj-open-api/feed/publish/circles")
    suspend fun publishChooseCircle(
        @Query("userId") userId: String, @Query("keyword") keyword: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<Circle>>

    /**
     * Without keyword, the request carries only userId, pageNum and pageSize.
     */
    @GET("/dj-open-api/feed/publish/circles")
    suspend fun publishChooseCircle(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseResponse<List<Circle>>

    /**
     * Has the same parameter shape as the keyword circle search, but returns topics.
     */
    @GET("/dj-open-api/feed/publish/topics")
    suspend fun publishChooseTopic(
        @Query("userId") userId: String, @Query("keyword") keyword: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<Topic>>

    // diary
    @GET("diary/detail/v1.0/get")
    suspend fun getDiaryDetail(
        @Query("feedUserId") feedUserId: String,
        @Query("feedId") feedId: String
    ): BaseResponse<DiaryDetail>

    // shopping
    @GET("cart/{mid}/cshop/cart/items/count")
    suspend fun getPointMallCartNum(@Path("mid") mid: String = AppContext.getMemberId()): BaseResponse<CartNum>

    @GET("cshop/gifts/types")
    suspend fun getGiftTypes(): BaseResponse<MutableList<TabYetai>>

    /**
     * All four values are required Strings, including page, and are sent as given. An empty string
     * still appears as an empty parameter, for example type=.
     */
    @GET("cshop/gifts/list")
    suspend fun getGiftByType(
        @Query("type") type: String,
        @Query("creditPeriod") creditPeriod: String,
        @Query("sortby") sortby: String,
        @Query("page") page: String
    ): BaseResponse<MutableList<Gift?>?>

    // view_cart
    @POST("cart/add")
    suspend fun addToCart(
        @Body parmas: JsonObject,
        @Query("mallId") mallId: String = "11"
    ): BaseResponse<Any>

    /**
     * oid is put into the path, and Retrofit URL-encodes path values by default, so a slash inside
     * oid becomes %2F rather than a new segment.
     */
    @POST("pay/orders/{oid}/pay")
    suspend fun getPayOrder(@Path("oid") oid: String): BaseResponse<ParOrderResult>

    /**
     * Returns the Alipay order string as a plain String inside the envelope.
     * getAppPayOrderStrEncrypt below takes the same kind of body and returns the same type from
     * its own path.
     */
    @POST("payment/alipay/getAppPayOrderStr")
    suspend fun getAppPayOrderStr(@Body parmas: JsonObject): BaseResponse<String>

    @POST("payment/alipay/getAppPayOrderStrEncrypt")
    suspend fun getAppPayOrderStrEncrypt(@Body parmas: JsonObject): BaseResponse<String>

    @POST("diary/detail/v1.0/addViewRecord")
    suspend fun addViewRecord(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * layoutCode is required, and memberId defaults to the current member. The menu list and its
     * entries are nullable.
     */
    @GET("cms/index/getConfiguration")
    suspend fun getPointConfiguration(
        @Query("layoutCode") layoutCode: String,
        @Query("memberId") memberId: String = AppContext.getMemberId()
    ): BaseResponse<MutableList<PointMenu?>?>

    //积分首页中转
    @GET("v1.0/ticket/getPrizeCount")
    suspend fun getPrizeCount(): BaseResponse<Any>

    /**
     * seckillId fills the path segment, so each id yields its own URL.
     */
    @GET("cshop/getSeckill/{seckillId}")
    suspend fun getSecKillId(@Path("seckillId") seckillId: String): BaseResponse<SecKillBean>

    /**
     * When the caller omits the argument, a new JsonObject is built for that call, so no instance
     * is shared between calls.
     */
    @POST("agreement/v1.0/saveAgreementRecord")
    suspend fun openRecommend(@Body parmas: JsonObject = JsonObject().apply {
        // These type and subType values are the same ones queryRecommendIsOpen and closeRecommend
        // send, so all three address the same agreement record; changing one means changing all
        // three.
        addProperty("type", "system")
        addProperty("subType", "recommend_switch")
    }): BaseResponse<Any>

    /**
     * Reads the record that openRecommend and closeRecommend write, also sending agreeType=1. The
     * switch state arrives as the envelope's Boolean data.
     */
    @GET("agreement/v1.0/queryAgreementRecord")
    suspend fun queryRecommendIsOpen(
        @Query("type") type: String = "system",
        @Query("subType") subType: String = "recommend_switch",
        @Query("agreeType") agreeType: Int = 1
    ): BaseResponse<Boolean>

    /**
     * Posts the same default body as openRecommend, but to the cancel path.
     */
    @POST("agreement/v1.0/cancelAgreementRecord")
    suspend fun closeRecommend(@Body parmas: JsonObject = JsonObject().apply {
        addProperty("type", "system")
        addProperty("subType", "recommend_switch")
    }): BaseResponse<Any>

    //停车相关
    @GET("parking/{memberId}/mall/crm/parking/balance")
    suspend fun getParkingBalance(@Path("memberId") memberId: String = AppContext.getMemberId()): BaseResponse<BalanceNum>

    @GET("parking/empty/count")
    suspend fun getParkingArea(): BaseResponse<ParkingAreaList>

    @GET("parking/free/space/num")
    suspend fun getFreeSpaceNum(): BaseResponse<FreeSpaceNum>

    /**
     * Both query values have defaults, so a bare call sends type=parkService&subType=parkServiceF.
     */
    @GET("app/text")
    suspend fun getParkingDesc(@Query("type") type: String = "parkService", @Query("subType") subType: String = "parkServiceF"): BaseResponse<ParkingText>
    //星级卡相关

    @POST("member/v2.0/send/captcha")
    suspend fun smsSetPwdSendCode(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * The Kotlin parameter id fills the mid path segment and defaults to the current member id.
     */
    @GET("member/{mid}/newsCount")
    suspend fun getMsgNum(@Path("mid") id: String = AppContext.getMemberId()): BaseResponse<MessageNum>

    //get storelist
    @GET("shop/floors")
    suspend fun getShopFloorList(@Query("queryId") queryId: String): BaseResponse<MutableList<StoreFloorList?>?>

    /**
     * Retrofit leaves out null query values, so the default word = null sends no initial
     * parameter. type and floorid default to "-99" and "0" and are sent unless the caller passes
     * null explicitly. Note the lowercase pagesize key.
     */
    @GET("shop/list")
    suspend fun getShopList(
        @Query("queryId") queryId: String,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int,
        @Query("initial") word: String? = null,
        @Query("type") type: String? = "-99",
        @Query("floorid") floorid: String? = "0"
    ): BaseResponse<MutableList<StoreListItem?>?>

    @GET("shop/type")
    suspend fun getShopTypeList(@Query("queryId") queryId: String): BaseResponse<MutableList<StoreAllTypeBean?>?>

    @GET("shop/getStoreNavigationBarTitle")
    suspend fun getStoreNavigationBarTitle(): BaseResponse<List<StoreTabItem>>

    /**
     * Both defaults are strings, sent as terminalType=2&locationId=12 when the caller passes
     * nothing.
     */
    @GET("advertisement/ads")
    suspend fun getAdvertisement(
        @Query("terminalType") terminalType :String="2",
        @Query("locationId") locationId :String="12"
        ):BaseResponse<List<Advertisement>>


    /**
     * This is the only method returning an Observable, so Retrofit must have an RxJava call
     * adapter registered for it. The Deprecated message points callers to FeedUrl.
     */
    @kotlin.Deprecated("使用FeedUrl")
    @POST("feed/subscribe/auth/subscribeTarget")
    fun subscribeTarget(@Body parmas: JsonObject): Observable<BaseResponse<Any>>

    /**
     * 获取广告信息
     */
    @GET("ad/hideList")
    suspend fun getNewAdInfo(): BaseResponse<AdList>

    /**
     * The QR code content comes back as a plain String in the envelope.
     */
    @GET("member/v1.0/createQRCode")
    suspend fun getQrCodeInfo(): BaseResponse<String>



    /**
     * Routes the three search calls to the signed-in or tourist endpoint. They call the apiUrlEx
     * instance, which must exist before first use.
     */
    companion object {
        // Reads logined.value on every call, so a login or logout between calls switches the
        // endpoint used by the next call.
        suspend fun recommendApi() = if (GlobalViewModel.logined.value as Boolean) {
            apiUrlEx.getLoginSearchRecommend()//已登录
        } else {
            apiUrlEx.getSearchRecommend()//未登录
        }

        //搜索联想
        suspend fun fuzzyMatchingApi(word: String) =
            if (GlobalViewModel.logined.value!!) {
                // Unwraps logined.value with !!, so logined must hold a value before this runs.
                apiUrlEx.getLoginSearchFuzzyMatching(word)
            } else {
                apiUrlEx.getSearchFuzzyMatching(word)
            }

        // Passes only three arguments, so pageSize falls back to the interface default of 20. For
        // example, searchResultApi(t, "tea", 3) requests page 3 with 20 items from whichever
        // endpoint the login state selects.
        suspend fun searchResultApi(
            type: Int,
            word: String,
            pageNum: Int
        ): BaseResponse<SearchResultResponse> {
            return if (GlobalViewModel.logined.value!!) {
                apiUrlEx.getLoginSearchResult(type, word, pageNum)
            } else {
                apiUrlEx.getSearchResult(type, word, pageNum)
            }
        }
    }
}
