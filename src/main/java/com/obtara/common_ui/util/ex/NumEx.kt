/*
 * Converts dp and sp values to pixels through the application context, and turns nullable numbers
 * and strings into safe defaults. It also formats epoch milliseconds as text. String parsing goes
 * through Double, so "3.9".toSafeInt() gives 3, while null or unparsable text gives 0.
 */
package com.obtara.common_ui.util.ex

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 始终宽高单位与DP一致，计算为像素
 */
val Int.dp: Int
    get() = DensityUtils.dp2px(
        BaseApplication.getApp(),
        this.toFloat()
    )


/**
 * 始终宽高单位与DP一致，计算为像素
 */
val Double.dp: Int
    get() = DensityUtils.dp2px(
        BaseApplication.getApp(),
        this.toFloat()
    )

/**
 * 始终宽高单位与DP一致，计算为像素
 */
val Float.dp: Int
    get() = DensityUtils.dp2px(
        BaseApplication.getApp(),
        this
    )

/**
 * 始终字体大小单位与SP一致，计算为像素
 */
val Int.sp: Int
    get() = DensityUtils.sp2px(
        BaseApplication.getApp(),
        this.toFloat()
    )


/**
 * 始终字体大小单位与SP一致，计算为像素
 */
val Double.sp: Int
    get() = DensityUtils.sp2px(
        BaseApplication.getApp(),
        this.toFloat()
    )

/**
 * 始终字体大小单位与SP一致，计算为像素
 */
val Float.sp: Int
    get() = DensityUtils.sp2px(
        BaseApplication.getApp(),
        this
    )

/**
 * 安全取值，为空返回零
 */
fun Int?.toSafe() = this ?: 0

/**
 * 安全取值，为空返回零
 */
fun Long?.toSafe() = this ?: 0L

/**
 * 按给定格式转为字符容格式
 */
fun Long.formatTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    // The value is epoch milliseconds, formatted in the device's default time zone. A new
    // formatter is built on each call.
    return SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))
}

/**
 * 按给定格式转为字符容格式 没时间返回空不返回当前时间
 */
fun Long?.formatTimeOrEmpty(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Null, zero and negative values all give an empty string instead of a formatted time.
    return if (this!= null &&  this > 0L) {
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))
    } else {
        ""
    }
}

/**
 * Uses the same empty-string rule, with a dot-separated default pattern.
 */
fun Long?.formatPointTimeOrEmpty(pattern: String = "yyyy.MM.dd HH:mm:ss"): String {
    return this.formatTimeOrEmpty(pattern)
}

/**
 * 转为 yyyy-MM-dd 没时间按0处理
 */
fun Long?.toFormat(): String {
    // Null maps to 0, so it formats the epoch origin in the device time zone rather than returning
    // empty.
    return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(this.toSafe()))
}

/**
 * 字符串安全转为整形
 */
fun String?.toSafeInt() = this.toSafeDouble().toInt()

/**
 * 字符串安全转为长整形
 */
fun String?.toSafeLong() = this.toSafeDouble().toLong()

/**
 * 字符串安全转为数字，默认0
 */
fun String?.toSafeDouble() = this?.toDoubleOrNull() ?: 0.0

/**
 * 字符串安全转为浮点数，默认0
 */
fun String?.toSafeFloat() = this?.toFloatOrNull() ?: 0f
