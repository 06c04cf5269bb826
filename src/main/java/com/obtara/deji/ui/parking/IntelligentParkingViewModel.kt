/*
 * Holds the parking screen's state as StateFlows and refreshes each one through its own fetch
 * method, launched as a coroutine. The methods are independent: each writes only its own flow, so
 * the screen may call them in any order. runCatching swallows failures, so a flow keeps its last
 * value, except in loadCms, which emits null.
 */
package com.obtara.deji.ui.parking

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.model.parking.ParkingText
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class IntelligentParkingViewModel: BaseViewModel() {

    /**
     * Stays "0.00" until getParkingBalance succeeds and may then hold a prompt text instead of an
     * amount.
     */
    val balanceNum = MutableStateFlow("0.00")
    val freeSpaceNum = MutableStateFlow("0")
    val ruleDesc = MutableStateFlow<ParkingText?>(null)
    val cmsData = MutableStateFlow<CmsResponse?>(null)

    /**驾到车位找车功能入口开关，true: 隐藏，false: 不隐藏 */
    val parkingFindHide = MutableStateFlow(true)

    fun getFreeSpaceNum() {
        launch {
            runCatching {
                apiUrlEx.getFreeSpaceNum().getOrThrow(DJNetException).let {
                    val freeSpaceNumValue = it.freeSpaceNum?:"0"
                    freeSpaceNum.emit(freeSpaceNumValue)
                }
            }
        }
    }

    fun getParkingBalance() {
        launch {
            runCatching {
                apiUrlEx.getParkingBalance().getOrThrow(DJNetException).let {
                    // A missing balance becomes a prompt text, so this flow does not always hold a
                    // number.
                    val balanceValue = it.balance?:"请绑定车牌"
                    balanceNum.emit(balanceValue)
                }
            }
        }
    }

    fun loadCms() {
        launch(Dispatchers.IO) {
            runCatching {
                val data = try {
                    cmsApi.getCmsPage("14444633WLEM").data
                } catch (t: Throwable) {
                    null
                }

                cmsData.emit(data)
            }
        }
    }

    fun getText() {
        launch {
            runCatching {
                apiUrlEx.getParkingDesc().getOrThrow(DJNetException).let {
                    ruleDesc.emit(it)
                }
            }
        }
    }

    fun getParkingService() {
        launch {
            val str = com.obtara.network.getSystemConfig("user_parking_service_enable_key")
            val map = JsonService.gson.transToMap(str)
            // With no map or no hide_parking_service key, the flag keeps its last value, which
            // starts as true (hidden). Comparing with toString matches both a Boolean true and the
            // string "true".
            if (map != null) {
                //获取key中的值
                map["hide_parking_service"]?.let { value ->
                    parkingFindHide.emit(value.toString() == "true")
                }

            }
        }

    }

}
