/*
 * Describes, for Retrofit, the ticketing endpoints of the mall module: exhibition tickets and
 * reservations, the user's ticket records, annual and time cards, exhibition halls, activity
 * sign-ups and general ticket records. Every method is a suspend call returning a BaseResponse
 * around its bean, so it must be called from a coroutine. GET methods send their arguments as
 * query parameters. POST methods send a Gson JsonObject or a BindCardNo as the JSON body, except
 * isActiveMember, which sends no body. The instance is built by mallApi in MallApiKt.
 */
package com.obtara.deji.mall.network

import com.obtara.deji.mall.promotions.bean.MyPromotionDetailResponse
import com.obtara.deji.mall.promotions.bean.MyPromotionListBean
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.mall.promotions.bean.PromotionReserveBean
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.bean.AnnualCardListBean
import com.obtara.deji.mall.tickets.bean.AnnualCardUseTime
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.MemberAnnualCardInfo
import com.obtara.deji.mall.tickets.bean.ReservationType
import com.obtara.deji.mall.tickets.bean.SimpleHallBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.bean.TicketListBean
import com.obtara.deji.mall.tickets.bean.UniversalTicketListBean
import com.obtara.deji.mall.tickets.bean.ticketcodelist.TicketCodeListBean
import com.obtara.deji.mall.tickets.bean.ticketdetail.TicketDetailBean
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import com.obtara.network.observer.BaseResponse
import com.obtara.network.observer.PageAble
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paged lists take pageNum and pageSize, as Int in getMyTicketList and as String everywhere else,
 * and the activity lists come wrapped in PageAble. getMyTicketList sends isShowNewTicket=1 and
 * isShowPacketTicket=1 unless the caller overrides them. activateTimeCard and activeAnnualCard
 * both post to the same timeCard/activateTimeCard path, one with a BindCardNo body and the other
 * with a raw JsonObject. The getRecommendBook path also appears in CmsUrl.appAddHeader.
 */
interface MallApi {

    /**
     * 获取预约类型
     */
    @GET("app/ticket/v1.0/exhibitionTicket/getReservationType")
    suspend fun getReservationType(@Query("exhibitionHallId") exhibitionHallId:String): BaseResponse<List<ReservationType>>

    /**
     * 票务商品推荐展览推荐
     */
    @GET("app/ticket/v1.0/exhibitionTicket/getRecommendExhibition")
    suspend fun getTicketRecommendExhibition(@Query("exhibitionTicketId") exhibitionTicketId:String): BaseResponse<List<TicketExhibitionResponse.RecommendExhibition>>

    /**
     * 票务商品相关预约推荐
     */
    @GET("app/ticket/v1.0/exhibition/getRecommendBook")
    suspend fun getTicketRecommendBook(@Query("exhibitionTicketId") exhibitionTicketId:String): BaseResponse<List<ExhibitionBookBean>>
    /**
     * 立即预约展览品牌或藏品
     */
    @GET("app/ticket/v1.0/exhibitionTicket/yearTicketUseList")
    suspend fun yearTicketUseList(
        @Query("exhibitionHallId") exhibitionHallId: String,
        @Query("ChooseTimeSec") chooseTimeSec: String,
        @Query("useType") useType: String,
    ): BaseResponse<List<TicketExhibitionResponse.RecommendExhibition>>


    /**
     * 获取年卡/月卡可选的使用时间范围
     */
    @GET("app/ticket/v1.0/exhibitionTicket/getYearTicketUseChooseTime")
    suspend fun getYearTicketUseChooseTime(
        @Query("exhibitionHallId") exhibitionHallId: String,
    ): BaseResponse<List<AnnualCardUseTime>>



    /**
     * 我的票务
     */
    @GET("app/ticket/v1.0/myTicketRecordList")
    suspend fun getMyTicketList(
        @Query("status") status: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("isShowNewTicket") isShowNewTicket: Int = 1,
        @Query("isShowPacketTicket") isShowPacketTicket: Int = 1
    ): BaseResponse<TicketListBean>

    /**
     * 票务详情
     */
    @GET("app/ticket/v1.0/ticketRecordDetail")
    suspend fun getTicketDetail(@Query("ticketRecordId") ticketRecordId:String): BaseResponse<TicketDetailBean>

    /**
     * 核销码
     */
    @GET("app/ticket/v1.0/getTicketInfo")
    suspend fun getTicketInfo(@Query("ticketRecordId") ticketRecordId:String,
                               @Query("orderSn") orderSn:String): BaseResponse<TicketCodeListBean>

    /**
     * 删除
     */
    @POST("app/ticket/v1.0/delTicketRecord")
    suspend fun deleteTicket(@Body jsonObject: JsonObject):BaseResponse<Any>


