/*
 * On each call, gets the owner from the producer, casts it to ViewModelStoreOwner and returns that
 * owner's ViewModelStore.
 */
package com.obtara.deji.mall.promotions.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
