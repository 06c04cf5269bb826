/*
 * Process-wide singleton view model, built on the application from GlobalViewModel, that holds
 * shared observable channels for ticket status, annual status, ticket date and promotion status
 * changes. The first three carry string pairs, and promotion pairs a string with an Int.
 */
package com.obtara.deji.mall.common

import androidx.lifecycle.AndroidViewModel

import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.globledata.GlobalViewModel

import kotlin.Pair

object TicketGlobalViewModel : AndroidViewModel(GlobalViewModel.getApplication()) {

    /**
     * 区分卡券类型，状态变化
     * */
    val ticketStatusChangeData: ProtectedUnPeekLiveData<Pair<String, String>> = ProtectedUnPeekLiveData()

    /**
     * 区分卡券类型，状态变化
     * */
    val annualStatusChangeData: ProtectedUnPeekLiveData<Pair<String, String>> = ProtectedUnPeekLiveData()

    /**
     * 区分卡券类型，日期变化
     */
    val ticketDateChangeData: ProtectedUnPeekLiveData<Pair<String, String>> = ProtectedUnPeekLiveData()

    val promotionStatusChange: ProtectedUnPeekLiveData<Pair<String, Int>> = ProtectedUnPeekLiveData()
}
