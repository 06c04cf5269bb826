/*
 * For each emitted Unit, starts helper.findAndPlay(), stores the result in helper.searchJob and
 * suspends until it finishes; any Throwable, cancellation included, is swallowed.
 */
package com.obtara.deji.helper

import com.obtara.deji.util.ex.log

import kotlinx.coroutines.flow.FlowCollector

class AutoPlayScrollCollector(private val helper: VideoScrollHelper) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            helper.log("findAndPlay collect")
            helper.searchJob = helper.findAndPlay()
            helper.searchJob?.await()
        } catch (_: Throwable) {
            // Failures of a search are ignored
        }
    }
}
