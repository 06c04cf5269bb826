/*
 * ViewModel base that also acts as a CoroutineScope, sharing viewModelScope's context so
 * coroutines launched on it end when the ViewModel is cleared.
 */
package com.obtara.common_ui.base

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class BaseViewModel:ViewModel(),CoroutineScope {
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext

    fun finish(view: View) {
        // Only an Activity context is finished; any other context type leaves the screen open.
        if (view.context is Activity) {
            (view.context as Activity).finish()
        }
    }
}
