/*
 * Lazily supplies the host activity's default ViewModel factory, so activity-scoped ViewModels can
 * be built from a fragment.
 */
package com.obtara.deji.pages.square

import androidx.fragment.app.Fragment

internal class ActivityViewModelFactoryLookup(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
