/*
 * A Boolean callback that ignores its argument and returns Unit.
 */
package com.obtara.common_ui.ui.component.refreshLayout

private object EmptyBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
