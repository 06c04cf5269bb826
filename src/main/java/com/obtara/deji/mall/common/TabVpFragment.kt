/*
 * Builds a generic tabbed pager from two caller blocks: a suspending one that returns the tab
 * titles, and one that creates the page for a position. View setup first injects routed arguments.
 * Inside launch it then fetches the titles, sizes the page cache to match, and only then wires the
 * adapter and tab strip. initTab therefore needs both lateinit fields set before it runs.
 */
package com.obtara.deji.mall.common

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.LayoutTabViewpagerBinding
import com.obtara.deji.util.launch

import java.lang.ref.WeakReference

/**
 * 通用的Tab+ViewPager的页面
 * */
class TabVpFragment : AbstractDataBindingFragment<LayoutTabViewpagerBinding>() {

    var onInitView: suspend TabVpFragment.() -> List<String> = {
        listOf()
    }
    var getPageItem: TabVpFragment.(position: Int) -> Fragment = {
        Fragment()
    }

    /**
     * ARouter inject fills this from the arguments key that newInstance writes, and it stays 0
     * when the key is absent.
     */
    @Autowired(required = false, name = FIRST_SHOW_ITEM)
    var firstShowItem = 0

    override fun getLayoutId(): Int {
        return R.layout.layout_tab_viewpager
    }

    /**
     * Holds each page fragment weakly, one slot per title, and a slot stays null until that page
     * is first built.
     */
    lateinit var fragments: Array<WeakReference<Fragment>?>
    lateinit var tabTitles: List<String>
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        launch {
            tabTitles = onInitView.invoke(this@TabVpFragment)
            fragments = arrayOfNulls(tabTitles.size)
            initTab()
        }
    }

    fun initTab() {
        mViewBinding.vpContainer.adapter =
            object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getItem(position: Int): Fragment {
                    // Reuses a cached page that is still alive. If the slot is empty or its
                    // fragment was collected, it builds a new page and stores a weak reference to
                    // it.
                    return fragments[position]?.get() ?: getPageItem.invoke(
                        this@TabVpFragment,
                        position
                    ).apply {
                        fragments[position] = WeakReference(this)
                    }
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabTitles[position]
                }
            }

        mViewBinding.tabStatus.setViewPager(
            mViewBinding.vpContainer,
            tabTitles.toTypedArray()
        )
        // Selects the start tab only when the index is in range. For example, with three titles, 2
        // is selected, while 3 or -1 leave the default tab.
        if (tabTitles.isNotEmpty() && tabTitles.size > firstShowItem && firstShowItem >= 0) {
            mViewBinding.tabStatus.currentTab = firstShowItem
        }
    }

    companion object {

        const val FIRST_SHOW_ITEM = "first_show_item"

        fun newInstance(
            onInitView: suspend TabVpFragment.() -> List<String>,
            getPageItem: TabVpFragment.(position: Int) -> Fragment,
            firstShowItem: Int = 0,
            extras: Bundle = Bundle.EMPTY
        ) = TabVpFragment().apply {
            this.arguments = Bundle().apply {
                putInt(FIRST_SHOW_ITEM, firstShowItem)
                // Extras are added afterwards, so an extras entry under the same key overrides
                // firstShowItem.
                putAll(extras)
            }
            this.onInitView = onInitView
            this.getPageItem = getPageItem
        }
    }
}
