/*
 * Color values resolved from resources through the application context; each lazy value is read on
 * first access and then reused.
 */
@file:JvmName("ColorExKt")

package com.obtara.common_ui.util.ex

import androidx.core.content.ContextCompat
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.R

val mainColor: Int by lazy {
    ContextCompat.getColor(BaseApplication.getApp(), R.color.mainColor)
}

val redF74549: Int by lazy {
    ContextCompat.getColor(BaseApplication.getApp(), R.color.redF74549)
}

val color_f7f7f7: Int by lazy {
    ContextCompat.getColor(BaseApplication.getApp(), R.color.color_f7f7f7)
}

val colorAccent: Int by lazy {
    ContextCompat.getColor(BaseApplication.getApp(), R.color.colorAccent)
}
