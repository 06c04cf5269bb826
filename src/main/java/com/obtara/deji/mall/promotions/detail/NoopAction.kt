/*
 * A shared single object whose click action does nothing.
 */
package com.obtara.deji.mall.promotions.detail

/**
 * 行为类：空操作，按钮不可用时的点击
 */
object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
