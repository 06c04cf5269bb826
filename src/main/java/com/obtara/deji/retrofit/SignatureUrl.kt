/*
 * Declares suspend Retrofit calls for the points sign-in endpoints, each wrapped in BaseResponse;
 * the shared instance is signUrl, built on OPEN_API.
 */
package com.obtara.deji.retrofit

import com.obtara.deji.model.sign.BackSignResponse
import com.obtara.deji.model.sign.SignListResponse
import com.obtara.deji.model.sign.SignTodayResponse
import com.obtara.network.observer.BaseResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SignatureUrl {

    @POST("sign/points/v1.0/addSign")
    suspend fun addSign(): BaseResponse<SignTodayResponse>

    /**
     * Posts to the same addSign path as addSign, but sends a JSON body, while addSign sends none.
     */
    @POST("sign/points/v1.0/addSign")
    suspend fun setSignNotify(@Body parmas: JsonObject): BaseResponse<SignTodayResponse>

    @GET("sign/points/v1.0/signInit")
    suspend fun signInit(): BaseResponse<SignListResponse>

    @POST("sign/points/v1.0/backSign")
    suspend fun backSign(): BaseResponse<BackSignResponse>

    /**
     * Returns BaseResponse<Any>, so callers get no typed payload.
     */
    @GET("sign/points/v1.0/closeSignNote")
    suspend fun abortBackSign(): BaseResponse<Any>

}
