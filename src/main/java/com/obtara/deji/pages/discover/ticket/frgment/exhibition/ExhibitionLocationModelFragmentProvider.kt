/*
 * Usable wherever a () -> Fragment producer is expected; it holds the fragment strongly for as
 * long as it lives.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import androidx.fragment.app.Fragment

/**
 * Returns the same Fragment instance it was built with on every call.
 */
class ExhibitionLocationModelFragmentProvider (private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
