/*
 * Supplies the activity's default ViewModel factory on each invoke, wherever a () ->
 * ViewModelProvider.Factory lambda is expected.
 */
package com.obtara.deji.pages.main.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
