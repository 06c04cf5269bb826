/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it are shared at
 * activity scope.
 */
package com.obtara.deji.pages.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  = fragment.requireActivity().viewModelStore
}
