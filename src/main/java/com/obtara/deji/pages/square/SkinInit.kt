/*
 * initSkin has an empty body, so calling it has no effect.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initSkin() {
}
