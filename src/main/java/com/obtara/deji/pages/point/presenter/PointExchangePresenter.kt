/*
 * Loads gift categories, the cart count and add-to-cart results from the API, each inside a
 * coroutine from the presenter's launch, and hands them to the attached view through mView.
 * getOrThrow turns a failed response into an exception, so the view callbacks run only on success,
 * and not at all when no view is attached. Every failure is caught and shown as a toast with the
 * same fixed message.
 */
package com.obtara.deji.pages.point.presenter

import android.content.Context
import com.obtara.deji.model.order.shops.TabYetai
import com.obtara.deji.pages.point.contract.PointExchangeContract
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class PointExchangePresenter:PointExchangeContract.Presenter() {

    //获取广场点类别列表
    override fun getSquareTypeList(context: Context){
        launch {
            try {
                val result = apiUrlEx.getGiftTypes().getOrThrow(DJNetException)
                // A synthetic "全部" tab with id "0" goes at index 0, so the view's list always
                // starts with it, even when the server returns no categories.
                val tabYetai = TabYetai("")
                tabYetai.name = "全部"
                tabYetai.id = "0"
                result.add(0,tabYetai) //在集合头部添加一个全部
                mView?.getSquareTypeListSuccess(result)
            }catch (throwable:Throwable){
                throwable.errorToast("服务器返回信息异常")
            }
        }
    }

    override fun getCartNum(context: Context) {
        launch {
            try {
                val result = apiUrlEx.getPointMallCartNum().getOrThrow(DJNetException)
                mView?.getCartNumSuccess(result.count)
            }catch (e:Throwable){
                e.errorToast("服务器返回信息异常")
            }
        }
    }

    override fun addToCart(context: Context, param:JsonObject, num: Int) {
        launch {
            try{
                apiUrlEx.addToCart(param).getOrThrow(DJNetException)
                // The server reply is discarded; the view gets back the num the caller passed in.
                mView?.addToCartSuccess(num)
            }catch (e:Throwable){
                e.errorToast("服务器返回信息异常")
            }
        }
    }

}
