/*
 * Feeds a ViewPager2 from a fragment list the caller builds, with the page count equal to the list
 * size.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CmsTabFragmentAdapter(fragment: FragmentActivity, list: List<Fragment>
) : FragmentStateAdapter(fragment) {
    val list = list

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance instead of creating a new one, so an index past the list
        // throws.
        return list.get(position)
    }
}
