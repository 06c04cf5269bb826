/*
 * A view model that loads the annual card detail for an exhibition hall and creates an annual card
 * order. Each request runs in a coroutine started by launch and shows a loading dialog from the
 * given context while it runs. Results are posted to live data for observers, and every path
 * dismisses the dialog.
 */
package com.obtara.deji.pages.discover.booking.activity.annualcard

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.pages.discover.booking.bean.AnnualCardReq
import com.obtara.deji.pages.discover.booking.bean.AnnualDetailBean
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow

import kotlinx.coroutines.launch

class TicketAnnualCardBuyModel: BaseViewModel() {
    var annualResponse: ComparableLiveData<AnnualDetailBean> = ComparableLiveData()
    var annualOrderResponse: ComparableLiveData<TicketCreateOrderResp> = ComparableLiveData()
    /**
     * Posted true after a failed detail load and false after a successful one.
     */
    var loadAnnualDetailError: MutableLiveData<Boolean> = MutableLiveData()

    fun yearTicketDetail(context: Context,exhibitionHallId: String) {
        launch {
            val dialog = context.showLoadingDialog()
            kotlin.runCatching {
                // Any exception from the request or getOrThrow skips the rest of this block, so
                // the catch branch must dismiss the dialog itself.
                annualResponse.postValue(
                    bookingUrl.yearTicketDetail(exhibitionHallId).getOrThrow(DJNetException)
                )
                loadAnnualDetailError.postValue(false)
                dialog?.dismiss()
            }.onFailure {
                dialog?.dismiss()
                it.errorToast("加载失败，请重试")
                loadAnnualDetailError.postValue(true)
            }
        }
    }

    fun createAnnualCardOrder(context: Context, req: AnnualCardReq) {
        launch {
            val dialog = context.showLoadingDialog()
            kotlin.runCatching {
                // On failure nothing is posted here, so observers of the order response see no
                // change.
                annualOrderResponse.postValue(
                    bookingUrl.createAnnualCardOrder(req).getOrThrow(DJNetException)
                )
                dialog?.dismiss()
            }.onFailure {
                dialog?.dismiss()
                // If the exception has no message, no toast is shown.
                it.message?.let { it1 -> it1.toast() }
            }
        }
    }
}
