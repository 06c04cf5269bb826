/*
 * Drives the gift-code screen of a TicketGiftDetailFragment by repeatedly querying one prize
 * record. Each successful response is written to the fragment's ticketGiftBean, turned into a
 * 144dp QR bitmap built from the fragment's qrCodeLink template, and sets the page to Success.
 * poll() suspends between rounds, so it must run in a coroutine.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.ex.pxValue
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.network.ticketGiftApi
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.delay

/**
 * Polls the prize info every 3 seconds while its status is "0";
 * shows the error page after more than 3 requests without any success.
 */
internal class PrizeInfoPollingJob(
    private val prizeRecordId: String,
    private val fragment: TicketGiftDetailFragment,
) {
    suspend fun poll() {
        // Once any round succeeds this stays true, so later failures never switch the page to
        // Error.
        var requestSuccess = false
        var requestTimes = 0

        while (true) {

            runCatching {
                // Counted before the call so a failed request still counts: four straight failures
                // give 4 > 3 and end polling with Error after three delays.
                requestTimes++
                val ticketRecord = ticketGiftApi
                    .queryPrizeInfo(prizeRecordId)
                    .getOrThrow(DJNetException)

                // Set before the QR is built, so the bean updates even if bitmap creation throws.
                fragment.ticketGiftBean.value = ticketRecord
                val width = 144.dp.pxValue
                val height = 144.dp.pxValue

                //formatted url to create a bitmap of GiftCode with url.
                fragment.giftCodeBitmap = BitmapUtil.createQRImage(
                    String.format(
                        fragment.qrCodeLink,
                        AppContext.getMemberId(),
                        ticketRecord.verificationCode
                    ),
                    width,
                    height,
                )

                requestSuccess = true
                //正常获取验证码的数据。
                fragment.pageState = PageState.Success

                //状态为 "0" 时继续请求验证码的数据。 keep requesting verification code.
                if (ticketRecord.ticketGiftStatus != "0") {
                    // runCatching is inline, so this returns from poll() itself and ends the loop.
                    return
                }
            }.onFailure {
                //如果已经请求到了验证码的数据，这里就不做任何处理。
                if (!requestSuccess && requestTimes > 3) {
                    //经过多次轮询，都没有获取到验证码的数据，就展示错误页面。
                    fragment.pageState = PageState.Error
                    return
                }
            }

            delay(3 * 1000L)
        }
    }
}
