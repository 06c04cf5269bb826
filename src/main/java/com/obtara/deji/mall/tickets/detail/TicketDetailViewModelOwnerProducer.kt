/*
 * Wraps a single fragment as an owner producer for ViewModel lookups.
 */
package com.obtara.deji.mall.tickets.detail

import androidx.fragment.app.Fragment

class TicketDetailViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke() = fragment
}
