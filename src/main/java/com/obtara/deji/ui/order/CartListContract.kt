/*
 * Defines the contract between the cart presenter and its view. The presenter's calls fetch,
 * change the quantity of, delete or reselect cart items. The view gets the results back through
 * its callbacks: a full CartResult on success, or a message through an error callback that matches
 * the operation.
 */
package com.obtara.deji.ui.order

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.model.order.CartResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject

interface CartListContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getCartList(context : Context,showDialog: Boolean)

        abstract fun updateItemNum(
            context : Context,
            param: JsonObject,
            itemId: String,
            num: Int,
            pos: Int
        )

        abstract fun delItem(
            context : Context,
            itemid : String
        )

        abstract fun delItems(  context : Context,itemids: JsonArray)

        abstract fun updateCartSecectStatus(
            context : Context,
            param: JsonObject,
            selectId: String
        )
    }

    interface View : BaseView {
        fun getCartListSuccess(cartResult: CartResult)
        fun showMsg(msg: String)
        fun updateCartNumError(msg: String)
        fun delCartItemError(msg: String)
        /**
         * Hands back the selectId that was given to updateCartSecectStatus, so the view can tell
         * which selection change failed.
         */
        fun updateCartSecectStatusError(selectId: String,msg: String)
    }
}
