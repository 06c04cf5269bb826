/*
 * Wraps a fragment as a producer that returns that same fragment on every call.
 */
package com.obtara.deji.pages.square

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
