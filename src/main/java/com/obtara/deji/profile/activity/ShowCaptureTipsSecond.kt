/*
 * Second zero-argument callback that also opens the activity's capture tips dialog.
 */
package com.obtara.deji.profile.activity

internal class ShowCaptureTipsSecond(
    private val activity: EditUserInfoActivity
) : () -> Unit {

    override fun invoke() {
        activity.showCaptureTipsDialog()
    }
}
