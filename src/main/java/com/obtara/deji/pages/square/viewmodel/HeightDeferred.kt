/*
 * Exposes the two-level floor configuration string as a suspending view-model extension.
 */
package com.obtara.deji.pages.square.viewmodel

suspend fun SquareMainViewModel.heightDeferred(): String {
    return getTwoFloorConfiguration()
}
