/*
 * Zero-argument callback that forwards to the activity's showRegionOption.
 */
package com.obtara.deji.profile.activity

internal class ShowRegionOptionAction(
    private val activity: EditUserInfoActivity
) : () -> Unit {

    override fun invoke() {
        activity.showRegionOption()
    }
}
