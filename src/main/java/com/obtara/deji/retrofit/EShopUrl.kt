/*
 * Declares the shop HTTP API as a Retrofit interface: water bar products, payment calls for an
 * order, and paged products of one store category. Each method suspends and returns a
 * BaseResponse.
 */
package com.obtara.deji.retrofit

import com.obtara.deji.model.eshop.WaterProductItem
import com.obtara.deji.pages.discover.mamo.bean.MamoProductItem
import com.obtara.deji.pay.bean.PayStrResult
import com.obtara.network.observer.BaseResponse
import com.obtara.network.observer.PageAble
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both pay calls take only orderId. Alipay returns a String payload, while WeChat returns
 * PayStrResult. Paging numbers are sent as strings.
 */
interface EShopUrl {
    //获取水吧商品列表
    @GET(value = "api/single/pms/waterProductList")
    suspend fun getWaterProductList(): BaseResponse<List<WaterProductItem>>


    //支付宝
    @GET(value = "api/aliPay/appPay")
    suspend fun mallAliPay(@Query("orderId")orderId: String): BaseResponse<String>
    //微信
    @GET(value = "api/wxPay/appPay")
    suspend fun mallWeChatPay(@Query("orderId")orderId: String): BaseResponse<PayStrResult>

    //获取点餐商品列表
    @GET(value = "api/single/store/categoryStoreProductList")
    suspend fun getMamoProductList(
        @Query("pageNum") pn: String,
        @Query("pageSize") ps: String,
        @Query("storeId") storeId: String,
        @Query("categoryId") categoryId: String
    ): BaseResponse<PageAble<MamoProductItem>>
}
