/*
 * Loads parking areas, groups them by floor, and publishes the floor groups in data while uiState
 * moves from Loading to Empty, Success or Error.
 */
package com.obtara.deji.ui.parking

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.deji.model.parking.ParkingArea
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.flow.MutableStateFlow

class FindEmptyParkingViewModel : BaseViewModel() {

  //region 类属性
  val data = MutableStateFlow<List<List<ParkingArea>>>(arrayListOf())

  val uiState = MutableStateFlow<PageState>(PageState.Loading)
  //endregion 类属性

  //region 自定义函数
  suspend fun loadData() {
    try {
      val parkingAreaList = apiUrlEx.getParkingArea().getOrThrow(DJNetException)
      val areas = parkingAreaList?.areas
      // A null response, null areas or an empty list all give Empty and leave data unchanged.
      if (areas.isNullOrEmpty()) {
        uiState.value = PageState.Empty
      } else {
        // 按楼层分组
        val newAreas = hashMapOf<Int, MutableList<ParkingArea>>()
        areas.forEach {
          val current = newAreas.getOrPut(it.floorId) { ArrayList() }
          current.add(it)
          newAreas[it.floorId] = current
        }
        // Areas with floorId 1, 2, 1 become two groups, [first, third] and [second]; floor order
        // follows the HashMap's iteration order, not floor number.
        data.value = newAreas.values.filter { it.isNotEmpty() }.toMutableList()
        uiState.value = PageState.Success
      }
    } catch (e: Throwable) {
      uiState.value = PageState.Error
    }
  }
  //endregion 自定义函数
}
