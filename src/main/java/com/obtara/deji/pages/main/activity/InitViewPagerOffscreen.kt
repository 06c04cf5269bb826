/*
 * Suspends until three permits are acquired, then sets the pager's offscreen page limit to three
 * through the given activity's binding.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.sync.Semaphore

//获取三次信号量后再设置viewPager的预加载数量
suspend fun MainActivity.initViewPagerOffscreen(
  semaphore: Semaphore,
  activity: MainActivity
) {
  repeat(3) {
    semaphore.acquire()
  }

  with(activity) {
    mViewBinding.vpContainer.offscreenPageLimit = 3
  }
}
