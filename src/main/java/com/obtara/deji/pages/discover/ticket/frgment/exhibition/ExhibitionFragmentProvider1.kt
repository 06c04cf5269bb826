package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import androidx.fragment.app.Fragment

/**
 * Returns the same Fragment instance it was built with on every call.
 */
class ExhibitionFragmentProvider1 (private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
