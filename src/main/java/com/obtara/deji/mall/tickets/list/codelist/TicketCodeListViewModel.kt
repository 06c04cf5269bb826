/*
 * Polls one ticket record's info endpoint and publishes the latest result, together with its gift
 * list, to a ticket-code screen. getTicketCodeList builds a flow that emits a tick at once and
 * then after each delay. It stops once issuing is over and no usable code remains. Each tick
 * fetches the record and updates issuingStatus and hasUseableTicketCode, which the loop reads to
 * choose its delay and to decide whether to stop. The first non-empty load also fetches
 * recommended exhibitions and books and emits showRecommend. Gifts come from a separate prize API;
 * when that fails, the gifts embedded in the record are used and the API is retried after three
 * seconds.
 */
package com.obtara.deji.mall.tickets.list.codelist

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.network.getTicketGiftApi
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.bean.TicketGiftBean
import com.obtara.deji.mall.tickets.bean.ticketcodelist.TicketCodeListBean
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeList
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TicketCodeListViewModel : BaseViewModel() {

    var ticketCodeListBean: TicketCodeListBean? = null

    /**
     * When "1", the first non-issuing response posts a status change even if no issuing response
     * was seen.
     */
    var from: String = "0"

    /**
     * A value of 1 means tickets are still issuing. Starting at 1 makes the first wait the short
     * one.
     */
    var issuingStatus: Int = 1

    /**
     * Starts true so the stop check lets the first request run.
     */
    var hasUseableTicketCode = true

    var ticketGiftBeans: List<TicketGiftBean> = emptyList()

    /**
     * Stays null until a load returns a non-empty ticket list.
     */
    val ticketListData = MutableStateFlow<Pair<TicketCodeListBean?, List<TicketGiftBean>>?>(null)

    val pageState = MutableStateFlow(0/*0-加载中 1-加载成功 -1-加载失败*/)

    val showRecommend = MutableSharedFlow<Boolean>()

    init {
        launch {
            showRecommend.emit(false)
        }
    }

    val recommendExhibitions = arrayListOf<TicketExhibitionResponse.RecommendExhibition>()
    val recommendBooks = arrayListOf<ExhibitionBookBean>()

    fun getTicketCodeList(ticketRecordId: String, orderSn: String) {
        // Remembers that an issuing response was seen, so the next non-issuing response posts the
        // status change exactly once.
        var hasIssuingStatus = false
        launch(Dispatchers.IO) {
            // Polls faster while tickets are being issued, slower otherwise
            flow {
                var time = 0
                if (issuingStatus != 1 && hasUseableTicketCode.not()) {
                    return@flow
                }
                // Tick 0 is emitted before any delay, so the first request happens immediately.
                emit(time)
                while (true) {
                    // For example, while issuingStatus is 1 the requests come 1000 ms apart;
                    // otherwise they come 5000 ms apart.
                    if (issuingStatus == 1) {
                        delay(REQESUT_INTERVAL_issuing)
                    } else {
                        delay(REQESUT_INTERVAL_Turnstile)
                    }
                    time += 1
                    // Checked again after the delay because the collector updates both fields
                    // between ticks.
                    if (issuingStatus != 1 && hasUseableTicketCode.not()) {
                        return@flow
                    }
                    emit(time)
                }
            }.collect {
                // Emit suspends until this block returns, so the next delay starts only after a
                // response has been handled.
                runCatching {
                    mallApi.getTicketInfo(ticketRecordId, orderSn).getOrThrow(DJNetException)
                }.onFailure {
                    it.printStackTrace()
                    // After a successful load, failures leave the shown page in place.
                    if (ticketCodeListBean == null) {
                        pageState.value = -1
                    }
                }.onSuccess {
                    issuingStatus = it.issuingStatus.toSafe()
                    // While issuing, the rest is skipped and pageState keeps its current value.
                    if (issuingStatus == 1) {
                        hasIssuingStatus = true
                        return@collect
                    }
                    if (hasIssuingStatus || from == "1") {
                        TicketGlobalViewModel.ticketStatusChangeData.postValue(ticketRecordId to "2")
                        hasIssuingStatus = false
                    }

                    // On later loads, an empty ticket list is ignored and data is republished only
                    // when the response differs by equals.
                    if (ticketCodeListBean != null) {
                        if (it.realTickets.isNullOrEmpty()) {
                            return@onSuccess
                        }
                        if (ticketCodeListBean != it) {
                            ticketCodeListBean = it
                            // For example, tickets with codeStatus 1 and 2 give a count of 1, so
                            // the value is true. With no codeStatus 1 and issuing finished,
                            // polling stops at the next check.
                            hasUseableTicketCode =
                                (it.realTickets.orEmpty().count { ticket -> ticket.bookingRecordResDTO?.codeStatus == 1 } > 0)

                            // Gifts are fetched before publishing so the pair carries the current
                            // gift list.
                            getTicketGifts(it)

                            ticketListData.value = ticketCodeListBean to ticketGiftBeans
                        }
                        pageState.value = 1
                        return@onSuccess
                    }

                    // On the first load, an empty ticket list shows the error page, and polling
                    // continues.
                    if (it.realTickets.isNullOrEmpty()) {
                        pageState.value = -1
                        return@onSuccess
                    }

                    ticketCodeListBean = it
                    val ticketId = it.ticketRecordInfo?.ticketInfo?.masterTicket?.tickerInfoId.toSafe()


                    getTicketGifts(it)

                    ticketListData.value = ticketCodeListBean to ticketGiftBeans

                    // Both recommendation requests run one after the other before showRecommend is
                    // emitted.
                    getRecommendExhibition(ticketId)
                    getRecommendBook(ticketId)
                    showRecommend.emit(recommendExhibitions.isNotEmpty() || recommendBooks.isNotEmpty())

                    pageState.value = 1
                }
            }
        }
    }

    private suspend fun getTicketGifts(ticketCodeListBean: TicketCodeListBean?) {
        // With no embedded gifts, the API is not called and ticketGiftBeans keeps its earlier
        // value.
        val myGifts = ticketCodeListBean?.ticketRecordInfo?.prizeBeanList.toSafe()
        if (myGifts.isEmpty()) {
            return
        }

        val ticketRecordIds = ticketCodeListBean?.ticketRecordInfo?.ticketRecordIds.toSafeList()

        runCatching {
            getTicketGiftApi().queryPrizeInfoByTicketRecordId(
                JsonObject().apply {
                    addProperty("memberId", AppContext.getMemberId().toSafe())
                    add("ticketRecordIds", JsonArray().apply {
                        ticketRecordIds.forEach(::add)
                    })
                }
            ).getOrThrow(DJNetException).run {
                if (this.isNullOrEmpty()) {
                    // An empty API result is treated as a failure so that the embedded-gift
                    // fallback applies.
                    throw IllegalStateException()
                }

                ticketGiftBeans = this
            }
        }.onFailure {
            // Fall back to the gifts carried by the ticket record and retry later
            ticketGiftBeans = myGifts.map { it.toTicketGiftBean() }
            // The retry calls getTicketGifts again, so each further failure schedules another
            // retry three seconds later.
            launch {
                delay(3000)
                tryRefreshTicketGifts()
            }
        }
    }

    /**
     * Builds a gift entry from an embedded gift, with fixed status and source values.
     */
    fun TicketExhibitionResponse.GiftSimpleBean.toTicketGiftBean(): TicketGiftBean {
        return TicketGiftBean(
            prizeId,
            prizeName,
            prizeImg,
            prizeStatus = "-2",
            prizeSource = "0"
        )
    }

    /**
     * Does nothing before the first successful load; otherwise it refetches gifts and republishes
     * the pair.
     */
    suspend fun tryRefreshTicketGifts() {
        ticketCodeListBean?.let {
            getTicketGifts(it)
            ticketListData.value = ticketCodeListBean to ticketGiftBeans
        }
    }

    private suspend fun getRecommendExhibition(ticketId: String) {
        runCatching {
            mallApi.getTicketRecommendExhibition(ticketId).getOrThrow(DJNetException)
        }.onFailure {
            it.printStackTrace()
        }.onSuccess {
            // The list is replaced only on success; a failure keeps the earlier entries.
            recommendExhibitions.clear()
            recommendExhibitions.addAll(it)
        }
    }

    private suspend fun getRecommendBook(ticketId: String) {
        runCatching {
            mallApi.getTicketRecommendBook(ticketId).getOrThrow(DJNetException)
        }.onFailure {
            it.printStackTrace()
        }.onSuccess {
            recommendBooks.clear()
            recommendBooks.addAll(it)
        }
    }

    companion object {

        private val TAG = "TicketCodeListViewModel"

        /**
         * Polling intervals in milliseconds: the longer one is used when issuingStatus is not 1.
         */
        const val REQESUT_INTERVAL_Turnstile = 5 * 1000L

        const val REQESUT_INTERVAL_issuing = 1 * 1000L
    }
}
