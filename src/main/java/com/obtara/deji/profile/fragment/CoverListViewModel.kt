/*
 * Loads the virtual avatar list and publishes the response, or its error, on dataResp. A mutex
 * reached through CoverListFragment keeps loads from overlapping across view model instances.
 */
package com.obtara.deji.profile.fragment

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.model.virtualGood.ReloadCoverList
import com.obtara.deji.model.virtualGood.VirtualGood
import com.obtara.deji.model.virtualGood.VirtualGoodListResponse
import com.obtara.deji.retrofit.virtualGoodUrl
import com.obtara.deji.util.steam.IPairSteam
import com.obtara.deji.util.steam.NetShareSteam
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.withLock

class CoverListViewModel: BaseViewModel() {


    val dataResp: IPairSteam<VirtualGoodListResponse, Throwable> = NetShareSteam()

    val virtualGood = MutableSharedFlow<VirtualGood>()


    /**
     * good is the optional reload request, attached to the emitted response so observers get it
     * with the list; null for a plain load.
     */
    suspend fun loadData(good: ReloadCoverList? = null) {
        // Skip when a load is already in progress
        if (CoverListFragment.mutex.isLocked) {
            return
        }
        CoverListFragment.mutex.withLock {

            kotlin.runCatching {
                // Any exception thrown here, including from getOrThrow, is caught by runCatching
                // and sent through emitFail instead of propagating.
                virtualGoodUrl.virtualAvatarList().getOrThrow<VirtualGoodListResponse>(DJNetException)
                    .also {
                        it.good = good
                        dataResp.emitSuccess(it)
                    }
                Unit
            }.onFailure {
                dataResp.emitFail(it)
            }

        }
    }

}
