/*
 * Cold flow that passes on only the true values of its upstream, by wrapping each collector in
 * SelectedFilterCollector; non-Boolean values fail that collector's cast.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SelectedFilterCollector(collector))
    }
}
