/*
 * Replaces the CMS adapter's contents with each emitted list, clearing first so items never pile
 * up across emissions.
 */
package com.obtara.deji.pages.square

import kotlinx.coroutines.flow.FlowCollector

internal class CmsListCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<List<Any>> {
    override suspend fun emit(list: List<Any>) {
        fragment.cmsAdapter.removeAllData()
        fragment.cmsAdapter.loadData(list)
    }
}
