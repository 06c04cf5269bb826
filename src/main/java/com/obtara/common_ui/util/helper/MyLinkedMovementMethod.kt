/*
 * Lets a TextView with link spans also act as a plain click target: taps that no span consumes are
 * forwarded to the held listener.
 */
package com.obtara.common_ui.util.helper

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 将监听器透传给textview，链接未消费抬起事件时额外回调该监听
 */
class MyLinkedMovementMethod(var viewClickListener: View.OnClickListener? = null): LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val result = super.onTouchEvent(widget, buffer, event)
        // Only ACTION_UP triggers it, so one tap gives at most one callback.
        if (!result && event.action == MotionEvent.ACTION_UP) {
            viewClickListener?.onClick(widget)
        }
        return result
    }
}
