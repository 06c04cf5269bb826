/*
 * All setup happens in init, so a window can be shown right after it is constructed; the content
 * view's key listener closes it only while it is showing.
 */
package com.obtara.deji.mall.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

/**
 * A focusable popup over the page: the back key and a touch outside close it instead of leaving
 * the page.
 */
class BackWarpPopWindow(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height, true) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // The content view must be able to take focus in touch mode, or its key listener never
        // receives the back key.
        contentView.isFocusableInTouchMode = true
        contentView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isShowing) {
                // Only a back key-up while showing reaches here, and returning true consumes it;
                // every other key returns false and passes on.
                dismiss()
                true
            } else {
                false
            }
        }
    }
}
