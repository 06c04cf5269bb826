/*
 * Presenter for the points product screen. It runs each request in a coroutine on the presenter's
 * own scope and reports back through the nullable mView, so callbacks are skipped when no view is
 * attached. getPointProductList fetches one page of gifts and passes either the result or an error
 * message to the view. addToCart posts the given JSON. Any thrown failure shows an error toast.
 */
package com.obtara.deji.pages.point.presenter

import android.content.Context
import com.obtara.deji.pages.point.contract.PointProductContract
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class PointProductPresenter : PointProductContract.Presenter() {

    override fun getPointProductList(
        context: Context,
        rationId: String,
        pointSection: String,
        sortby: String,
        pageNum: Int,
        showDialog: Boolean
    ) {
        launch {
            try {
                // pageNum is sent as text, so 2 becomes "2". getOrThrow yields the response data
                // or throws, which moves control to the catch block.
                apiUrlEx.getGiftByType(rationId,pointSection,sortby,pageNum.toString()).getOrThrow(
                    DJNetException
                    ).let {
                    mView?.getPointProductSuccess(it)
                }
            } catch (e: Throwable) {
                e.errorToast("服务器返回信息异常")
                val result = e.createMessageAndCode()
                // Only the first element of the pair from createMessageAndCode reaches the view.
                mView?.getPointProductFail(result.first)
            }
        }
    }

    override fun addToCart(context: Context, param: JsonObject, num: Int) {
        launch {
            try{
                apiUrlEx.addToCart(param).getOrThrow(DJNetException)
                // num is never sent to the server; it is only echoed back to the view after the
                // request succeeds.
                mView?.addToCartSuccess(num)
            }catch (e: Throwable) {
                // On failure this call only shows a toast; the view gets no failure callback.
                e.errorToast("服务器返回信息异常")
            }
        }

    }

}
