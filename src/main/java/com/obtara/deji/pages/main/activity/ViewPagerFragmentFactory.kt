/*
 * Builds the pager fragment for a tab position. It uses a four-tab layout without the cultural
 * page or a five-tab layout that includes it. Creating a fragment may release a semaphore permit,
 * which initViewPagerOffscreen waits on.
 */
package com.obtara.deji.pages.main.activity

import androidx.fragment.app.Fragment
import com.obtara.deji.pages.cultural.CulturalFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.mine.ComposeMineFragment
import com.obtara.deji.pages.square.SquareMainFragment
import com.obtara.deji.pages.store.StoreFragment
import kotlinx.coroutines.sync.Semaphore

class ViewPagerFragmentFactory(
  private val tabSize: Int,
  private val semaphore: Semaphore
) : (Int) -> Fragment {
  override fun invoke(position: Int): Fragment {
    // With four tabs, position 3 or any larger position falls to the mine page.
    val fragment: Fragment = if (tabSize == 4) {
      when (position) {
        0 -> SquareMainFragment()
        1 -> TicketMainFragment.newInstance()
        2 -> StoreFragment.newInstance()
        else -> ComposeMineFragment.newInstance()
      }
    } else {
      when (position) {
        0 -> SquareMainFragment()
        1 -> CulturalFragment.newInstance()
        2 -> TicketMainFragment.newInstance()
        3 -> StoreFragment.newInstance()
        else -> ComposeMineFragment.newInstance()
      }
    }
    // Releasing only while fewer than three permits are available means this call never raises the
    // count past three.
    if (semaphore.availablePermits < 3) {
      semaphore.release()
    }

    return fragment
  }
}
