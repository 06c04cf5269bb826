package com.obtara.deji.pages.discover.widget

import android.view.MotionEvent

/**
 * Called on every move and cancel event, before ViewPager itself handles the event.
 */
interface OnViewpagerTouchListener {
    // state is TouchViewPager.VERTICAL_SLIDE or TouchViewPager.HORIZONNTAL_SLIDE
    fun onTouch(state: Int, event: MotionEvent)
}
