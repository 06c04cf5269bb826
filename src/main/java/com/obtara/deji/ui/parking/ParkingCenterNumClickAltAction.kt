/*
 * Adapts parkingNumClick to a no-argument function that passes the stored Context.
 */
package com.obtara.deji.ui.parking

import android.content.Context

class ParkingCenterNumClickAltAction(
    private val mContext: Context
) : () -> Unit {
    override fun invoke() {
        parkingNumClick(mContext)
    }
}
