/*
 * Every detach emits to findFlow, unconditionally requesting another play-position search.
 */
package com.obtara.deji.helper

internal suspend fun VideoScrollHelper.onChildViewDetached() {
    findFlow.emit(Unit)
}