    /**
     * 绑定身份证
     */
    @POST("app/ticket/v1.0/timeCard/yearIdentify/bindCardNo")
    suspend fun bindCardNo(@Body jsonObject: BindCardNo):BaseResponse<Any>

    /**
     * 激活年卡
     */
    @POST("app/ticket/v1.0/timeCard/activateTimeCard")
    suspend fun activateTimeCard(@Body jsonObject: BindCardNo):BaseResponse<Any>

    /**
     * 赠送年卡
     */
    @POST("app/ticket/v1.0/timeCard/giveTimeCard")
    suspend fun givingAwayAnnualCard(@Body jsonObject: JsonObject):BaseResponse<Any>

    /**
     * 取消赠送年卡
     */
    @POST("app/ticket/v1.0/timeCard/cancelTimeCard")
    suspend fun cancelGivingAwayAnnualCard(@Body jsonObject: JsonObject):BaseResponse<Any>

    /**
     * 删除年卡
     */
    @POST("app/ticket/v1.0/timeCard/userDeleteTimeCard")
    suspend fun deleteAnnualCard(@Body jsonObject: JsonObject):BaseResponse<Any>


    /**
     * 激活年卡
     */
    @POST("app/ticket/v1.0/timeCard/activateTimeCard")
    suspend fun activeAnnualCard(@Body jsonObject: JsonObject):BaseResponse<Any>


    /**
     * 是否为已激活会员
     */
    @POST("app/ticket/v1.0/timeCard/isActiveMember")
    suspend fun isActiveMember():BaseResponse<String>

    // ================================== 年卡 ================================================

    /**
     * 年卡列表
     */
    @GET("app/ticket/v1.0/timeCard/userTimeCardList")
    suspend fun getAnnualCardList(
        @Query("sourceType") sourceType: String,
        @Query("timeCardStatus") timeCardStatus: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<AnnualCardListBean>

    /**
     * 年卡详情
     */
    @GET("app/ticket/v1.0/timeCard/getTimeCardRecordById")
    suspend fun getAnnualCardDetail(@Query("cardRecordId") cardRecordId:String): BaseResponse<AnnualCardBean>

    /**
     * 查询年卡信息（游园卡）
     */
    @GET("app/ticket/v1.0/timeCard/queryMemberTimeCardInfo")
    suspend fun getMemberAnnualCardInfo(): BaseResponse<MemberAnnualCardInfo>

    // ================================== 展馆 ================================================

    /**
     * 获取所有含有年卡的馆
     */
    @GET("app/ticket/v1.0/exhibitionHall/getYearTicketExhibitionHall")
    suspend fun getAllExhibitionHall(): BaseResponse<List<SimpleHallBean>>

    // ================================== 活动 ================================================

    /**
     * 活动列表
     */
    @GET("app/ticket/v1.0/activity/getList")
    suspend fun getPromotionList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("activityStatusType") statusType: String
    ): BaseResponse<PageAble<PromotionBean>>

    /**
     * 活动详情
     */
    @GET("app/ticket/v1.0/activity/getById")
    suspend fun getPromotionById(@Query("activityId") promotionId: String):
            BaseResponse<PromotionBean>

    /**
     * 申请报名活动
     */
    @POST("app/ticket/v1.0/activityApplyRecord/apply")
    suspend fun applyPromotionReserve(@Body jsonObject: JsonObject): BaseResponse<PromotionReserveBean>

    /**
     * 根据主订单号获取申请记录
     */
    @GET("app/ticket/v1.0/activityApplyRecord/getIdByMasterOrderSn")
    suspend fun getIdByMasterOrderSn(@Query("masterOrderSn") masterOrderSn: String):
            BaseResponse<PromotionReserveBean>

    /**
     * 活动取消预约
     */
    @POST("app/ticket/v1.0//activityApplyRecord/cancelApply")
    suspend fun cancelPromotionReserve(@Body jsonObject: JsonObject): BaseResponse<Any>

    /**
     * 我的活动申请记录
     */
    @GET("app/ticket/v1.0/activityApplyRecord/pageList")
    suspend fun getMyPromotionList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("statusType") statusType: String,
    ): BaseResponse<PageAble<MyPromotionListBean>>

    /**
     * 根据活动申请记录的id获取详情
     */
    @GET("app/ticket/v1.0/activityApplyRecord/getDetails")
    suspend fun getMyPromotionDetail(
        @Query("enrollmentActivityApplyRecordId") id: String
    ): BaseResponse<MyPromotionDetailResponse>


    // ================================== 通兑券 ================================================
    /**
     * 获取会员游园卡绑定通兑券列表
     */
    @GET("app/ticket/v1.0/generalTicketRecord/pageList")
    suspend fun getGeneralTicketRecord(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("statusType") status: String
    ): BaseResponse<UniversalTicketListBean>
}
