/*
 * Adapts startParkingAccountPage to a no-argument function that passes the stored Context.
 */
package com.obtara.deji.ui.parking

import android.content.Context

class ParkingTopAccountAction(
    private val mContext: Context
) : () -> Unit {
    override fun invoke() {
        startParkingAccountPage(mContext)
    }
}
