/*
 * Retrofit suspend endpoints that post a ticket payment request; both hit the same path and differ
 * only in the response type they decode.
 */
package com.obtara.deji.pay

import com.obtara.deji.pay.bean.PayStrResult
import com.obtara.deji.pay.bean.TicketPayReq
import com.obtara.network.observer.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface IPayApi {
  //微信支付
  @POST("app/ticket/v1.0/payment")
  suspend fun payWechat(@Body params: TicketPayReq): BaseResponse<PayStrResult>

  //支付宝
  @POST("app/ticket/v1.0/payment")
  suspend fun payAli(@Body params: TicketPayReq): BaseResponse<Any>
}
