/*
 * Wraps an Int flow so its collector receives only zero values, because ZeroSkipCollector drops
 * every nonzero one.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZeroSkipFlow(
    private val flow: Flow<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ZeroSkipCollector(collector))
    }
}
