/*
 * Declares the Retrofit call that fetches sharing details by sharingInfoId; the shared instance is
 * shareUrl, built on UNION_PAY_API_URL.
 */
package com.obtara.deji.retrofit

import com.obtara.deji.model.h5.ShareData
import com.obtara.network.observer.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ShareUrl {
    @GET("mall-api/trading/v1/sharing/management/detail")
    suspend fun getShareInfo(
        @Query("sharingInfoId") sharingInfoId: String
    ): BaseResponse<ShareData>
}
