/*
 * Converts Int and Float pixel values to dp and Compose Dp values to Int pixels through
 * DensityUtils, using the application context from the base module.
 */
package com.obtara.common_ui.util.ex

import android.content.Context
import androidx.compose.ui.unit.Dp
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.getMApp
import com.obtara.common_ui.util.DensityUtils

val Int.px2dp: Float
    get() = run {
        val context = getMApp() as Context
        DensityUtils.px2dp(context, this)
    }

val Float.px2dp: Float
    get() = run {
        val context = getMApp() as Context
        DensityUtils.px2dp(context, this)
    }

val Dp.pxValue: Int
    get() = run {
        val context = BaseApplication.getApp() as Context

        DensityUtils.dp2px(context, this.value)
    }
