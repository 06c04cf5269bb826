/*
 * Loads the time-limited exchange list for one skillId in a coroutine on the presenter's scope,
 * optionally showing a loading dialog while it runs. The result goes to the view's success
 * callback. Errors produce a toast and the view's failure callback. The dialog is dismissed on
 * both paths.
 */
package com.obtara.deji.pages.point.presenter

import android.content.Context
import com.obtara.deji.pages.point.contract.TimeLimitExchangeContract
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class TimeLimitExchangePresenter : TimeLimitExchangeContract.Presenter() {

    override fun getTimeLimitExchangeList(context: Context, skillId: String, showDialog:Boolean) {


        launch {
            // When showDialog is false, dialog is null and the later dismiss calls do nothing.
            val dialog = if (showDialog) context.showLoadingDialog() else null
            try {
                apiUrlEx.getSecKillId(skillId).getOrThrow(
                    DJNetException
                    ).let {
                    mView?.getPointProductSuccess(it)
                    // Dismissal comes after the success callback. If that callback throws, the
                    // catch block dismisses the dialog and reports failure instead.
                    dialog?.dismiss()
                }
            } catch (e: Throwable) {
                e.errorToast("服务器返回信息异常")
                dialog?.dismiss()
                val result = e.createMessageAndCode()
                mView?.getPointProductFail(result.first)
            }
        }
    }

}
