/*
 * Copies the car number from each emitted UserInfo into a Compose MutableState. A null user, or a
 * car number that is empty, blank or a placeholder, leaves the state as it was. The state is
 * written only when the value differs from its current one.
 */
package com.obtara.deji.ui.parking

import androidx.compose.runtime.MutableState

import com.obtara.deji.profile.bean.UserInfo

import kotlinx.coroutines.flow.FlowCollector

class ParkingTopCarNumCollector(
    private val carNumState: MutableState<String>
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        if (value != null) {
            val carNo = value.carNo
            // Placeholder texts such as "null" or "undefined" do not count as a car number
            if (carNo != null && carNo.isNotEmpty() && !carNo.trim().equals("null", ignoreCase = true) && !carNo.trim().equals("nil", ignoreCase = true) && !carNo.trim().equals("undefined", ignoreCase = true) && carNo.isNotBlank()) {
                if (carNumState.value != value.carNo) {
                    // The !! relies on the non-null check of the same property above.
                    carNumState.value = value.carNo!!
                }
            }
        }
    }
}
