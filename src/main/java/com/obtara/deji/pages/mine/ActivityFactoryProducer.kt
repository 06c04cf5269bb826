/*
 * Hands a fragment its host activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.obtara.deji.pages.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory  = fragment.requireActivity().defaultViewModelProviderFactory
}
