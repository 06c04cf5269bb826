/*
 * Declares the image upload endpoint as a suspend Retrofit call and exposes one shared service for
 * it, built through the ARouter provider against the environment's OPEN_API base URL.
 */
package com.obtara.network.retrofit

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.network.observer.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 图片上传结果：图片地址
 */
data class UploadImageResponse(
    val fileUrl: String? = null
)

interface UploadApi {

    /**
     * 上传 base64 图片，参数 type、fileName、savePath、size、data
     */
    @POST("file/uploadImage")
    suspend fun uploadImage(@Body params: JsonObject): BaseResponse<UploadImageResponse>
}

/**
 * Built on first use under a lock, so ARouter must be initialised and an IApiServiceProvider
 * registered before then.
 */
val uploadApi: UploadApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(IApiServiceProvider::class.java)
        .createService(UploadApi::class.java, CURRENT_ENV.OPEN_API)
}
