/*
 * Returns the fragment it was built with on every call, as a lazy owner supplier.
 */
package com.obtara.deji.pages.mine

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
