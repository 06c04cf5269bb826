/*
 * Adapts an owner producer to the store producer form. It returns the viewModelStore of whatever
 * owner the producer gives at that moment.
 */
package com.obtara.deji.mall.tickets.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AnnualCardViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Calls the producer on each invoke, so the store is looked up only when asked for.
     */
    override fun invoke() = ownerProducer().viewModelStore
}
