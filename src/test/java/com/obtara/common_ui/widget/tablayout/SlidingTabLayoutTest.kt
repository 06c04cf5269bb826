/*
 * Checks that SlidingTabLayout and a ViewPager stay in step both ways once setViewPager joins
 * them. The tab titles come from the adapter's page titles. A tap on a tab moves the pager, a page
 * change moves the selected tab, and setting currentTab moves the pager. The selected tab's title
 * takes the select colour and the other titles take the unselect colour.
 */
package com.obtara.common_ui.widget.tablayout

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab of the pager's page is selected, whether the tab or the pager moves. */
@RunWith(RobolectricTestRunner::class)
class SlidingTabLayoutTest {

    class Host : AppCompatActivity() {
        lateinit var tabs: SlidingTabLayout
        lateinit var pager: ViewPager
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            tabs = SlidingTabLayout(this)
            pager = ViewPager(this).apply { id = View.generateViewId() }
            // A minimal adapter: each page is a TextView of its title, added to the container when
            // instantiated and removed when destroyed, and the view itself is the page key, so
            // isViewFromObject compares identity.
            pager.adapter = object : PagerAdapter() {
                val titles = listOf("全部", "待使用", "已完成")
                override fun getCount() = titles.size
                override fun getPageTitle(position: Int) = titles[position]
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    TextView(container.context).apply { text = titles[position]; container.addView(this) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                // Width -1 (match parent) and fixed heights of 120 and 800 pixels give both views
                // a real size after layout, so the tabs can be laid out and clicked.
                addView(tabs, LinearLayout.LayoutParams(-1, 120))
                addView(pager, LinearLayout.LayoutParams(-1, 800))
            })
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun selectsTheTabOfTheCurrentPage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tabs = host.tabs
        tabs.setTextSelectColor(Color.RED)
        tabs.setTextUnselectColor(Color.GRAY)
        // Joining reads the adapter's three titles, so the layout then has three tabs, and tab 0
        // is current because the pager starts at item 0.
        tabs.setViewPager(host.pager, true)
        idle()
        assertEquals(3, tabs.tabCount)
        assertEquals("待使用", (tabs.getTitleView(1) as TextView).text.toString())
        assertEquals(0, tabs.currentTab)

        // tapping a tab turns the pager and selects that tab
        (tabs.getTitleView(2).parent as View).performClick()
        // The click goes to the title view's parent, the tab view holding it; idling lets the
        // pager's move and the new selection settle before the colours are read.
        idle()
        assertEquals(2, host.pager.currentItem)
        assertEquals(2, tabs.currentTab)
        assertEquals(Color.RED, (tabs.getTitleView(2) as TextView).currentTextColor)
        assertEquals(Color.GRAY, (tabs.getTitleView(0) as TextView).currentTextColor)

        // turning the pager selects its tab; setCurrentTab turns the pager
        host.pager.currentItem = 1
        // The page was changed on the pager itself, so the tab follows only through the layout's
        // reaction to the pager's page change; setting currentTab then has to move the pager back.
        idle()
        assertEquals(1, tabs.currentTab)
        tabs.currentTab = 0
        idle()
        assertEquals(0, host.pager.currentItem)
        assertEquals(Color.RED, (tabs.getTitleView(0) as TextView).currentTextColor)
    }
}
