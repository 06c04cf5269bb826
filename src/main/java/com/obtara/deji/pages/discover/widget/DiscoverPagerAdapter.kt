package com.obtara.deji.pages.discover.widget

import androidx.viewpager.widget.PagerAdapter

/**
 * 发现页 ViewPager 的 View 页面适配器基类。
 */
abstract class DiscoverPagerAdapter : PagerAdapter()
