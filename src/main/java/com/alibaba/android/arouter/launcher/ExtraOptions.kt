package com.alibaba.android.arouter.launcher

/**
 * 额外选项，用于控制启动时附加行为（例如关闭当前页面）。
 */
object ExtraOptions {
    /** URI 查询参数名：关闭当前页面 */
    const val URI_KEY_CLOSE_CURRENT: String = "close_current_page"
    /** URI 查询参数值：无论如何都关闭 */
    const val URI_VALUE_CLOSE_ANYWAY: String = "2"
    /** URI 查询参数值：到达目标页面后关闭 */
    const val URI_VALUE_CLOSE_ON_ARRIVAL: String = "1"

    /** 到达目标页面后关闭当前页面 */
    const val EXTRA_CLOSE_CURRENT_ON_ARRIVAL: Int = 0x00000010
    /** 无论如何都关闭当前页面 */
    const val EXTRA_CLOSE_CURRENT_ANYWAY: Int = 0x00000030 // Includes on arrival bit
}
