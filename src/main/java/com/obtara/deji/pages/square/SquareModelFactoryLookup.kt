/*
 * A function object that returns the activity's default ViewModel factory. It has the shape of the
 * factoryProducer lambda used by the ViewModel lazy delegates.
 */
package com.obtara.deji.pages.square

import androidx.fragment.app.Fragment

internal class SquareModelFactoryLookup(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Resolved on each call, so it fails with IllegalStateException if the fragment is
        // detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
