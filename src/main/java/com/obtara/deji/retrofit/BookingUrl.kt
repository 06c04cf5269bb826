/*
 * Declares the ticket-booking HTTP API as a Retrofit interface covering pricing, order creation,
 * tickets, venues, exhibitions, booking codes, tourist binding and storage access. Every method is
 * a suspend function returning BaseResponse around a typed payload, built by Retrofit from the
 * annotations. GET methods send their arguments as query parameters. POST methods serialize one
 * request object as the body through the configured converter. Paths without a leading slash
 * resolve relative to the base URL's path, while paths with one resolve from the host root.
 */
package com.obtara.deji.retrofit

import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.ExhibitionListBean
import com.obtara.deji.mall.tickets.bean.ExhibitionTicketInfoResponse
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.booking.bean.AnnualCardDialogInfoResponse
import com.obtara.deji.pages.discover.booking.bean.AnnualCardReq
import com.obtara.deji.pages.discover.booking.bean.AnnualDetailBean
import com.obtara.deji.pages.discover.booking.bean.TicketBindTouristInfo
import com.obtara.deji.pages.discover.booking.bean.TicketBookingCodeBean
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketSettlementPriceResponse
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.req.TicketChangeBookCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketOnceCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketTouristBindReq
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionVoiceGuideResp
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionWantSeeRequest
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionWantSeeResponse
import com.obtara.deji.ui.publish.bean.OssAccessResponse
import com.obtara.network.observer.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

//订票
interface BookingUrl {

    //order
    //支付初始化
    @GET("app/ticket/v1.0/orderCenter/ticket/ticketPayInit")
    suspend fun getSubmitOrderSettlementPrice(@QueryMap queries: Map<String, String>): BaseResponse<TicketSettlementPriceResponse>

    //创建订单-按次购买
    @POST("app/ticket/v1.0/directCreateOrder")
    suspend fun directCreateOrder(@Body params: TicketOnceCreateOrderReq): BaseResponse<TicketCreateOrderResp>

    //调用分配预约码接口
    @POST("app/ticket/v1.0/addBookingCode")
    suspend fun createBookingCode(@Body params: TicketCreateOrderReq): BaseResponse<Any>

    //创建订单
    @POST("app/ticket/v1.0/placeOrder")
    suspend fun createTicketOrder(@Body params: TicketCreateOrderReq): BaseResponse<TicketCreateOrderResp>

    //创建年卡订单
    @POST("app/ticket/v1.0/orderCenter/core/createTicketAnnualOrder")
    suspend fun createAnnualCardOrder(@Body params: AnnualCardReq): BaseResponse<TicketCreateOrderResp>

    //ticket
    //获取门票信息
    @GET("app/ticket/v1.0/exhibitionTicket/getNotice")
    suspend fun getTicketInfo(@Query("exhibitionTicketId")id :String): BaseResponse<ExhibitionTicketInfoResponse>
    //获取门票信息(订票接口)
    @GET("app/ticket/v1.0/exhibitionTicket/getInfoForOrder")
    suspend fun getTicketInfoForOrder(@Query("exhibitionTicketId")exhibitionTicketId :String): BaseResponse<TicketInfoResponse>
    //获取提票温馨提示
    @GET("app/ticket/v1.0/getTicketTips")
    suspend fun getTicketTips(): BaseResponse<String>
    //获取场馆详情
    @GET("app/ticket/v1.0/exhibitionHall/detail")
    suspend fun getVenueDetail(@Query("exhibitionHallId")id :String): BaseResponse<ExhibitionHallResponse>
    //获取年卡详情
    @GET("app/ticket/v1.0/exhibitionTicket/yearTicketDetail")
    suspend fun yearTicketDetail(@Query("exhibitionHallId")exhibitionHallId :String): BaseResponse<AnnualDetailBean>

    //查询所有展览
    @GET("app/ticket/v1.0/exhibition/getArtInfoAll")
    suspend fun getArtInfoAll() :BaseResponse<BraceletAndCabinetBean>

    //查询当前展览
    @GET("app/ticket/v1.0/exhibition/getEffectiveTimeExhibition")
    suspend fun  getExhibitionList(@Query("exhibitionHallId")id :String,@Query("type")type :String):BaseResponse<List<ExhibitionListBean>>
    //展览详情

    @GET("app/ticket/v1.0/exhibition/detail")
    suspend fun getExhibitionDetail(@Query("exhibitionId") id: String,@Query("packageTicketFlag") flag: Boolean=true): BaseResponse<TicketExhibitionResponse>

