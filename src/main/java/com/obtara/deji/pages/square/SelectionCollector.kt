/*
 * Reloads the square model's data for the fragment's current positionSelected each time a value
 * arrives; the Boolean value itself is ignored.
 */
package com.obtara.deji.pages.square

import com.obtara.deji.pages.square.viewmodel.loadData
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionCollector(
    private val fragment: SquareMainFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.squareModel.loadData(fragment.positionSelected)
    }
}
