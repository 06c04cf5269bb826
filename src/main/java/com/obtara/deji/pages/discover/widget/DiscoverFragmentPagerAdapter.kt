package com.obtara.deji.pages.discover.widget

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 发现页 ViewPager 的 Fragment 页面适配器基类，只有当前页进入 RESUMED。
 */
abstract class DiscoverFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
