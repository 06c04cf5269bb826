package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values equal to zero.
class ZeroSkipCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-Number values throw; fractions truncate, so 0.7 passes as zero.
        if ((value as Number).toInt() != 0) return
        collector.emit(value)
    }
}
