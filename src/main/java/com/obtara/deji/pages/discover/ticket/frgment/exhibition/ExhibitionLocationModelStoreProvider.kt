/*
 * Serves as a () -> ViewModelStore for view-model lookups; it caches nothing, so each call
 * reflects the owner the producer gives at that moment.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the owner producer on every invoke, then returns that owner's store.
 */
class ExhibitionLocationModelStoreProvider (private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
