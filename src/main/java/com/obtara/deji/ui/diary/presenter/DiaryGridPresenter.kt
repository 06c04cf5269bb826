/*
 * Requests one page of diary entries for a user, either the customer's list or the owner's list,
 * in a coroutine started with launch, and passes the outcome to the attached view. Both methods
 * report through the same success and failure callbacks.
 */
package com.obtara.deji.ui.diary.presenter

import android.content.Context
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.diary.contract.DiaryGridContract
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class DiaryGridPresenter : DiaryGridContract.Presenter(){
    override fun getCustomerDiaryList(context: Context, userId: String, pageNum: Int, pageSize: Int) {
        launch {
            try {
                val resp = feedUrl.getCustomerDiaryList(userId, pageNum, pageSize)
                // Any exception from the request or from this unwrap goes to the catch below,
                // which reports it to the view.
                val data = resp.getOrThrow(DJNetException)
                // mView is nullable, so if no view is attached the result is dropped.
                mView?.onGetDiaryListSuccess(data)
            } catch (e: Throwable) {
                // Only the first element of the returned pair, the message, reaches the view.
                val msg = e.createMessageAndCode()
                mView?.onGetDiaryListFailure(msg.first)
            }
        }
    }

    override fun getOwnerDiaryList(context: Context, userId: String, pageNum: Int, pageSize: Int) {
        launch {
            try {
                val resp = feedUrl.getOwnerDiaryList(userId, pageNum, pageSize)
                val data = resp.getOrThrow(DJNetException)
                mView?.onGetDiaryListSuccess(data)
            } catch (e: Throwable) {
                val msg = e.createMessageAndCode()
                mView?.onGetDiaryListFailure(msg.first)
            }
        }
    }
}
