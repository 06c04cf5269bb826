/*
 * Lazily returns the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached when invoked.
 */
package com.obtara.deji.pages.square

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLookup(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
