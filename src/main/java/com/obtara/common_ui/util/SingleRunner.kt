/*
 * Runs suspend blocks one at a time by holding one shared mutex around each block.
 */
package com.obtara.common_ui.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunner {

    val mutex = Mutex()

    suspend fun <T> afterPrevious(block: suspend () -> T): T {
        mutex.withLock {
            return block()
        }
    }

}
