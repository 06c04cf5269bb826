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
        val lat1 = StrUtil.StrToDoudouble(lat)
        val lon1 = StrUtil.StrToDoudouble(lon)
        val accu1 = StrUtil.StrToDoudouble(accu)
        // All three values must parse to positive numbers; zero or negative coordinates and
        // accuracy are rejected with a toast.
        if (lat1 > 0 && lon1 > 0 && accu1 > 0) {
            // The context must be a FragmentActivity, or this cast throws.
            PermissionUtil.getLocationPermission(context as FragmentActivity) {
                val mlocDialog = context.showLoadingDialog("定位中")
                mlocDialog?.show()
                mlocDialog?.setCanceledOnTouchOutside(false)
                LocationHelper.getInstance().getPosition(
                    LocationCheckResult {
                        // The loading dialog is dismissed before the result is forwarded.
                        mlocDialog?.dismiss()
                        call.onResult(it)
                    },
                    lat1, lon1, accu1, BaseApplication.getApp() as Context?
                )
            }
        } else {
            ToastUtil.shortToast("参数不合法")
        }
    }
}
