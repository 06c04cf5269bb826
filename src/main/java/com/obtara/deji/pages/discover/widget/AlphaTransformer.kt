/*
 * ViewPager page transformer that sets each page's alpha from its distance to the centre position.
 */
package com.obtara.deji.pages.discover.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 切换时渐隐渐显：当前页不透明，离开中心越远越透明（最低 MIN_ALPHA）。
 */
class AlphaTransformer : ViewPager.PageTransformer {

    companion object {
        private const val MIN_ALPHA = 0.5f
    }

    override fun transformPage(page: View, position: Float) {
        // Example: position 0 gives 1; position 0.5 gives 0.5 + 0.5 × 0.5 = 0.75. Beyond ±1 the
        // page stays at MIN_ALPHA.
        page.alpha = when {
            position < -1 || position > 1 -> MIN_ALPHA
            else -> MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position))
        }
    }
}
