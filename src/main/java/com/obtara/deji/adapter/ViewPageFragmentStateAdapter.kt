/*
 * Builds pager adapters from fragment factories, using the support fragment manager for activities
 * and the child fragment manager for fragments. ViewPager2 callers get a FragmentStateAdapter tied
 * to the host lifecycle. Classic ViewPager callers get a FragmentPagerAdapter that resumes only
 * the current page, built from titled factories in a list, an ordered map or a plain count.
 */
package com.obtara.deji.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The page count is fixed at construction, and ViewPager2 calls createFragment for each position
 * it needs.
 */
private class ViewPage2FragmentStateAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    val count: Int,
    val createFragment: (Int) -> Fragment,
) : FragmentStateAdapter(manager, lifecycle) {

    // Item ids are offset by the creation time of this adapter instance
    val randomId: Long = System.currentTimeMillis()

    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return createFragment.invoke(position)
    }

    override fun getItemId(position: Int): Long {
        return randomId + position
    }

    /**
     * For example, randomId 1000 with count 3 gives ids 1000 to 1002, and only those ids are
     * accepted, so ids from an adapter created at an earlier millisecond are reported as absent.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId >= randomId && itemId < randomId + count
    }

}

private class ViewPageFragmentStateAdapter(
    manager: FragmentManager,
    val createFragment: List<Pair<CharSequence, (Int) -> Fragment>>,
) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Item ids are offset by the creation time of this adapter instance
    val randomId: Long = System.currentTimeMillis()

    override fun getCount(): Int {
        return createFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment[position].second.invoke(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return createFragment[position].first
    }

    /**
     * FragmentPagerAdapter builds fragment tags from this id, so a new adapter instance gets new
     * tags instead of reusing fragments left by an older one.
     */
    override fun getItemId(position: Int): Long {
        return randomId + position
    }

}

fun AppCompatActivity.viewPager2Adapter(count: Int, createFragment: (Int) -> Fragment): FragmentStateAdapter {
    return ViewPage2FragmentStateAdapter(supportFragmentManager, lifecycle, count, createFragment)
}
fun Fragment.viewPager2Adapter(count: Int, createFragment: (Int) -> Fragment): FragmentStateAdapter {
    return ViewPage2FragmentStateAdapter(childFragmentManager, lifecycle, count, createFragment)
}

fun AppCompatActivity.viewPagerAdapter(createFragment: List<Pair<CharSequence, (Int) -> Fragment>>): FragmentPagerAdapter =
    ViewPageFragmentStateAdapter(supportFragmentManager, createFragment)
fun Fragment.viewPagerAdapter(createFragment: List<Pair<CharSequence, (Int) -> Fragment>>): FragmentPagerAdapter =
    ViewPageFragmentStateAdapter(childFragmentManager, createFragment)

/**
 * The map's iteration order sets the page order, and each wrapped factory ignores the position it
 * is given.
 */
fun AppCompatActivity.viewPagerAdapter(createFragment: LinkedHashMap<out CharSequence, out () -> Fragment>): FragmentPagerAdapter {
    return ViewPageFragmentStateAdapter(
        supportFragmentManager,
        createFragment.map { entry ->
            entry.key to { _: Int -> entry.value.invoke() }
        }
    )
}
fun Fragment.viewPagerAdapter(createFragment: LinkedHashMap<out CharSequence, out () -> Fragment>): FragmentPagerAdapter {
    return ViewPageFragmentStateAdapter(
        childFragmentManager,
        createFragment.map { entry ->
            entry.key to { _: Int -> entry.value.invoke() }
        }
    )
}

/**
 * Titles are the position numbers as strings, so count 3 gives "0", "1" and "2", and each page
 * calls createFragment with its own position.
 */
fun Fragment.viewPagerAdapter(count: Int, createFragment: (Int) -> Fragment): FragmentPagerAdapter {
    return ViewPageFragmentStateAdapter(
        childFragmentManager,
        (0 until count).map {
            (it.toString() to createFragment)
        }
    )
}
