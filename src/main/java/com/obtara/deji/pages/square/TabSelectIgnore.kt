/*
 * Singleton tab-select callback that receives a view and index and does nothing with them.
 */
package com.obtara.deji.pages.square

import android.view.View

internal object TabSelectIgnore : (Pair<View, Int>) -> Unit {
    override fun invoke(param: Pair<View, Int>) {
    }
}
