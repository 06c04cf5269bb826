/*
 * Resolves, on each call, the ViewModelStore of whatever owner the producer returns at that
 * moment.
 */
package com.obtara.deji.pages.square

import androidx.lifecycle.ViewModelStore

internal class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
        val owner = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
        return owner.viewModelStore
    }
}
