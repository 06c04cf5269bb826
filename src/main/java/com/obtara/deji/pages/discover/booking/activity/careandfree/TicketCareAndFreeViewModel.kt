/*
 * Loads and submits ticket booking data for one screen, starting each network call with launch and
 * publishing results through ComparableLiveData fields that the screen observes. The ticket info
 * lookup also reads a system config list of hall ids and, when the ticket's hall is in that list,
 * fetches a CMS page and posts it paired with the ticket. Date availability, tourist binding
 * support, order creation and booking changes each show a loading dialog on the given Context and
 * report failures with a toast. A successful booking change also writes the record id and new date
 * into the shared TicketGlobalViewModel data.
 */
package com.obtara.deji.pages.discover.booking.activity.careandfree

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.ToastUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.discover.booking.bean.TicketBindTouristInfo
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.req.TicketChangeBookCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketCreateOrderReq
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.logD
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TicketCareAndFreeViewModel : BaseViewModel() {

    fun getExhibitionTicketInfo(exhibitionTicketId: String, uiState: PageState) {
        launch {
            uiState.hideEmpty()
            uiState.showLoading()
            try {
                // The config lookup starts only after this call returns, so a failure here skips
                // the ad check entirely and goes straight to the retryable empty state.
                val respone = bookingUrl.getTicketInfoForOrder(exhibitionTicketId).getOrThrow(DJNetException)
                val exhibitionHallIdsString = async {
                    // A failed config read yields null rather than throwing, so the ad lookup can
                    // never fail the whole page load.
                    runCatching { getSystemConfig("exhibition_show_ad") }.getOrNull()
                }
                // Exhibition hall ids for which the CMS ad page is shown
                val showAd = runCatching {
                    JsonService.gson.fromJson<List<String>>(
                        exhibitionHallIdsString.await().toSafe(),
                        object : TypeToken<List<String>>() {}.type
                    )
                }.getOrNull()
                // An unparsable or missing config becomes an empty list, so no CMS page is
                // requested and cmsResponse is not posted.
                if (respone.exhibitionHallId in (showAd ?: arrayListOf())) {
                    val cmsId = "105125397K4X"
                    // The CMS fetch failing still posts the pair with a null second value, so
                    // observers get the ticket even without ad content.
                    val response = runCatching {
                        cmsApi.getCmsPage(cmsId).getOrThrow(DJNetException) as CmsResponse
                    }.getOrNull()
                    // cmsResponse is posted before ticketInfo, and only when the hall matches.
                    cmsResponse.postValue(respone to response)
                }
                uiState.hideLoading()
                ticketInfo.postValue(respone)
                isShowEmpty.postValue(false)
            } catch (e: Throwable) {
                // userRefresh = true lets the user tap the empty state to retry, and ticketInfo is
                // left unposted on failure.
                uiState.showEmpty(EmptyBean(title = "", desc = "加载失败，点击重试", userRefresh = true))
            }
        }
    }

    fun submitCreateTicketInfo(context: Context, ticketInfo: TicketCreateOrderReq) {
        launch {
            val loadDialog = context.showLoadingDialog()
            try {
                val response = bookingUrl.createTicketOrder(ticketInfo).getOrThrow(DJNetException)
                createTicketOrder.postValue(response)
            } catch (e: Throwable) {
                e.errorToast(e.message.toString())
            }
            // The dialog is dismissed after both the success and the failure branch.
            loadDialog?.dismiss()
        }
    }

    fun getDateList(context: Context, tickerInfoId: String, type: Int? = 0) {
        launch {
            val loadDialog = context.showLoadingDialog()
            try {
                // Only type == 1 passes the type to the service; the default 0 and a null type
                // both use the single-argument call.
                val response =
                    (if (type == 1) bookingUrl.qryBookingSituation(
                            tickerInfoId,
                            type
                        ) else bookingUrl.qryBookingSituation(tickerInfoId)).getOrThrow(
                        DJNetException
                    ) as ArrayList<TicketBookingDate>?
                loadDialog?.dismiss()
                if (!response.isNullOrEmpty()) {
                    dateList.postValue(response)
                    // Only the first date's errorMsg is checked and shown, even when the list
                    // holds many dates.
                    if (response[0].errorMsg.toSafe().isNotEmpty()) {
                        ToastUtils.show(
                            context,
                            response[0].errorMsg.toSafe(),
                            Gravity.CENTER,
                            Toast.LENGTH_LONG
                        )
                    }
                } else {
                    // A null or empty response posts an empty list, so observers always receive a
                    // list and never null.
                    dateList.postValue(arrayListOf())
                }
            } catch (e: Throwable) {
                loadDialog?.dismiss()
                // On failure the list is cleared as well, so a previously shown date list does not
                // remain.
                dateList.postValue(arrayListOf())
                e.errorToast("数据为空")
                logD(e.toString())
            }
        }
    }

    /**
     * 是否支持第二人 个人绑定
     */
    fun getTicketBindTourist(context: Context, ticketRecordId: String) {
        launch {
            val loadDialog = context.showLoadingDialog()
            try {
                val response =
                    bookingUrl.qrySupportTouristInfo(ticketRecordId).getOrThrow(DJNetException) as TicketBindTouristInfo?
                loadDialog?.dismiss()
                // A null response and a failure both post null here, so observers cannot tell them
                // apart by value.
                ticketBindTouristInfo.postValue(response)
            } catch (e: Throwable) {
                ticketBindTouristInfo.postValue(null)
                loadDialog?.dismiss()
                e.errorToast("数据为空")
                logD(e.toString())
            }
        }
    }

    fun submitChangeBookTicketInfo(context: Context, ticketInfo: TicketChangeBookCreateOrderReq) {
        launch {
            val loadDialog = context.showLoadingDialog()
            try {
                bookingUrl.reBookingCode(ticketInfo).getOrThrow(DJNetException)
                loadDialog?.dismiss()
                // Published through the shared TicketGlobalViewModel so observers outside this
                // ViewModel can update the changed record's date.
                TicketGlobalViewModel.ticketDateChangeData.postValue(
                    Pair(
                        ticketInfo.ticketRecordId.toSafe(),
                        ticketInfo.bookingDate.toSafe()
                    )
                )
                // Posted only on success; a failed change leaves isModifySuccess unchanged and
                // only shows the toast.
                isModifySuccess.postValue(true)
            } catch (e: Throwable) {
                loadDialog?.dismiss()
                e.errorToast("更改预约失败，请重试")
                logE(e.toString())
            }
        }
    }

    val TAG = "TicketCareAndFreeViewModelTAG"

    var ticketInfo = ComparableLiveData<TicketInfoResponse>()

    var cmsResponse = ComparableLiveData<Pair<TicketInfoResponse, CmsResponse?>>()

    /**
     * Within this class it is only ever posted false, after a successful ticket info load.
     */
    var isShowEmpty = ComparableLiveData<Boolean?>()

    var createTicketOrder = ComparableLiveData<TicketCreateOrderResp>()

    var dateList = ComparableLiveData<ArrayList<TicketBookingDate>>()

    /**
     * Nullable because getTicketBindTourist posts null both when the service returns nothing and
     * when the call fails.
     */
    var ticketBindTouristInfo = ComparableLiveData<TicketBindTouristInfo?>()
    var isModifySuccess = ComparableLiveData<Boolean>()

}
