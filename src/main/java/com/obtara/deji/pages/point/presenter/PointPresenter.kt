/*
 * A view model that exposes point-menu data and the cart count as flows instead of calling a view.
 * Menu loads emit either a filtered list or a failure event. Cart loads update a state value.
 */
package com.obtara.deji.pages.point.presenter

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.pages.point.bean.PointMenu
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PointPresenter :BaseViewModel(){

    /**
     * There is no replay or buffer, so an emit with no active collector is dropped. Collect before
     * calling getPointMenuList.
     */
    val menuData :MutableSharedFlow<List<PointMenu>> =
        MutableSharedFlow()
    val cartNum = MutableStateFlow(0)
    val menuDataFailedEvent = MutableSharedFlow<Pair<Int,String>>()
    fun getPointMenuList() {
        launch {
            runCatching {
                val list = apiUrlEx.getPointConfiguration("001").getOrThrow(DJNetException)
                // Null entries are removed and only status "1" is kept; statuses "1", "0", "1"
                // leave two items.
                val filtered = list.orEmpty().filterNotNull().filter { it.status=="1" }
                menuData.emit(filtered.toMutableList())
            }.onFailure {
                val data =  it.createMessageAndCode()
                // The halves of the createMessageAndCode pair are swapped to fit Pair<Int,String>.
                menuDataFailedEvent.emit(data.second to data.first)
            }
        }
    }

    fun getCartNum() {
        launch {
            // Failures are swallowed, so cartNum keeps its last value, which is 0 before any
            // success.
            kotlin.runCatching {
                val result = apiUrlEx.getPointMallCartNum().getOrThrow(DJNetException)
                cartNum.value = result.count
            }
        }
    }
}
