/*
 * Passes a selected string pair to the caller's callback and then dismisses the popup, in that
 * order.
 */
package com.obtara.deji.pages.store

import android.widget.PopupWindow

class FloorSelectHandler(
    private val onSelect: (Pair<String, String>) -> Unit,
    private val pop: PopupWindow,
) : (Pair<String, String>) -> Unit {
    override fun invoke(it: Pair<String, String>) {
        onSelect(it)
        pop.dismiss()
    }
}
