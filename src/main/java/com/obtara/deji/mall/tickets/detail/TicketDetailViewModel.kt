/*
 * Loads a ticket detail or an annual card detail from mallApi into observable fields, and deletes
 * a ticket. Each call runs in a coroutine started by launch and can show a loading dialog built
 * from the given Context. On failure, the call sets showEmpty to true and shows an error toast.
 * Both detail loads write the same showEmpty flag, so the request that finishes last decides it.
 */
package com.obtara.deji.mall.tickets.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.ToastUtils
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.bean.ticketdetail.TicketDetailBean
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class TicketDetailViewModel : BaseViewModel() {

    val ticketDetailBean = ComparableLiveData<TicketDetailBean>()
    val annualCardDetailBean = ComparableLiveData<AnnualCardBean>()
    val showEmpty = ComparableLiveData<Boolean>()

    init {
        // Starts false so the empty state is not shown before any request has finished.
        showEmpty.value = false
    }

    fun requestTicketDetail(context: Context, ticketRecordId: String, showLoadingDialog: Boolean = true) {
        launch {
            var dialog: Dialog? = null
            if (showLoadingDialog) {
                dialog = context.showLoadingDialog()
            }

            runCatching {
                // Rejects ids that are blank or that, once trimmed, equal null, nil or undefined
                // in any letter case. For example, " NULL " fails here before any network call,
                // and the thrown exception reaches onFailure just as a network error would.
                if (ticketRecordId.isEmpty() || ticketRecordId.trim().equals("null", true) || ticketRecordId.trim().equals("nil", true) || ticketRecordId.trim().equals("undefined", true) || ticketRecordId.isBlank()) {
                    throw Exception("invalid param")
                }
                val detail = mallApi.getTicketDetail(ticketRecordId).getOrThrow(DJNetException)
                // Here the dialog is dismissed before the result is published, while
                // requestAnnualCardDetail dismisses it once after both outcomes.
                dialog?.dismiss()
                ticketDetailBean.setValue(detail)
                showEmpty.postValue(false)
            }.onFailure {
                dialog?.dismiss()
                showEmpty.postValue(true)
                it.errorToast("数据出错了")
            }
        }
    }

    fun deleteTicket(context: Context, bean: TicketDetailBean) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                // A missing nested record or id fails the delete without calling the server.
                val ticketRecordId = bean.tickerRecordBaseRespDto?.ticketRecordId ?: throw Exception("invalid param")
                val params = JsonObject()
                params.addProperty("ticketRecordId", ticketRecordId)
                mallApi.deleteTicket(params).getOrThrow(DJNetException)
                // The id is the block's result, so onSuccess receives it as it.
                ticketRecordId
            }.onFailure {
                dialog?.dismiss()
                it.errorToast("删除失败")
            }.onSuccess {
                dialog?.dismiss()
                // Publishes the deleted id, paired with the status string "-200", to the shared
                // TicketGlobalViewModel for other observers.
                TicketGlobalViewModel.ticketStatusChangeData.postValue(Pair(it, "-200"))
                ToastUtils.shortToast("删除成功")
                // Only an Activity context is finished; with any other context the screen stays
                // open.
                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }

    fun requestAnnualCardDetail(context: Context, annualCardId: String, showLoadingDialog: Boolean = true) {
        launch {
            var dialog: Dialog? = null
            if (showLoadingDialog) {
                dialog = context.showLoadingDialog()
            }

            runCatching {
                if (annualCardId.isEmpty() || annualCardId.trim().equals("null", true) || annualCardId.trim().equals("nil", true) || annualCardId.trim().equals("undefined", true) || annualCardId.isBlank()) {
                    throw Exception("invalid param")
                }
                val detail = mallApi.getAnnualCardDetail(annualCardId).getOrThrow(DJNetException)
                annualCardDetailBean.setValue(detail)
                showEmpty.postValue(false)
            }.onFailure {
                showEmpty.postValue(true)
                it.errorToast("数据出错了")
            }
            // Runs after either outcome because runCatching holds the exception; dialog is null
            // when showLoadingDialog was false.
            dialog?.dismiss()
        }
    }
}
