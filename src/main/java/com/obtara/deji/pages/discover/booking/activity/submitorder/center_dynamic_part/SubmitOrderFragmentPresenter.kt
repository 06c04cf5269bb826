/*
 * Loads the data for a ticket order screen and hands it to the attached view, each request running
 * in its own coroutine started with launch. The date and tourist requests show a loading dialog
 * and dismiss it on both the success and failure paths, sending failures to loadEmpty. The
 * free-info request shows no dialog and ignores failures, so the view then gets no callback.
 * Results reach the view only through mView, so nothing is delivered while it is null.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part

import android.content.Context
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.pages.discover.booking.bean.TicketFreeInfo
import com.obtara.deji.pages.discover.booking.bean.TicketTouristType
import com.obtara.deji.pages.discover.booking.bean.TouristIndexBean
import com.obtara.deji.pages.discover.booking.holder.TicketInfo
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.logD
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.MyObserverException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class SubmitOrderFragmentPresenter : TicketDateContract.Presenter() {
    private val TAG: String = "SubmitOrderFragmentPresenter"
    override fun getTicketOnceInfo(context: Context) {
        launch {
            try {
                // An empty config value skips parsing and delivers nothing to the view.
                val result = getSystemConfig("ticket_order_free_info")
                if (result.isNotEmpty()) {
                    val type = object : TypeToken<MutableList<TicketFreeInfo>>() {}.type
                    val list = JsonService.gson.fromJson<MutableList<TicketFreeInfo>>(result, type)
                    val datas = mutableListOf<TicketInfo>()
                    list?.forEach {
                        // Each content line gets a trailing newline, so ["a","b"] becomes
                        // "a\nb\n". Null content gives an empty body.
                        var nr = ""
                        it.content?.forEach { cotext ->
                            nr += cotext + "\n"
                        }
                        val info = TicketInfo(it.title, nr)
                        datas.add(info)
                    }
                    mView?.loadTicketOnceInfoSuccess(datas)
                }
            } catch (_: Throwable) {

            }
        }
    }


    override fun getDateList(context: Context, tickerInfoId: String) {
        launch {
            val dialog = context.showLoadingDialog()
            try {
                val list = bookingUrl
                    .qryBookingSituation(tickerInfoId)
                    .getOrThrow(DJNetException)
                // A null or empty list goes to loadEmpty with a fixed message, not to
                // loadDateSuccess with an empty list.
                if (list.isNullOrEmpty()) {
                    mView?.loadEmpty("数据为空")
                } else {
                    mView?.loadDateSuccess(list)
                }
                dialog?.dismiss()
            } catch (tx: Throwable) {
                dialog?.dismiss()
                // Only MyObserverException messages reach the view; any other error gets the fixed
                // message.
                if (tx is MyObserverException) mView?.loadEmpty(tx.message.toSafe())
                else
                    mView?.loadEmpty("数据为空")

            }
        }
    }

    override fun getTicketBindTourist(
        context: Context,
        tickerInfoId: String,
        typeList: java.util.ArrayList<TicketTouristType>
    ) {
        launch {
            val dialog = context.showLoadingDialog()
            try {
                val result = bookingUrl.qrySupportTouristInfo(tickerInfoId).getOrThrow(
                    DJNetException
                )
                dialog?.dismiss()
                val touristInfos = result.touristInfos
                // If either the tourist list or typeList is empty, the result is still delivered,
                // but with an empty list.
                val datas: List<*> =
                    if (touristInfos.isNullOrEmpty() || typeList.isEmpty()) arrayListOf<Any>()
                    else {
                        mutableListOf<Any>().apply {
                            // The list is a header, then the tourists with a LineBean between
                            // neighbours and none after the last. For three tourists: header, t0,
                            // line, t1, line, t2, six items.
                            add(TouristIndexBean(""))
                            touristInfos.forEachIndexed { index, touristInfo ->
                                add(touristInfo)
                                if (index != touristInfos.size - 1) {
                                    add(LineBean())
                                }
                            }
                        }
                    }
                mView?.loadTicketBindTouristSuccess(result, datas)
            } catch (tx: Throwable) {
                dialog?.dismiss()
                // Unlike getDateList, any exception's own message is shown, with the fixed text
                // only when it is null.
                mView?.loadEmpty(tx.message ?: "数据为空")
                logD(tx.toString())
            }
        }
    }
}
