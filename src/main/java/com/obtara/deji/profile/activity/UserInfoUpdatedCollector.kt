/*
 * Keeps activity.userInfo in step with the cached user info whenever
 * GlobalViewModel.userInfoUpdated emits.
 */
package com.obtara.deji.profile.activity

import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel

internal class UserInfoUpdatedCollector(
    private val activity: EditUserInfoActivity
) {

    suspend operator fun invoke() {
        // A shared flow never completes, so this suspends until the calling coroutine is
        // cancelled.
        GlobalViewModel.userInfoUpdated.collect {
            activity.userInfo.value = AppContext.getUserInfo()
        }
    }
}
