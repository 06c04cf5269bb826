/*
 * A no-argument callback whose invoke runs no code at all.
 */
package com.obtara.deji.mall.promotions.detail

/**
 * 行为类：空操作
 */
class ActionBtnEmptyClickListener : Function0<Unit> {
    override fun invoke() {
    }
}
