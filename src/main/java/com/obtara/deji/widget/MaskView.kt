/*
 * A ConstraintLayout that consumes every touch event carrying more than one pointer and passes
 * single-pointer events through normal handling.
 */
package com.obtara.deji.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.obtara.common_ui.util.ex.toSafe

class MaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle){
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event?.pointerCount.toSafe() > 1){
            true
        }else{
            super.onTouchEvent(event)
        }
    }

    /**
     * Returning true takes multi-touch gestures away from the children, and the events then reach
     * onTouchEvent above, which also consumes them.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (event?.pointerCount.toSafe() > 1){
            true
        }else{
            super.onInterceptTouchEvent(event)
        }
    }
}
