/*
 * Suspend extension on CoroutineScope that hands the URL list unchanged to the fragment's
 * loadUrlH5.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadH5(
    fragment: SquareMainFragment,
    urls: List<Any>
) {
    fragment.loadUrlH5(urls)
}
