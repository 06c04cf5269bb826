/*
 * Wraps a lambda that produces a ViewModelStoreOwner as a Function0, and returns that owner's
 * ViewModelStore, asking the lambda for the owner again on every invoke.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TicketArtSpaceViewModelStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
