/*
 * Collector for the floating icon. true hides ivFloat directly, and false hands it back to
 * MainActivity.initFloat.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * 隐藏（true）或重新显示（false）首页浮层。
 */
class HideWaterCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.mViewBinding.ivFloat.hide()
        } else {
            activity.initFloat()
        }
    }
}
