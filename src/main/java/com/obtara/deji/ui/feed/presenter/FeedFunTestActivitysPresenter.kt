/*
 * Loads one page of fun-test activity feeds through an Rx chain and relays the result or the error
 * code and message to mView. The view may be null, in which case the result is dropped.
 */
package com.obtara.deji.ui.feed.presenter

import android.content.Context

import com.obtara.deji.feed.bean.FunTestActivitysData
import com.obtara.deji.helper.RxHelper
import com.obtara.deji.retrofit.MyObserver
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.feed.contract.FeedFunTestActivitysContract

class FeedFunTestActivitysPresenter : FeedFunTestActivitysContract.Presenter() {

    override fun getFunTestActivitysFeeds(context: Context, pageNum: Int, pages: String?, types: String?, taskId: String?, showDialog: Boolean) {
        // The page number is sent as a string, and the nullable filters are passed through as
        // given.
        NetworkHelper.getDefault().getFuntTestActivitysFeeds(pageNum.toString(), pages, types, taskId)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<FunTestActivitysData>(context, showDialog) {
                override fun onSuccess(result: FunTestActivitysData) {
                    mView?.onSuccess(result)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    mView?.onFailure(code, errorMsg)
                }

            })
    }

}
