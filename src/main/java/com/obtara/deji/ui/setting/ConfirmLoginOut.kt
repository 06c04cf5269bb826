/*
 * Click handler for the logout confirm button: closes the dialog first, then sets the logout flag
 * to true.
 */
package com.obtara.deji.ui.setting

import androidx.compose.runtime.MutableState

class ConfirmLoginOut(
    private val loginOutDialog: MutableState<Boolean>,
    private val isLoginOut: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        setLoginOutDialog(loginOutDialog = loginOutDialog, false)
        setIsLoginOut(isLoginOut = isLoginOut, true)
    }
}
