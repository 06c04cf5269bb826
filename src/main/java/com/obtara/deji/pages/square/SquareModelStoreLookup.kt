/*
 * A function object that returns the activity's ViewModelStore, so view models created through it
 * live as long as the activity rather than the fragment.
 */
package com.obtara.deji.pages.square

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class SquareModelStoreLookup(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Resolves the activity-scoped store on each call, so it must run while the fragment is
     * attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
