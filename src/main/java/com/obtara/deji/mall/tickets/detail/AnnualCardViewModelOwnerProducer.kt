/*
 * Supplies one fixed fragment wherever a ViewModel owner producer function is expected.
 */
package com.obtara.deji.mall.tickets.detail

import androidx.fragment.app.Fragment

class AnnualCardViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke() = fragment
}
