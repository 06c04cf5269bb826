/*
 * Drives the order-submission screen: it loads the ticket to order along with booking-date tips
 * and an optional CMS block, creates orders, booking codes and booking changes, and fetches the
 * annual-card tip and the settlement price. Each method launches a coroutine, shows a loading
 * dialog from the given Context and runs its requests inside runCatching. The dialog is dismissed
 * on both the success and the failure path, and results go to mView through safe calls, so nothing
 * is delivered while no view is attached. Booking tips and changed booking dates are also pushed
 * into shared global view models for other screens.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import android.content.Context
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.discover.booking.bean.req.TicketChangeBookCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketOnceCreateOrderReq
import com.obtara.deji.profile.bean.BookDateTips
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SubmitOrderPresenter : SubmitOrderContract.Presenter() {

    override fun getExhibitionTicketInfo(context: Context, exhibitionTicketId: String) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                // The ticket fetch is the first call, so if it throws, the config, ad-hall and CMS
                // requests never run and the view is put into its empty state.
                val ticketInfo = bookingUrl.getTicketInfoForOrder(exhibitionTicketId).data

                // If the config parses to null, the !! throws inside runCatching and the load ends
                // in the empty state, just as a network failure would.
                val tips: BookDateTips = JsonService.gson.fromJson<BookDateTips>(
                    getSystemConfig("BOOK_DATE_TIPS"), object : TypeToken<BookDateTips>() {}.type
                )!!
                // The tips are emitted before the null check on the ticket, so global observers
                // receive them even when the ticket turns out to be missing.
                GlobalViewModel.bookDateTips.emit(tips)

                // The inner runCatching turns a failed config read into null, so a missing ad
                // setting cannot fail the whole load.
                val exhibitionHallIdsString = async {
                    runCatching {
                        getSystemConfig("exhibition_show_ad")
                    }.getOrNull()
                }

                // Halls whose tickets show the CMS ad; falls back to an empty list on any failure
                val show_ad = runCatching {
                    val gson = JsonService.gson
                    val hallIds: List<String>? = gson.fromJson(
                        exhibitionHallIdsString.await().toSafe(), object : TypeToken<List<String>>() {}.type
                    )
                    hallIds
                }.getOrNull() ?: arrayListOf()

                // A CMS failure is kept inside the Result instead of being thrown, so the ticket
                // still loads with no ad block.
                val cmsData = runCatching {
                    cmsApi.getCmsPage("105125397K4X").data
                }

                // The dialog stays up until every request, CMS included, has finished.
                dialog?.dismiss()

                if (ticketInfo != null) {
                    // For example, if show_ad is ["12","34"] and the ticket's hall is "34", the
                    // CMS page is passed; for any other hall, null is passed.
                    val isContainHall = show_ad.contains(ticketInfo.exhibitionHallId)
                    if (isContainHall) {
                        mView?.loadExhibitionTicketSuccess(ticketInfo, cmsData.getOrNull(), tips)
                    } else {
                        mView?.loadExhibitionTicketSuccess(ticketInfo, null, tips)
                    }
                    mView?.loadExhibitionTicketEmpty(false)
                } else mView?.loadExhibitionTicketEmpty(true)
            }.onFailure {
                dialog?.dismiss()
                mView?.loadExhibitionTicketEmpty(true)
                it.errorToast("网络异常")
            }
        }
    }

    /**
     * A TicketOnceCreateOrderReq goes to directCreateOrder, and any other object is cast to
     * TicketCreateOrderReq. If the object is neither type, the cast throws and the failure branch
     * shows the exception message.
     */
    override fun submitCreateTicketInfo(context: Context, ticketInfo: Any) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                val result = when (ticketInfo) {
                    is TicketOnceCreateOrderReq -> bookingUrl.directCreateOrder(ticketInfo)
                    else -> bookingUrl.createTicketOrder(ticketInfo as TicketCreateOrderReq)
                }.getOrThrow(DJNetException)

                dialog?.dismiss()
                mView?.createOrderSuccess(result)
            }.onFailure {
                dialog?.dismiss()
                it.errorToast(it.message.toString())
                logE(it.toString())
            }
        }
    }

    /**
     * Booking-code errors show a fixed retry message instead of the server's text.
     */
    override fun submitBookTicketInfo(context: Context, ticketInfo: TicketCreateOrderReq) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                val result =
                    bookingUrl.createBookingCode(ticketInfo).getOrThrow(DJNetException)

                dialog?.dismiss()
                mView?.createBookOrderSuccess(result)
            }.onFailure {
                it.errorToast("预约失败，请重试")
                dialog?.dismiss()
                logE(it.toString())
            }
        }
    }

    override fun submitChangeBookTicketInfo(context: Context, ticketInfo: TicketChangeBookCreateOrderReq) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                val result =
                    bookingUrl.reBookingCode(ticketInfo).getOrThrow(DJNetException)

                dialog?.dismiss()
                mView?.createChangeBookOrderSuccess(result)

                // Only after a successful change are the record id and new date posted, with null
                // values replaced through toSafe. postValue lets observers pick up the change on
                // the main thread.
                TicketGlobalViewModel.ticketDateChangeData.postValue(
                    Pair(ticketInfo.ticketRecordId.toSafe(), ticketInfo.bookingDate.toSafe())
                )
            }.onFailure {
                dialog?.dismiss()
                it.errorToast("更改预约失败，请重试")
                logE(it.toString())
            }
        }
    }

    override fun getAnnualCardDialogInfo(context: Context, exhibitionTicketId: String, reservationTime: String) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                val result =
                    bookingUrl.getBuyAnnualCardTicketTip(exhibitionTicketId, reservationTime).data

                dialog?.dismiss()
                // A null body still dismisses the dialog but triggers no view callback.
                result?.let {
                    mView?.getAnnualCardDialogInfoSuccess(it)
                }
            }.onFailure {
                dialog?.dismiss()
                it.message.toSafe().toast()
                logE(it.toString())
            }
        }
    }

    /**
     * Quantity, ticket id and product id go into a string map as the request parameters; for
     * example, number "2" gives productQuantity=2.
     */
    override fun getSettlementPriceSuccess(context: Context, ticketId: String, productId: String, number: String, isPackageTicket: Boolean) {
        launch {
            val dialog = context.showLoadingDialog()
            runCatching {
                val map = hashMapOf("productQuantity" to number).apply {
                    this["ticketId"] = ticketId
                    this["productId"] = productId
                }
                val result = bookingUrl.getSubmitOrderSettlementPrice(map)
                dialog?.dismiss()
                result.data?.let {
                    mView?.getSettlementPriceSuccess(it)
                } ?: mView?.getSettlementPriceFailure(result.msg ?: "获取结算价格失败")
            }.onFailure {
                dialog?.dismiss()
                // A thrown exception is passed to the same failure callback with its message.
                mView?.getSettlementPriceFailure(it.message.toString())
                logE(it.toString())
            }
        }
    }
}
