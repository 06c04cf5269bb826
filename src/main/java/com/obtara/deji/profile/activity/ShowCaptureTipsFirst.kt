/*
 * Zero-argument callback that asks the activity to show its capture tips dialog.
 */
package com.obtara.deji.profile.activity

internal class ShowCaptureTipsFirst(
    private val activity: EditUserInfoActivity
) : () -> Unit {

    override fun invoke() {
        activity.showCaptureTipsDialog()
    }
}
