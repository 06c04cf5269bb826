/*
 * Retrofit service for the mall payment endpoints, each a suspend function whose result is wrapped
 * in BaseResponse. By their comments, the order calls run generateStoreOrder, queryCashierInfo,
 * choosePayMethod with a ChoosePayReq, then queryPaymentOrder after payment to confirm it. Other
 * calls fetch questionnaire status, the chat UUID, the usable coupon count and order detail. The
 * instance is built in IUnionPayApiKt.
 */
package com.obtara.deji.pay.union

import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pay.bean.CouponQuantityResponse
import com.obtara.deji.pay.bean.OrderDetail
import com.obtara.deji.pay.bean.PayStatusResp
import com.obtara.deji.profile.bean.ImUserInfo
import com.obtara.network.observer.BaseResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths are relative, so every endpoint resolves against the base URL given to createService.
 * getCouponCount's memberId default is read from AppContext on each call.
 */
interface IUnionPayApi {

    /**
     *  生成（后端创建）订单
     */
    @POST("mall-api/oms/v1/oms/generateStoreOrder")
    suspend fun generateStoreOrder(@Body params: JsonObject): BaseResponse<JsonObject>

    /**
     * 查询收银台信息
     */
    @POST("mall-api/payment/v1/queryCashierInfo")
    suspend fun queryCashierInfo(@Body params: QueryCashierReq): BaseResponse<QueryCashierResp>

    /**
     * 选择支付 拉起 支付宝-微信-银行卡支付
     */
    @POST("mall-api/payment/v1/choosePayMethod")
    suspend fun choosePayMethod(@Body params: ChoosePayReq): BaseResponse<ChoosePayResp>

    /**
     * 支付成功后 查询订单是否支付成功
     */
    @POST("mall-api/payment/v1/queryPaymentOrder")
    suspend fun queryPaymentOrder(@Body params: JsonObject): BaseResponse<PayStatusResp>

    /**
     * 获取用户是否已经填写问卷
     */
    @POST("mall-api/trading/v1/activity/crm/answer/getMemberInfoQnStatus")
    suspend fun getUserQnFinished(@Body parmas: JsonObject): BaseResponse<Boolean>

    /**
     * 获取环信 UUID
     */
    @POST("mall-api/trading/v1/chat/yht/getMemberHxUUID")
    suspend fun getMemberHxUUID(@Body parmas: JsonObject): BaseResponse<ImUserInfo>


    /**
     * 获取可用优惠券数量
     */
    @GET("mall-api/trading/v1/coupon/query/qryCouponQuantityByCondition")
    suspend fun getCouponCount(
        @Query("screenIssueStoreIds") storeId: String,
        @Query("couponSerialStatusList") couponSerialStatusList: String = "1,2",
        @Query("memberId") memberId: String = AppContext.getMemberId()
    ): BaseResponse<CouponQuantityResponse>


    /**
     * 查询正向订单详情
     */
    @GET("mall-api/oms/v1/order/detail")
    suspend fun orderDetail(
        @Query(value = "orderSn") orderSn : String
    ): BaseResponse<OrderDetail>

}
