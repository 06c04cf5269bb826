/*
 * Suspends while collecting GlobalViewModel.userInfo, passing each car number into carNumState
 * through ParkingTopCarNumCollector.
 */
package com.obtara.deji.ui.parking

import androidx.compose.runtime.MutableState

import com.obtara.deji.globledata.GlobalViewModel

suspend fun collectParkingTopCarNum(carNumState: MutableState<String>) {
    GlobalViewModel.userInfo.collect(
        ParkingTopCarNumCollector(carNumState)
    )
}
