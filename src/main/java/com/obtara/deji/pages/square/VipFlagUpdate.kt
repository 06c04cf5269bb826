/*
 * Forwards isVip to BaseApplication.setMIsShowVip and does nothing else.
 */
package com.obtara.deji.pages.square

import com.obtara.basemodule.BaseApplication
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateVipFlag(isVip: Boolean) {
    BaseApplication.setMIsShowVip(isVip)
}
