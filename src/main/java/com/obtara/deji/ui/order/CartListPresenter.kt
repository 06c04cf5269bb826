/*
 * Implements the cart presenter. Each call sends one request through NetworkHelper's default API
 * and composes it with RxHelper.observableIO2Main. A MyObserver then routes the result to the
 * view. Every success, whatever the operation, is a CartResult passed to the same
 * getCartListSuccess, so the view rebuilds from the cart the server returns. Failures go to
 * operation-specific error callbacks. Because mView is read with a safe call, a result that
 * arrives when no view is set is dropped. Only getCartList lets the caller choose showDialog; the
 * other methods always pass false.
 */
package com.obtara.deji.ui.order

import android.content.Context
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.RxHelper
import com.obtara.deji.model.order.CartResult
import com.obtara.deji.retrofit.MyObserver
import com.obtara.deji.retrofit.NetworkHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class CartListPresenter : CartListContract.Presenter() {
    override fun getCartList(context: Context, showDialog: Boolean) {
        // Loads the cart for the current member id with a fixed "11" argument, the same value
        // delItem sends.
        NetworkHelper.getDefault().getCartList(AppContext.getMemberId(), "11")
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CartResult>(context, showDialog) {
                override fun onSuccess(result: CartResult) {
                    mView?.getCartListSuccess(result)
                }

                // A failed load only shows the message; the view's current cart stays untouched.
                override fun onFailure(code: Int, errorMsg: String) {
                    mView?.showMsg(errorMsg)
                }
            })
    }

    override fun updateItemNum(
        context: Context,
        param: JsonObject,
        itemId: String,
        num: Int,
        pos: Int
    ) {
        // Only param and itemId go into the request, and the response replaces the whole cart
        // instead of patching one row.
        NetworkHelper.getDefault().updateCartNum(param, itemId)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CartResult>(context, false) {
                override fun onSuccess(result: CartResult) {
                    mView?.getCartListSuccess(result)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    mView?.updateCartNumError(errorMsg)
                }
            })
    }

    override fun delItem(context: Context, itemid: String) {
        NetworkHelper.getDefault().delCartItem(itemid, "11")
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CartResult>(context, false) {
                // A null body shows a toast and never calls the view, so the view gets neither a
                // success nor an error callback.
                override fun onSuccess(cartResult: CartResult?) {
                    if (cartResult != null) {
                        mView?.getCartListSuccess(cartResult)
                    } else {
                        ToastUtil.shortToast("服务器返回信息异常")
                    }
                }

                // Single and batch deletes both report failures through delCartItemError.
                override fun onFailure(code: Int, errorMsg: String) {
                    mView?.delCartItemError(errorMsg)
                }
            })
    }

    override fun delItems(context: Context, itemids: JsonArray) {
        // Wraps the ids under one key, so ["a","b"] is sent as {"itemsIds":["a","b"]}.
        val obj = JsonObject()
        obj.add("itemsIds", itemids)
        NetworkHelper.getDefault().delCartItems(obj).compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CartResult>(context, false) {
                override fun onSuccess(cartResult: CartResult?) {
                    if (cartResult != null) {
                        mView?.getCartListSuccess(cartResult)
                    } else {
                        ToastUtil.shortToast("服务器返回信息异常")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    mView?.delCartItemError(errorMsg)
                }
            })
    }


    override fun updateCartSecectStatus(
        context: Context,
        param: JsonObject,
        selectId: String
    ) {
        NetworkHelper.getDefault().updateCartSecectStatus(param).compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CartResult>(context, false) {
                // Same null handling as the delete calls: a toast appears and the view is not
                // notified.
                override fun onSuccess(cartResult: CartResult?) {
                    if (cartResult != null) {
                        mView?.getCartListSuccess(cartResult)
                    } else {
                        ToastUtil.shortToast("服务器返回信息异常")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    // Passes selectId through alongside the message so the failure can be matched
                    // to the item.
                    mView?.updateCartSecectStatusError(selectId,errorMsg)
                }
            })
    }
}