    /**
     * Returns a list of the nested RecommendExhibition type from the same TicketExhibitionResponse
     * that getExhibitionDetail returns, so changes to that class affect both calls.
     */
    @GET("app/ticket/v1.0/exhibition/getRecommendExhibition")
    suspend fun  getRecommendExhibition(@Query("exhibitionId")exhibitionId :String) : BaseResponse<List<TicketExhibitionResponse.RecommendExhibition>>

    //获取是否需要升级年卡信息
    @GET("/app/ticket/v1.0/exhibitionTicket/getReservationTicketInfo")
    suspend fun getBuyAnnualCardTicketTip(@Query("exhibitionTicketId")exhibitionTicketId: String,@Query("reservationTime")reservationTime: String):BaseResponse<AnnualCardDialogInfoResponse>


    /**
     * Both overloads hit the same path. A Kotlin call with only tickerInfoId resolves to this one,
     * because Kotlin prefers the candidate that needs no default values, and no noJudgeAccountFlag
     * is sent.
     */
    @GET("app/ticket/v1.0/qryBookingSituation")
    suspend fun qryBookingSituation(@Query("tickerInfoId")tickerInfoId: String):BaseResponse<ArrayList<TicketBookingDate>>

    /**
     * Retrofit sees only the Java signature, so the default 0 applies only at Kotlin call sites.
     * Passing null makes Retrofit omit the noJudgeAccountFlag parameter.
     */
    @GET("app/ticket/v1.0/qryBookingSituation")
    suspend fun qryBookingSituation(@Query("tickerInfoId")tickerInfoId: String,@Query("noJudgeAccountFlag")noJudgeAccountFlag :Int? =  0):BaseResponse<ArrayList<TicketBookingDate>>
    //查询预约码
    @GET("app/ticket/v1.0/getBookingCode")
    suspend fun getBookingCode(@Query("ticketRecordId")ticketRecordId: String,@Query("orderSn")orderSn: String):BaseResponse<TicketBookingCodeBean>
    //修改预约码
    @POST ("app/ticket/v1.0/reBookingCode")
    /**
     * The response payload is untyped (Any), so callers can rely only on the BaseResponse wrapper
     * fields.
     */
    suspend fun reBookingCode(@Body params: TicketChangeBookCreateOrderReq):BaseResponse<Any>

    // 查询指定展览中推荐书籍列表
    @GET("app/ticket/v1.0/exhibition/getRecommendBookByExhibitionId")
    suspend fun  getRecommendBookByExhibitionId(@Query("exhibitionId")id :String) : BaseResponse<ArrayList<ExhibitionBookBean>>

    // 用户想看某个展览
    @POST("app/ticket/v1.0/exhibition/wantSee")
    suspend fun wantSee(@Body request: ExhibitionWantSeeRequest): BaseResponse<ExhibitionWantSeeResponse>

    //获取展览语音导览
    @GET("app/ticket/v1.0/audio/getAllByExhibitionId")
    suspend fun  getAllByExhibitionId(@Query("exhibitionId")id :String): BaseResponse<ExhibitionVoiceGuideResp>

    //    游览人信息
    @POST("app/ticket/v1.0/editTouristBindInfo")
    suspend fun touristBind(@Body params: TicketTouristBindReq): BaseResponse<TicketTourist>
    /**
     * Deletion is a GET with the id as a query parameter, and the payload is untyped like
     * reBookingCode's.
     */
    @GET("app/ticket/v1.0/deleteTouristBindInfo")
    suspend fun touristDelete(@Query("touristId")touristId:String): BaseResponse<Any>
    /**
     * Takes no arguments and returns all bound tourists as TicketTourist, the same type
     * touristBind returns for one entry.
     */
    @GET("app/ticket/v1.0/qryTouristBindInfo")
    suspend fun touristList(): BaseResponse<List<TicketTourist>>
    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @GET("/app/ticket/v1.0/qrySupportTouristInfo")
    suspend fun qrySupportTouristInfo(@Query("ticketRecordId")ticketRecordId: String): BaseResponse<TicketBindTouristInfo>

    /**
     * Takes no parameters and returns OssAccessResponse, a type from the publish package, so
     * changes to that class affect this call as well.
     */
    @GET("app/ticket/v1.0/getAcsResponse")
    suspend fun getAcsResponse():BaseResponse<OssAccessResponse>
}
