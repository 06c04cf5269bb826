/*
 * Launches a coroutine in the given scope that sets the IM token through the activity, then
 * installs the EaseUI providers, strictly in that order.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.im.DemoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchImSetup(activity: MainActivity) {
  launch {
    with(activity) {
      setImToken()
    }
    // This runs once setImToken returns, which may be before the IM login callback fires.
    DemoHelper.getInstance().setEaseUIProviders()
  }
}
