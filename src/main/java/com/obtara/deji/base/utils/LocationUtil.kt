/*
 * Checks a latitude, longitude and accuracy passed as strings. If all three parse to positive
 * numbers, it requests location permission, shows a loading dialog that outside taps cannot close,
 * and asks LocationHelper to check the position against them. The result goes to the caller's
 * callback.
 */
package com.obtara.deji.base.utils

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.obtara.basemodule.BaseApplication
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.map.app.LocationHelper
import com.obtara.map.core.LocationCheckResult
import com.obtara.map.core.LocationCheckResultRet

import java.util.concurrent.ExecutionException

object LocationUtil {
    @JvmStatic
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getLocationAccuracy(
        context: Context,
        lat: String?,
        lon: String?,
        accu: String?,
        call: LocationCheckResultRet,
    ) {
        val latitude = StrUtil.StrToDoudouble(lat)
        val longitude = StrUtil.StrToDoudouble(lon)
        val accuracy = StrUtil.StrToDoudouble(accu)
        // Each value must be strictly positive, so a latitude of -33.8 or an accuracy of 0 leads
        // to the invalid-parameter toast and the callback never runs.
        if (latitude > 0 && longitude > 0 && accuracy > 0) {
            PermissionUtil.getLocationPermission(context as FragmentActivity) {
                val mlocDialog = context.showLoadingDialog("定位中")
                mlocDialog?.show()
                mlocDialog?.setCanceledOnTouchOutside(false)
                LocationHelper.getInstance().getPosition(
                    LocationCheckResult {
                        mlocDialog?.dismiss()
                        call.onResult(it)
                    },
                    latitude, longitude, accuracy, BaseApplication.getApp()
                )
            }
        } else {
            ToastUtil.shortToast("参数不合法")
        }
    }
}
