/*
 * Empty close callback left on the view model after the captcha dialog is disposed.
 */
package com.obtara.deji.ui.feed.viewmodel

internal object CloseCaptchaDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}
