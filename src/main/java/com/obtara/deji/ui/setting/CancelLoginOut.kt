/*
 * Click handler that hides the logout dialog by passing false to setLoginOutDialog.
 */
package com.obtara.deji.ui.setting

import androidx.compose.runtime.MutableState

class CancelLoginOut(private val loginOutDialog: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        setLoginOutDialog(loginOutDialog = loginOutDialog, false)
    }
}
