/*
 * Shared no-op callback for (View, Int) pairs; invoking it changes nothing.
 */
package com.obtara.deji.pages.mine

import android.view.View

object InitViewPairListener : (Pair<View, Int>) -> Unit {
    override fun invoke(it: Pair<View, Int>) {
        // Intentionally does nothing.
    }
}
