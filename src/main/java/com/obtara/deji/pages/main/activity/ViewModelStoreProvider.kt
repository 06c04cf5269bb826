/*
 * Supplies the activity's ViewModelStore on each invoke, matching a () -> ViewModelStore lambda.
 */
package com.obtara.deji.pages.main.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
