/*
 * Runs payAction only when it is a () -> Unit. If it is null or any other value, the click does
 * nothing.
 */
package com.obtara.deji.mall.promotions.detail

import android.view.View

/**
 * 行为类：底部按钮点击，执行当前选定的按钮行为
 * @param payAction 按钮行为，不是 () -> Unit 时不做任何事
 */
class PayClickAction(private val payAction: Any?) : suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        @Suppress("UNCHECKED_CAST")
        (payAction as? () -> Unit)?.invoke()
    }
}
