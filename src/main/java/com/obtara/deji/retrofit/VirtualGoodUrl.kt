/*
 * Declares Retrofit suspend endpoints for virtual goods: fetching the avatar list, wearing an
 * avatar by posting a JSON body, and paging through records. Every endpoint returns its result
 * wrapped in BaseResponse.
 */
package com.obtara.deji.retrofit

import com.obtara.deji.model.virtualGood.VirtualGoodListResponse
import com.obtara.deji.model.virtualGood.VirtualGoodRecordResponse
import com.obtara.network.observer.BaseResponse
import com.obtara.network.observer.PageAble
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VirtualGoodUrl {

    // 商品列表
    @GET("virtualGood/v1.0/avatar")
    suspend fun virtualAvatarList(): BaseResponse<VirtualGoodListResponse>

    // 使用
    @POST("virtualGood/v1.0/wearAvatar")
    suspend fun setVirtualAvatar(@Body parmas: JsonObject): BaseResponse<Any>

    /**
     * pageNum and pageSize are sent as query parameters, and the page comes back wrapped in
     * PageAble.
     */
    @GET("virtualGood/v1.0/virtualGoodRecord/get")
    suspend fun virtualGoodRecord(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<PageAble<VirtualGoodRecordResponse>>

}
