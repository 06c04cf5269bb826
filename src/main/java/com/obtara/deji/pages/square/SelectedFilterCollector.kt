package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that are true
internal class SelectedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to Boolean, so a non-Boolean T throws ClassCastException.
        if (value as Boolean) downstream.emit(value)
    }
}
