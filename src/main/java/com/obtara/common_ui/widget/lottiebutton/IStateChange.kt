/*
 * Implementations switch between their selected and unselected look when setSelectState is called.
 */
package com.obtara.common_ui.widget.lottiebutton

/**
 * A view with a selected and an unselected look, e.g. a like button.
 */
interface IStateChange {
    fun setSelectState(value: Boolean)
}
