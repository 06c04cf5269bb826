/*
 * Declares Retrofit suspend endpoints that look up prizes and return TicketGiftBean data wrapped
 * in BaseResponse, either as one item or as a list.
 */
package com.obtara.deji.mall.network

import com.obtara.deji.mall.tickets.bean.TicketGiftBean
import com.obtara.network.observer.BaseResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TicketGiftApi {
    // 查询礼品
    @GET("prize/prize/v1.0/queryPrizeList")
    suspend fun queryPrizeList(@QueryMap parameters : MutableMap<String, String>):BaseResponse<MutableList<TicketGiftBean>>
    /**
     * Fetches a single prize, sending the record id as the prizeRecordId query parameter.
     */
    @GET("prize/prize/v1.0/queryPrizeInfo")
    suspend fun queryPrizeInfo(@Query("prizeRecordId")prizeRecordId:String):BaseResponse<TicketGiftBean>

    /**
     * Sends its parameters as a JSON request body, while the other two endpoints use query
     * strings.
     */
    @POST("prize/prize/v1.0/queryPrizeInfoByTicketRecordId")
    suspend fun queryPrizeInfoByTicketRecordId(@Body params:JsonObject):BaseResponse<MutableList<TicketGiftBean>>
}
