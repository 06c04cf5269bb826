package com.obtara.deji.widget.nest

import android.view.View

/**
 * A child of HeaderScrollView that wants to follow its scrolling.
 */
interface IOnScrollChangeListener {
    fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
