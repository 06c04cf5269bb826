/*
 * Sets the given context's class loader on a Bundle only when the device runs Android 10 and its
 * model matches an entry in a fixed list. Values in that Bundle are then unparcelled with that
 * loader.
 */
package com.obtara.deji.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.aliyun.utils.DeviceUtils
import com.obtara.common_ui.util.LogUtils

class FixFragmentHelper {

    private val deviceModel = arrayOf("REDMI 8A", "V1962A", "V1986A", "PDPM00", "V1938CT", "ELS-AN00", "BLA-AL00", "MI 8")

    /**
     * The model must equal a list entry exactly, including letter case.
     */
    private fun condition(): Boolean {
        val model = DeviceUtils.getDeviceModel()
        LogUtils.d("conditionTAGG"+model)
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && deviceModel.contains(model)
    }

    // Sets the app class loader on the bundle for the listed Android 10 devices
    fun intercept(context: Context, bundle: Bundle?) {
        if (bundle != null && condition()) {
            bundle.classLoader = context.classLoader
        }

    }
}
